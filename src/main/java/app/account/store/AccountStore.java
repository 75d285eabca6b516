/*
 * Caches the stored account in static state guarded by the class lock. helper opens the account
 * database on first use, current holds the entry, and loaded says whether current already reflects
 * the database. loadAccount reads once and then serves the cache, saveAccount and clearAccount
 * write through and update the cache, and refreshAccount with null forces the next read.
 * logoutAndNotify asks the server first and clears locally only after that succeeds.
 */
package app.account.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.db.AccountDbHelper;
import app.db.DatabaseSchema;
import app.db.model.AccountEntry;
import app.login.impl.AccountRequests;
import net.rentarex.builder.RequestCallback;

/**
 * The stored account: kept in the account database, with the current one cached in memory.
 */
public final class AccountStore {

    private static AccountDbHelper helper;
    private static AccountEntry current;
    /**
     * Separates "not read yet" from "read and found none": a null current with loaded true causes
     * no new database read.
     */
    private static boolean loaded;

    private static synchronized SQLiteDatabase database(Context context) {
        if (helper == null) {
            // Uses the application context, so the static helper holds no activity.
            helper = new AccountDbHelper(context.getApplicationContext());
        }
        return helper.getWritableDatabase();
    }

    /** The stored account, read from the database the first time; null when none. */
    public static synchronized AccountEntry loadAccount(Context context) {
        if (!loaded) {
            try {
                current = DatabaseSchema.load(database(context));
            } catch (Exception e) {
                // A failed read is treated as no account and still sets loaded, so it is not
                // retried until refreshAccount(null).
                current = null;
            }
            loaded = true;
        }
        return current;
    }

    public static AccountEntry getCurrentAccount(Context context) {
        return loadAccount(context);
    }

    /** Signed in when an account is stored (any sign-in, the silent device one included). */
    public static boolean isLoggedIn(Context context) {
        return loadAccount(context) != null;
    }

    /** Saves the entry; current also makes it the in-memory current account. */
    public static synchronized void saveAccount(Context context, AccountEntry entry, boolean current) {
        if (entry == null) {
            return;
        }
        try {
            // A failed write is ignored, and with current true the cache is updated whatever the
            // write's outcome.
            DatabaseSchema.save(database(context), entry);
        } catch (Exception e) {
        }
        if (current) {
            AccountStore.current = entry;
            loaded = true;
        }
    }

    /** Replaces the cached account with the given one, or re-reads the database when it is null. */
    public static synchronized void refreshAccount(Context context, AccountEntry entry) {
        if (entry == null) {
            // Drops the cache so the next loadAccount reads the database again.
            loaded = false;
            current = null;
            return;
        }
        saveAccount(context, entry, true);
    }

    public static synchronized void clearAccount(Context context) {
        try {
            DatabaseSchema.clear(database(context));
        } catch (Exception e) {
        }
        current = null;
        // Sets loaded with no account, so later loads return null without reading the database.
        loaded = true;
    }

    /**
     * Signs the stored account out on the server; on success the local account is cleared and the
     * callback gets the signed-out account's name.
     */
    public static void logoutAndNotify(final Context context, final RequestCallback<String> callback) {
        // On error the local account is left as it is. A null callback is allowed at every step.
        new AccountRequests(context).logout(new RequestCallback<AccountEntry>() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) callback.onError(code, message);
            }

            @Override
            public void onFinish() {
                if (callback != null) callback.onFinish();
            }

            @Override
            public void onStart() {
                if (callback != null) callback.onStart();
            }

            @Override
            public void onSuccess(AccountEntry result) {
                // Read before clearAccount so the signed-out account's name can still be passed
                // on; it is null when no account was stored.
                AccountEntry old = loadAccount(context);
                clearAccount(context);
                if (callback != null) callback.onSuccess(old != null ? old.accountName : null);
            }
        });
    }
}
