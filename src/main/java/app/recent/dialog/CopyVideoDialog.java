/*
 * Full-height dialog anchored to the bottom that offers a media source choice or a pasted share
 * link for extraction. Companion.show builds it, stores the two callbacks and the mode, and in
 * video mode keeps it in the static current so updateProgress and onExtractFinished can reach it
 * without a reference. onCreate inflates the binding, wires the views, then fills the platform map
 * that findPlatformKey searches. That lookup drives both the button styling in updateButtons and
 * the clipboard auto-paste in onWindowFocusChanged. Progress and reset calls made off the main
 * thread are re-posted to it before they touch views.
 */
package app.recent.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.common.utils.U;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogSelectVideoBinding;

import java.util.HashMap;
import java.util.Iterator;

import app.config4.RemoteConfig;
import app.analytics.Analytics;
import com.google.android.material.progressindicator.BaseProgressIndicator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CopyVideoDialog extends Dialog {
    public static final Companion companion = new Companion();
    /**
     * Holds the video-mode dialog last shown by Companion.show. It is cleared only when
     * onExtractFinished reports success; a failure keeps it so progress can be shown again.
     */
    public static CopyVideoDialog current;
    /**
     * Holds the last clipboard text auto-pasted. Because it is static, the same clip is not pasted
     * again on later focus gains or in later dialogs while it stays the most recent auto-pasted
     * text.
     */
    public static String lastClipText = "";
    /**
     * Receives the trimmed link and its matched platform key when ExtractClickListener accepts a
     * tap.
     */
    public Function2<? super String, ? super String, Unit> extractCallback;
    /**
     * Null until onCreate inflates the layout. Each view method in this class checks it first, so
     * calls made before onCreate leave the views alone.
     */
    public DialogSelectVideoBinding binding;
    public final Lazy clipboard$delegate;
    public final ColorStateList errorTint;
    public final Lazy mainHandler$delegate;
    /**
     * When true, the sample, capture and album views are shown and the link layout and confirm
     * button are hidden. When false, it is the reverse. Companion.show sets it before the dialog
     * is created.
     */
    public boolean imageMode;
    public final ColorStateList normalTint;
    /**
     * Maps each platform key to the text looked for inside a link. loadPlatforms fills it during
     * onCreate.
     */
    public final HashMap<String, String> platforms;
    /**
     * Receives TRUE from the confirm and capture buttons and FALSE from the album button, just
     * before the dialog is dismissed.
     */
    public Function1<? super Boolean, Unit> sourceCallback;

    public static final class Companion {
        public Companion() {
        }

        /**
         * A null context returns without creating anything. The mode and callbacks are assigned
         * before the dialog is passed to U.showDialog, since onCreate reads imageMode to choose
         * the layout.
         */
        public final void show(Context context, boolean z, Function2<? super String, ? super String, Unit> function2, Function1<? super Boolean, Unit> function1) {
            if (context == null) {
                return;
            }
            CopyVideoDialog copyVideoDialog1 = new CopyVideoDialog(context);
            copyVideoDialog1.setSourceCallback(function1);
            copyVideoDialog1.imageMode = z;
            copyVideoDialog1.setExtractCallback(function2);
            // Only the video dialog is tracked so download progress can be reported to it
            if (!copyVideoDialog1.imageMode) {
                // An image-mode dialog leaves current untouched, so current may still refer to an
                // earlier video dialog.
                current = copyVideoDialog1;
            }
            U.showDialog(copyVideoDialog1);
        }

        /**
         * Does nothing when no video dialog is tracked. Otherwise it forwards i to
         * setDownloadProgress, which accepts calls from any thread.
         */
        public final void updateProgress(int i) {
            CopyVideoDialog copyVideoDialog = current;
            if (copyVideoDialog != null) {
                copyVideoDialog.setDownloadProgress(i);
            }
        }

        /**
         * On success the tracked dialog is dismissed and forgotten. On failure the event is logged
         * and resetDownloadState re-enables the extract button, leaving the dialog open for
         * another try.
         */
        public final void onExtractFinished(boolean z) {
            if (z) {
                CopyVideoDialog copyVideoDialog2 = current;
                if (copyVideoDialog2 != null) {
                    U.dismissDialog(copyVideoDialog2);
                }
                current = null;
            } else {
                Analytics.reportEvent("custom_extract_video_failed", null, null, null, null, 30, null);
                CopyVideoDialog copyVideoDialog3 = current;
                if (copyVideoDialog3 != null) {
                    copyVideoDialog3.resetDownloadState();
                }
            }
        }
    }

    /**
     * Only colors and lazy delegates are set up here; the views exist only after onCreate.
     * normalTint comes from a color resource, while errorTint is a fixed color. Neither the
     * clipboard service nor the handler is created until first used.
     */
    public CopyVideoDialog(Context context) {
        super(context, R.style.fq);
        this.platforms = new HashMap<>();
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(context.getColor(R.color.e5));
        this.normalTint = colorStateListValueOf;
        ColorStateList colorStateListValueOf2 = ColorStateList.valueOf(Color.parseColor("#FFFF3030"));
        this.errorTint = colorStateListValueOf2;
        this.clipboard$delegate = LazyKt.lazy(new ClipboardManagerProvider(context));
        this.mainHandler$delegate = LazyKt.lazy(MainHandlerProvider.instance);
    }


    /**
     * Reads binding, so it must run after onCreate has inflated the layout. It applies the
     * mode-specific visibility and title, then attaches throttled listeners to the capture and
     * album buttons.
     */
    public final void setupViews() {
        final DialogSelectVideoBinding dialogSelectVideoBinding = binding;
        if (dialogSelectVideoBinding != null) {
            if (imageMode) {
                // 0 and 8 are the View.VISIBLE and View.GONE constants, applied to all six sample
                // views at once.
                setSampleVisibility(0);
                dialogSelectVideoBinding.selectConfirmBt.setVisibility(View.GONE);
                dialogSelectVideoBinding.selectVideoTip.setVisibility(View.GONE);
                dialogSelectVideoBinding.selectVideoTitle.setText(R.string.az);
            } else {
                setSampleVisibility(8);
                dialogSelectVideoBinding.selectConfirmBt.setVisibility(View.VISIBLE);
                dialogSelectVideoBinding.selectVideoTip.setVisibility(View.VISIBLE);
                dialogSelectVideoBinding.selectVideoTitle.setText(R.string.b0);
            }
            final View captureView = dialogSelectVideoBinding.btCapture;
            captureView.setOnClickListener(new PhotoClickListener(captureView, 800L, this));
            final View albumView = dialogSelectVideoBinding.btAlbum;
            albumView.setOnClickListener(new VideoAlbumClickListener(albumView, 800L, this));
        }
        // This runs even if binding is null, because both callees check it themselves.
        // updateButtons("") applies the empty-input styling before any text arrives.
        setCopyLayoutVisible(!imageMode);
        updateButtons("");
    }

    /**
     * Off the main thread, the update is posted to the main handler and reads binding only when it
     * runs. On the main thread it applies at once. Both paths show the bar and then set progress
     * i. For example, updateProgress(40) from a worker posts a task that makes the bar visible at
     * 40.
     */
    public final void setDownloadProgress(final int i) {
        if (!Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            getMainHandler().post(() -> {
                DialogSelectVideoBinding dialogSelectVideoBindingD = binding;
                BaseProgressIndicator bVar = null;
                ProgressBar progressBar = dialogSelectVideoBindingD != null
                        ? dialogSelectVideoBindingD.videoDownloadPg
                        : null;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                DialogSelectVideoBinding dialogSelectVideoBindingD1 = binding;
                if (dialogSelectVideoBindingD1 != null) {
                    bVar = dialogSelectVideoBindingD1.videoDownloadPg;
                }
                if (bVar != null) {
                    bVar.setProgress(i);
                }
            });
        } else {
            DialogSelectVideoBinding dialogSelectVideoBindingF = binding;
            ProgressBar progressBar = dialogSelectVideoBindingF != null ? dialogSelectVideoBindingF.videoDownloadPg : null;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            DialogSelectVideoBinding dialogSelectVideoBindingF2 = binding;
            BaseProgressIndicator pb = dialogSelectVideoBindingF2 != null ? dialogSelectVideoBindingF2.videoDownloadPg : null;
            if (pb != null) {
                pb.setProgress(i);
            }
        }
    }

    /**
     * i is a View visibility constant, applied to the sample image, its tips and the capture and
     * album buttons and labels together.
     */
    public final void setSampleVisibility(int i) {
        DialogSelectVideoBinding dialogSelectVideoBinding = binding;
        if (dialogSelectVideoBinding != null) {
            dialogSelectVideoBinding.sampleImage.setVisibility(i);
            dialogSelectVideoBinding.sampleImageTips.setVisibility(i);
            dialogSelectVideoBinding.btCapture.setVisibility(i);
            dialogSelectVideoBinding.btAlbum.setVisibility(i);
            dialogSelectVideoBinding.tvAlbum.setVisibility(i);
            dialogSelectVideoBinding.tvCapture.setVisibility(i);
        }
    }

    /**
     * The map is cleared first, so a reload replaces the old entries instead of merging with them.
     * The config value is JSON whose "platform" field is either an array of key/value objects or a
     * single such object; the default holds two entries. A null parse result leaves the map empty,
     * and a repeated key keeps the last value read.
     */
    public final void loadPlatforms() {
        this.platforms.clear();
        String string = RemoteConfig.Companion.getInstance().getStringOr("lPj57mV", "{\"platform\":[{\"key\":\"douyin\",\"value\":\"douyin\"},{\"key\":\"kuaishou\",\"value\":\"kuaishou\"}]}");
        JsonObject jsonObject = (JsonObject) new Gson().fromJson(string, JsonObject.class);
        if (jsonObject == null) {
            return;
        }
        JsonElement jsonElement = jsonObject.get("platform");
        if (jsonElement.isJsonArray()) {
            for (JsonElement jsonElement2 : jsonElement.getAsJsonArray()) {
                JsonObject jsonObjectAsObject = jsonElement2.getAsJsonObject();
                if (jsonObjectAsObject != null) {
                    HashMap<String, String> map = this.platforms;
                    String string2 = jsonObjectAsObject.get("key").getAsString();
                    String string3 = jsonObjectAsObject.get("value").getAsString();
                    map.put(string2, string3);
                }
            }
        } else {
            JsonObject jsonObjectAsObject2 = jsonElement.getAsJsonObject();
            if (jsonObjectAsObject2 != null) {
                HashMap<String, String> map2 = this.platforms;
                String string4 = jsonObjectAsObject2.get("key").getAsString();
                String string5 = jsonObjectAsObject2.get("value").getAsString();
                map2.put(string4, string5);
            }
        }
    }

    /**
     * Returns the first key whose value occurs in text, matched case-sensitively. Keys are visited
     * in HashMap order, so when several values match, which key wins is not fixed. An empty map or
     * no match returns "". For example, with key "k" mapped to "abc", the text "see abc123"
     * returns "k".
     */
    public final String findPlatformKey(String text) {
        Iterator<String> it = platforms.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            String str = this.platforms.get(next);
            if (str != null && StringsKt.contains(text, str, false)) {
                return next;
            }
        }
        return "";
    }

    /**
     * Produces one of three styles. Empty input keeps the default text color and gives both
     * buttons normalTint. Input with a platform match uses the highlight color, removes both tints
     * and shows the ready label. Input with no match uses the highlight color, removes the clear
     * tint and tints the button with errorTint and another label. It is called from setupViews and
     * from the TextWatcher on every edit.
     */
    public final void updateButtons(String input) {
        DialogSelectVideoBinding dialogSelectVideoBindingD = binding;
        if (dialogSelectVideoBindingD == null) {
            return;
        }
        int iColor = getContext().getColor(R.color.cr);
        ColorStateList clearTint = normalTint;
        ColorStateList buttonTint = null;
        int buttonTextRes = R.string.dg;
        if (input.length() > 0) {
            iColor = getContext().getColor(R.color.m7);
            if (findPlatformKey(input).length() > 0) {
                clearTint = null;
                buttonTextRes = R.string.df;
            } else {
                clearTint = null;
                buttonTint = errorTint;
                buttonTextRes = R.string.dk;
            }
        } else {
            buttonTint = normalTint;
        }
        dialogSelectVideoBindingD.copyVideoLayoutClear.setTextColor(iColor);
        dialogSelectVideoBindingD.copyVideoLayoutButton.setTextColor(iColor);
        dialogSelectVideoBindingD.copyVideoLayoutClear.setBackgroundTintList(clearTint);
        dialogSelectVideoBindingD.copyVideoLayoutButton.setBackgroundTintList(buttonTint);
        dialogSelectVideoBindingD.copyVideoLayoutButton.setText(buttonTextRes);
    }

    /**
     * false only hides the layout. true shows it, fills the tip from config, and attaches the
     * clear and extract listeners plus a TextWatcher. setupViews calls it once.
     */
    public final void setCopyLayoutVisible(boolean visible) {
        final DialogSelectVideoBinding dialogSelectVideoBindingD = binding;
        if (dialogSelectVideoBindingD != null) {
            if (!visible) {
                dialogSelectVideoBindingD.copyVideoLayout.setVisibility(View.GONE);
                return;
            }
            dialogSelectVideoBindingD.copyVideoLayout.setVisibility(View.VISIBLE);
            String stringOrDefault = RemoteConfig.Companion.getInstance().getStringOr("akujkx", "抖音");
            dialogSelectVideoBindingD.copyVideoLayoutTip.setText(U.getString(R.string.dl, stringOrDefault));
            final AppCompatTextView appCompatTextView = dialogSelectVideoBindingD.copyVideoLayoutClear;
            appCompatTextView.setOnClickListener(new ClearInputClickListener(appCompatTextView, 800L, dialogSelectVideoBindingD));
            // Re-enables the extract button, which ExtractClickListener disables while an
            // extraction runs.
            dialogSelectVideoBindingD.copyVideoLayoutButton.setEnabled(true);
            final AppCompatButton appCompatButton = dialogSelectVideoBindingD.copyVideoLayoutButton;
            appCompatButton.setOnClickListener(new ExtractClickListener(appCompatButton, 800L, dialogSelectVideoBindingD, this));
            EditText copyVideoLayoutInput = dialogSelectVideoBindingD.copyVideoLayoutInput;
            copyVideoLayoutInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable p0) {
                    // A null Editable is treated as empty, so updateButtons always gets a non-null
                    // string.
                    CharSequence inputText = p0;
                    if (p0 == null) {
                        inputText = "";
                    }
                    updateButtons(inputText.toString());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
    }

    /**
     * Hides the progress bar and returns the extract button to its enabled, untinted ready state.
     * It uses the same main-thread handling as setDownloadProgress, so it can be called from any
     * thread.
     */
    public final void resetDownloadState() {
        if (!Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            getMainHandler().post(() -> {
                DialogSelectVideoBinding dialogSelectVideoBindingD = binding;
                if (dialogSelectVideoBindingD != null) {
                    dialogSelectVideoBindingD.videoDownloadPg.setVisibility(View.GONE);
                    dialogSelectVideoBindingD.copyVideoLayoutButton.setEnabled(true);
                    dialogSelectVideoBindingD.copyVideoLayoutButton.setBackgroundTintList(null);
                    dialogSelectVideoBindingD.copyVideoLayoutButton.setText(R.string.df);
                }
            });
        } else {
            DialogSelectVideoBinding dialogSelectVideoBindingD = binding;
            if (dialogSelectVideoBindingD != null) {
                dialogSelectVideoBindingD.videoDownloadPg.setVisibility(View.GONE);
                dialogSelectVideoBindingD.copyVideoLayoutButton.setEnabled(true);
                dialogSelectVideoBindingD.copyVideoLayoutButton.setText(R.string.df);
                dialogSelectVideoBindingD.copyVideoLayoutButton.setBackgroundTintList(null);
            }
        }
    }

    /**
     * The first call runs ClipboardManagerProvider. Later calls reuse the same service.
     */
    public final ClipboardManager getClipboard() {
        return (ClipboardManager) clipboard$delegate.getValue();
    }

    /**
     * The first call creates a Handler bound to the main looper. Later calls reuse it.
     */
    public final Handler getMainHandler() {
        return (Handler) mainHandler$delegate.getValue();
    }

    /**
     * The unchecked cast narrows the stored wildcard type so callers can pass a Boolean directly.
     */
    public final Function1<Boolean, Unit> getSourceCallback() {
        return (Function1<Boolean, Unit>) sourceCallback;
    }

    public final Function2<String, String, Unit> getExtractCallback() {
        return (Function2<String, String, Unit>) extractCallback;
    }

    public final void setSourceCallback(Function1<? super Boolean, Unit> sourceCallback) {
        this.sourceCallback = sourceCallback;
    }

    public final void setExtractCallback(Function2<? super String, ? super String, Unit> extractCallback) {
        this.extractCallback = extractCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // -1 is MATCH_PARENT and 80 is Gravity.BOTTOM, so the window fills the height and
                // sits at the bottom.
                attributes.height = -1;
                attributes.gravity = 80;
            }
        }
        DialogSelectVideoBinding dialogSelectVideoBindingInflate = DialogSelectVideoBinding.inflate(getLayoutInflater());
        // binding must be assigned before setupViews below, which reads it and does nothing while
        // it is null.
        this.binding = dialogSelectVideoBindingInflate;
        if (dialogSelectVideoBindingInflate != null) {
            FrameLayout root = dialogSelectVideoBindingInflate.getRoot();
            if (root != null) {
                setContentView(root);
            }
        }
        DialogSelectVideoBinding dialogSelectVideoBindingD = this.binding;
        if (dialogSelectVideoBindingD != null) {
            final AppCompatButton appCompatButton = dialogSelectVideoBindingD.selectConfirmBt;
            if (appCompatButton != null) {
                // The confirm button is wired here and not in setupViews, but it carries the same
                // 800 ms throttle.
                appCompatButton.setOnClickListener(new ImportClickListener(appCompatButton, 800L, this));
            }
        }
        setupViews();
        // The reported event name depends on the mode chosen in Companion.show.
        Analytics.reportShow(this.imageMode ? "custom_select_imageTips_show" : "custom_select_videoTips_show", "home_page", null, null, 12, null);
        // The map is filled after setupViews. This is harmless because updateButtons("") never
        // consults it. It only has to be ready before the first edit or focus gain, both of which
        // come after onCreate.
        loadPlatforms();
    }

    /**
     * On each focus gain, the first clipboard item is read as text. It is pasted into the input
     * only when it contains a platform value, differs from the trimmed current input, and differs
     * from lastClipText. For example, a clip "abc1" with value "abc", an empty input and no
     * earlier paste gets pasted and recorded. The next focus gain then skips it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            ClipboardManager clipboardManager = getClipboard();
            if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                ClipboardManager clipboardManager2 = getClipboard();
                if (clipboardManager2 != null) {
                    ClipData primaryClip = clipboardManager2.getPrimaryClip();
                    if (primaryClip != null && primaryClip.getItemCount() > 0) {
                        // coerceToText also turns non-text items, such as a URI, into text, so any
                        // first item can be checked.
                        String string = primaryClip.getItemAt(0).coerceToText(getContext()).toString();
                        DialogSelectVideoBinding dialogSelectVideoBindingD = this.binding;
                        AppCompatEditText copyVideoLayoutInput = dialogSelectVideoBindingD != null ? dialogSelectVideoBindingD.copyVideoLayoutInput : null;
                        Editable text = null;
                        if (copyVideoLayoutInput != null) {
                            text = copyVideoLayoutInput.getText();
                        }
                        String string2 = StringsKt.trim(String.valueOf(text)).toString();
                        boolean z = false;
                        // The clip is compared untrimmed against the trimmed input. For a clip
                        // with surrounding spaces, only lastClipText prevents a repeat paste.
                        if ((string.length() > 0) && findPlatformKey(string).length() > 0) {
                            z = true;
                        }
                        // Paste a supported link from the clipboard once, unless it is already in the input
                        if (z && !Intrinsics.areEqual(string, string2) && !Intrinsics.areEqual(lastClipText, string)) {
                            lastClipText = string;
                            DialogSelectVideoBinding dialogSelectVideoBindingD2 = this.binding;
                            if (dialogSelectVideoBindingD2 != null) {
                                EditText clipInput = dialogSelectVideoBindingD2.copyVideoLayoutInput;
                                if (clipInput != null) {
                                    clipInput.setText(string);
                                    // setText fires the TextWatcher, which restyles the buttons.
                                    // The cursor is then moved to the end of the pasted text.
                                    clipInput.setSelection(string.length());
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
