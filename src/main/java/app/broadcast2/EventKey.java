/*
 * The constants carry no fields, so only their name and ordinal tell them apart.
 */
package app.broadcast2;

/**
 * The event keys {@link ConfigKeys} knows, and UNKNOWN for any other key text.
 */
public enum EventKey {
    KEY_C, KEY_D, KEY_E, KEY_F, KEY_G, KEY_H, KEY_I, KEY_J, KEY_K, KEY_L, KEY_M, UNKNOWN
}
