/*
 * Holds one process-wide AccountPartApi that can be set only once. A second setApi call fails the
 * compare-and-set and throws AssertionError, even if it passes the same object.
 */
package account.api.holder;

import java.util.concurrent.atomic.AtomicReference;

import app.ai.picture.MatrixConfig;

import org.n.account.parts.api.AccountPartApi;

public class AccountApiHolder {
    public static final AtomicReference<AccountPartApi> api = new AtomicReference<>();

    public static void setApi(AccountPartApi api) {
        if (!AccountApiHolder.api.compareAndSet(null, api)) {
            throw new AssertionError(MatrixConfig.getMatrixValue(""));
        }
    }
}
