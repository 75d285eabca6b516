/*
 * Checks a set of names and an input stream with its path; ValidatorFactory returns
 * DefaultValidator.
 */
package app.validation;

import java.io.IOException;
import java.io.InputStream;

public interface Validator {

    public boolean isValid(final NameSource processes);

    public boolean verifyStream(InputStream inputStream, String path) throws IOException;
}
