/*
 * Value holder for one upload: it counts its events across both lists and serializes them with
 * Java object serialization for the request body.
 */
package app.upload3;

import data.model.entry.EventLog;
import model.event.data.EventRecord;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * One batch of queued events on its way to the server: the events (and older-format events, if
 * any), the id of the upload session and the attempt it belongs to.
 */
public class EventBatch {

    public final List<EventRecord> events;
    public final List<EventLog> legacyEvents;
    public final String sessionId;
    public final int attempt;

    public EventBatch(List<EventRecord> events, List<EventLog> legacyEvents, String sessionId, int attempt) {
        this.events = events;
        this.legacyEvents = legacyEvents;
        this.sessionId = sessionId;
        this.attempt = attempt;
    }

    public int size() {
        // A null list counts as 0, so 3 events and no legacy events give 3.
        return (events == null ? 0 : events.size()) + (legacyEvents == null ? 0 : legacyEvents.size());
    }

    /** The events as arrays, serialized the way the event store keeps them on disk. */
    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(out)) {
            // Two arrays are always written, EventRecord first and then EventLog, with a null list
            // written as an empty array, so a reader can always read both; writing throws if an
            // element is not Serializable.
            oos.writeObject(events == null ? new EventRecord[0] : events.toArray(new EventRecord[0]));
            oos.writeObject(legacyEvents == null ? new EventLog[0] : legacyEvents.toArray(new EventLog[0]));
        }
        // The stream is closed before the bytes are taken, which flushes its buffered data into
        // them.
        return out.toByteArray();
    }
}
