/*
 * LogObject whose constructor builds a default LogBuilderHolder and discards the result.
 */
package app.logger;

public class DefaultLogger implements LogObject {

    public DefaultLogger() {
        LogBuilderHolder.newBuilder()
                .build();

    }
}
