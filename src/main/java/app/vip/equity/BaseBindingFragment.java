/*
 * Drives a ViewBinding through the fragment's view lifecycle: onCreateView calls inflateBinding
 * and returns its root, onViewCreated passes the binding to initView, and onDestroyView releases
 * the presenters and clears the binding. Presenters are tied to the view, not to the fragment, so
 * they must be attached again for each new view.
 */
package app.vip.equity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import app.pay.api.ContextProvider;
import app.presenter.vip.Presenter;

/**
 * Fragment whose view is a ViewBinding: the subclass inflates it and sets it up in initView.
 * Presenters attached to it are bound to it as their view and released with its view.
 */
public abstract class BaseBindingFragment<T extends ViewBinding> extends Fragment implements ContextProvider {

    /** Set between onCreateView and onDestroyView, null otherwise. */
    public T binding;

    private final List<Presenter> presenters = new ArrayList<>();

    public final T getBinding() {
        return binding;
    }

    public abstract T inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initView(T binding, Bundle savedInstanceState);

    public final void attachPresenter(Presenter presenter) {
        // attachView runs before the presenter joins the list, so if attachView throws, nothing is
        // left to release.
        presenter.attachView(this);
        presenters.add(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(binding, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each presenter is detached before it is released; the list is then cleared, so a
        // recreated view starts with none.
        for (Presenter presenter : presenters) {
            presenter.detachView(this);
            presenter.release();
        }
        presenters.clear();
        binding = null;
    }
}
