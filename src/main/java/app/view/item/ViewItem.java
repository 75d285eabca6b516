/*
 * Lets whoever holds a shown item close it with one call, dismiss.
 */
package app.view.item;

/**
 * A shown overlay item (such as a highlight guide) as its listeners and binders see it; it can
 * be dismissed.
 */
public interface ViewItem {
    void dismiss();
}
