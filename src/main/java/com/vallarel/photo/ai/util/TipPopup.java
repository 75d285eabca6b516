/*
 * Wraps a PopupWindow sized to its content: the Builder demands a content view, the constructor
 * sets the window up once, show measures the content to place it under an anchor, and dismiss acts
 * only while it is showing.
 */
package com.vallarel.photo.ai.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A tip bubble with a given content view, shown under an anchor view; a touch outside it closes
 * it. Built through {@link Builder}.
 */
public final class TipPopup {

    private final PopupWindow window;

    private TipPopup(Context context, View contentView) {
        // The last argument makes the window focusable, so it takes input while shown.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        // A background is set so that an outside touch can dismiss the window; transparent keeps
        // the content's own look.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Shows the tip under the anchor, right-aligned with it; nothing happens once the anchor left its window. */
    public void show(View anchor) {
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        View content = window.getContentView();
        // The content is not laid out before showing, so it is measured here to learn its width.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // An anchor 300 wide and content 200 wide give x = 100, which lines up the right edges;
        // wider content gives a negative x.
        int x = anchor.getWidth() - content.getMeasuredWidth();
        window.showAsDropDown(anchor, x, 0);
    }

    public void dismiss() {
        if (window.isShowing()) {
            window.dismiss();
        }
    }

    public static final class Builder {
        private final Context context;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public TipPopup build() {
            if (contentView == null) {
                throw new IllegalStateException("TipPopup needs a content view");
            }
            return new TipPopup(context, contentView);
        }
    }
}
