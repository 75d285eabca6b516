/*
 * Builds an AccountEntry of signing credentials from the current SessionState rather than from the
 * response text. It fills url, summary and title, the same fields SignInterceptor reads as app id,
 * token and secret.
 */
package app.request.sign;

import android.content.Context;
import android.text.TextUtils;

import app.ai.picture.MatrixConfig;
import app.account.store.AccountStore;
import app.db.model.AccountEntry;
import app.net.http.ApiException;
import app.net.http.JsonResponseParser;
import app.net.request.SessionState;

import java.util.Map;

/**
 * Get params request entry.
 */
public class AuthParamBuilder extends JsonResponseParser<AccountEntry> {

    public AuthParamBuilder(Context context) {
        super(context);
    }

    @Override
    public AccountEntry parseBody(String response)
            throws ApiException {
        AccountEntry entry = new AccountEntry();
        Map<String, String> headers = SessionState.getInstance().getHeaders();
        if (headers != null) {
            entry.url = headers.get(MatrixConfig.getMatrixValue(""));
        }
        String accessToken = SessionState.getInstance().getAccessToken();
        String sessionId = SessionState.getInstance().getSessionId();
        // An empty access token leaves summary at its default.
        if (!TextUtils.isEmpty(accessToken)) {
            entry.summary = accessToken;
        }
        String title = sessionId;
        // Only a null session id falls back to the stored account's title; an empty string is kept
        // as is. If neither exists, title stays null.
        if (title == null) {
            AccountEntry storedEntry = AccountStore.loadAccount(this.appContext);
            if (storedEntry != null) {
                String storedTitle = storedEntry.title;
                if (storedTitle != null) {
                    title = storedTitle;
                }
            }
        }
        entry.title = title;
        return entry;
    }
}
