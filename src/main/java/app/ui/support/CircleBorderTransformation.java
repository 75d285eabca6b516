/*
 * Glide bitmap transformation that crops the centre of an image to a square, paints that square as
 * a filled circle and strokes a border ring over its edge. The border width arrives in dp and is
 * scaled to pixels by the system display density. Width and colour define equality, the hash and
 * the disk-cache key, so Glide reuses cached results only for identical settings.
 */
package app.ui.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CircleBorderTransformation extends BitmapTransformation {
    private final String cacheKey = "com.common.utils.GlideCircleWithBorder";
    private final byte[] cacheKeyBytes;

    private float borderWidth;
    private Paint borderPaint;

    public CircleBorderTransformation(Context context, int borderWidth, int borderColor) {
        cacheKeyBytes = cacheKey.getBytes(CHARSET);
        // Example: a width of 2 on a density-3 display gives a 6 px stroke.
        this.borderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidth;
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(this.borderWidth);
    }

    @Override
    public boolean equals(Object o) {
        // Equality covers width and colour, so two instances differing only in border colour are
        // distinct transformations.
        return o instanceof CircleBorderTransformation && borderWidth == ((CircleBorderTransformation) o).borderWidth
            && borderPaint.getColor() == ((CircleBorderTransformation) o).borderPaint.getColor();
    }

    @Override
    public int hashCode() {
        return Util.hashCode(borderPaint.getColor(), Util.hashCode(cacheKey.hashCode(), Util.hashCode(borderWidth)));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
        // Key bytes are the fixed string followed by 8 bytes: the pixel width truncated to int,
        // then the ARGB colour.
        messageDigest.update(
            ByteBuffer.allocate(8 /* 2 * Integer.BYTES */).putInt((int) borderWidth).putInt(borderPaint.getColor()).array()
        );
    }

    @Override
    protected Bitmap transform(
        BitmapPool pool,
        Bitmap toTransform,
        int outWidth,
        int outHeight
    ) {
        return cropCircleWithBorder(pool, toTransform);
    }

    public final Bitmap cropCircleWithBorder(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // The shorter side minus half the border, truncated. A 200x300 bitmap with a 6 px border
        // gives 197.
        int size = (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) - borderWidth / 2);

        // Centres the square crop. For 200x300 and size 197 the offsets are (1, 51).
        Bitmap squaredBitmap = Bitmap.createBitmap(
            bitmap, (bitmap.getWidth() - size) / 2,
            (bitmap.getHeight() - size) / 2, size, size
        );

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderPaint != null) {
            // A stroke is centred on its path, so a radius of r minus half the width keeps the
            // whole ring inside the bitmap. With r 98.5 and width 6, the ring spans radii 92.5 to
            // 98.5.
            canvas.drawCircle(r, r, r - borderWidth / 2, borderPaint);
        }
        return result;
    }
}
