/*
 * Holds no fields; the fixed serialVersionUID lets serialized instances be read back by this
 * class.
 */
package model.event.data;

import java.io.Serializable;

/**
 * One event waiting in the upload queue (passed between threads in a Bundle, so serializable).
 */
public class EventRecord implements Serializable {
    private static final long serialVersionUID = 1L;
}
