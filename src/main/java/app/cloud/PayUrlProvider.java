/*
 * Declares the single method that maps a goods entry to its purchase address.
 */
package app.cloud;

import app.equity.GoodAndType;

/**
 * Gives the buy url for one goods entry (the url depends on the goods' type).
 */
public interface PayUrlProvider {
    String getBuyUrl(GoodAndType goodType);
}
