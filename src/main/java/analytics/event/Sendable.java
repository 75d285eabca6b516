/*
 * A single-method contract for events that deliver themselves when send is called.
 */
package analytics.event;

public interface Sendable {
    void send();
}
