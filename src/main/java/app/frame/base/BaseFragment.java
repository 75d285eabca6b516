package app.frame.base;

import androidx.fragment.app.Fragment;

/**
 * Common base of the app's fragments. Subclasses create their view in onCreateView and override
 * the lifecycle methods they need.
 */
public abstract class BaseFragment extends Fragment {
}
