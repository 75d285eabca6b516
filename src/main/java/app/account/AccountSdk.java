/*
 * Holds the account setup in two static slots. instance is the builder that getOrCreate hands out
 * and the chained setters fill; committed is what the static getters read. Nothing set on the
 * builder reaches getChannel, getConfig, getStorage or getAppKey until commit() runs, and before
 * that they all return null.
 */
package app.account;

import android.content.Context;

import app.login.BundleCallback;
import app.login.FailureCallback;
import app.login.LoginConfig;
import app.login.LoginStub;

/**
 * The account part's setup: the login configuration, the error and event sinks, the app key and
 * the listener, set once through getOrCreate(context)...commit() and read statically afterwards.
 */
public final class AccountSdk {

    private static AccountSdk instance;
    /**
     * Null until commit(). Each getter reads it once into a local, so the null check and the field
     * read use the same object.
     */
    private static AccountSdk committed;

    public final Context context;
    private LoginConfig channel;
    private FailureCallback storage;
    private BundleCallback config;
    private String appKey;
    private LoginStub listener;

    private AccountSdk(Context context) {
        // Keeps only the application context, so the static instance does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later calls return the same builder whatever
     * context they pass.
     */
    public static synchronized AccountSdk getOrCreate(Context context) {
        if (instance == null) {
            instance = new AccountSdk(context);
        }
        return instance;
    }

    public AccountSdk config(LoginConfig loginConfig) {
        // config(...) fills channel, which is the value getChannel returns and isSupported tests.
        this.channel = loginConfig;
        return this;
    }

    public AccountSdk setStorage(FailureCallback failureCallback) {
        this.storage = failureCallback;
        return this;
    }

    public AccountSdk setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public AccountSdk setConfig(BundleCallback bundleCallback) {
        this.config = bundleCallback;
        return this;
    }

    public AccountSdk setListener(LoginStub listener) {
        this.listener = listener;
        return this;
    }

    /** Makes the settings visible to the static getters. */
    public void commit() {
        // Locks on the class, the same lock getOrCreate takes.
        synchronized (AccountSdk.class) {
            committed = this;
        }
    }

    /** The login configuration, or null before commit(). */
    public static LoginConfig getChannel() {
        AccountSdk sdk = committed;
        return sdk != null ? sdk.channel : null;
    }

    /** The event sink (results and reports), or null. */
    public static BundleCallback getConfig() {
        AccountSdk sdk = committed;
        return sdk != null ? sdk.config : null;
    }

    /** The error sink of API failures, or null. */
    public static FailureCallback getStorage() {
        AccountSdk sdk = committed;
        return sdk != null ? sdk.storage : null;
    }

    public static String getAppKey() {
        AccountSdk sdk = committed;
        return sdk != null ? sdk.appKey : null;
    }

    /** True once the SDK has been set up with a login configuration. */
    public static boolean isSupported() {
        return getChannel() != null;
    }
}
