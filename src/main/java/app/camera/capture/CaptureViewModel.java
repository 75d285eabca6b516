/*
 * Drives a CameraX preview and still capture, saves each shot to the media store and passes it to
 * face detection, publishing progress through LiveData. initCameraProvider must run first. Once
 * its provider future completes, bindToLifecycle2 runs on the main thread; it builds the selector,
 * preview and capture use cases once and binds them to the lifecycle owner. Camera state changes
 * then feed updateState, which moves captureStateData to READY. saveCapturedPhoto captures on a
 * background executor, mirrors and rotates the frame, inserts it into the media store and hands
 * its URI to FaceDetector, whose result FaceResultCallback writes back into this model.
 */
package app.camera.capture;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.common.utils.U;
import com.google.common.util.concurrent.ListenableFuture;
import com.umeng.umzid.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto;
import app.core.util.FaceAttrInfo;
import app.core.util.FaceDetector;
import app.core.util.ImageConverter;
import app.data.type.MediaKind;

/**
 * Holds camera use cases and capture results across configuration changes. FaceResultCallback
 * fills faceInfo, loadedItem, savedUri and message before it posts a state.
 */
public final class CaptureViewModel extends ViewModel {
    public final MutableLiveData<Uri> savedUriData = new MutableLiveData<>();
    /**
     * Starts at NOT_READY and changes to READY only when the bound camera reports that it is open.
     */
    public final MutableLiveData<CaptureState> captureStateData = new
            MutableLiveData<>(CaptureState.NOT_READY);

    /**
     * Built from lensFacing on the first bind and reused afterwards, so a later change to
     * lensFacing has no effect while this stays non-null.
     */
    public CameraSelector cameraSelector;

    /**
     * Also read at capture time, where a value of 0 marks the saved image as horizontally
     * reversed.
     */
    public int lensFacing;
    public Preview preview;
    public ImageCapture imageCapture;
    public String message = "";

    public PickedPhoto faceInfo;
    public FaceAttrInfo loadedItem;
    public Uri savedUri;

    /**
     * Set by initCameraProvider; bindToLifecycle2 skips binding while it is null.
     */
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    public final MutableLiveData<CaptureState> getCaptureState(){
        return captureStateData;
    }

    public final MutableLiveData<Uri> getSavedUriData(){
        return savedUriData;
    }

    public final String getMessage(){
        return message;
    }

    public final PickedPhoto getFaceInfo(){
        return faceInfo;
    }

    public final FaceAttrInfo getLoadedItem(){
        return loadedItem;
    }

    public final Uri getSavedUri(){
        return savedUri;
    }

    /**
     * Runs the bind step on the main executor only after the provider future completes, so nothing
     * here waits for the provider.
     */
    public final void initCameraProvider(AppCompatActivity context, PreviewView surfaceProvider) {
        cameraProviderFuture = ProcessCameraProvider.getInstance(context);
        if (null != cameraProviderFuture) {
            cameraProviderFuture.addListener(
                    () -> {
                        retryBind(this, context, surfaceProvider);
                    },
                    ContextCompat.getMainExecutor(context));
        }
    }

    /**
     * Static relay called from the listener lambda; it only forwards to bindToLifecycle2.
     */
    public static final void retryBind(CaptureViewModel viewModel, AppCompatActivity context,
            PreviewView surfaceProvider) {
        viewModel.bindToLifecycle2(context, surfaceProvider);
    }

    /**
     * Creates any missing use case, then rebinds them all. Existing use cases are reused, so their
     * configuration carries over to repeated binds. A bind failure sets ERROR directly, which
     * requires this call to be on the main thread.
     */
    public final void bindToLifecycle2(LifecycleOwner lifecycleOwner, PreviewView surfaceProvider) {
        try {
            ProcessCameraProvider cameraProvider = null;
            if (null != cameraProviderFuture) {
                // Called from the listener, the future is already complete, so get() returns
                // without blocking; its checked exceptions reach the outer catch.
                cameraProvider = cameraProviderFuture.get();
            }
            if (cameraSelector == null) {
                CameraSelector.Builder selectorBuilder = new CameraSelector.Builder();
                selectorBuilder.requireLensFacing(lensFacing);
                cameraSelector = selectorBuilder.build();
            }
            if (null == preview) {
                Preview.Builder previewBuilder = new Preview.Builder();
                previewBuilder.setTargetAspectRatio(0);
                preview = previewBuilder.build();
            }
            if (null == imageCapture) {
                ImageCapture.Builder captureBuilder = new ImageCapture.Builder();
                captureBuilder.setCaptureMode(0);
                captureBuilder.setFlashMode(0);
                imageCapture = captureBuilder.build();
            }
            boolean hasProvider = cameraProvider != null;
            if (hasProvider) {
                try {
                    // Drops earlier bindings so the same use cases can be bound again.
                    cameraProvider.unbindAll();
                    CameraSelector selector = cameraSelector;
                    if (null == selector) {
                        selector = CameraSelector.DEFAULT_FRONT_CAMERA;
                    }
                    Camera cam = cameraProvider.bindToLifecycle(lifecycleOwner, selector, preview, imageCapture);
                    if (null != preview) {
                        // Attaches the view's surface after binding; with a null view the preview
                        // receives no surface.
                        preview.setSurfaceProvider(null != surfaceProvider ? surfaceProvider.getSurfaceProvider() : null);
                    }

                    LiveData<CameraState> cameraState = cam.getCameraInfo().getCameraState();

                    // Observes with lifecycleOwner, so LiveData removes this observer when that
                    // owner is destroyed.
                    cameraState.observe(lifecycleOwner,
                            (Observer<CameraState>) cameraState1 -> {
                                onCameraState(this, cameraState1);
                            });
                } catch (Exception error) {
                    captureStateData.setValue(CaptureState.ERROR);
                }
            }
        } catch (Throwable error) {
            // Rethrows the failure unchanged, including checked exceptions from get(), without
            // wrapping it.
            throw sneakyThrow(error);
        }
    }

    public static final void onCameraState(CaptureViewModel viewModel, CameraState cameraState) {
        viewModel.updateState(cameraState);
    }

    /**
     * Only OPEN changes the published state; the other camera states keep the last value, so an
     * earlier PREVIEW_STOPPED or ERROR remains until the camera reports OPEN.
     */
    public final void updateState(CameraState cameraState) {
        switch (cameraState.getType()) {
            case OPEN:
                captureStateData.setValue(CaptureState.READY);
                break;
            case OPENING:
            case PENDING_OPEN:
            case CLOSING:
            case CLOSED:
            default:
                break;
        }
    }

    public final void setMessage(String arg) {
        message = arg;
    }

    public final void setFaceInfo(PickedPhoto photo) {
        faceInfo = photo;
    }

    public final void setLoadedItem(FaceAttrInfo faceAttrInfo) {
        loadedItem = faceAttrInfo;
    }

    public final void setSavedUri(Uri uri) {
        savedUri = uri;
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    public final void markPreviewStopped() {
        captureStateData.setValue(CaptureState.PREVIEW_STOPPED);
    }

    /**
     * Clears the previous face result, publishes PREVIEW_STOPPED and starts an asynchronous
     * capture. It does nothing if no capture use case was built by a bind.
     */
    public final void saveCapturedPhoto(Context context, MediaKind fromType) {
        faceInfo = null;
        if (null != imageCapture) {
            markPreviewStopped();
            SimpleDateFormat format = new SimpleDateFormat("", Locale.US);
            String currentTime = format.format(System.currentTimeMillis());

            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, currentTime);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH is supported from API 29, so older devices skip the subfolder.
            if (Build.VERSION.SDK_INT > 28) {
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH,
                        "Pictures/" + U.getString(R.string.app_name));
            }

            ImageCapture.Metadata metadata = new ImageCapture.Metadata();
            metadata.setReversedHorizontal(lensFacing == 0);

            ImageCapture.OutputFileOptions.Builder outputBuilder = new ImageCapture.OutputFileOptions.Builder(
                    context.getContentResolver(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            outputBuilder.setMetadata(metadata);
            outputBuilder.build();

            // The callback runs on Kotlin's default dispatcher, which is why every update inside
            // it uses postValue.
            Executor executor = ExecutorsKt.asExecutor(Dispatchers.getDefault());
            ImageCapture.OnImageCapturedCallback callback = new ImageCapture.OnImageCapturedCallback() {
                @Override
                public void onCaptureSuccess(ImageProxy image) {
                    super.onCaptureSuccess(image);

                    String insteredUri = "";
                    try {
                        // JPEG frames are read as bytes directly; other formats are converted to
                        // JPEG at quality 100 first.
                        byte[] photo = null;
                        // 256 is ImageFormat.JPEG
                        if (image.getFormat()== 256) {
                            photo = ImageConverter.getJpegBytes(image);
                        } else {
                            photo = ImageConverter.imageProxyToJpeg(image, null, 100);
                        }

                        Bitmap bmp = BitmapFactory.decodeByteArray(photo, 0, photo.length);
                        Matrix matrix = new Matrix();
                        matrix.setScale(-1, 1);//辅助翻转
                        // Mirrors, then rotates by the remaining turn. A reported rotation of 90
                        // gives a 270 degree rotation, and 0 gives a full 360, leaving only the
                        // mirror.
                        matrix.postRotate(360 - image.getImageInfo().getRotationDegrees());
                        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix,
                                false);

                        // A null insert result throws here and is caught below, leaving the URI
                        // empty so CAPTURE_ERROR is posted.
                        insteredUri = Objects.requireNonNull(MediaStore.Images.Media.insertImage(
                                context.getContentResolver(), bmp,
                                currentTime,
                                currentTime
                        ));

                        bmp.recycle();
                        image.close();
                    } catch (Throwable original) {
                        // a failed save leaves the uri empty and is reported below
                    }

                    String stringUri = insteredUri;
                    // An empty string means decoding, transforming or inserting failed.
                    if (stringUri.length() == 0 ? true : false) {
                        captureStateData.postValue(CaptureState.CAPTURE_ERROR);
                    } else {
                        // The URI is held in a Ref that FaceResultCallback reads when detection
                        // finishes.
                        Ref.ObjectRef<Uri> uriObjectRef = new Ref.ObjectRef<>();
                        Uri imageUri = Uri.parse(stringUri);
                        uriObjectRef.element = imageUri;
                        savedUriData.postValue(uriObjectRef.element);

                        // The source tag is guide_camera for IAP_GUIDE_VIDEO and Camera otherwise;
                        // the boolean is true only for HS_FACE.
                        FaceDetector.INSTANCE.detectFace(context, "",
                                uriObjectRef.element, (fromType == MediaKind.IAP_GUIDE_VIDEO) ?
                                "guide_camera" : "Camera", (fromType == MediaKind.HS_FACE),
                                new FaceResultCallback(CaptureViewModel.this, uriObjectRef));
                    }
                }

                @Override
                public void onError(ImageCaptureException exception) {
                    super.onError(exception);
                    // A failed capture skips saving and face detection entirely.
                    captureStateData.postValue(CaptureState.CAPTURE_ERROR);
                }
            };
            imageCapture.takePicture(executor, callback);

        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
