/*
 * Holds a flat set of optional text attributes for one analytics event and turns them into an
 * Android Bundle. Callers fill the public fields directly or through the chaining setters. Then
 * toBundle, or the inherited toSendable, copies each non-empty field under a key looked up from
 * MatrixConfig.
 */
package analytics.event;

import android.os.Bundle;

import app.ai.picture.MatrixConfig;
import common.text.StringChecks;

public class BasicEvent extends EventPayload {
    public String term;
    public String content;
    public String label;
    public String category;
    public String action;
    public String source;
    public String medium;
    public String campaign;

    /**
     * Each setter stores the value as given and returns this so calls can be chained; fields
     * without a setter, such as term, label and campaign, are assigned directly.
     */
    public BasicEvent setAction(String param) {
        this.action = param;
        return this;
    }

    public BasicEvent setMedium(String param) {
        this.medium = param;
        return this;
    }

    public BasicEvent setContent(String param) {
        this.content = param;
        return this;
    }

    public BasicEvent setCategory(String param) {
        this.category = param;
        return this;
    }

    public BasicEvent setSource(String param) {
        this.source = param;
        return this;
    }

    @Override
    public String eventName() {
        return MatrixConfig.getMatrixValue("");
    }

    @Override
    public int versionCode() {
        return 67280245;
    }

    /**
     * Builds a fresh Bundle on every call, so later field changes do not reach a Bundle already
     * returned; a field is skipped when StringChecks.isEmpty reports it empty, so its key is
     * absent rather than present with an empty value.
     */
    @Override
    public Bundle toBundle() {
        Bundle b = new Bundle();
        if (!StringChecks.isEmpty(term)) {
            b.putString(MatrixConfig.getMatrixValue(""), term);
        }
        if (!StringChecks.isEmpty(content)) {
            b.putString(MatrixConfig.getMatrixValue(""), content);
        }
        if (!StringChecks.isEmpty(label)) {
            b.putString(MatrixConfig.getMatrixValue(""), label);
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
        return b;
    }
}
