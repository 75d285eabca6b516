/*
 * Receives the face detection result for a saved capture and writes it back into CaptureViewModel.
 * A face counts as found only when the result reports one and gives a non-empty image path. In
 * that case the photo, extra data and saved URI are stored, and then FACE_DETECT_END is posted.
 * Otherwise a message is stored, falling back to a string resource, and FACE_DETECT_ERROR is
 * posted.
 */
package app.camera.capture;

import android.net.Uri;

import com.common.utils.U;
import com.quaterel.qhy.R;

import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto;
import app.core.util.FaceDetectResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class FaceResultCallback extends Lambda implements Function1 {
    public final CaptureViewModel viewModel;
    public final Ref.ObjectRef<Uri> uriRef;

    public FaceResultCallback(CaptureViewModel viewModel, Ref.ObjectRef<Uri> uriRef) {
        // Arity 1 matches the single result argument.
        super(1);
        this.viewModel = viewModel;
        this.uriRef = uriRef;
    }

    @Override
    public Object invoke(Object o) {
        handleFaceResult((FaceDetectResult) o);
        return Unit.INSTANCE;
    }

    public final void handleFaceResult(FaceDetectResult it) {
        if (it.getHasFace()) {
            String path = it.getImagePath();
            int len = path != null ? path.length() : 0;
            if (len > 0) {
                viewModel.setFaceInfo(new PickedPhoto(it.getImagePath(),
                        it.getImagePath(),
                        System.currentTimeMillis()));
                viewModel.setLoadedItem(it.getExtra());
                viewModel.setSavedUri(uriRef.element);
                // The fields are set before posting, so observers can read them when the state
                // arrives.
                viewModel.getCaptureState().postValue(CaptureState.FACE_DETECT_END);
                return;
            }
        }
        String specifier = it.getMessage();
        if (null == specifier) {
            specifier = U.getString(R.string.g7);
        }
        viewModel.setMessage(specifier);
        viewModel.getCaptureState().postValue(CaptureState.FACE_DETECT_ERROR);
    }
}
