/*
 * Holds campaign-style text attributes plus two integer measures, quantity and value, and flattens
 * the set ones into an Android Bundle under keys looked up from MatrixConfig, for sending through
 * EventPayload.toSendable.
 */
package analytics.event;

import android.os.Bundle;

import app.ai.picture.MatrixConfig;
import common.text.StringChecks;

public class MetricEvent extends EventPayload {
    public String label;
    public String category;
    public String action;
    public String source;
    public String medium;
    public String campaign;
    public String content;
    public String term;
    public Integer quantity;
    public Integer value;

    /**
     * Setters keep the argument as given, including null, which later makes toBundle omit that
     * key, and return this for chaining.
     */
    public MetricEvent setQuantity(Integer param) {
        this.quantity = param;
        return this;
    }

    public MetricEvent setAction(String param) {
        this.action = param;
        return this;
    }

    public MetricEvent setValue(Integer param) {
        this.value = param;
        return this;
    }

    public MetricEvent setMedium(String param) {
        this.medium = param;
        return this;
    }

    @Override
    public String eventName() {
        return MatrixConfig.getMatrixValue("");
    }

    @Override
    public int versionCode() {
        // Fixed for this class; SendableEvent.send forwards this number to the tracker together
        // with the Bundle.
        return 67240565;
    }

    @Override
    public Bundle toBundle() {
        // Text fields are skipped when StringChecks.isEmpty reports them empty; each call builds a
        // separate Bundle.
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
        // Only null is skipped for the integer measures, so a quantity or value of 0 is sent; the
        // check prevents unboxing null in putInt.
        if (this.quantity != null) {
            b.putInt(MatrixConfig.getMatrixValue(""), this.quantity);
        }
        if (this.value != null) {
            b.putInt(MatrixConfig.getMatrixValue(""), this.value);
        }
        return b;
    }
}
