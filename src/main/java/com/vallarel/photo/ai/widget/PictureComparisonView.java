/*
 * Stacks two full-size ImageViews, the result below and the original above, and clips the
 * original's drawing to the part left of split. split is the one shared value: touch and setSplit
 * write it, the original's onDraw reads it for the clip, and dispatchDraw reads it to draw the
 * white line over both children. scheduleTaps drives the same setter from an animator.
 */
package com.vallarel.photo.ai.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Before/after picture: the result fills the view and the original covers it up to a split line
 * that the finger drags.
 */
public class PictureComparisonView extends FrameLayout {
    private final ImageView resultView;
    private final ImageView originalView;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect clip = new Rect();
    private float split = 0.5f;

    public PictureComparisonView(Context context) {
        this(context, null);
    }

    public PictureComparisonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resultView = new ImageView(context);
        resultView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        originalView = new ImageView(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                // Width 1000 and split 0.3 give a clip from 0 to 300, so the original shows on the
                // left 300 pixels and the result on the rest; clip is one reused Rect, not a new
                // one each frame.
                clip.set(0, 0, (int) (getWidth() * split), getHeight());
                canvas.save();
                canvas.clipRect(clip);
                super.onDraw(canvas);
                canvas.restore();
            }
        };
        originalView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(resultView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added second, so it draws above resultView.
        addView(originalView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public ImageView getResultView() {
        return resultView;
    }

    public static ImageView getOriginalView(PictureComparisonView view) {
        return view.originalView;
    }

    /** Moves the split line over the picture and back once, to show that it can be dragged. */
    public static void scheduleTaps(PictureComparisonView view, ImageView original) {
        original.setVisibility(VISIBLE);
        // Keyframes run 0.5, 0.85, 0.15 and back to 0.5 over 1500 ms, ending where the split
        // started.
        ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 0.85f, 0.15f, 0.5f);
        animator.setDuration(1500);
        animator.addUpdateListener(a -> view.setSplit((Float) a.getAnimatedValue()));
        view.post(animator::start);
    }

    public void setSplit(float fraction) {
        split = Math.max(0f, Math.min(1f, fraction));
        originalView.invalidate();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the line lands on top of both pictures.
        super.dispatchDraw(canvas);
        float x = getWidth() * split;
        canvas.drawLine(x, 0, x, getHeight(), linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero width would divide by zero below.
        if (getWidth() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking the drag over; the down event also falls
                // through, so the split moves at once.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                // x = 250 in a 1000-wide view gives 0.25; points outside the view are clamped by
                // setSplit.
                setSplit(event.getX() / getWidth());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
