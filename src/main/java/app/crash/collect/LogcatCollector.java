/*
 * On a crash, runs an external command built from six configured arguments and hands the process's
 * standard output stream to the report under a configured key. The stream is passed on unread, so
 * reading and closing it is left to the report. If exec fails, the exception is swallowed and no
 * entry is added.
 */
package app.crash.collect;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.ai.picture.MatrixConfig;
import app.crash.CrashContext;
import app.crash.CrashHandler;

/**
 * logcat Collector
 */
public class LogcatCollector extends CrashHandler {

    @Override
    public void onCrash(CrashContext crashContext, Thread thread, Throwable throwable) {
        List<String> cmds = new ArrayList<>();
        cmds.add(MatrixConfig.getMatrixValue(""));
        cmds.add(MatrixConfig.getMatrixValue(""));
        cmds.add(MatrixConfig.getMatrixValue(""));
        cmds.add(MatrixConfig.getMatrixValue(""));
        cmds.add(MatrixConfig.getMatrixValue(""));
        cmds.add(MatrixConfig.getMatrixValue(""));

        try {
            // The array form of exec passes each argument as it is, with no shell parsing or
            // splitting.
            final Process p = Runtime.getRuntime().exec(cmds.toArray(new String[cmds.size()]));
            final InputStream is = p.getInputStream();
            crashContext.getReport().putStream(MatrixConfig.getMatrixValue(""), is);
        } catch (Throwable ignored) {
        }
    }
}
