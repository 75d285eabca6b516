/*
 * Mutable holder of the signed-in account's columns. insert2 persists it through AccountStore.
 */
package app.db.model;

import android.content.Context;

import app.account.store.AccountStore;

/**
 * The signed-in account: who it is (accountName), its token, and the signing values the server
 * issued (url = app id, title = secret, summary = access token). state is the login type it came
 * from (8 phone, 9 WeChat, 11 device).
 */
public class AccountEntry {

    public String accountName;
    public String token;
    public int type;
    public String title;
    public String url;
    public String summary;
    public int syncStatus;
    public int state;

    /**
     * Saves this entry as the stored account; current also makes it the in-memory current one.
     */
    public void insert2(Context context, boolean current) {
        // Delegates entirely to AccountStore.saveAccount, passing this entry and the current flag.
        AccountStore.saveAccount(context, this, current);
    }

    /**
     * True when only the device (silent) sign-in has finished: no phone or WeChat sign-in yet.
     */
    public boolean isFinished() {
        // For example, state 11 gives true and 8 or 9 gives false; any other value, including the
        // default 0, also gives true.
        return state != 8 && state != 9;
    }
}
