/*
 * Shows a FrameLayout as its own window through WindowManager. show asks the subclass for content,
 * adds it as a child, adds itself to the window with createLayoutParams, then starts the optional
 * enter animator. dismiss runs the optional exit animator, and removeFromWindow then calls
 * releaseResources, removes the view and notifies the listener. The shown flag guards both paths,
 * so a second show or dismiss does nothing.
 */
package ui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.ai.picture.MatrixConfig;

/**
 * 悬浮弹窗基类
 * 管理自定义弹窗的生命周期和动画效果
 * 子类需要实现createContentView方法返回实际内容
 */
public abstract class BasePopupView extends FrameLayout {

    /** 窗口管理器 */
    public WindowManager windowManager;
    /** 窗口布局参数 */
    public WindowManager.LayoutParams layoutParams;
    /** 内容视图 */
    public View contentView;
    /** 关闭监听器 */
    public DismissListener dismissListener;

    /** 是否已显示 */
    public boolean shown;

    /** 入场动画 */
    public Animator enterAnimator;
    /** 退场动画 */
    public Animator exitAnimator;

    /**
     * 构造函数
     * @param context 上下文
     */
    public BasePopupView(Context context) {
        super(context);

        // The service name comes from MatrixConfig; the cast assumes it names the window service.
        windowManager = (WindowManager) context.getSystemService(MatrixConfig.getMatrixValue(""));
    }

    /**
     * 创建内容视图
     * @return 内容视图
     */
    public abstract View createContentView();

    /**
     * 创建窗口布局参数
     * @return 窗口布局参数
     */
    public WindowManager.LayoutParams createLayoutParams() {
        // Defaults: a full-screen, translucent, system-alert window with its origin at the top
        // left. windowAnimations 0 turns off the system's window transition, so only the view's
        // own animators play.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.windowAnimations = 0;
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        return layoutParams;
    }

    /**
     * 创建进入动画
     * 
     * @return 动画
     */
    public AnimatorSet createEnterAnimator() {
        return null;
    }

    /**
     * 创建退出动画
     * 
     * @return 动画
     */
    public AnimatorSet createExitAnimator() {
        return null;
    }

    /**
     * release resources
     */
    public abstract void releaseResources();

    /**
     * 显示弹窗
     */
    public void show() {
        if (shown) {
            return;
        }
        // The flag is set before any work, so if creation fails partway, a later show still
        // returns early.
        shown = true;

        // Content must exist before createEnterAnimator, because subclasses animate contentView.
        // Any exception from creation, addView or the animator is swallowed, so show fails
        // silently.
        try {
            contentView = createContentView();
            if (contentView != null) {
                addView(contentView);
            }

            layoutParams = createLayoutParams();

            windowManager.addView(this, layoutParams);

            enterAnimator = createEnterAnimator();
            if (enterAnimator != null) {
                enterAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Release reference
                        enterAnimator = null;
                    }
                });

                enterAnimator.start();
            }

        } catch (Exception e) {
        }
    }

    /**
     * 关闭弹窗
     * 默认使用退场动画 
     */
    public void dismiss() {
        dismiss(true);
    }

    /**
     * 立即关闭弹窗
     * 不使用退场动画
     */
    public void dismissImmediately() {
        dismiss(false);
    }

    /**
     * 关闭弹窗
     * @param enableAnimation 是否启用退场动画
     */
    public void dismiss(boolean enableAnimation) {
        if (!shown) {
            return;
        }
        // Cleared at once so a second dismiss during the exit animation returns early.
        shown = false;

        // Exit with animation
        if (enableAnimation) {
            // Only refreshed when animating; with false, any old exitAnimator is ignored because
            // of the enableAnimation test below.
            exitAnimator = createExitAnimator();
        }

        if (exitAnimator != null && enableAnimation) {
            exitAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Release reference
                    exitAnimator = null;
                    // With an animation, the window is removed only after it ends.
                    removeFromWindow();
                }
            });

            exitAnimator.start();
        }
        else {
            removeFromWindow();
        }
    }

    private void removeFromWindow() {
        try {
            // Resources are released before removeView; an exception from either step also skips
            // the dismiss listener.
            releaseResources();

            windowManager.removeView(this);

            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
        catch (Exception e) {
        }
    }

    /**
     * Set dismiss listener
     *
     * @param dismissListener dismiss listener
     */
    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     *
     * When popup view dismissed, dismiss listener will be invoked
     */
    public interface DismissListener {

        void onDismiss();
    }

}
