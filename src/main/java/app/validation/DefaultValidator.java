/*
 * Decides whether any name from a NameSource equals one of seven values read from MatrixConfig,
 * logging the source first. verifyStream returns true for any input.
 */
package app.validation;

import android.util.Log;

import app.ai.picture.MatrixConfig;

import java.io.IOException;
import java.io.InputStream;

public class DefaultValidator implements Validator {

    @Override
    public boolean isValid(final NameSource processes) {

        // The NameSource is appended through its toString.
        Log.w(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue("") + processes);

        // Returns true on the first name that matches any value, so an empty list gives false.
        for (final String name : processes.getNames()) {

            if (name.equals(MatrixConfig.getMatrixValue(""))) {

                return true;
            }

            if (name.equals(MatrixConfig.getMatrixValue(""))) {

                return true;
            }

            if (name.equals(MatrixConfig.getMatrixValue(""))) {

                return true;
            }

            if (name.equals(MatrixConfig.getMatrixValue(""))) {

                return true;
            }

            if (name.equals(MatrixConfig.getMatrixValue(""))) {

                return true;
            }

            if (name.equals(MatrixConfig.getMatrixValue(""))) {

                return true;
            }

            if (name.equals(MatrixConfig.getMatrixValue(""))) {

                return true;
            }
        }

        return false;
    }

    @Override
    public boolean verifyStream(final InputStream is, final String path) throws IOException {

        return true;
    }
}
