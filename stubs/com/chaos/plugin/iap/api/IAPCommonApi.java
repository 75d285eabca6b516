/*
 * Stand-in for the Chaos H5 IAP plugin (com.chaos.plugin.iap, a maker SDK), which no registry here
 * serves. Holds the callback type shared by the IAP APIs.
 */
package com.chaos.plugin.iap.api;

import com.chaos.plugin.iap.model.IAPResult;

public interface IAPCommonApi {
    interface IAPCallback {
        void onResult(IAPResult result);
    }
}
