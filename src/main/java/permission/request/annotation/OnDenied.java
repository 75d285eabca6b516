/*
 * Runtime-retained method marker. PermissionProxyActivity passes it to
 * PermissionUtils.invokeCallbacks, with code 0, when some permissions were denied but not
 * permanently.
 */
package permission.request.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method that receives this permission request result; value is the request code.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnDenied {
    int value();
}
