/*
 * Sets up a BatchUploader for type code 7. The prefix is the app key plus two MatrixConfig values,
 * and the key and endpoint are single MatrixConfig lookups; create() returns a new object each
 * time.
 */
package app.upload;

import app.report.util.SdkUtils;
import app.ai.picture.MatrixConfig;

public class MediaUploadTask extends BatchUploader {

    public static MediaUploadTask create() {
        return new MediaUploadTask();
    }

    @Override
    public String getEndpoint() {
        return MatrixConfig.getMatrixValue("");
    }

    @Override
    public int getType() {
        return 7;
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
