/*
 * Zero-argument function that does nothing and returns Unit; MinePictureAdapter passes its shared
 * INSTANCE as the third argument of FakeProgressTimer.start.
 */
package app.mine.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MinePictureNoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final MinePictureNoOpAction INSTANCE = new MinePictureNoOpAction();

    public MinePictureNoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        invokeNoOp();
        return Unit.INSTANCE;
    }

    public final void invokeNoOp() {
    }
}
