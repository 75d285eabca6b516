/*
 * Fragment that relays its lifecycle to an optional LifecycleListener, mapping onStart to onStart,
 * onStop to onPause, onDestroyView to onStop and onDestroy to onDestroy.
 */
package app.fragment.lifecycle;

import androidx.fragment.app.Fragment;

/**
 * 生命周期
 */
public class LifecycleFragment extends Fragment {

    /**
     * Null until setListener is called, and each callback checks it, so events before then are
     * dropped.
     */
    public LifecycleListener listener;

    public void setListener(LifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();

        if (listener != null) listener.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (listener != null) listener.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (listener != null) listener.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (listener != null) listener.onStop();
    }
}
