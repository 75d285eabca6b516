/*
 * Funnels the app's many event-logging call forms into three outputs. Every named form ends in
 * send, either directly or through sendMasked, which first nulls the arguments its mask marks.
 * Only the full logEvent builds its own bundle, and only when one of its four extra fields is
 * given. The numbered form passes straight through, and the task forms share three private helpers
 * that time a task from the caller's start time. The object keeps nothing but constants, so it
 * needs no set-up and no call order.
 */
package app.analytics

import android.os.Bundle
import app.events2.EventLogger
import app.util.EventReporter

/**
 * The app's static event loggers.
 *
 * Named events (an event name and up to four texts: page, value, type, extra) go out as one
 * bundle through [EventLogger.BundleEvent]; numbered events go to [EventLogger.logEvent]; the
 * start, success and failure of a making task go to [EventReporter] with the time it took.
 *
 * The overloads ending in (mask, marker) are the forms Java callers use for the defaults: a set
 * bit i of mask leaves argument i (counting the event name as 0) at its default, null.
 */
object Analytics {

    // Bundle keys, in the "_s" (text) / "_l" (number) style of the app's other event bundles
    private const val KEY_NAME = "name_s"
    private const val KEY_PAGE = "page_s"
    private const val KEY_VALUE = "value_s"
    private const val KEY_TYPE = "type_s"
    private const val KEY_EXTRA = "extra_s"
    private const val KEY_MESSAGE_KEY = "message_key_s"
    private const val KEY_SCORE = "score_l"
    private const val KEY_ERROR = "error_s"
    private const val KEY_MESSAGE = "message_s"

    /**
     * Returns null for argument index when that bit of mask is set. With mask 6 (binary 110),
     * index 1 (page) and index 2 (value) come back null and index 3 (type) keeps its value; index
     * 0 is never passed here, so the event name is always kept.
     */
    private fun arg(value: String?, mask: Int, index: Int): String? =
        if (mask and (1 shl index) != 0) null else value

    /**
     * Builds a fresh bundle for each event with the name key always set, then hands it to the
     * bundle logger.
     */
    private fun send(eventName: String, page: String?, value: String?, type: String?, extra: String?) {
        val bundle = Bundle()
        bundle.putString(KEY_NAME, eventName)
        // Null and empty texts add no key
        if (!page.isNullOrEmpty()) bundle.putString(KEY_PAGE, page)
        if (!value.isNullOrEmpty()) bundle.putString(KEY_VALUE, value)
        if (!type.isNullOrEmpty()) bundle.putString(KEY_TYPE, type)
        if (!extra.isNullOrEmpty()) bundle.putString(KEY_EXTRA, extra)
        EventLogger.BundleEvent.logBundle(bundle)
    }

    /**
     * The event name is not masked, and the four texts are looked up at indexes 1 to 4, so bits 5
     * and higher of mask have no effect.
     */
    private fun sendMasked(eventName: String, page: String?, value: String?, type: String?, extra: String?, mask: Int) {
        send(eventName, arg(page, mask, 1), arg(value, mask, 2), arg(type, mask, 3), arg(extra, mask, 4))
    }

    /**
     * startTime must be a System.currentTimeMillis value: with a start of 1000 and a current time
     * of 3500, the duration is 2500 ms.
     */
    private fun elapsedSince(startTime: Long): Long = System.currentTimeMillis() - startTime

    private fun taskStarted(taskName: String) {
        // A start is reported as progress with zero elapsed time.
        EventReporter.logProgress(taskName, 0L)
    }

    private fun taskSucceeded(taskName: String, startTime: Long) {
        EventReporter.logComplete(taskName, elapsedSince(startTime))
    }

    private fun taskFailed(taskName: String, startTime: Long, code: Int) {
        // The code is sent as its decimal text under the reporter's failure key, so -2 goes out as
        // "-2".
        EventReporter.logEvent(taskName, EventReporter.FAILURE_KEY, code.toString(), elapsedSince(startTime))
    }

    // ---- named events ----

    @JvmStatic
    @JvmOverloads
    fun logEvent(
        eventName: String,
        page: String? = null,
        value: String? = null,
        type: String? = null,
        extra: String? = null,
        messageKey: String? = null,
        score: Int? = null,
        error: String? = null,
        message: String? = null
    ) {
        // With none of the four extra fields given, the event takes the same path as the short
        // forms, so the two bundles match key for key.
        if (messageKey == null && score == null && error == null && message == null) {
            send(eventName, page, value, type, extra)
            return
        }
        val bundle = Bundle()
        bundle.putString(KEY_NAME, eventName)
        if (!page.isNullOrEmpty()) bundle.putString(KEY_PAGE, page)
        if (!value.isNullOrEmpty()) bundle.putString(KEY_VALUE, value)
        if (!type.isNullOrEmpty()) bundle.putString(KEY_TYPE, type)
        if (!extra.isNullOrEmpty()) bundle.putString(KEY_EXTRA, extra)
        if (!messageKey.isNullOrEmpty()) bundle.putString(KEY_MESSAGE_KEY, messageKey)
        // Unlike the texts, a score of 0 is still added; only a missing score leaves the key out.
        if (score != null) bundle.putInt(KEY_SCORE, score)
        if (!error.isNullOrEmpty()) bundle.putString(KEY_ERROR, error)
        if (!message.isNullOrEmpty()) bundle.putString(KEY_MESSAGE, message)
        EventLogger.BundleEvent.logBundle(bundle)
    }

    /** An event about one template: [templateId] goes in as the value. */
    @JvmStatic
    fun logEvent(event: String, templateId: Any?) {
        // Any object is turned to text with toString; a null id sends the event with no value key.
        send(event, null, templateId?.toString(), null, null)
    }

    /** A numbered event with its own bundle, optionally only for the rollout bucket. */
    @JvmStatic
    fun logEvent(eventId: Int, args: Bundle?, checkBucket: Boolean) {
        // Passed on as it is: the bundle is neither merged with the name keys nor filtered, and
        // checkBucket is left to the event logger.
        EventLogger.logEvent(eventId, args, checkBucket)
    }

    /**
     * The masked forms that take no extra always send no extra text, whatever bit 4 of mask says.
     */
    @JvmStatic
    fun logEvent(eventName: String, page: String?, value: String?, type: String?, mask: Int, marker: Any?) {
        sendMasked(eventName, page, value, type, null, mask)
    }

    @JvmStatic
    fun logEvent(eventName: String, page: String?, value: String?, type: String?, extra: String?, mask: Int, marker: Any?) {
        sendMasked(eventName, page, value, type, extra, mask)
    }

    /**
     * The short forms below fill the texts they lack with null, so their bundles carry only the
     * keys given.
     */
    @JvmStatic
    fun logParamEvent(eventName: String, page: String?, value: String?) {
        send(eventName, page, value, null, null)
    }

    @JvmStatic
    fun logScreen(eventName: String, page: String?, value: String?, type: String?, mask: Int, marker: Any?) {
        sendMasked(eventName, page, value, type, null, mask)
    }

    @JvmStatic
    fun logPageEnter(eventName: String, page: String? = null) {
        send(eventName, page, null, null, null)
    }

    @JvmStatic
    fun logUserProperty(eventName: String, value: String? = null) {
        send(eventName, null, value, null, null)
    }

    /**
     * A click and a show are sent the same way; only the event name tells them apart.
     */
    @JvmStatic
    fun logClick(eventName: String) {
        send(eventName, null, null, null, null)
    }

    @JvmStatic
    fun logShow(eventName: String) {
        send(eventName, null, null, null, null)
    }

    @JvmStatic
    fun showEvent(eventName: String, page: String? = null) {
        send(eventName, page, null, null, null)
    }

    @JvmStatic
    fun reportClick(eventName: String, page: String?, value: String?, type: String?, mask: Int, marker: Any?) {
        sendMasked(eventName, page, value, type, null, mask)
    }

    @JvmStatic
    fun reportShow(eventName: String, page: String?, value: String?, type: String?, mask: Int, marker: Any?) {
        sendMasked(eventName, page, value, type, null, mask)
    }

    @JvmStatic
    fun reportEvent(eventName: String, page: String?, value: String?, type: String?, mask: Int) {
        sendMasked(eventName, page, value, type, null, mask)
    }

    @JvmStatic
    fun reportEvent(eventName: String, page: String?, value: String?, type: String?, extra: String?, mask: Int, marker: Any?) {
        sendMasked(eventName, page, value, type, extra, mask)
    }

    @JvmStatic
    fun reportEventDefaults(eventName: String, page: String?, value: String?, type: String?, extra: String?, mask: Int, marker: Any?) {
        sendMasked(eventName, page, value, type, extra, mask)
    }

    @JvmStatic
    fun reportNotifyShow(eventName: String, page: String?, value: String?, type: String?) {
        send(eventName, page, value, type, null)
    }

    @JvmStatic
    fun track(eventName: String, page: String?, value: String?, type: String?, mask: Int, marker: Any?) {
        sendMasked(eventName, page, value, type, null, mask)
    }

    @JvmStatic
    fun trackSlide(eventName: String, page: String?, value: String?, type: String?, extra: String?, mask: Int, marker: Any?) {
        sendMasked(eventName, page, value, type, extra, mask)
    }

    /**
     * trackPage, trackPageView, trackView, trackValue, trackAction, trackClick, trackShow and
     * trackEvent all send the same five texts in the same way.
     */
    @JvmStatic
    fun trackPage(eventName: String, page: String? = null, value: String? = null, type: String? = null, extra: String? = null) {
        send(eventName, page, value, type, extra)
    }

    @JvmStatic
    fun trackPage(eventName: String, page: String?, value: String?, type: String?, mask: Int, marker: Any?) {
        sendMasked(eventName, page, value, type, null, mask)
    }

    @JvmStatic
    fun trackPageView(eventName: String, page: String? = null, value: String? = null, type: String? = null, extra: String? = null) {
        send(eventName, page, value, type, extra)
    }

    @JvmStatic
    fun trackView(eventName: String, page: String? = null, value: String? = null, type: String? = null, extra: String? = null) {
        send(eventName, page, value, type, extra)
    }

    @JvmStatic
    fun trackValue(eventName: String, page: String? = null, value: String? = null, type: String? = null, extra: String? = null) {
        send(eventName, page, value, type, extra)
    }

    @JvmStatic
    fun trackAction(eventName: String, page: String? = null, value: String? = null, type: String? = null, extra: String? = null) {
        send(eventName, page, value, type, extra)
    }

    @JvmStatic
    fun trackClick(eventName: String, page: String? = null, value: String? = null, type: String? = null, extra: String? = null) {
        send(eventName, page, value, type, extra)
    }

    @JvmStatic
    fun trackShow(eventName: String, page: String? = null, value: String? = null, type: String? = null, extra: String? = null) {
        send(eventName, page, value, type, extra)
    }

    @JvmStatic
    fun trackEvent(eventName: String, page: String? = null, value: String? = null, type: String? = null, extra: String? = null) {
        send(eventName, page, value, type, extra)
    }

    /**
     * Java calls this by its dollar name; it masks page, value and type like the other masked
     * forms and sends no extra.
     */
    @JvmStatic
    fun `trackEvent$default`(eventName: String, page: String?, value: String?, type: String?, mask: Int, marker: Any?) {
        sendMasked(eventName, page, value, type, null, mask)
    }

    @JvmStatic
    fun `trackProductionEvent$default`(eventName: String, page: String?, value: String?, type: String?, extra: String?, mask: Int, marker: Any?) {
        sendMasked(eventName, page, value, type, extra, mask)
    }

    // ---- start, success and failure of a making task ----

    @JvmStatic
    fun logSimple(taskName: String) {
        // The three start forms are interchangeable; each logs the task name with zero elapsed
        // time.
        taskStarted(taskName)
    }

    @JvmStatic
    fun reportStart(taskName: String) {
        taskStarted(taskName)
    }

    @JvmStatic
    fun trackMakeStart(taskName: String) {
        taskStarted(taskName)
    }

    /**
     * Both success forms measure from startTime to now, so they need the start time taken when the
     * task began.
     */
    @JvmStatic
    fun reportSuccess(taskName: String, startTime: Long) {
        taskSucceeded(taskName, startTime)
    }

    @JvmStatic
    fun trackSuccess(taskName: String, startTime: Long) {
        taskSucceeded(taskName, startTime)
    }

    /**
     * The three failure forms differ only in name; each sends the code and the time since
     * startTime.
     */
    @JvmStatic
    fun logFailure(taskName: String, startTime: Long, code: Int) {
        taskFailed(taskName, startTime, code)
    }

    @JvmStatic
    fun reportFailure(taskName: String, startTime: Long, code: Int) {
        taskFailed(taskName, startTime, code)
    }

    @JvmStatic
    fun trackMakeFail(taskName: String, startTime: Long, code: Int) {
        taskFailed(taskName, startTime, code)
    }
}
