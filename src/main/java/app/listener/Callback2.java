/*
 * Single-method callback that receives one string value.
 */
package app.listener;

public interface Callback2 {
    void onValue(String gaid);
}
