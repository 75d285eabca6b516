/*
 * Upload queue with type code 0. Its prefix joins the app key with two MatrixConfig values and
 * picks the EventStore slot, and its MatrixConfig key names the queue's handler thread.
 */
package app.upload;

import app.report.util.SdkUtils;
import app.ai.picture.MatrixConfig;

public class DefaultUploadQueue extends UploadQueue {

    public static DefaultUploadQueue create() {
        return new DefaultUploadQueue();
    }

    @Override
    public String getKey() {
        return MatrixConfig.getMatrixValue("");
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String getPrefix() {
        return SdkUtils.getAppKey() + MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("");
    }
}
