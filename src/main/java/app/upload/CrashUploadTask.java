/*
 * Sets up a BatchUploader for type code 6. The prefix joins the app key with two MatrixConfig
 * values, and the key and endpoint are each read from MatrixConfig; create() returns a new
 * instance on every call.
 */
package app.upload;

import app.report.util.SdkUtils;
import app.ai.picture.MatrixConfig;

public class CrashUploadTask extends BatchUploader {

    public static CrashUploadTask create() {
        return new CrashUploadTask();
    }

    @Override
    public String getEndpoint() {
        return MatrixConfig.getMatrixValue("");
    }

    @Override
    public int getType() {
        return 6;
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
