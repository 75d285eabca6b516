package app.item;

import app.datastore.DataStoreHelper;

/**
 * Stores a boolean flag through DataStoreHelper.
 */
public final class FlagPreferences {
    public static final FlagPreferences instance = new FlagPreferences();

    /**
     * Checks if the flag is enabled.
     *
     * @return true if flag is enabled, default is false
     */
    public final boolean isEnabled() {
        String key = "";
        return DataStoreHelper.INSTANCE.readBoolean(key, false);
    }

    /**
     * Sets the flag state.
     *
     * @param value Whether to enable the flag
     */
    public final void setEnabled(boolean value) {
        String key = "";
        DataStoreHelper.INSTANCE.saveBoolean(key, value);
    }
}
