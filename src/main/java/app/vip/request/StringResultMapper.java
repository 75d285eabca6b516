/*
 * Turns a raw buy reply into a String through CloudStore.companion.parseBuyResult. buyGood returns
 * that string as its result.
 */
package app.vip.request;

import app.cloud.CloudStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringResultMapper extends Lambda<String> implements Function1<Object, String> {
    public StringResultMapper() {
        super(1);
    }

    @Override
    public final String invoke(Object it) {
        return CloudStore.companion.parseBuyResult(it);
    }

    public static final StringResultMapper INSTANCE = new StringResultMapper();
}
