/*
 * Image loading engine for the picture picker library's ImageEngine interface, backed by Glide and
 * shared as one instance. Each method first checks the context with assertValidRequest and does
 * nothing if that fails. It then builds a Glide request bound to that context, so the requests
 * follow its lifecycle and can be paused or resumed together.
 */
package app.ui.image;

import android.content.Context;
import android.widget.ImageView;

import com.quaterel.qhy.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {
    public static final class Holder {
        /**
         * Built when Holder is first loaded, that is, on the first getInstance call.
         */
        public static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    public static GlideImageLoader getInstance() {
        return GlideImageLoader.Holder.INSTANCE;
    }

    /**
     * 加载图片
     *
     * @param url:图片地址
     * @param imageView:ImageView
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) return;

        // sizeMultiplier 0.5 halves the 180x180 override, so the image decodes at about 90x90. The
        // crop runs before the 8-pixel corner rounding, so the corners apply to the square result.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f).transform(new CenterCrop(), new RoundedCorners(8)).placeholder(R.drawable.fo).into(imageView);
    }

    /**
     * 加载图片
     *
     * @param url:图片地址
     * @param imageView:ImageView
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) return;

        // There is no size override or placeholder, so Glide sizes the load to the ImageView.
        Glide.with(context).load(url).into(imageView);
    }


    /**
     * 加载图片
     *
     * @param url:图片地址
     * @param imageView:ImageView
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) return;

        // Every grid cell gets the same 200x200 target, cropped to fill it.
        Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R.drawable.fo).into(imageView);
    }


    /**
     * 加载图片
     *
     * @param url:图片地址
     * @param imageView:ImageView
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) return;

        Glide.with(context)
                .load(url)
                .override(width, height)
                .into(imageView);
    }

    @Override
    public void resumeRequests(Context context) {
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) return;

        // Resumes requests that pauseRequests stopped for this context.
        Glide.with(context).resumeRequests();
    }

    @Override
    public void pauseRequests(Context context) {
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) return;

        Glide.with(context).pauseRequests();
    }
}
