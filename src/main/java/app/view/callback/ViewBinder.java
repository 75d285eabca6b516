/*
 * Callback that fills a View from a ViewItem's data.
 */
package app.view.callback;

import android.view.View;

import app.view.item.ViewItem;

public interface ViewBinder {
    void bind(View view, ViewItem data);
}
