/*
 * Stand-in for the in-house update SDK's sdk.update.config.UpdateConfig (not in this tree, served by
 * no registry): only the type that provider/ProviderBase names; no member of it is called.
 */
package sdk.update.config;

public class UpdateConfig {
}
