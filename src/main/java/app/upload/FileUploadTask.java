/*
 * Sets up a BatchUploader for type code 5. The key and endpoint come straight from MatrixConfig,
 * and the prefix is the app key followed by two more MatrixConfig values; each create() call
 * builds a fresh instance.
 */
package app.upload;

import app.report.util.SdkUtils;
import app.ai.picture.MatrixConfig;

public class FileUploadTask extends BatchUploader {

    public static FileUploadTask create() {
        return new FileUploadTask();
    }

    @Override
    public int getType() {
        return 5;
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
