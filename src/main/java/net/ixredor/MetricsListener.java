/*
 * An interface with two callbacks: record takes a host and a length, and flush takes nothing.
 */
package net.ixredor;

public interface MetricsListener {
	public void record(String host, long length);

	public void flush();
}
