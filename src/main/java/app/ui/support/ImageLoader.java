/*
 * Static helpers that start Glide loads into an ImageView from URLs or resource ids, with optional
 * placeholder and error resources. Most methods return silently when the context, source or view
 * is null. loadResourceSafe, loadResourceWithOptions and the two callback loaders require a
 * non-null view, because they call getContext on it directly. Several requests attach a listener
 * from this package that makes animated WebP results loop forever; the size-callback path also
 * reports the loaded dimensions.
 */
package app.ui.support;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static void loadInto(
        ImageView imageView,
        String url,
        int color,
        Drawable placeholder,
        Drawable error,
        Integer borderSize
    ) {
        if (url == null) {
            return;
        }

        if (imageView == null) {
            return;
        }

        RequestOptions circleCrop = RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop());
        // A null borderSize means a 2 dp border, and color is the ring's ARGB colour. The border
        // transformation itself also crops to a circle.
        Glide.with(imageView.getContext())
            .load(url)
            .apply(circleCrop)
            .transform(new CircleBorderTransformation(imageView.getContext(), borderSize != null ? borderSize : 2, color))
            .placeholder(placeholder)
            .error(error)
            .into(imageView);
    }

    public static void loadUrl(
        Context context,
        String url,
        ImageView imageView,
        Integer placeholder,
        Integer error
    ) {
        if (context == null) {
            return;
        }

        if (url == null) {
            return;
        }

        if (imageView == null) {
            return;
        }

        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        if (placeholder != null) {
            request.placeholder(placeholder);
        }
        if (error != null) {
            request.error(error);
        }
        request.into(imageView);
    }

    public static void loadResource(
        Integer imageRes, ImageView imageView,
        Integer placeholder,
        Integer error
    ) {
        if (imageView == null) {
            return;
        }
        // Only the view is null-checked here; imageRes is passed on unchecked.
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(imageRes);
        if (placeholder != null) {
            request.placeholder(placeholder);
        }
        if (error != null) {
            request.error(error);
        }
        request.into(imageView);
    }

    public static void loadUrlSimple(
        String url,
        ImageView imageView,
        Integer placeholder
    ) {
        if (imageView == null) {
            return;
        }
        // The same placeholder id serves as both the placeholder and the error image. A null view
        // returns before getContext is called.
        Integer defaultRes = placeholder;
        loadUrl(imageView.getContext(), url, imageView, defaultRes, defaultRes);
    }

    public static void loadUrlSimple(String url, ImageView imageView) {
        // Delegates with a null placeholder, so neither a placeholder nor an error image is set.
        loadUrlSimple(url, imageView, null);
    }

    public static void loadResourceSafe(int resourceId, ImageView imageView) {
        // Skips the load when the view's context unwraps to an activity that is already destroyed,
        // which Glide.with rejects. A context with no activity behind it still loads.
        Activity activity = ContextExtKt.findActivity(imageView.getContext());
        if (activity != null && activity.isDestroyed()) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(resourceId);
        // GifResetListener makes WebP results loop forever and returns false on failure, so
        // Glide's normal failure handling still runs.
        request.listener(new GifResetListener());
        request.into(imageView);
    }

    public static void loadBitmap(
        Context context,
        String url,
        ImageView imageView,
        Integer placeholder,
        Integer error
    ) {
        if (context == null) {
            return;
        }

        if (url == null) {
            return;
        }

        if (imageView == null) {
            return;
        }

        // asBitmap decodes to a static Bitmap, so an animated source shows only one frame and no
        // loop listener is needed.
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);
        if (placeholder != null) {
            request.placeholder(placeholder);
        }
        if (error != null) {
            request.error(error);
        }
        request.into(imageView);
    }

    public static void loadBitmapSimple(
        String url,
        ImageView imageView,
        Integer placeholder
    ) {
        if (imageView == null) {
            return;
        }
        // Same placeholder-as-error rule as loadUrlSimple, but the result is a bitmap.
        Integer defaultRes = placeholder;
        loadBitmap(imageView.getContext(), url, imageView, defaultRes, defaultRes);
    }

    public static void loadResourceWithOptions(
        int resourceId,
        ImageView imageView,
        Integer placeholder,
        Integer error
    ) {
        RequestOptions requestOptions = new RequestOptions();
        if (placeholder != null) {
            requestOptions.placeholder(placeholder);
        }
        if (error != null) {
            requestOptions.error(error);
        }
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(resourceId);
        request.apply(requestOptions);
        // CircleLoadListener makes animated WebP results loop forever.
        request.listener(new CircleLoadListener());
        request.into(imageView);
    }

    public static void loadResourceWithOptions(int resourceId, ImageView imageView) {
        // Overload that sets neither a placeholder nor an error image.
        loadResourceWithOptions(resourceId, imageView, null, null);
    }

    public static void loadCircleResource(
        Context context,
        Integer resId,
        ImageView imageView,
        Integer placeholder,
        Integer error
    ) {
        if (context == null) {
            return;
        }

        if (resId == null) {
            return;
        }

        if (imageView == null) {
            return;
        }

        // Placeholder and error drawables are set on the options, and Glide does not transform
        // those drawables. That is why the placeholder resource is also loaded below as a
        // circle-cropped thumbnail request, which shows until the main image arrives.
        RequestOptions base = new RequestOptions().circleCrop();
        if (placeholder != null) {
            base.placeholder(placeholder);
        }
        if (error != null) {
            base.error(error);
        }

        RequestBuilder<Drawable> request = Glide.with(context)
            .load(resId).apply(base).circleCrop();

        if (placeholder != null) {
            RequestBuilder<Drawable> placeholderRequest = Glide.with(context)
                .load(placeholder)
                .apply(new RequestOptions().circleCrop());
            request.thumbnail(placeholderRequest);
        }

        request.into(imageView);
    }

    public static void loadCircleUrl(
        Context context,
        String url,
        ImageView imageView,
        Integer placeholder,
        Integer error
    ) {
        if (context == null) {
            return;
        }

        if (url == null) {
            return;
        }

        if (imageView == null) {
            return;
        }

        // Same steps as loadCircleResource with a URL as the source; the thumbnail still comes
        // from the placeholder resource id.
        RequestOptions base = new RequestOptions().circleCrop();
        if (placeholder != null) {
            base.placeholder(placeholder);
        }
        if (error != null) {
            base.error(error);
        }

        RequestBuilder<Drawable> request = Glide.with(context)
            .load(url).apply(base).circleCrop();

        if (placeholder != null) {
            RequestBuilder<Drawable> placeholderRequest =
                Glide.with(context).load(placeholder).apply(new RequestOptions().circleCrop());
            request.thumbnail(placeholderRequest);
        }

        request.into(imageView);
    }

    public static void loadUrlWithCallback(
        String url,
        ImageView imageView,
        Integer placeholder,
        SizeCallback callback
    ) {
        // Passes the placeholder id as the error image as well.
        loadUrlWithSizeCallback(url, imageView, placeholder, placeholder, callback);
    }

    /**
     * Receives the loaded drawable's intrinsic width and height; Drawable reports -1 for a side
     * with no intrinsic size.
     */
    public interface SizeCallback {
        void onSizeReady(int width, int height);
    }

    /**
     * Unlike loadUrl, neither url nor the view is null-checked. SizedLoadListener runs before
     * Glide sets the drawable, so the callback fires before the image appears.
     */
    @SuppressLint("CheckResult")
    public static void loadUrlWithSizeCallback(
        String url,
        ImageView imageView,
        Integer placeholder,
        Integer error,
        SizeCallback callback
    ) {
        RequestOptions requestOptions = new RequestOptions();
        if (placeholder != null) {
            requestOptions.placeholder(placeholder);
        }
        if (error != null) {
            requestOptions.error(error);
        }
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
        request.apply(requestOptions);
        request.listener(new SizedLoadListener(callback));
        request.into(imageView);
    }
}
