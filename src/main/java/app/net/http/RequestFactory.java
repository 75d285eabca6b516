/*
 * Returns a new OkHttpExecutor as the RequestTask on every call.
 */
package app.net.http;

import android.content.Context;

import net.rentarex.builder.RequestTask;

public class RequestFactory {

    public static <T> RequestTask createExecutor(Context context) {
        return new OkHttpExecutor(context);
    }

}
