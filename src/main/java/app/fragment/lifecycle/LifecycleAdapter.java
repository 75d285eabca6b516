/*
 * Empty defaults for three LifecycleListener callbacks; subclasses must still implement onStop.
 */
package app.fragment.lifecycle;

/**
 * 生命周期适配器
 */
public abstract class LifecycleAdapter implements LifecycleListener {
    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

}
