/*
 * Runs the camera screen end to end without a device. It grants the permissions, registers one
 * front camera with Robolectric's camera service and installs DeviceMediaStore under the media
 * store authority, so a saved photo lands as a file in the app's files dir. CameraX works on
 * background threads, so the test polls twice: it sleeps and idles the main looper until the album
 * label shows the ready text, then until ImageCapture's TakePictureManager holds a request. The
 * shadow session never yields a frame, so the test passes jpegFrame() to that request's in-memory
 * callback. It then checks the file written through the provider and that the view R.id.e_ is
 * visible.
 */
package com.vallarel.photo.ai.func.pickphoto;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.time.Duration;

import app.camera.capture.CaptureViewModel;
import app.data.type.MediaKind;
import com.quaterel.qhy.R;
import com.vallarel.photo.ai.AfterConsent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    /** The camera screen opens the front camera, the shutter captures a frame, the saved photo shows. */
    @Test
    public void shutterCapturesAndShowsThePhoto() throws Exception {
        AfterConsent.start();
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the activity is built, so its checks pass without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the device's front camera, as Robolectric's shadow camera service lists it
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics c = shadowOf(front);
        c.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_FRONT);
        c.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        // CameraX reads the lens facing, orientation, hardware level and capabilities when it
        // lists and configures this camera.
        c.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        c.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        Size size = new Size(320, 240);
        // Every stream is given the one 320x240 size, so whatever CameraX picks for preview and
        // capture resolves to a size the map lists.
        c.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21 /* HAL blob: JPEG */, size).addOutputSize(ImageFormat.YUV_420_888, size)
                .addOutputSize(size).build());
        // The camera is added under id "1", and it is the only camera the service lists.
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
        // Registering under MediaStore.AUTHORITY sends the app's media store inserts and file
        // opens to DeviceMediaStore.
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);

        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class,
                CameraActivity.Companion.createIntent(app, MediaKind.VIDEO)).setup().get();
        TextView album = activity.findViewById(R.id.uo);
        String ready = app.getString(R.string.l5); // the label the READY state sets: the camera is open
        // The loop waits at most 50 rounds of 100 ms, about five seconds. contentEquals compares
        // the CharSequence label without converting it.
        for (int i = 0; i < 50 && !ready.contentEquals(album.getText()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(ready, album.getText().toString());

        // A second of idle time lets the bound use cases settle before the shutter tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.a18).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the shadow camera's session answers no capture: hand the app's callback a JPEG frame
        CaptureViewModel viewModel = new ViewModelProvider(activity).get(CaptureViewModel.class);
        // mTakePictureManager is private to ImageCapture, and reflection is the only way the test
        // can reach the pending request.
        Field field = ImageCapture.class.getDeclaredField("mTakePictureManager");
        field.setAccessible(true);
        TakePictureManager manager = (TakePictureManager) field.get(viewModel.imageCapture);
        // Same bounded wait, about five seconds, this time for the shutter's request to reach the
        // manager.
        for (int i = 0; i < 50 && manager.getCapturingRequest() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The frame goes to the request's own in-memory callback, the path a real capture result
        // would take into the app.
        manager.getCapturingRequest().getTakePictureRequest().getInMemoryCallback().onCaptureSuccess(jpegFrame());
        shadowOf(Looper.getMainLooper()).idle();

        // the photo is saved to the media store and shown; the face check's upload then waits for
        // the login, which never completes in this build (README), so "use photo" is not offered
        Uri saved = viewModel.getSavedUriData().getValue();
        // insert always answers with id 1, so the saved URI ends in "1" and openFile wrote the
        // photo to files/1.jpg.
        assertTrue(new File(app.getFilesDir(), saved.getLastPathSegment() + ".jpg").length() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.e_).getVisibility());
    }

    /** The device's media store: keeps each inserted image as a file. */
    public static class DeviceMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every insert gets the same id "1", so each new save writes over the same 1.jpg.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return Uri.withAppendedPath(uri, "1"); }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseMode turns the mode string into ParcelFileDescriptor flags. A "w" mode includes
            // create and truncate, so the first write creates the file.
            return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), uri.getLastPathSegment() + ".jpg"),
                    ParcelFileDescriptor.parseMode(mode));
        }
        /**
         * Reports one row changed, so any update the app makes after writing succeeds.
         */
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 1; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
    }

    /** A camera's JPEG frame: one plane holding the JPEG bytes of a small picture. */
    private static ImageProxy jpegFrame() {
        // A 160x160 bitmap, compressed to JPEG at quality 90, supplies bytes that decode as a real
        // picture.
        Bitmap bitmap = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The plane answers getBuffer with the JPEG bytes. Every other method gets 0, which covers
        // its int strides.
        Object plane = Proxy.newProxyInstance(ImageProxy.class.getClassLoader(),
                new Class<?>[] {ImageProxy.PlaneProxy.class},
                (p, m, a) -> m.getName().equals("getBuffer") ? ByteBuffer.wrap(jpeg.toByteArray()) : 0);
        // A rotation of 0 means the saved picture is not turned.
        Object info = Proxy.newProxyInstance(ImageProxy.class.getClassLoader(),
                new Class<?>[] {ImageInfo.class}, (p, m, a) -> m.getName().equals("getRotationDegrees") ? 0 : null);
        return (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[] {ImageProxy.class},
                (p, m, a) -> {
                    switch (m.getName()) {
                        // JPEG as the format with one plane is how CameraX lays out an encoded
                        // capture. Width and height match the bitmap.
                        case "getFormat": return ImageFormat.JPEG;
                        case "getWidth": case "getHeight": return 160;
                        case "getPlanes": return new ImageProxy.PlaneProxy[] {(ImageProxy.PlaneProxy) plane};
                        case "getImageInfo": return info;
                        // null also serves void methods such as close.
                        default: return null;
                    }
                });
    }
}
