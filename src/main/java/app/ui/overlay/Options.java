/*
 * Immutable tap settings for a guide's hole, made through Builder. An unset listener stays null,
 * and a tap in the hole then falls through to the overlay's cancel handling.
 */
package app.ui.overlay;

import android.view.View;

/**
 * How a guide's highlighted area behaves: the listener a tap on it runs.
 */
public final class Options {

    private final View.OnClickListener clickListener;

    private Options(Builder builder) {
        this.clickListener = builder.clickListener;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public static final class Builder {
        private View.OnClickListener clickListener;

        public Builder setClickListener(View.OnClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        public Options build() {
            return new Options(this);
        }
    }
}
