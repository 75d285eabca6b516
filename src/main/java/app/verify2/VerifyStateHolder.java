/*
 * Process-wide holder of the current verification state. It stores each new state, then notifies
 * every registered listener synchronously on the calling thread.
 */
package app.verify2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.annotation.NonNull;

public final class VerifyStateHolder {

    public static final VerifyStateHolder INSTANCE = new VerifyStateHolder();

    /**
     * Starts as IdleState and is static, so all references share one value.
     */
    public static final AtomicReference<VerifyState> state = new AtomicReference<>(VerifyState.IdleState.INSTANCE);
    public static final List<VerifyListener> listeners = new ArrayList<>();

    /**
     * 设置验证状态
     */
    public void setState(@NonNull VerifyState newState) {
        // Storing and notifying take separate locks, so another thread may replace the state
        // before these listeners run.
        synchronized (state) {
            state.set(newState);
        }
        synchronized (listeners) {
            for (VerifyListener listener : listeners) {
                listener.onStateChanged(newState);
            }
        }
    }
}
