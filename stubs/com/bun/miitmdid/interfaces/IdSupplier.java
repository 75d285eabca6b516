/*
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid, vendor-distributed oaid_sdk aar), which no
 * registry here serves. Hands out the device identifiers once the SDK has them.
 */
package com.bun.miitmdid.interfaces;

/**
 * Declares only getOAID; the real IdSupplier also has isSupported, getVAID and getAAID.
 */
public interface IdSupplier {
    String getOAID();
}
