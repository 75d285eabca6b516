/*
 * Upload queue with type code 1. Its prefix, the EventStore slot, joins the app key with two
 * MatrixConfig values, and its key, also from MatrixConfig, names the handler thread.
 */
package app.upload;

import app.report.util.SdkUtils;
import app.ai.picture.MatrixConfig;

public class AlbumUploadQueue extends UploadQueue {

    public static AlbumUploadQueue create() {
        return new AlbumUploadQueue();
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getPrefix() {
        return SdkUtils.getAppKey() + MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("");
    }

    @Override
    public String getKey() {
        return MatrixConfig.getMatrixValue("");
    }
}
