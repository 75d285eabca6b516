/*
 * Lists the states of the capture screen, from camera binding through photo saving to face
 * detection results.
 */
package app.camera.capture;

public enum CaptureState {
    ERROR,
    NOT_READY,
    READY,
    PREVIEW_STOPPED,
    CAPTURE_ERROR,
    FACE_DETECT_START,
    FACE_DETECT_END,
    FACE_DETECT_ERROR,
    ;

    /**
     * Returns a new array in declaration order on each call.
     */
    public static final CaptureState[] allStates() {
        return new CaptureState[]{ERROR, NOT_READY, READY, PREVIEW_STOPPED, CAPTURE_ERROR, FACE_DETECT_START,
                FACE_DETECT_END, FACE_DETECT_ERROR};
    }
}
