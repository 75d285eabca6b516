/*
 * Turns the shared BaseInfo object into text with toString() each time it is called.
 */
package app.store;

import app.net.core.base.BaseInfo;

/**
 * The common parameters header of the JSON requests: the base_info object as text.
 */
public final class RequestParams {

    public static String buildParams() {
        return BaseInfo.Companion.getINSTANCES().getBaseInfo().toString();
    }
}
