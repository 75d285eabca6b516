/*
 * Supplies the list of names that Validator.isValid checks.
 */
package app.validation;

import java.util.List;

public interface NameSource {

    public List<String> getNames();
}
