/*
 * Carries an item-level set of optional analytics attributes, both text and integer, and flattens
 * them into an Android Bundle for sending. Values arrive through the public fields or the two
 * chaining setters. toBundle walks the fields in a fixed order and writes only those that are set,
 * each under a key looked up from MatrixConfig. EventPayload.toSendable then wraps the result so
 * that SendableEvent can pass it on with the constant from versionCode.
 */
package analytics.event;

import android.os.Bundle;

import app.ai.picture.MatrixConfig;
import common.text.StringChecks;

public class DetailedEvent extends EventPayload {
    public String referrer;
    public String affiliation;
    /**
     * Integer attributes are boxed so that null can mean not set; toBundle then leaves the key
     * out, and index, rank and quantity all follow this rule.
     */
    public Integer index;
    public String location;
    public String coupon;
    public String itemCategory;
    public String variant;
    public String brand;
    public Integer rank;
    public Integer quantity;
    public String itemId;
    public String itemName;
    public String currency;
    public String label;
    public String category;
    public String action;
    public String source;
    public String medium;
    public String campaign;
    public String content;
    public String term;

    /**
     * Stores the label as given, including null, and returns this for chaining; most other fields
     * have no setter and are assigned directly.
     */
    public DetailedEvent setLabel(String label) {
        this.label = label;
        return this;
    }

    public DetailedEvent setMedium(String param) {
        this.medium = param;
        return this;
    }

    @Override
    public String eventName() {
        return MatrixConfig.getMatrixValue("");
    }

    @Override
    public int versionCode() {
        // Fixed for this event class; SendableEvent.send hands this number, not the name, to the
        // tracker.
        return 67262581;
    }

    @Override
    public Bundle toBundle() {
        Bundle b = new Bundle();
        // Each text field is written only when StringChecks.isEmpty reports it non-empty, and the
        // key is fetched anew for each put rather than cached.
        if (!StringChecks.isEmpty(referrer)) {
            b.putString(MatrixConfig.getMatrixValue(""), referrer);
        }
        if (!StringChecks.isEmpty(affiliation)) {
            b.putString(MatrixConfig.getMatrixValue(""), affiliation);
        }
        // Boxed values are checked against null before putInt unboxes them; without this check an
        // unset field would throw a NullPointerException.
        if (index != null) {
            b.putInt(MatrixConfig.getMatrixValue(""), index);
        }
        if (!StringChecks.isEmpty(location)) {
            b.putString(MatrixConfig.getMatrixValue(""), location);
        }
        if (!StringChecks.isEmpty(coupon)) {
            b.putString(MatrixConfig.getMatrixValue(""), coupon);
        }
        if (!StringChecks.isEmpty(itemCategory)) {
            b.putString(MatrixConfig.getMatrixValue(""), itemCategory);
        }
        if (!StringChecks.isEmpty(variant)) {
            b.putString(MatrixConfig.getMatrixValue(""), variant);
        }
        if (!StringChecks.isEmpty(brand)) {
            b.putString(MatrixConfig.getMatrixValue(""), brand);
        }
        if (rank != null) {
            b.putInt(MatrixConfig.getMatrixValue(""), rank);
        }
        if (quantity != null) {
            b.putInt(MatrixConfig.getMatrixValue(""), quantity);
        }
        if (!StringChecks.isEmpty(itemId)) {
            b.putString(MatrixConfig.getMatrixValue(""), itemId);
        }
        if (!StringChecks.isEmpty(itemName)) {
            b.putString(MatrixConfig.getMatrixValue(""), itemName);
        }
        if (!StringChecks.isEmpty(currency)) {
            b.putString(MatrixConfig.getMatrixValue(""), currency);
        }
        if (!StringChecks.isEmpty(label)) {
            b.putString(MatrixConfig.getMatrixValue(""), label);
        }
        if (!StringChecks.isEmpty(category)) {
            b.putString(MatrixConfig.getMatrixValue(""), category);
        }
        if (!StringChecks.isEmpty(action)) {
            b.putString(MatrixConfig.getMatrixValue(""), action);
        }
        if (!StringChecks.isEmpty(source)) {
            b.putString(MatrixConfig.getMatrixValue(""), source);
        }
        if (!StringChecks.isEmpty(medium)) {
            b.putString(MatrixConfig.getMatrixValue(""), medium);
        }
        if (!StringChecks.isEmpty(campaign)) {
            b.putString(MatrixConfig.getMatrixValue(""), campaign);
        }
        if (!StringChecks.isEmpty(content)) {
            b.putString(MatrixConfig.getMatrixValue(""), content);
        }
        if (!StringChecks.isEmpty(term)) {
            b.putString(MatrixConfig.getMatrixValue(""), term);
        }
        return b;
    }
}
