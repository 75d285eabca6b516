/*
 * Stand-in for the Shuzilm device-ID SDK (cn.shuzilm.core, vendor-distributed aar + native
 * library), which no registry here serves. Receives the query ID once the service issues one.
 */
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
