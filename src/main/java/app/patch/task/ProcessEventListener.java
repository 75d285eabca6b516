/*
 * Receives app events and, for one configured event name only, posts message 3 to the PatchManager
 * handler; every other event is ignored.
 */
package app.patch.task;

import app.ai.picture.MatrixConfig;
import app.core.AppContext;

public final class ProcessEventListener implements AppContext.EventCallback {
    @Override
    public final void onEvent(final String event) {
        final String msg = MatrixConfig.getMatrixValue("");
        if (msg.equals(event)) {
            PatchManager.getInstance().handler.sendEmptyMessage(3);
        }
    }
}
