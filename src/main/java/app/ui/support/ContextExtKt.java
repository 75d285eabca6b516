/*
 * Finds the Activity behind a Context by recursively unwrapping ContextWrapper base contexts.
 * Returns null when the chain ends at a context that is neither a wrapper nor an Activity.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextExtKt {
    public static final Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        } else {
            return null;
        }
    }
}
