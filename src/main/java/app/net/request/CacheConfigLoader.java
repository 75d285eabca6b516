/*
 * Overrides only the body step: the response data is ignored and the result is the account
 * AccountStore loads with appContext. The answer therefore reflects local storage rather than the
 * server's reply.
 */
package app.net.request;

import android.content.Context;

import app.account.store.AccountStore;
import app.db.model.AccountEntry;
import app.net.http.ApiException;
import app.net.http.JsonResponseParser;

/**
 * Checks a response's status and answers the stored account (for requests that return no
 * account, such as sign-out).
 */
public class CacheConfigLoader extends JsonResponseParser<AccountEntry> {

    public CacheConfigLoader(Context context) {
        super(context);
    }

    @Override
    public AccountEntry parseBody(String data) throws ApiException {
        return AccountStore.loadAccount(appContext);
    }
}
