/*
 * Glide listener that, once a drawable is ready, passes its intrinsic width and height to an
 * optional SizeCallback and sets animated WebP drawables to loop forever. It returns false on
 * success, so Glide still sets the drawable on the view. It returns true on failure, which marks
 * the failure as handled, so Glide does not apply the error drawable itself.
 */
package app.ui.support;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class SizedLoadListener implements RequestListener<Drawable> {
    private final ImageLoader.SizeCallback sizeCallback;

    SizedLoadListener(ImageLoader.SizeCallback sizeCallback) {
        this.sizeCallback = sizeCallback;
    }

    @Override
    public boolean onResourceReady(
        Drawable resource,
        Object model,
        Target<Drawable> target,
        DataSource dataSource,
        boolean isFirstResource
    ) {
        if (resource != null) {
            // A null callback skips only the size report; the loop setting below still applies.
            if (sizeCallback != null) {
                sizeCallback.onSizeReady(
                    resource.getIntrinsicWidth(),
                    resource.getIntrinsicHeight()
                );
            }
            if (resource instanceof com.bumptech.glide.integration.webp.decoder.WebpDrawable) {
                ((com.bumptech.glide.integration.webp.decoder.WebpDrawable) resource).setLoopCount(-1);
            }
        }
        return false;
    }

    @Override
    public boolean onLoadFailed(
        GlideException e,
        Object model,
        Target<Drawable> target,
        boolean isFirstResource
    ) {
        return true;
    }
}
