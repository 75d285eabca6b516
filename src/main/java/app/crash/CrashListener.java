package app.crash;

/**
 * Told about a crash by the pipeline: asked whether it handles the crash itself, and told when
 * the report is complete.
 */
public interface CrashListener {
    boolean handleCrash(Thread thread, Throwable throwable);

    void finish();
}
