/*
 * Holds one request's settings. The builder fills them, and OkHttpExecutor and the response
 * callbacks read them directly; interceptors stays null until a converter is added.
 */
package app.net.http;

import java.util.List;

import net.rentarex.builder.RequestBuilder;
import net.rentarex.builder.RequestCallback;
import net.rentarex.builder.RequestTask;
import net.rentarex.builder.ResponseParser;
import net.rentarex.builder.ResultConverter;

public abstract class RequestBase<T> implements RequestBuilder<T, Object> {

    public String url;
    public T body;
    public int method;
    public RequestCallback callback;
    public ResponseParser parser;
    public List<ResultConverter> interceptors;
    public RequestTask executor;

    public RequestBase(RequestTask executor) {
        this.executor = executor;
    }

}
