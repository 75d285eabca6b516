/*
 * Holds the string keys used to pass position and source type through intents.
 */
package app.intent;

public final class IntentKeys {
    public static final String positionKey = "position";
    public static final String fromTypeKey = "from_type";

    public static final String getPositionKey() {
        return positionKey;
    }

    public static final String getFromTypeKey() {
        return fromTypeKey;
    }
}
