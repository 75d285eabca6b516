/*
 * A generic callback: onSuccess receives a LoadResult, and onFailure receives the exception.
 */
package net.ixredor;

public interface ResultCallback<T> {
	public void onSuccess(LoadResult<T> result);
	public void onFailure(Exception e);
}
