/*
 * Three upload states; allStatuses returns a new array in declaration order.
 */
package app.data.upload;

public enum UploadStatus {
    Success,
    Progress,
    Fail;

    UploadStatus() {
    }

    public static final UploadStatus[] allStatuses() {
        return new UploadStatus[]{Success, Progress, Fail};
    }
}
