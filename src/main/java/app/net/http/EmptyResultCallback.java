/*
 * RequestCallback whose four lifecycle methods do nothing, for requests whose outcome the caller
 * ignores.
 */
package app.net.http;

import net.rentarex.builder.RequestCallback;

public class EmptyResultCallback<T> implements RequestCallback<T> {

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(T data) {

    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onFinish() {

    }

}
