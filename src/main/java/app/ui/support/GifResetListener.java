package app.ui.support;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Returning false on success lets Glide set the drawable on the view, so non-matching drawables are
 * shown as usual.
 */
final class GifResetListener implements RequestListener<Drawable> {
    @Override
    public boolean onResourceReady(
        Drawable resource,
        Object model,
        Target<Drawable> target,
        DataSource dataSource,
        boolean isFirstResource
    ) {
        // Matching drawables loop forever (-1) and are then set normally.
        if (resource instanceof com.bumptech.glide.integration.webp.decoder.WebpDrawable) {
            ((com.bumptech.glide.integration.webp.decoder.WebpDrawable) resource).setLoopCount(-1);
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
        // Failures fall through to Glide's error handling.
        return false;
    }
}
