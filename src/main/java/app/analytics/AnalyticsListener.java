/*
 * Abstract base for the callbacks that the SDK's query ID calls accept.
 */
package app.analytics;

import cn.shuzilm.core.Listener;

public abstract class AnalyticsListener implements Listener {
}
