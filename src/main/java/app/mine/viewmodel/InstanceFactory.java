/*
 * Zero-argument factory that builds a new BitmapUtils; BitmapUtils.instanceLazy invokes it once to
 * create the shared instance.
 */
package app.mine.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<BitmapUtils> implements Function0<BitmapUtils> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final BitmapUtils invoke() {
        return new BitmapUtils();
    }
}
