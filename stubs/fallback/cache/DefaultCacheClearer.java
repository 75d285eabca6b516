/*
 * Stand-in for the in-house update SDK's fallback.cache.DefaultCacheClearer (not in this tree, served
 * by no registry): the default CacheClearer that provider/ProviderBase falls back to.
 */
package fallback.cache;

import sdk.CacheClearer;

public class DefaultCacheClearer implements CacheClearer {
}
