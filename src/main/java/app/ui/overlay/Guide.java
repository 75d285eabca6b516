/*
 * Fluent description of one guide page, made with newInstance and chained setters, then read by
 * the overlay's GuideLayout when it draws the hole and inflates the layout.
 */
package app.ui.overlay;

import android.graphics.RectF;

import app.view.callback.ViewBinder;

/**
 * One guide page: the highlighted area (window coordinates, shape, corner radius in px and its
 * options) and the layout shown over the dimmed screen, filled by its bind listener.
 */
public final class Guide {

    /**
     * Null until setShape is called; the overlay then cuts no hole.
     */
    private RectF rect;
    /**
     * Anything but ROUND_RECTANGLE is drawn as a plain rectangle, and radius is used only for the
     * rounded shape.
     */
    private Shape shape = Shape.RECTANGLE;
    private int radius;
    private Options options;
    /**
     * 0 means no layout: the overlay inflates nothing and never calls the bind listener.
     */
    private int layoutId;
    private ViewBinder bindListener;

    public static Guide newInstance() {
        return new Guide();
    }

    public Guide setShape(RectF rect, Shape shape, int radius, Options options) {
        this.rect = rect;
        this.shape = shape;
        this.radius = radius;
        this.options = options;
        return this;
    }

    public Guide setLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public Guide setBindListener(ViewBinder bindListener) {
        this.bindListener = bindListener;
        return this;
    }

    public RectF getRect() {
        return rect;
    }

    public Shape getShape() {
        return shape;
    }

    public int getRadius() {
        return radius;
    }

    public Options getOptions() {
        return options;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public ViewBinder getBindListener() {
        return bindListener;
    }
}
