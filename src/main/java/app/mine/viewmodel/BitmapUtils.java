/*
 * Reads an image file's dimensions without decoding its pixels, and shrinks a large image file in
 * place so that its longer side comes down to about 800 pixels, rewriting it as JPEG. One shared
 * instance is built lazily by InstanceFactory and reached through Companion.getInstance.
 * compressToFile first decodes only the bounds. Only when a side exceeds the limit does it decode
 * again with a density ratio that scales the bitmap, then hand the result to saveBitmap, which
 * writes over the same file.
 */
package app.mine.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapUtils {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * SYNCHRONIZED mode runs the factory at most once, even when several threads ask for the
     * instance at the same moment.
     */
    public static final Lazy<BitmapUtils> instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory.INSTANCE);

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    public final int[] getImageSize(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and returns no
        // bitmap, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public final void saveBitmap(Bitmap bitmap, File file) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // The output is always JPEG at quality 80, whatever the source format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final BitmapUtils getInstance() {
            return (BitmapUtils) BitmapUtils.getInstanceLazy().getValue();
        }
    }

    public final void compressToFile(Context context, File file) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        String absolutePath = file.getAbsolutePath();
        BitmapFactory.decodeFile(absolutePath, options);
        int outWidth = options.outWidth;
        double longSide = (double) outWidth;
        int outHeight = options.outHeight;
        double heightValue = (double) outHeight;
        double maxSide = 800.0d;
        // A file whose width and height are both at most 800 is left untouched.
        if (longSide > maxSide || heightValue > maxSide) {
            int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
            // On a tie the height is taken, which then equals the width, so longSide always ends
            // up as the larger dimension.
            if (outWidth <= outHeight) {
                longSide = (double) outHeight;
            }
            // scale the longer side down to maxSide through the density ratio
            double scale = longSide / maxSide;
            options.inScaled = true;
            // The decode scales by inTargetDensity / inDensity, which is 1 / scale. For a
            // 1600x1200 file on a 440 dpi screen, scale is 2.0 and inDensity is 880, so the bitmap
            // comes out 800x600. The int cast truncates inDensity downward, which can leave the
            // longer side slightly above 800.
            options.inDensity = (int) (((double) densityDpi) * scale);
            options.inTargetDensity = densityDpi;
            // This must be cleared, or the second decode would again return only bounds and no
            // bitmap.
            options.inJustDecodeBounds = false;
            Bitmap decodeFile = BitmapFactory.decodeFile(absolutePath, options);
            Intrinsics.checkNotNullExpressionValue(decodeFile, "bitmap");
            saveBitmap(decodeFile, file);
        }
    }
}
