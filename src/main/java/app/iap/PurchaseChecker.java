/*
 * Reads one int from a named preferences file; nothing here writes it.
 */
package app.iap;

import android.content.Context;

/**
 * Purchase counts of single goods, kept in a preferences file under the goods id.
 */
public final class PurchaseChecker {

    private PurchaseChecker() {
    }

    /** How many times the goods under key was bought; defValue when nothing is stored. */
    public static int queryPurchaseCount(String name, Context context, String key, int defValue) {
        // name selects the file and key the entry; defValue comes back when the key is absent.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getInt(key, defValue);
    }
}
