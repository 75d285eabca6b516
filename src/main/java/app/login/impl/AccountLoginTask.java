/*
 * Logs an account in by one of three routes: a password, a session code, or binding the device to
 * an account already stored. restoreState saves the Bundle that performPrepare later reads to
 * choose between password and session login, while login goes straight to device binding. Each
 * route calls AccountRequests with a RequestCallback that reports onPreLogin on start, then
 * onPrepareFinish followed by either onLoginFailed or onLoginSuccess.
 */
package app.login.impl;

import android.os.Bundle;
import android.text.TextUtils;

import ai.picture.Integervalues;
import app.account.store.AccountStore;
import app.login.ContextProvider;
import app.login.LoginListener;
import app.login.LoginSession;
import app.db.model.AccountEntry;
import net.rentarex.builder.RequestCallback;

public class AccountLoginTask extends LoginSession {
    /**
     * Set when a password login succeeds. If still null before device binding, it is loaded from
     * AccountStore, so binding reuses the last account.
     */
    public AccountEntry loginAccount;
    /**
     * The Bundle saved by restoreState. While it is still null, performPrepare finishes without
     * sending any request.
     */
    public Bundle args;

    static {
        Integervalues.getMatrixValue("");
    }

    public AccountLoginTask(ContextProvider provider, int loginInitType) {
        super(provider, loginInitType);
    }

    @Override
    public void login(String deviceId, LoginListener listener) {
        // Passes cached as false, so a successful bind is written through insert2.
        loginWithCachedAccount(deviceId, false, listener);
    }

    @Override
    public void restoreState(Bundle args, LoginListener listener) {
        this.args = args;
        super.restoreState(args, listener);
    }

    @Override
    public void performPrepare(final LoginListener listener) {
        // onPrePrepare is reported first whenever a listener is set, even if no request follows.
        if (listener != null){
            listener.onPrePrepare(loginType);
        }

        if (args == null) {
            if (listener != null){
                listener.onPrepareFinish();
            }
            return;
        }

        String account = args.getString(Integervalues.getMatrixValue(""));
        String password = args.getString(Integervalues.getMatrixValue(""));
        // A non-empty account picks password login even if a code is also present. Otherwise a
        // non-empty code picks session login, and with neither, preparation just finishes.
        if (!TextUtils.isEmpty(account)) {
            loginWithPassword(account, password, listener);
        } else {
            String code = args.getString(Integervalues.getMatrixValue(""));
            boolean cached = args.getBoolean(Integervalues.getMatrixValue(""));
            if (!TextUtils.isEmpty(code)) {
                loginWithSession(code, cached, listener);
            } else if (listener != null) {
                listener.onPrepareFinish();
            }
        }
    }

    public final void loginWithPassword(String account, String password, LoginListener listener) {
        // On success only loginAccount is updated; unlike the session and binding routes, this
        // path does not call insert2.
        new AccountRequests(provider.getContext()).loginByAuthToken(account, loginType, Integervalues.getMatrixValue(""), password, new RequestCallback<AccountEntry>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginFailed(errorCode, errorMessage);
                }
            }

            @Override
            public void onSuccess(AccountEntry account) {
                loginAccount = account;

                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(account);
                }
            }

            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPreLogin(loginType);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Verifies the session code. The cached flag from the Bundle is forwarded to the request, and
     * when it is false the returned account is stored via insert2 before listeners hear of the
     * success.
     */
    public final void loginWithSession(final String session, final boolean cached, final LoginListener listener) {
        new AccountRequests(provider.getContext()).requestVerifyCode(session, cached, loginType,
                Integervalues.getMatrixValue(""), new RequestCallback<AccountEntry>() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if (listener != null) {
                            listener.onPrepareFinish();
                            listener.onLoginFailed(errorCode, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(AccountEntry account) {
                        if (!cached) {
                            account.insert2(provider.getContext(), true);
                        }

                        if (listener != null) {
                            listener.onPrepareFinish();
                            listener.onLoginSuccess(account);
                        }
                    }

                    @Override
                    public void onStart() {
                        if (listener != null) {
                            listener.onPreLogin(loginType);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Reports onPrePrepare itself, because this path is entered from login rather than from
     * performPrepare.
     */
    public void loginWithCachedAccount(String deviceId, final boolean cached, final LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(loginType);
        }
        if (loginAccount == null) {
            // Loaded only when no account is held yet, so an account from an earlier password
            // login in this task takes precedence.
            loginAccount = AccountStore.loadAccount(provider.getContext());
        }
        new AccountRequests(provider.getContext()).bindDevice(loginAccount, deviceId, cached, loginType,
                new RequestCallback<AccountEntry>() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if (listener != null) {
                            listener.onPrepareFinish();
                            listener.onLoginFailed(errorCode, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(AccountEntry account) {
                        // A cached bind skips insert2 and leaves stored data untouched.
                        if (!cached) {
                            account.insert2(provider.getContext(), true);
                        }

                        if (listener != null) {
                            listener.onPrepareFinish();
                            listener.onLoginSuccess(account);
                        }
                    }

                    @Override
                    public void onStart() {
                        if (listener != null) {
                            listener.onPreLogin(loginType);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
