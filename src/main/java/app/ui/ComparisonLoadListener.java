/*
 * Glide request listener that, once an image is ready, asks PictureComparisonView to schedule taps
 * on its original view, but only when firstValue is greater than secondValue.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.vallarel.photo.ai.widget.PictureComparisonView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ComparisonLoadListener implements RequestListener<Drawable> {
        public final PictureComparisonView view;
        public final float firstValue;
        public final float secondValue;

        public ComparisonLoadListener(PictureComparisonView view, float firstValue, float secondValue) {
            this.view = view;
            this.firstValue = firstValue;
            this.secondValue = secondValue;
        }
        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // Equal values or a smaller firstValue skip the scheduling; for example 0.8 and 0.5
            // trigger it, while 0.5 and 0.5 do not.
            if (this.firstValue > this.secondValue) {
                PictureComparisonView.scheduleTaps(this.view, PictureComparisonView.getOriginalView(this.view));
            }
            // Returning false in both callbacks lets Glide go on to deliver the resource or the
            // failure to the target as usual.
            return false;
        }
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }
    }
