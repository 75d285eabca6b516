package app.ui.image;

import android.content.Context;
import android.widget.ImageView;

import com.quaterel.qhy.R;

import p.e.a.Glide;
import p.e.a.p.r.d.i_2;
import p.e.a.p.r.d.z_2;
import p.q.a.a.m.ImageEngine;

/**
 * Glide-backed ImageEngine held as a lazily created singleton through the Holder class.
 */
public class GlideImageLoader implements ImageEngine {
    public static final class Holder {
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
    public void d(Context context, String url, ImageView imageView) {
        // Each method returns without loading when this context check fails, so no Glide request
        // starts.
        if (!p.q.a.a.z.c.a(context)) return;

        // Thumbnail form: decoded at 180x180, size multiplier 0.5, two transforms (the second with
        // 8), and a drawable placeholder.
        Glide.with(context).d().load(url).override(180, 180).h0(0.5f).o0(new i_2(), new z_2(8)).Y(R.drawable.fo).into(imageView);
    }

    /**
     * 加载图片
     *
     * @param url:图片地址
     * @param imageView:ImageView
     */
    @Override
    public void b(Context context, String url, ImageView imageView) {
        if (!p.q.a.a.z.c.a(context)) return;

        // Full-size load with no override or placeholder.
        Glide.with(context).load(url).into(imageView);
    }


    /**
     * 加载图片
     *
     * @param url:图片地址
     * @param imageView:ImageView
     */
    @Override
    public void e(Context context, String url, ImageView imageView) {
        if (!p.q.a.a.z.c.a(context)) return;

        // Fixed 200x200 load with the same placeholder drawable.
        Glide.with(context).load(url).override(200, 200).e().Y(R.drawable.fo).into(imageView);
    }


    /**
     * 加载图片
     *
     * @param url:图片地址
     * @param imageView:ImageView
     */
    @Override
    public void f(Context context, ImageView imageView, String url, int width, int height) {
        if (!p.q.a.a.z.c.a(context)) return;

        // The caller supplies the target size in pixels.
        Glide.with(context)
                .load(url)
                .override(width, height)
                .into(imageView);
    }

    @Override
    public void c(Context context) {
        if (!p.q.a.a.z.c.a(context)) return;

        // Request-manager call on the context's Glide instance; its counterpart is a().
        Glide.with(context).x();
    }

    @Override
    public void a(Context context) {
        if (!p.q.a.a.z.c.a(context)) return;

        Glide.with(context).w();
    }
}
