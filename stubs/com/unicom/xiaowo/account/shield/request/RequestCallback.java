/*
 * Stand-in for the China Unicom account shield SDK (com.unicom.xiaowo.account.shield, bundled in
 * carrier login SDKs), which no registry here serves; the tree holds its auth/* classes only.
 * Answer of one gateway request: status 0 with the reply body, or an error status and message.
 */
package com.unicom.xiaowo.account.shield.request;

public interface RequestCallback {
    void onResult(int status, String result);
}
