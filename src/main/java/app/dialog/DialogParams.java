/*
 * Mutable holder for the confirmation dialog's four texts and its listener, which ConfirmDialog
 * reads when it builds its view.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogParams {
    /**
     * Texts start empty and the setters below reject null, so the getters return null only if a
     * public field is assigned directly.
     */
    public String title = "";
    public String content = "";
    public String cancelText = "";
    public String confirmText = "";
    public ConfirmDialog.ConfirmListener listener;

    public final String getContent() {
        return content;
    }

    public final ConfirmDialog.ConfirmListener getListener() {
        return listener;
    }

    public final String getCancelText() {
        return cancelText;
    }

    public final String getConfirmText() {
        return confirmText;
    }

    public final String getTitle() {
        return title;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    /**
     * Unlike the text setters, this one accepts null, which leaves both dialog buttons dismissing
     * without any callback.
     */
    public final void setListener(ConfirmDialog.ConfirmListener listener) {
        this.listener = listener;
    }

    public final void setCancelText(String cancelText) {
        Intrinsics.checkNotNullParameter(cancelText, "<set-?>");
        this.cancelText = cancelText;
    }

    public final void setConfirmText(String confirmText) {
        Intrinsics.checkNotNullParameter(confirmText, "<set-?>");
        this.confirmText = confirmText;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
