package app.dialog;

import android.content.Context;

import v.e0.d.l_2;

/**
 * Every setter writes into one shared params object, so dialogs created before later setter calls
 * see those changes too.
 */
public final class ConfirmDialogBuilder {

    public final DialogParams params;

    public ConfirmDialogBuilder() {
        params = new DialogParams();
    }

    public final ConfirmDialogBuilder setTitle(String title) {
        l_2.f(title, "title");
        params.setTitle(title);
        return this;
    }

    public final ConfirmDialogBuilder setContent(String content) {
        l_2.f(content, "content");
        params.setContent(content);
        return this;
    }

    public final ConfirmDialogBuilder setCancelText(String textCancel) {
        l_2.f(textCancel, "textCancel");
        params.setCancelText(textCancel);
        return this;
    }

    public final ConfirmDialogBuilder setConfirmText(String textConfirm) {
        l_2.f(textConfirm, "textConfirm");
        params.setConfirmText(textConfirm);
        return this;
    }

    /**
     * Rejects null here, though DialogParams itself accepts a null listener.
     */
    public final ConfirmDialogBuilder setListener(ConfirmDialog.ConfirmListener listener) {
        l_2.f(listener, "listener");
        params.setListener(listener);
        return this;
    }

    public final ConfirmDialog create(Context context) {
        l_2.f(context, "context");
        return new ConfirmDialog(context, params);
    }
}
