/*
 * Four lifecycle callbacks that LifecycleFragment forwards from its own fragment events.
 */
package app.fragment.lifecycle;

/**
 * 生命周期
 */
public interface LifecycleListener {
    public void onPause();

    public void onStop();

    public void onDestroy();

    public void onStart();
}
