package app.cache.key;

import android.app.Application;

import app.ai.picture.MatrixConfig;
import app.broadcast2.Account2;
import app.services.BuildInfo;

import java.util.List;

/**
 * Provides configuration values for statistics and tracking.
 *
 * <p>This class implements the Account2 interface to supply the statistics
 * framework with necessary identification keys. It combines a prefix,
 * the device's OAID, and a suffix to create unique identifiers.</p>
 *
 * @property application Application context for accessing device information
 */
public final class ConfigProvider extends Account2 {
    public final Application application;

    /**
     * Creates a new configuration provider with the specified application context.
     *
     * @param application The application context
     */
    public ConfigProvider(Application application) {
        this.application = application;
    }

    /**
     * Gets the application key for statistics tracking.
     *
     * @return A unique application identifier
     */
    @Override
    public String getAppKey() {
        StringBuilder sb = new StringBuilder();
        sb.append(MatrixConfig.getMatrixValue(""));
        BuildInfo buildInfo = BuildInfo.LOCATOR.get();
        sb.append(buildInfo.getOaid(this.application));
        sb.append(MatrixConfig.getMatrixValue(""));
        return sb.toString();
    }

    /**
     * Gets the account identifier for statistics tracking.
     *
     * @return A unique account identifier
     */
    @Override
    public String getAccountId() {
        StringBuilder sb = new StringBuilder();
        sb.append(MatrixConfig.getMatrixValue(""));
        BuildInfo buildInfo = BuildInfo.LOCATOR.get();
        sb.append(buildInfo.getOaid(this.application));
        sb.append(MatrixConfig.getMatrixValue(""));
        return sb.toString();
    }

    /**
     * Gets the device identifier for statistics tracking.
     *
     * @return A unique device identifier
     */
    @Override
    public String getDeviceKey() {
        StringBuilder sb = new StringBuilder();
        sb.append(MatrixConfig.getMatrixValue(""));
        BuildInfo buildInfo = BuildInfo.LOCATOR.get();
        sb.append(buildInfo.getOaid(this.application));
        sb.append(MatrixConfig.getMatrixValue(""));
        return sb.toString();
    }

    /**
     * Gets the authentication token for statistics tracking.
     *
     * @return An authentication token
     */
    @Override
    public String getToken() {
        StringBuilder sb = new StringBuilder();
        sb.append(MatrixConfig.getMatrixValue(""));
        BuildInfo buildInfo = BuildInfo.LOCATOR.get();
        sb.append(buildInfo.getOaid(this.application));
        sb.append(MatrixConfig.getMatrixValue(""));
        return sb.toString();
    }

    /**
     * Gets secondary IDs for statistics tracking.
     *
     * @return Null as this implementation doesn't provide secondary IDs
     */
    @Override
    public List<String> getSecondaryIds() {
        return null;
    }
}
