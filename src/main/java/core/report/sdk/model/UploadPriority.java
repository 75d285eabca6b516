/*
 * NORMAL has ordinal 0 and IMMEDIATE 1; reordering the constants changes both.
 */
package core.report.sdk.model;

/**
 * How soon a queued event is uploaded, in the order of the event priorities (LOW, HIGH):
 * with the next batch, or at once.
 */
public enum UploadPriority {
    NORMAL,
    IMMEDIATE
}
