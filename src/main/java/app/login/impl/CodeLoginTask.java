/*
 * Logs in with a code from the restored Bundle, using login kind 9, and stores the returned
 * account via insert2 before reporting success. performPrepare is empty, and restoreState starts
 * the request.
 */
package app.login.impl;

import android.os.Bundle;

import ai.picture.Integervalues;
import app.login.ContextProvider;
import app.login.LoginListener;
import app.login.LoginSession;
import app.db.model.AccountEntry;
import net.rentarex.builder.RequestCallback;

public class CodeLoginTask extends LoginSession {
    static {
        Integervalues.getMatrixValue("");
    }

    public CodeLoginTask(ContextProvider provider, int loginInitType) {
        super(provider, loginInitType);
    }

    @Override
    public void performPrepare(final LoginListener listener) {

    }

    @Override
    public void restoreState(Bundle args, final LoginListener listener) {
        if (listener != null){
            listener.onPrePrepare(loginType);
        }
        // Null args report onPrepareFinish right after onPrePrepare and send no request.
        if(args == null) {
            if (listener != null){
                listener.onPrepareFinish();
            }
            return;
        }
        // A missing key yields null, which is sent on unchecked.
        String code = args.getString(Integervalues.getMatrixValue(""));
        // Differs from AutoLoginTask only in the kind value passed here and in forwarding the
        // server's errorCode unchanged.
        new AccountRequests(provider.getContext()).loginByCode(code, 9, new RequestCallback<AccountEntry>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginFailed(errorCode, errorMessage);
                }
            }

            @Override
            public void onSuccess(AccountEntry account) {
                // The account is stored before onPrepareFinish and onLoginSuccess run.
                account.insert2(provider.getContext(), true);
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(account);
                }
            }

            @Override
            public void onStart() {
                if (listener != null){
                    listener.onPreLogin(loginType);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
