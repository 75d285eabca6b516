/*
 * Supplies a Context to code that needs one without holding it directly.
 */
package app.pay.api;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
