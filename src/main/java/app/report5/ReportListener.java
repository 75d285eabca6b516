/*
 * Callback for reported events, each identified by an integer event id and carrying a Bundle
 * payload.
 */
package app.report5;

import android.os.Bundle;

import app.ai.picture.MatrixConfig;

public interface ReportListener {

    /**
     * Interface fields are implicitly static and final, so warmUp runs once when the interface is
     * initialized, and the stored value is always true.
     */
    boolean warmedUp = warmUp();

    /**
     * Calls decode repeatedly and discards every result; the return value is fixed.
     */
    static boolean warmUp() {
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        MatrixConfig.decode("");
        return true;
    }

    void onReport(int eventId, Bundle data);
}
