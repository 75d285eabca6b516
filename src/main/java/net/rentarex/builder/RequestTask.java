/*
 * Runnable request: execute runs it, and newBuilder returns a builder keyed by its request type.
 */
package net.rentarex.builder;

public interface RequestTask<T> {

    RequestBuilder<T, ?> newBuilder();

    void execute();

}
