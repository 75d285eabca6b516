/*
 * Reads signing credentials out of an AccountEntry: for entries of type 1, title is the secret,
 * url is the app id and summary is the token; any other entry, or null, yields null.
 */
package app.net.params;

import android.content.Context;
import android.text.TextUtils;

import app.account.store.AccountStore;
import app.db.model.AccountEntry;

/**
 * Account info.
 */
public class ResultFields {

    public static String getSecretKey(Context context) {
        return secretOf(AccountStore.loadAccount(context));
    }

    public static String secretOf(AccountEntry user) {
        if (user != null && user.type == 1) {
            return user.title;
        }
        return null;
    }

    public static String appIdOf(AccountEntry user) {
        if (user != null && user.type == 1) {
            return user.url;
        }
        return null;
    }

    public static String tokenOf(AccountEntry user) {
        if (user != null && user.type == 1) {
            return user.summary;
        }
        return null;
    }

    /**
     * An entry counts as bound when its sync status is 4 and its url is non-empty; its type is not
     * checked here.
     */
    public static boolean isBound(AccountEntry user) {
        if (user == null) return false;
        if (user.syncStatus != 4) return false;
        // 有app id
        return !TextUtils.isEmpty(user.url);
    }
}
