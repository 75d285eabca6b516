/*
 * Base class for objects that receive the outcome of a permission request. Subclasses must handle
 * grant and denial; the other three hooks do nothing unless overridden.
 */
package permission.request;

public abstract class PermissionCallback {
    /**
     * A nonzero value makes PermissionRequest skip onGranted, and skip onDenied after
     * onPermanentlyDenied has run.
     */
    public int resultCode = 0;

    public int getResultCode() {
        return resultCode;
    }

    public abstract void onGranted(String[] permission);

    public void onPermanentlyDenied(String[] permissions) {
        //not-impleted
    }


    public void onExplainDenial(final PermissionRationale rationale) {
        //not-impleted
    }

    public abstract void onDenied(String[] permissions);

    public void onRationale(final PermissionRationale rationale) {
        //not-impleted
    }
}
