/*
 * Stand-in for the in-house update SDK's sdk.SettingsProvider (not in this tree, served by no registry): only
 * the type that provider/ProviderBase names; no member of it is called.
 */
package sdk;

public interface SettingsProvider {
}
