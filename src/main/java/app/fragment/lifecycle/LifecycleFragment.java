package app.fragment.lifecycle;

import androidx.fragment.app.Fragment;

/**
 * 生命周期
 */
public class LifecycleFragment extends Fragment {

    /**
     * Single slot: a second setListener replaces the first, and null silently disables forwarding.
     */
    public LifecycleListener listener;

    public void setListener(LifecycleListener listener) {
        this.listener = listener;
    }

    /**
     * Each override calls super before notifying, so the listener runs after the fragment's own
     * transition.
     */
    @Override
    public void O0() {
        super.O0();

        if (listener != null) listener.onStart();
    }

    @Override
    public void P0() {
        super.P0();

        if (listener != null) listener.onPause();
    }

    @Override
    public void w0() {
        super.w0();

        if (listener != null) listener.onDestroy();
    }

    /**
     * This override forwards to onStop even though it is declared last.
     */
    @Override
    public void y0() {
        super.y0();

        if (listener != null) listener.onStop();
    }
}
