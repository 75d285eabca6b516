/*
 * Supplies two preference handles through a lazily created singleton. getInstance uses
 * double-checked locking, and the field is volatile so other threads never see a half-built
 * instance. Each getter call builds a new Preference: the white-package flag reads a key looked up
 * in ConfigCache and defaults to -1, and the splash timeout reads "cloud_control.prop" and
 * defaults to 10000 ms.
 */
package app.config5;

import app.cache.key.ConfigCache;
import app.cache.key.DecryptingCache;
import app.cache.key.EncryptedSetting;
import app.config3.AppConfig;
import app.prefs.typed.IntConverter;
import app.prefs.typed.IntValue;
import app.prefs.typed.LongConverter;
import app.prefs.typed.LongValue;
import app.prefs.typed.Preference;

public final class WhitePackageConfig implements AppConfig {

	public volatile static WhitePackageConfig instance = null;
	public WhitePackageConfig() {

	}
	public static WhitePackageConfig getInstance() {

		if (instance == null) {
			synchronized (WhitePackageConfig.class) {
				if (instance == null) {
					instance = new WhitePackageConfig();
				}
			}
		}
		return instance;
	}
	@Override
	public Preference<IntValue> getWhitePackageOption() {
		final String newKey = ConfigCache.INSTANCE.getString("HXJB_WHITE_PACKAGE_ENABLE", AppConfig.class);
		return new DecryptingCache<IntValue>(newKey, new IntValue(-1), IntConverter.INSTANCE);
	}

	@Override
	public Preference<LongValue> getSplashTimeoutOption() {
		return new EncryptedSetting<LongValue>("cloud_control.prop", "splashLoadingTimeoutInMillis", new LongValue(10000L), LongConverter.INSTANCE);
	}
}
