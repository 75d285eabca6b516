/*
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid, vendor-distributed oaid_sdk aar), which no
 * registry here serves. Told whether the device supports the identifiers, with their supplier.
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
