/*
 * Receives a request's lifecycle events: start, a typed success result, an error code with a
 * message, and finish.
 */
package net.rentarex.builder;

public interface RequestCallback<T> {

    void onError(int code, String message);

    void onFinish();

    void onStart();

    void onSuccess(T result);
}
