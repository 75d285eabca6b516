package app.net.request;

import android.content.Context;

import app.account.store.AccountStore;
import app.db.model.AccountEntry;
import app.request.sign.SignInterceptor;

/**
 * Signs a request with the given account, or with the stored account when none is given.
 */
public class SignedRequestInterceptor extends SignInterceptor {

    public SignedRequestInterceptor(Context context) {
        this(context, null);
    }

    public SignedRequestInterceptor(Context context, AccountEntry account) {
        super(context, account != null ? account : AccountStore.loadAccount(context));
    }
}
