package app.base.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

import p.x.a.k.h_2;

public final class StatusBarPadding {

  // Adds the status bar height to the top padding of the binding's root view.
  public static <T extends ViewBinding> void applyStatusBarPadding(@NotNull T binding) {
    View root = binding.getRoot();
    root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + h_2.f(root.getContext()), root.getPaddingRight(), root.getPaddingBottom());
  }

}
