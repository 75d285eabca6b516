/*
 * Subclass whose retry just delegates to sendIfDue and adds no behaviour of its own.
 */
package app.upload2;

import android.os.Bundle;

import app.upload.ReportSender;

public class RetryUploader extends EventUploader {
    public RetryUploader() {
        super();
    }

    public void retry(Bundle extras, ReportSender sender) {
        sendIfDue(extras, sender);
    }
}
