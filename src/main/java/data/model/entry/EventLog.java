/*
 * Carries no state of its own; the fixed serialVersionUID lets stored instances be read back.
 */
package data.model.entry;

import java.io.Serializable;

/**
 * One event of the older stored-event format, read back from its files by the event store.
 */
public class EventLog implements Serializable {
    private static final long serialVersionUID = 1L;
}
