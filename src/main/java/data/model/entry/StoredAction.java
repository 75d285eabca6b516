package data.model.entry;

import java.io.Serializable;

/**
 * One reported event as stored on disk while it waits to be uploaded (written and read back as
 * an array by the event store).
 */
public class StoredAction implements Serializable {
    private static final long serialVersionUID = 1L;
}
