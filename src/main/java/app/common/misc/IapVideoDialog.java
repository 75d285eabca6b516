/*
 * Shows a centred, untitled dialog that plays the video at a URL given to the constructor, with a
 * cancel button and a submit button. onCreateView inflates the binding, starts playback at
 * position 0, blocks back-press and outside-touch dismissal, and wires both buttons. onStart then
 * sizes the window, onResume resumes playback and rounds the video surface, and onPause suspends
 * it. Those later callbacks use getBinding(), so they depend on onCreateView having run first.
 * Both buttons dismiss the dialog and send a "retention_video" click event, but only cancel runs
 * the optional close callback.
 */
package app.common.misc;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.core.util.ScreenUtil;
import app.analytics.event.ClickEvent;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogIapVideoBinding;

import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IapVideoDialog extends DialogFragment {
    public final String videoUrl;
    public DialogIapVideoBinding binding;
    /**
     * Optional and settable through setOnCloseCallback. It is invoked only from the cancel path,
     * never from submit.
     */
    public Function0<Unit> onCloseCallback;
    /**
     * Emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Dismisses first, then runs the close callback if one is set, then sends a "retention_video"
     * event flagged "close". The callback therefore runs after dismissal has been requested.
     */
    public static final void onCancelClick(IapVideoDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
        Function0<Unit> function0 = this$0.onCloseCallback;
        if (function0 != null) {
            function0.invoke();
        }
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.setName("retention_video");
        clickEvent.setFlag("close");
        clickEvent.toLoggable().send();
    }

    /**
     * Dismisses and sends the event with flag "activate_immediately". The close callback is not
     * invoked here.
     */
    public static final void onSubmitClick(IapVideoDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.setName("retention_video");
        clickEvent.setFlag("activate_immediately");
        clickEvent.toLoggable().send();
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().playerView.suspendPlayback();
    }

    public IapVideoDialog(String videoUrl) {
        Intrinsics.checkNotNullParameter(videoUrl, "url");
        this.videoUrl = videoUrl;
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().playerView.resumePlayback();
        // The StyledPlayerView's surface view can be null, so the rounded clip is applied only
        // when it exists. Because this runs on every resume, the outline provider is replaced each
        // time.
        if (((StyledPlayerView) getBinding().playerView.findViewById(R.id.styledPlayerView)).getVideoSurfaceView() != null) {
            View videoSurfaceView = ((StyledPlayerView) getBinding().playerView.findViewById(R.id.styledPlayerView)).getVideoSurfaceView();
            Intrinsics.checkNotNull(videoSurfaceView);
            // 12 dp is converted to pixels because Outline radii are in pixels.
            applyRoundedClip(videoSurfaceView, ScreenUtil.dpToPx(12.0f));
        }
    }

    @Override
    public void onStart() {
        Window window;
        WindowManager.LayoutParams attributes;
        Window window2;
        super.onStart();
        Dialog dialog = getDialog();
        Window window3 = null;
        // getDialog() may be null, so every window access below is guarded. ColorDrawable(0) is
        // the fully transparent colour, which makes the window itself invisible and leaves only
        // the layout's own background showing.
        if (dialog != null && (window2 = dialog.getWindow()) != null) {
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            window = dialog2.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            window.setNavigationBarColor(-1);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null && (window3 = dialog3.getWindow()) != null) {
            attributes = window3.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            // 17 equals Gravity.CENTER (CENTER_HORIZONTAL 1 | CENTER_VERTICAL 16). The height
            // value -2 is WRAP_CONTENT.
            attributes.gravity = 17;
            attributes.width = ScreenUtil.toPx(240);
            attributes.height = -2;
        }
        Dialog dialog4 = getDialog();
        Window window4 = dialog4 == null ? null : dialog4.getWindow();
        if (window4 != null) {
            // The params were changed in place, so they are written back with setAttributes for
            // the window to apply the new gravity and size.
            window4.setAttributes(attributes);
        }
    }

    public final void applyRoundedClip(View view, float radius) {
        view.setOutlineProvider(new RoundedOutlineProvider(radius));
        // Without setClipToOutline(true), the outline would only shape shadows and would not clip
        // the drawn content.
        view.setClipToOutline(true);
    }

    /**
     * Throws if called before onCreateView has inflated the binding.
     */
    public final DialogIapVideoBinding getBinding() {
        DialogIapVideoBinding dialogIapVideoBinding = this.binding;
        if (dialogIapVideoBinding != null) {
            return dialogIapVideoBinding;
        }
        // throwUninitializedPropertyAccessException always throws, so the return null below is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(DialogIapVideoBinding dialogIapVideoBinding) {
        Intrinsics.checkNotNullParameter(dialogIapVideoBinding, "<set-?>");
        this.binding = dialogIapVideoBinding;
    }

    public final void setOnCloseCallback(Function0<Unit> onCloseCallback) {
        this.onCloseCallback = onCloseCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 1 is Window.FEATURE_NO_TITLE. It is requested before any content is set on the
            // dialog.
            dialog.requestWindowFeature(1);
        }
        // Inflates with the fragment's own getLayoutInflater() rather than the inflater argument,
        // and attaches to no parent. The root is returned for the fragment to place.
        DialogIapVideoBinding inflate = DialogIapVideoBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        setBinding(inflate);
        getBinding().playerView.playVideo(this.videoUrl, 0);
        // Turns off back-press and outside-touch dismissal, so the two buttons are the only way
        // this code closes the dialog.
        setCancelable(false);
        getBinding().tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IapVideoDialog.onCancelClick(IapVideoDialog.this, view);
            }
        });
        getBinding().tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IapVideoDialog.onSubmitClick(IapVideoDialog.this, view);
            }
        });
        LinearLayoutCompat root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
