/*
 * Callback receiving an activity and the integer lifecycle state code it just entered.
 */
package app.ui.support;

import android.app.Activity;

public interface ActivityStateListener {
    void onStateChanged(Activity activity, int state);
}
