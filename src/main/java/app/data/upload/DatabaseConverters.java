/*
 * Declares no required converter classes; requiredConverters always returns an empty list.
 */
package app.data.upload;

import java.util.Collections;
import java.util.List;

public final class DatabaseConverters implements ConverterMarker {
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }
}
