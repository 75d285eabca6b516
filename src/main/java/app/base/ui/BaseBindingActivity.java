/*
 * Activity base that owns a ViewBinding of type T: onCreate runs onPreCreate, then the platform
 * onCreate, then has the subclass inflate the binding, installs its root as the content view and
 * hands the binding to setupViews.
 */
package app.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public abstract class BaseBindingActivity<T extends ViewBinding> extends AppCompatActivity {

  @Nullable
  public T binding;

  @NonNull
  public T getBinding() {
    // Throws NullPointerException when called before onCreate has assigned binding.
    return Objects.requireNonNull(binding);
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    onPreCreate(savedInstanceState);
    super.onCreate(savedInstanceState);

    binding = inflateBinding(getLayoutInflater());
    setContentView(binding.getRoot());
    setupViews(binding, savedInstanceState);
  }

  public abstract void setupViews(T binding, @Nullable Bundle savedInstanceState);

  public abstract T inflateBinding(LayoutInflater inflater);

  // Hook for subclasses, called before super.onCreate.
  public void onPreCreate(@Nullable Bundle savedInstanceState) {

  }
}
