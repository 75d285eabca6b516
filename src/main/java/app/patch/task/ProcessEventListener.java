package app.patch.task;

import app.core.AppContext;

public final class ProcessEventListener implements AppContext.EventCallback {
    @Override
    public final void onEvent(final String event) {
        final String msg = p.w.a.a.a.a.a("");
        if (msg.equals(event)) {
            PatchManager.getInstance().handler.sendEmptyMessage(3);
        }
    }
}
