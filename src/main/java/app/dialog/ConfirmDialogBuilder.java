/*
 * Fluent builder that collects the confirmation texts and an optional listener into one
 * DialogParams and hands that object to a new ConfirmDialog. Each setter rejects null, writes the
 * value and returns this so calls can be chained.
 */
package app.dialog;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogBuilder {

    public final DialogParams params;

    public ConfirmDialogBuilder() {
        params = new DialogParams();
    }

    public final ConfirmDialogBuilder setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        params.setTitle(title);
        return this;
    }

    public final ConfirmDialogBuilder setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        params.setContent(content);
        return this;
    }

    public final ConfirmDialogBuilder setCancelText(String textCancel) {
        Intrinsics.checkNotNullParameter(textCancel, "textCancel");
        params.setCancelText(textCancel);
        return this;
    }

    public final ConfirmDialogBuilder setConfirmText(String textConfirm) {
        Intrinsics.checkNotNullParameter(textConfirm, "textConfirm");
        params.setConfirmText(textConfirm);
        return this;
    }

    public final ConfirmDialogBuilder setListener(ConfirmDialog.ConfirmListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        params.setListener(listener);
        return this;
    }

    /**
     * Passes the builder's own params object, so dialogs made by repeated calls share it, and
     * later setter calls change what a dialog shows if they come before its initView.
     */
    public final ConfirmDialog create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ConfirmDialog(context, params);
    }
}
