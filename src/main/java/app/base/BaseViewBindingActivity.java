/*
 * Gives each activity a binding-first onCreate: the subclass inflates its binding, the base makes
 * it the content view, and then the subclass sets up its views.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

/**
 * Activity base that inflates a ViewBinding, sets its root as the content view and hands it to
 * initView. Subclasses read the binding through _binding.
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity {

    /**
     * Set in onCreate, before initView runs.
     */
    protected VB _binding;

    /**
     * @param inflater the activity's layoutInflater
     * @return the inflated binding
     */
    public abstract VB inflateBinding(LayoutInflater inflater);

    /**
     * @param binding the inflated binding, already set as the content view
     * @param savedInstanceState the state passed to onCreate
     */
    public abstract void initView(VB binding, Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = inflateBinding(getLayoutInflater());
        setContentView(_binding.getRoot());
        // initView runs only after setContentView, so the views reached through the binding are
        // already the activity's content.
        initView(_binding, savedInstanceState);
    }
}
