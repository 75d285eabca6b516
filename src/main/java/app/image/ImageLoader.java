package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.concurrent.Callable;

import l.h_2;

import p.e.a.b;
import p.e.a.j_2;
import p.e.a.p.p.q_2;
import p.e.a.t.m.d;

import app.CacheClearer;
import app.ai.picture.MatrixConfig;

public class ImageLoader {
    static {
        MatrixConfig.getMatrixValue("");
    }

    public static void warmUp(Context context) {
        // 主线程调用
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    b.d(context).c();
                } catch (Exception e) {
                }
            }
        });
        // 后台线程调用
        h_2.e(new Callable<Void>() {
            public Void runInBackground() throws Exception {
                try {
                    b.d(context).b();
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
        b.u(context)
            .t(url)
                .i(p.e.a.p.p.j_2.a_10)
                .z0(new d(imageView) {
                @Override
                public void q(Drawable errorDrawable) {
                    super.q(errorDrawable);
                    a.setVisibility(View.VISIBLE);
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
        j_2<Bitmap> requestBuilder = b.u(context).d().J0(url);
        if (width > -1 && height > -1) requestBuilder.X(width, height);
        requestBuilder.E0(new p.e.a.t.h_2<Bitmap>() {
                @Override
                public boolean k(Bitmap resource, Object model, p.e.a.t.m.i_2<Bitmap> target, p.e.a.p.a dataSource, boolean isFirstResource) {
                    if (callback != null) callback.onLoaded(resource);
                    return true;
                }

                @Override
                public boolean c(q_2 e, Object model, p.e.a.t.m.i_2 target, boolean isFirstResource) {
                    if (callback != null) {
                        String msg = e != null ? e.getMessage() : MatrixConfig.getMatrixValue("");
                        callback.onFailed(msg);
                    }
                    return true;
                }

            }).N0();
    }


}
