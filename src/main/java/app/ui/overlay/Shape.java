/*
 * Outline choices for the hole; anything but ROUND_RECTANGLE has square corners.
 */
package app.ui.overlay;

/**
 * The outline of a guide's highlighted area.
 */
public enum Shape {
    RECTANGLE,
    ROUND_RECTANGLE
}
