/*
 * Attaches one file, whose path comes from MatrixConfig.getMatrixValue, to the crash report under
 * a key from the same source; any failure from putFile is swallowed so report collection
 * continues.
 */
package app.crash.collect;

import app.ai.picture.MatrixConfig;
import app.crash.CrashContext;
import app.crash.CrashContext.ReportBuilder;
import app.crash.CrashHandler;

import java.io.File;

public class FileAttachmentCollector extends CrashHandler {
    public FileAttachmentCollector() {
    }

    @Override
    public void collect(CrashContext cc, Thread crashThread, Throwable exception) {
        File att = new File(MatrixConfig.getMatrixValue(""));
        try {
            ReportBuilder rb = cc.getReportBuilder();
            rb.putFile(MatrixConfig.getMatrixValue(""), att);
        } catch (Throwable ignored) {

        }
    }
}
