/*
 * Gives dialogs one set-up hook that runs in onCreate, after the platform's own dialog creation,
 * plus a way to place the window that does nothing when there is none.
 */
package app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/**
 * Common base of the app's dialogs. Subclasses build their content in initView, which runs when
 * the dialog is created, or set it in their constructor.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        // Theme 0 makes the platform use its default dialog theme.
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once per dialog, when it is first created or shown, so initView is not
        // repeated on later shows.
        initView();
    }

    /**
     * Builds the dialog's content; the base adds nothing.
     */
    public void initView() {
    }

    /**
     * @param gravity a Gravity value for the dialog's window
     */
    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }
}
