/*
 * Holds logging settings copied from a Builder. The Builder starts with two methods shown, offset
 * 0, thread info on and the tag "PRETTY_LOGGER"; callers change its public fields and then call
 * build, which fills a missing formatter and copies everything here.
 */
package app.logger;

public class LogBuilderHolder {

    int methodCount;
    int methodOffset;
    boolean showThreadInfo;
    LogFormatter formatter;
    String tag;

    public LogBuilderHolder(Builder builder) {
        // Throws NullPointerException before any field is read from a null builder.
        Preconditions.checkNotNull(builder);
        this.formatter = builder.formatter;
        this.methodCount = builder.methodCount;
        this.methodOffset = builder.methodOffset;
        this.showThreadInfo = builder.showThreadInfo;
        this.tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public int methodCount;
        public int methodOffset;
        public boolean showThreadInfo;
        public LogFormatter formatter;
        public String tag;

        public Builder() {
            methodCount = 2;
            methodOffset = 0;
            showThreadInfo = true;
            tag = "PRETTY_LOGGER";
        }

        public LogBuilderHolder build() {
            // A null formatter is replaced, so a built holder always has one.
            if (formatter == null) {
                formatter = new DefaultFormatter();
            }
            return new LogBuilderHolder(this);
        }
    }
}
