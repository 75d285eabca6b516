/*
 * LogAdapter that appends each logged object to the public items list, throwing
 * NullPointerException on null.
 */
package app.logger;

import java.util.ArrayList;
import java.util.List;

public class ListLogAdapter implements LogAdapter {

    private final ThreadLocal<String> localTag = new ThreadLocal<>();
    public final List<LogObject> items = new ArrayList<>();

    @Override
    public void log(LogObject object) {
        items.add(Preconditions.checkNotNull(object));
    }
}
