package app.base.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public final class StatusBarPadding {

  // Adds the status bar height to the top padding of the binding's root view.
  public static <T extends ViewBinding> void applyStatusBarPadding(@NotNull T binding) {
    View root = binding.getRoot();
    root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + QMUIStatusBarHelper.getStatusbarHeight(root.getContext()), root.getPaddingRight(), root.getPaddingBottom());
  }

}
