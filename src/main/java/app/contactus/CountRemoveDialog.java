/*
 * Confirmation dialog fragment shown from the bottom at full width, with two text variants picked
 * by isLogoutFlow. Companion.show creates it and shows it through the activity's support
 * FragmentManager. onCreateView inflates the binding, onViewCreated fills the texts and wires both
 * buttons, and onStart restyles the window. Cancel only dismisses, while the tvLoginOut button
 * runs endCallback, if one is set, before dismissing.
 */
package app.contactus;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.utils.AppUtils;
import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.CountRemoveDialogBinding;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CountRemoveDialog extends DialogFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Stays null until setEndCallback is called; with none, tvLoginOut only dismisses.
     */
    public Function0<Unit> endCallback;

    /**
     * Fixed at construction and read only by updateTexts.
     */
    public boolean isLogoutFlow;

    /**
     * Set in onCreateView and read through getBinding.
     */
    public CountRemoveDialogBinding binding;

    public Map<Integer, View> viewCache;

    /**
     * Mask bit 1 marks the flag as omitted, so this builds the variant where isLogoutFlow is
     * false.
     */
    public CountRemoveDialog() {
        this(false, 1, null);
    }

    public CountRemoveDialog(boolean isLogoutFlow) {
        this.viewCache = new LinkedHashMap();
        this.isLogoutFlow = isLogoutFlow;
    }

    @Override
    public int getTheme() {
        return R.style.fq;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each step fetches the dialog window again and skips itself when there is no dialog or
        // window.
        Dialog dialog = getDialog();
        Window window = null;
        Window dialogWindow;
        if (dialog != null) {
            dialogWindow = dialog.getWindow();
        } else {
            dialogWindow = null;
        }

        if (dialogWindow != null) {
            // Colour 0 is fully transparent ARGB, so only the layout's own background shows.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }

        if (dialogWindow != null) {
            // -1 is 0xFFFFFFFF, which is opaque white.
            dialogWindow.setNavigationBarColor(-1);
        }

        dialog = this.getDialog();
        Window attributesWindow;
        WindowManager.LayoutParams attributes;
        if (dialog != null && (attributesWindow = dialog.getWindow()) != null) {
            attributes = attributesWindow.getAttributes();
        } else {
            attributes = null;
        }

        // 底部弹出，宽度铺满
        if (attributes != null) {
            attributes.gravity = 80;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        dialog = this.getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }

        if (window != null) {
            // The attributes were edited in place; passing them back is what makes the window
            // apply the new gravity and size.
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Needs the binding set by onCreateView, which runs first.
        this.updateTexts();
        View btnCancel = this.getBinding().btnCancel;
        // Both buttons drop repeat clicks within 800 ms of the last accepted one.
        btnCancel.setOnClickListener(new CancelClickListener(btnCancel, 800L, this));
        View loginOut = this.getBinding().tvLoginOut;
        loginOut.setOnClickListener(new LogoutClickListener(loginOut, 800L, this));
    }

    public final void updateTexts() {
        // Each branch sets all four views, so the result depends only on the flag.
        if (this.isLogoutFlow) {
            this.getBinding().tvTitle.setText(R.string.w3);
            this.getBinding().tvContent.setText(R.string.w4);
            this.getBinding().btnCancel.setText(R.string.ig);
            this.getBinding().tvLoginOut.setText(R.string.w5);
        } else {
            this.getBinding().tvTitle.setText(R.string.ag);
            this.getBinding().tvContent.setText(R.string.ie);
            this.getBinding().btnCancel.setText(R.string.c5);
            this.getBinding().tvLoginOut.setText(R.string.ih);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has set the
     * binding.
     */
    public final CountRemoveDialogBinding getBinding() {
        CountRemoveDialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public final void setBinding(CountRemoveDialogBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment adds the returned root itself.
        CountRemoveDialogBinding binding = CountRemoveDialogBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        this.setBinding(binding);
        ConstraintLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final void setEndCallback(Function0<Unit> end) {
        Intrinsics.checkNotNullParameter(end, "end");
        this.endCallback = end;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Mask bit 1 replaces the passed flag with false.
     */
    public CountRemoveDialog(boolean isLogoutFlow, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isLogoutFlow);
    }

    /**
     * Used by LogoutClickListener to read the callback at click time; it may return null.
     */
    public static final Function0 getEndCallback(CountRemoveDialog dialog) {
        return dialog.endCallback;
    }

    public static final class Companion {
        /**
         * context must be a FragmentActivity or the cast throws. The returned dialog can still get
         * setEndCallback after it is shown, because the listener reads the callback only on click.
         */
        public final CountRemoveDialog show(Context context, boolean isLogoutFlow) {
            Intrinsics.checkNotNullParameter(context, "context");
            CountRemoveDialog dialog = new CountRemoveDialog(isLogoutFlow);
            FragmentActivity activity = (FragmentActivity) context;
            FragmentManager manager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "context as FragmentActiv…y).supportFragmentManager");
            AppUtils.showDialog(dialog, manager, CountRemoveDialog.class.getSimpleName());
            return dialog;
        }

        /**
         * Mask bit 2 marks the flag as omitted and forces false.
         */
        public static CountRemoveDialog showWithDefaults(Companion companion, Context context, boolean isLogoutFlow, int mask, Object unused) {
            if ((mask & 2) != 0) {
                isLogoutFlow = false;
            }

            return companion.show(context, isLogoutFlow);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
