/*
 * Shows a Notification's RemoteViews as a floating card. createContentView inflates the
 * RemoteViews into a RoundedContainer, and tapping the card sends contentIntent. The window wraps
 * its height, never takes focus and receives outside touches, so tapping outside dismisses it. A
 * ViewDragHelper with DragCallback lets the card be swiped: moving it fades it, releasing it
 * settles it back or off screen, and in the idle state after settling a displaced card is
 * dismissed. The card enters sliding in from the upper left with overshoot and exits by fading
 * while sliding right.
 */
package ui.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import app.ai.picture.MatrixConfig;

import app.core.util.ScreenUtil;

@SuppressLint("ViewConstructor")
public class NotificationPopupView extends BasePopupView implements DialogInterface.OnDismissListener {

  public Context context;
  public Notification notification;
  public final RemoteViews remoteViews;
  public final androidx.customview.widget.ViewDragHelper dragHelper;

  public DraggingStateListener draggingListener;

  public NotificationPopupView(Context context, RemoteViews remoteViews, Notification notification) {
    super(context);

    this.context = context;
    this.remoteViews = remoteViews;
    this.notification = notification;
    // Sensitivity 0.5; the helper drags children of this view, here the card container.
    dragHelper = androidx.customview.widget.ViewDragHelper.create(this, 0.5f, new DragCallback(context));
  }

  @Override
  public WindowManager.LayoutParams createLayoutParams() {
    WindowManager.LayoutParams p = super.createLayoutParams();
    // Wrapping the height keeps the window only as tall as the card, not full screen.
    p.height = WindowManager.LayoutParams.WRAP_CONTENT;
    // Watching outside touches delivers ACTION_OUTSIDE to dispatchTouchEvent, and not being
    // touch-modal lets other touches reach the windows behind.
    p.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
    p.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    p.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    p.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
    return p;
  }

  @Override
  public void computeScroll() {
    super.computeScroll();

    // continueSettling stays true while a settle started in onViewReleased runs; each frame
    // request brings computeScroll back until the settle is done. postInvalidateOnAnimation exists
    // from API 16.
    if (dragHelper.continueSettling(true)) {
      if (Build.VERSION.SDK_INT >= 16) {
        postInvalidateOnAnimation();
      }
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();
    // A touch outside the window closes the popup with its exit animation and is consumed.
    if (action == MotionEvent.ACTION_OUTSIDE) {
      dismiss();
      return true;
    }
    return super.dispatchTouchEvent(event);
  }

  @Override
  public View createContentView() {
    View content = inflateContent();
    // Null content makes BasePopupView.show add no child.
    if (content == null) {
      return null;
    }
    FrameLayout container = new RoundedContainer(context);
    container.addView(content);

    // The card is clickable only when the notification has a contentIntent; a failed send is
    // ignored, and the popup is dismissed either way.
    final PendingIntent pendingIntent = notification.contentIntent;
    if (pendingIntent != null) {
      container.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          try {
            pendingIntent.send();
          } catch (Exception ignore) {
          }
          dismiss();
        }
      });
    }
    return container;
  }

  @Override
  public void releaseResources() {
    // Stops any running settle before the window is removed.
    dragHelper.abort();
  }

  @Override
  public AnimatorSet createEnterAnimator() {
    // Starts 40 px up and left at alpha 0 and reaches rest in 400 ms; the overshoot interpolator
    // runs briefly past the end values before settling.
    ObjectAnimator anim1 = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, -40f, 0f);
    ObjectAnimator anim4 = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X, -40f, 0f);
    ObjectAnimator anim3 = ObjectAnimator.ofFloat(contentView, View.ALPHA, 0f, 1f);
    AnimatorSet set = new AnimatorSet();
    set.play(anim3)
        .with(anim1)
        .with(anim4);
    set.setDuration(400);
    set.setInterpolator(new OvershootInterpolator());

    return set;
  }

  @Override
  public AnimatorSet createExitAnimator() {
    // Fades out and moves 500 px right in 300 ms; BasePopupView removes the window when it ends.
    ObjectAnimator anim1 = ObjectAnimator.ofFloat(contentView, View.ALPHA, 1f, 0f);
    ObjectAnimator anim2 = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X, 0f, 500f);
    AnimatorSet set = new AnimatorSet();
    set.play(anim1).with(anim2);
    set.setInterpolator(new AccelerateInterpolator());
    set.setDuration(300);
    return set;
  }

  public final View inflateContent() {
    if (remoteViews != null) {
      // Inflating with this view as parent supplies layout params; the result is attached later by
      // createContentView.
      return remoteViews.apply(context, this);
    }
    return null;
  }

  public void setStateDraggingListener(DraggingStateListener listener) {
    draggingListener = listener;
  }

  public void clearDraggingListener() {
    if (draggingListener != null) {
      draggingListener = null;
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    Log.e(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Closing through the dialog interface skips the exit animation.
    dismissImmediately();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    int action = ev.getAction();
    // On up or cancel the helper stops tracking and the event is not intercepted, so the card's
    // click listener can still fire.
    if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
      dragHelper.cancel();
      return false;
    }
    return dragHelper.shouldInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Returning true keeps the rest of the gesture coming to the helper.
    dragHelper.processTouchEvent(event);
    return true;
  }

  public class DragCallback extends androidx.customview.widget.ViewDragHelper.Callback {

    public Interpolator interpolator;
    /**
     * Fling threshold of 200 dp in pixels, compared against the sum of the absolute x and y
     * release velocities.
     */
    public final int threshold;

    /**
     * Null means no axis chosen yet, true horizontal, false vertical; the first clamp call in a
     * drag locks the axis, and the other axis is then pinned to 0.
     */
    public Boolean lockedDirection;

    public boolean dismissible;

    public DragCallback(Context context) {
      interpolator = new DecelerateInterpolator(2);

      threshold = ScreenUtil.toPx(context, 200f);
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
      // Any child may be captured, which in practice is the single card.
      return true;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
      if (lockedDirection != null && !lockedDirection) {
        return 0;
      }
      lockedDirection = true;
      return left;
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
      if (lockedDirection != null && lockedDirection) {
        return 0;
      }
      lockedDirection = false;
      return top;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
      // Non-zero drag ranges let the helper start a drag on either axis.
      return getMeasuredWidth();
    }

    @Override
    public int getViewVerticalDragRange(View child) {
      return getMeasuredHeight();
    }

    @Override
    public void onViewCaptured(View releasedChild, int activePointerId) {
      lockedDirection = null;
      super.onViewCaptured(releasedChild, activePointerId);
    }

    @Override
    public void onViewDragStateChanged(int state) {
      View contentView = getChildAt(0);
      if (contentView == null) {
        return;
      }

      int top = contentView.getTop();
      int left = contentView.getLeft();
      // State 1 is ViewDragHelper's dragging state and 0 its idle state; the listener is also told
      // whenever the card is back at (0, 0).
      if ((state == 1 || top == 0 && left == 0)
              && getDraggingListener(NotificationPopupView.this) != null) {
        getDraggingListener(NotificationPopupView.this).onReset();
      }

      if (state == 0) {
        // Once idle, any vertical offset or a horizontal one beyond 200 px dismisses immediately;
        // settling to minus the width dismisses, settling back to (0, 0) does not.
        if (top != 0 || Math.abs(left) > 200) {
          dismissImmediately();
        }
      }

      super.onViewDragStateChanged(state);
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
      View contentView = getChildAt(0);
      if (contentView == null) {
        return;
      }
      // 这里采用透明度作为弹窗过程中的滑动反馈
      float ratio = left / (float) getMeasuredWidth();
      // Example: left 540 of width 1080 gives ratio 0.5; DecelerateInterpolator(2) maps that to 1
      // − 0.5⁴ = 0.9375, so alpha is 0.0625.
      contentView.setAlpha(1 - interpolator.getInterpolation(ratio));

      // 滑动超过宽高的四分之一可以清除
      dismissible = Math.abs(left) > getMeasuredWidth() / 4
              || Math.abs(top) > getMeasuredHeight() / 4;

      // onViewReleased reads dismissible; with width 1080, a drag past 270 px qualifies.
      invalidate();
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
      super.onViewReleased(releasedChild, xvel, yvel);

      // Past the quarter mark or fast enough, the card settles off screen, to the right when xvel
      // is positive and otherwise to the left; if not, it slides back to (0, 0). The settle ends
      // in the idle state, where dismissal is decided.
      if (dismissible || Math.abs(xvel) + Math.abs(yvel) >= threshold) {
        if (yvel < 0) {
          getDragHelper(NotificationPopupView.this).settleCapturedViewAt(releasedChild.getLeft(), -getMeasuredHeight());
        }
        if (xvel > 0) {
          getDragHelper(NotificationPopupView.this).settleCapturedViewAt(getMeasuredWidth(), 0);
        } else {
          getDragHelper(NotificationPopupView.this).settleCapturedViewAt(-getMeasuredWidth(), 0);
        }
      } else {
        getDragHelper(NotificationPopupView.this).settleCapturedViewAt(0, 0);
      }

      invalidate();
    }
  }

  /**
   * Static accessors DragCallback uses to reach the outer view's listener and helper.
   */
  public static DraggingStateListener getDraggingListener(NotificationPopupView view) {
    return view.draggingListener;
  }

  public static androidx.customview.widget.ViewDragHelper getDragHelper(NotificationPopupView view) {
    return view.dragHelper;
  }
}
