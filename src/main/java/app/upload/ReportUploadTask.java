/*
 * Sets up a BatchUploader for type code 4. The prefix joins the app key with two MatrixConfig
 * values, and the key and endpoint are each read from MatrixConfig; every create() call yields a
 * new instance.
 */
package app.upload;

import app.report.util.SdkUtils;
import app.ai.picture.MatrixConfig;

public class ReportUploadTask extends BatchUploader {

    public static ReportUploadTask create() {
        return new ReportUploadTask();
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public String getPrefix() {
        return SdkUtils.getAppKey() + MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("");
    }

    @Override
    public String getKey() {
        return MatrixConfig.getMatrixValue("");
    }

    @Override
    public String getEndpoint() {
        return MatrixConfig.getMatrixValue("");
    }
}
