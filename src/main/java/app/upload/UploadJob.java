/*
 * Base contract in which each uploader supplies a numeric type, a prefix and a key.
 */
package app.upload;

public abstract class UploadJob {

    public abstract int getType();

    public abstract String getPrefix();

    public abstract String getKey();
}
