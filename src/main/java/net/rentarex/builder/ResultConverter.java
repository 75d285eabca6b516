/*
 * Two-way transform in which encode and decode each return the type they receive, and either may
 * throw.
 */
package net.rentarex.builder;

public interface ResultConverter<E, T> {

    T encode(T data) throws Exception;

    E decode(E data) throws Exception;

}
