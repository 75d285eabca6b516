/*
 * Main-thread Handler whose message handling only defers to the base class; the view model uses it
 * to post delayed retries.
 */
package app.ui.agechange;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainHandler extends Handler {
    public MainHandler(Looper mainLooper) {
        super(mainLooper);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
