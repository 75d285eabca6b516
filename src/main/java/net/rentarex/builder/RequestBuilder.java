/*
 * Fluent builder contract for a request task. Each raw-typed setter returns a builder for
 * chaining, and build produces the RequestTask.
 */
package net.rentarex.builder;

public interface RequestBuilder<REQUEST, RESULT> {

    RequestBuilder setCallback(RequestCallback callback);

    RequestBuilder setConverter(ResultConverter converter);

    RequestTask build();

    RequestBuilder setParser(ResponseParser parser);

    RequestBuilder setTimeout(int timeout);

    RequestBuilder setUrl(String url);

    RequestBuilder setRequest(REQUEST request);
}
