/*
 * Holds the widest set of optional analytics attributes, mixing text with integer measures such as
 * value, duration and count, and flattens them into an Android Bundle. Callers set the public
 * fields directly or chain the setters, then call toBundle or the inherited toSendable. Each set
 * field is written under a key looked up from MatrixConfig, in the order the fields are declared.
 */
package analytics.event;

import android.os.Bundle;

import app.ai.picture.MatrixConfig;
import common.text.StringChecks;

public class ExtendedEvent extends EventPayload {
    public String label;
    public String category;
    public String action;
    public String source;
    /**
     * Boxed Integer fields use null for not set; toBundle omits their keys in that case rather
     * than writing zero.
     */
    public Integer value;
    public Integer index;
    public String brand;
    public Integer rank;
    public String variant;
    public String coupon;
    public String location;
    public String affiliation;
    public String currency;
    public String referrer;
    public Integer duration;
    public Integer count;
    public String campaign;
    public String medium;
    public String term;
    public String content;

    /**
     * Setters store the argument unchanged, null included, and return this; category, medium,
     * variant, location, currency, referrer, term, content and the integer fields have no setter
     * and are assigned directly.
     */
    public ExtendedEvent setLabel(String param) {
        this.label = param;
        return this;
    }


    public ExtendedEvent setBrand(String param) {
        this.brand = param;
        return this;
    }

    public ExtendedEvent setSource(String param) {
        this.source = param;
        return this;
    }

    public ExtendedEvent setAction(String param) {
        this.action = param;
        return this;
    }

    public ExtendedEvent setCoupon(String param) {
        this.coupon = param;
        return this;
    }

    public ExtendedEvent setAffiliation(String param) {
        this.affiliation = param;
        return this;
    }

    public ExtendedEvent setCampaign(String param) {
        this.campaign = param;
        return this;
    }

    @Override
    public String eventName() {
        return MatrixConfig.getMatrixValue("");
    }

    @Override
    public int versionCode() {
        // A fixed constant for this payload type; it is what SendableEvent.send passes to the
        // tracker, so changing it changes the value the tracker receives.
        return 67244405;
    }

    @Override
    public Bundle toBundle() {
        // A new Bundle per call keeps repeated calls independent; text fields are written only
        // when StringChecks.isEmpty reports them non-empty.
        Bundle b = new Bundle();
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
        // The null check guards the unboxing in putInt; a set value of 0 is still written, since
        // only null is skipped.
        if (this.value != null) {
            b.putInt(MatrixConfig.getMatrixValue(""), this.value);
        }
        if (this.index != null) {
            b.putInt(MatrixConfig.getMatrixValue(""), this.index);
        }
        if (!StringChecks.isEmpty(brand)) {
            b.putString(MatrixConfig.getMatrixValue(""), brand);
        }
        if (this.rank != null) {
            b.putInt(MatrixConfig.getMatrixValue(""), this.rank);
        }
        if (!StringChecks.isEmpty(variant)) {
            b.putString(MatrixConfig.getMatrixValue(""), variant);
        }
        if (!StringChecks.isEmpty(coupon)) {
            b.putString(MatrixConfig.getMatrixValue(""), coupon);
        }
        if (!StringChecks.isEmpty(location)) {
            b.putString(MatrixConfig.getMatrixValue(""), location);
        }
        if (!StringChecks.isEmpty(affiliation)) {
            b.putString(MatrixConfig.getMatrixValue(""), affiliation);
        }
        if (!StringChecks.isEmpty(currency)) {
            b.putString(MatrixConfig.getMatrixValue(""), currency);
        }
        if (!StringChecks.isEmpty(referrer)) {
            b.putString(MatrixConfig.getMatrixValue(""), referrer);
        }
        if (this.duration != null) {
            b.putInt(MatrixConfig.getMatrixValue(""), this.duration);
        }
        if (this.count != null) {
            b.putInt(MatrixConfig.getMatrixValue(""), this.count);
        }
        if (!StringChecks.isEmpty(campaign)) {
            b.putString(MatrixConfig.getMatrixValue(""), campaign);
        }
        if (!StringChecks.isEmpty(medium)) {
            b.putString(MatrixConfig.getMatrixValue(""), medium);
        }
        if (!StringChecks.isEmpty(term)) {
            b.putString(MatrixConfig.getMatrixValue(""), term);
        }
        if (!StringChecks.isEmpty(content)) {
            b.putString(MatrixConfig.getMatrixValue(""), content);
        }
        return b;
    }
}
