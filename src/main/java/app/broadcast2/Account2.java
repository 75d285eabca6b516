/*
 * Abstract source of the credentials and ids a settings request needs; subclasses supply every
 * value, with the secondary ids as a list.
 */
package app.broadcast2;

import java.util.List;

/**
 * The account the remote settings are fetched for: app key, account and device ids and token.
 */
public abstract class Account2 {

    public abstract String getAppKey();

    public abstract String getAccountId();

    public abstract String getDeviceKey();

    public abstract String getToken();

    public abstract List<String> getSecondaryIds();
}
