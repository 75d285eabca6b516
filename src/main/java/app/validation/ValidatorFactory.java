/*
 * Each createValidator call returns a new DefaultValidator instance.
 */
package app.validation;

public class ValidatorFactory {

    public ValidatorFactory() {

    }

    public static Validator createValidator() {
        return new DefaultValidator();
    }
}
