/*
 * Converts camera ImageProxy frames to JPEG byte arrays. A JPEG frame is copied straight from its
 * first plane. A YUV_420_888 frame is first repacked into one NV21 array, the full-size Y plane
 * followed by interleaved V and U, so that YuvImage can compress it, optionally to a crop.
 */
package app.core.util;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import androidx.camera.core.ImageProxy;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Turns a camera frame into JPEG bytes: a JPEG frame is read as is, a YUV_420_888 frame is
 * converted through NV21.
 */
public final class ImageConverter {

    private ImageConverter() {
    }

    /** The bytes of a JPEG frame (its single plane). */
    public static byte[] getJpegBytes(ImageProxy image) {
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        // rewind makes the copy start at the beginning even if the buffer was read before.
        buffer.rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }

    /**
     * A YUV_420_888 frame compressed to JPEG.
     *
     * @param cropRect the part to keep, or null for the whole frame
     * @param quality JPEG quality, 0 to 100
     */
    public static byte[] imageProxyToJpeg(ImageProxy image, Rect cropRect, int quality) {
        byte[] nv21 = yuv420ToNv21(image);
        int width = image.getWidth();
        int height = image.getHeight();
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A null crop means the whole frame.
        Rect rect = cropRect != null ? cropRect : new Rect(0, 0, width, height);
        yuvImage.compressToJpeg(rect, quality, out);
        return out.toByteArray();
    }

    private static byte[] yuv420ToNv21(ImageProxy image) {
        int width = image.getWidth();
        int height = image.getHeight();
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        // NV21 needs one luma byte per pixel plus one V and one U byte per 2x2 block: 640x480
        // gives 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        // Y plane, row by row (rows may be padded)
        ByteBuffer yBuffer = planes[0].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int yPixelStride = planes[0].getPixelStride();
        int pos = 0;
        // Absolute get with the row and pixel strides skips the padding at the end of each row and
        // leaves the buffer position unchanged.
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                nv21[pos++] = yBuffer.get(row * yRowStride + col * yPixelStride);
            }
        }
        // Interleaved V and U at half resolution
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        // Chroma is read at half resolution and written V before U, which is the NV21 order; the U
        // plane's strides index both planes.
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                int index = row * uvRowStride + col * uvPixelStride;
                nv21[pos++] = vBuffer.get(index);
                nv21[pos++] = uBuffer.get(index);
            }
        }
        return nv21;
    }
}
