/*
 * Turns a success flag and a response string into a typed result, signalling failure with
 * ApiException.
 */
package net.rentarex.builder;

import app.net.http.ApiException;

public interface ResponseParser<T> {

    T parse(boolean success, String outStr) throws ApiException;

}
