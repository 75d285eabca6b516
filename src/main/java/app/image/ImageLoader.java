/*
 * Loads images through Glide either into an ImageView with full disk caching, or as a detached
 * Bitmap request whose result goes only to a CacheClearer.ImageCallback, optionally resized.
 * loadImage and loadImageWithCallback both funnel into loadImageSized, passing -1 for both sizes
 * to keep the source dimensions. warmUp empties Glide's memory cache on the main thread and its
 * disk cache in a background task.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.concurrent.Callable;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import app.CacheClearer;
import app.ai.picture.MatrixConfig;

public class ImageLoader {
    static {
        // Calling a static method of MatrixConfig forces that class to initialize as soon as
        // ImageLoader is loaded; the returned value is discarded.
        MatrixConfig.getMatrixValue("");
    }

    public static void warmUp(Context context) {
        // 主线程调用
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Glide allows clearMemory only on the main thread, hence the post to a
                    // main-looper Handler; any failure is swallowed.
                    Glide.get(context).clearMemory();
                } catch (Exception e) {
                }
            }
        });
        // 后台线程调用
        Task.callInBackground(new Callable<Void>() {
            public Void runInBackground() throws Exception {
                try {
                    // clearDiskCache must run off the main thread, so it runs in a Bolts
                    // background task; the two clears are not ordered against each other.
                    Glide.get(context).clearDiskCache();
                } catch (Exception e) {
                }
                return null;
            }

            @Override
            public Void call() throws Exception {
                return runInBackground();
            }
        });
    }

    public static void showInto(Context context, String url, ImageView imageView) {
        Glide.with(context)
            .load(url)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(new DrawableImageViewTarget(imageView) {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // view is the ImageView held by the target; making it visible after a failure
                    // lets the error drawable show even if the caller had hidden the view.
                    view.setVisibility(View.VISIBLE);
                }
            });
    }

    public static void loadImage(Context context, String url) {
        loadImageWithCallback(context, url, null);
    }

	public static void loadImageWithCallback(Context context, String url, CacheClearer.ImageCallback callback) {
        loadImageSized(context, url, callback, -1, -1);
    }
    public static void loadImageSized(Context context, String url, CacheClearer.ImageCallback callback, int width, int height) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(url);
        // -1 is the no-resize marker: the override applies only when both sizes are 0 or more, so
        // (200, -1) loads at source size.
        if (width > -1 && height > -1) requestBuilder.override(width, height);
        requestBuilder.listener(new com.bumptech.glide.request.RequestListener<Bitmap>() {
                @Override
                public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                    if (callback != null) callback.onLoaded(resource);
                    // Returning true tells Glide the result was handled here, so the target is not
                    // notified; with a null callback the bitmap is simply dropped.
                    return true;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                    if (callback != null) {
                        // When Glide supplies no exception, the message comes from MatrixConfig
                        // instead, so onFailed still receives a value.
                        String msg = e != null ? e.getMessage() : MatrixConfig.getMatrixValue("");
                        callback.onFailed(msg);
                    }
                    return true;
                }

            }).submit();
    }


}
