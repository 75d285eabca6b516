package app.net;

import kotlin.jvm.internal.Intrinsics;

/**
 * 请求异常，手动创建抛出
 *
 */

public final class RequestException extends Exception {

    public int code;
    public String message;

    public RequestException(final String message) {
        Intrinsics.checkNotNullParameter(message, p.w.a.a.a.a.a(""));
        this.message = message;
    }

    public RequestException(int code, final String message) {
        this(message);
        Intrinsics.checkNotNullParameter(message, p.w.a.a.a.a.a(""));
        this.code = code;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(p.w.a.a.a.a.a(""));
        sb.append(this.code);
        sb.append(p.w.a.a.a.a.a(""));
        sb.append(this.message);
        sb.append(p.w.a.a.a.a.a(""));
        return sb.toString();
    }

}
