/*
 * Dialog with a text field and a primary button that hands the entered text, together with the
 * dialog, to an onConfirm callback. The layout is inflated in onCreate, so binding stays null
 * until the dialog is first shown. Companion.show shows the dialog and only then sets the
 * callback, which works because the primary button reads onConfirm at click time.
 * EquityTextWatcher keeps the button's tint in step with whether the field is empty, and every
 * click handler goes through ThrottleClickListener, which drops repeat clicks within 800ms.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.utils.AppUtils;
import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogEquityLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EquityDialog extends Dialog {
    public static final Companion Companion = new Companion(null);
    public DialogEquityLayoutBinding binding;
    /**
     * Tint applied to the primary button while the text field is empty; built once in the
     * constructor and shared with the text watcher.
     */
    public final ColorStateList grayTintList;
    /**
     * Receives the field text and this dialog. The dialog never dismisses itself on confirm, so
     * the callback decides whether to close it.
     */
    public Function2<? super String, ? super Dialog, Unit> onConfirm;

    public static final class Companion {
        public Companion() {
        }

        public final void show(Context context, Function2<? super String, ? super Dialog, Unit> function2) {
            EquityDialog equityDialog = new EquityDialog(context);
            // The callback is set after showing; the listeners installed in onCreate still see it
            // because they call getOnConfirm() on each click.
            AppUtils.showDialog(equityDialog);
            equityDialog.setOnConfirm(function2);
        }

        /**
         * Used by the static Companion field initialiser; it just delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public EquityDialog(Context context) {
        super(context, R.style.fy);
        ColorStateList valueOf = ColorStateList.valueOf(Color.parseColor("#FFE0E0E0"));
        this.grayTintList = valueOf;
    }

    public final Function2<String, Dialog, Unit> getOnConfirm() {
        // The cast only narrows the wildcard generics; the stored object is returned as is.
        return (Function2<String, Dialog, Unit>) this.onConfirm;
    }

    public final void setOnConfirm(Function2<? super String, ? super Dialog, Unit> function2) {
        this.onConfirm = function2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogEquityLayoutBinding binding = DialogEquityLayoutBinding.inflate(getLayoutInflater());
        this.binding = binding;
        // Each null check guards the next step; if any of them fails, no content view is set and
        // no listeners are bound.
        if (binding != null) {
            ConstraintLayout root = binding.getRoot();
            if (root != null) {
                setContentView(root);
                Window window = getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        // -1 is WindowManager.LayoutParams.MATCH_PARENT, used for both width and
                        // height.
                        attributes.width = -1;
                        attributes.height = -1;
                    }
                }
                bindListeners();
            }
        }
    }

    public final void bindListeners() {
        DialogEquityLayoutBinding binding = this.binding;
        if (binding != null) {
            TextView etEquity = binding.etEquity;
            // Recolours btPrimary on every edit; see EquityTextWatcher.
            etEquity.addTextChangedListener(new EquityTextWatcher(binding, this));

            //setClickListener
            AppCompatImageView exitView = binding.ivExit;
            AppCompatImageView ivExit = exitView;
            ivExit.setOnClickListener(new ThrottleClickListener(ivExit, 800) {
                @Override
                protected void onThrottledClick(View v) {
                    // The exit icon only closes the dialog and never calls onConfirm.
                    AppUtils.dismissDialog(EquityDialog.this);
                }
            });

            AppCompatButton primaryButton = binding.btPrimary;
            AppCompatButton btPrimary = primaryButton;
            btPrimary.setOnClickListener(new ThrottleClickListener(btPrimary, 800) {
                @Override
                protected void onThrottledClick(View v) {
                    Editable editableText;
                    boolean isEmpty;
                    boolean hasText = false;
                    editableText = binding.etEquity.getEditableText();
                    // An empty field makes the press a no-op: onConfirm is not called and the
                    // dialog stays open.
                    if (editableText.length() == 0) {
                        isEmpty = true;
                    } else {
                        isEmpty = false;
                    }
                    if (!isEmpty) {
                        hasText = true;
                    }
                    if (hasText) {
                        Function2<String, Dialog, Unit> onConfirm = getOnConfirm();
                        if (onConfirm != null) {
                            // The text is read from the field again here, so the callback gets the
                            // current contents as a String.
                            onConfirm.invoke(binding.etEquity.getEditableText().toString(), EquityDialog.this);
                        }
                    }
                }
            });
            View equityRoot = binding.equityRoot;
            // Swallows clicks on the content area; only the click time is recorded
            equityRoot.setOnClickListener(new ThrottleClickListener(equityRoot, 800) {
                @Override
                protected void onThrottledClick(View v) {
                }
            });
        }
    }

    public static final class EquityTextWatcher implements TextWatcher {
        public final DialogEquityLayoutBinding binding;
        public final EquityDialog dialog;

        public EquityTextWatcher(DialogEquityLayoutBinding binding, EquityDialog dialog) {
            this.binding = binding;
            this.dialog = dialog;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A null CharSequence counts as length 0. Any text clears the tint so the button's own
            // background shows, and an empty field puts grayTintList back. Before the first edit,
            // the tint is whatever the layout defines.
            if ((s != null ? s.length() : 0) > 0) {
                this.binding.btPrimary.setBackgroundTintList(null);
            } else {
                this.binding.btPrimary.setBackgroundTintList(this.dialog.grayTintList);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Ignores repeated clicks on the target within the interval; checkable views always pass.
     */
    public static abstract class ThrottleClickListener implements View.OnClickListener {
        /**
         * Minimum gap in milliseconds; a click passes only when strictly more than this has
         * elapsed since the last recorded click.
         */
        private final long interval;
        private final View target;

        protected abstract void onThrottledClick(View v);

        public ThrottleClickListener(View target, long interval) {
            this.target = target;
            this.interval = interval;
        }

        @Override
        public final void onClick(View v) {
            long now = System.currentTimeMillis();
            // AppUtils keeps last-click times per target view. With an interval of 800: a click at
            // 1000ms is recorded, one at 1500ms (500 since) is dropped, and one at 1900ms (900
            // since) passes. Checkable targets bypass the check and are handled on every click.
            if (now - AppUtils.getLastClickTime(target) > this.interval || target instanceof Checkable) {
                // The time is recorded only for clicks that pass, so dropped clicks do not extend
                // the wait.
                AppUtils.setLastClickTime(target, now);
                // The target given at construction is passed, not the clicked view v.
                onThrottledClick(target);
            }
        }
    }
}
