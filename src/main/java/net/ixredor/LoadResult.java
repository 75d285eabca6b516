/*
 * Carries one load's outcome. The constructor copies the result code into both code and
 * resultCode, so the two fields start out equal.
 */
package net.ixredor;

/**
 * The outcome of a load: the request's id, its result code (resultCode holds the same code for
 * callers that read it under that name) and the value it produced.
 */
public class LoadResult<T> {

    public int id;
    public int code;
    public int resultCode;
    public T value;

    public LoadResult(int id, int code) {
        this.id = id;
        this.code = code;
        this.resultCode = code;
    }
}
