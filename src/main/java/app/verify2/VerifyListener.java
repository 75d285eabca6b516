/*
 * Callback that VerifyStateHolder invokes with each newly set verification state.
 */
package app.verify2;

import androidx.annotation.NonNull;

/**
 * 状态改变回调
 */
public interface VerifyListener {
    void onStateChanged(@NonNull VerifyState state);
}
