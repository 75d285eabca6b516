/*
 * Builds and shows a highlight guide. Builder gathers the activity, root view, guide and options,
 * and build adds a full-size GuideLayout to the root and reports it to the item listener.
 * GuideLayout fills itself with a dim color, erases the guide's rectangle from it, lays the
 * guide's inflated layout on top and consumes every touch. The GuideLayout itself is the returned
 * ViewItem, and its dismiss removes it from its parent and tells the listener once.
 */
package app.ui.overlay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.view.callback.ItemSelectionListener;
import app.view.item.ViewItem;

/**
 * Shows a highlight guide over a root view: the screen is dimmed except the guide's area, the
 * guide's layout is laid over it, and the returned {@link ViewItem} removes it again.
 */
public final class PermissionProxyActivity {

    private PermissionProxyActivity() {
    }

    public static Builder newGuideBuilder(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private ItemSelectionListener itemListener;
        /**
         * Empty by default, meaning the guide's rectangle is used as given.
         */
        private String alignment = "";
        /**
         * When true, a tap outside the hole, or inside it with no click listener, closes the
         * guide.
         */
        private boolean cancelable = true;
        private View rootView;
        private Guide guide;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setItemListener(ItemSelectionListener listener) {
            this.itemListener = listener;
            return this;
        }

        /** "relative": the guide's window coordinates are shifted into the root view's frame. */
        public Builder setAlignment(String alignment) {
            this.alignment = alignment;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setRootView(View rootView) {
            this.rootView = rootView;
            return this;
        }

        public Builder setGuide(Guide guide) {
            this.guide = guide;
            return this;
        }

        /** Shows the guide and returns its handle; null when there is no root or guide to show. */
        public ViewItem build() {
            // Also returns null while the activity is finishing, so no overlay is added to a
            // closing screen.
            if (guide == null || activity.isFinishing()) {
                return null;
            }
            // A root view that is missing or is not a ViewGroup falls back to the window's content
            // view.
            ViewGroup root = rootView instanceof ViewGroup
                    ? (ViewGroup) rootView
                    : (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            if (root == null) {
                return null;
            }
            int offsetX = 0;
            int offsetY = 0;
            // Shifts window coordinates into the root's frame: if the root sits at window y 210
            // and the guide's top is 300, the hole's top becomes 90.
            if ("relative".equals(alignment)) {
                int[] loc = new int[2];
                root.getLocationInWindow(loc);
                offsetX = loc[0];
                offsetY = loc[1];
            }
            GuideLayout layout = new GuideLayout(activity, guide, cancelable, itemListener, offsetX, offsetY);
            root.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The listener is told only after the overlay is in the view hierarchy.
            layout.onShown();
            return layout;
        }
    }

    @SuppressLint("ViewConstructor")
    private static final class GuideLayout extends FrameLayout implements ViewItem {
        private static final int DIM_COLOR = 0xB3000000;

        private final Guide guide;
        private final boolean cancelable;
        private final ItemSelectionListener itemListener;
        private final RectF hole;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean dismissed;

        GuideLayout(Context context, Guide guide, boolean cancelable, ItemSelectionListener itemListener, int offsetX, int offsetY) {
            super(context);
            this.guide = guide;
            this.cancelable = cancelable;
            this.itemListener = itemListener;
            RectF rect = guide.getRect();
            // Without a rectangle the hole is empty, so nothing is cut out and no tap counts as
            // inside it.
            this.hole = rect == null ? new RectF() : new RectF(rect.left - offsetX, rect.top - offsetY, rect.right - offsetX, rect.bottom - offsetY);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // FrameLayout skips onDraw by default; drawing must be turned on for the dim and the
            // hole to appear.
            setWillNotDraw(false);
            // The CLEAR paint needs the view's own software layer to erase the dim to transparent,
            // so the screen below shows through the hole.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            setClickable(true);
            if (guide.getLayoutId() != 0) {
                View content = LayoutInflater.from(context).inflate(guide.getLayoutId(), this, false);
                // The content is shifted by the same offset as the hole, so a layout positioned in
                // window coordinates still lines up with it.
                content.setTranslationX(-offsetX);
                content.setTranslationY(-offsetY);
                addView(content);
                if (guide.getBindListener() != null) {
                    // The binder gets both the inflated content and this overlay, so it can wire
                    // its own views to dismiss the guide.
                    guide.getBindListener().bind(content, this);
                }
            }
        }

        void onShown() {
            if (itemListener != null) {
                itemListener.onItemSelected(this);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Child views are drawn after onDraw returns, so the guide's layout sits above the
            // dim.
            canvas.drawColor(DIM_COLOR);
            if (guide.getShape() == Shape.ROUND_RECTANGLE) {
                // The same radius is used for both corner axes.
                canvas.drawRoundRect(hole, guide.getRadius(), guide.getRadius(), clearPaint);
            } else {
                canvas.drawRect(hole, clearPaint);
            }
            super.onDraw(canvas);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only the finger lifting acts. A tap inside the hole with a click listener runs the
            // listener and keeps the guide shown; any other lift closes the guide when it is
            // cancelable.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (hole.contains(event.getX(), event.getY())) {
                    Options options = guide.getOptions();
                    if (options != null && options.getClickListener() != null) {
                        options.getClickListener().onClick(this);
                        return true;
                    }
                }
                if (cancelable) {
                    dismiss();
                }
            }
            // Every event is consumed, including downs and moves, so nothing under the overlay
            // reacts.
            return true;
        }

        @Override
        public void dismiss() {
            // Repeated calls return here, so the view is removed and the listener deselected at
            // most once.
            if (dismissed) {
                return;
            }
            dismissed = true;
            // An overlay that is already detached is not removed again, but the listener is still
            // told.
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            if (itemListener != null) {
                itemListener.onItemDeselected(this);
            }
        }
    }
}
