/*
 * Empty LogFormatter that LogBuilderHolder.Builder.build supplies when none is set.
 */
package app.logger;

public class DefaultFormatter implements LogFormatter {
}
