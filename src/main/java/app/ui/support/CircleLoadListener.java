/*
 * Glide request listener that sets animated WebP drawables to loop forever (-1) and returns false
 * so Glide still shows them. On failure it returns true, which tells Glide the failure is handled,
 * so Glide does not put the error drawable on the target itself.
 */
package app.ui.support;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class CircleLoadListener implements RequestListener<Drawable> {
    @Override
    public boolean onResourceReady(
        Drawable resource,
        Object model,
        Target<Drawable> target,
        DataSource dataSource,
        boolean isFirstResource
    ) {
        if (resource != null && resource instanceof com.bumptech.glide.integration.webp.decoder.WebpDrawable) {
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
        return true;
    }
}
