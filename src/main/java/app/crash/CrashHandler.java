package app.crash;

/**
 * One stage of the crash pipeline: decides whether it handles a crash itself, and adds what it
 * collects to the crash's report. Stages override the steps they take part in.
 */
public abstract class CrashHandler {

    public enum Decision {
        HANDLED, UNHANDLED
    }

    /** Whether this stage handles the crash itself; by default it does not. */
    public Decision decide(Thread thread, Throwable throwable) {
        return Decision.UNHANDLED;
    }

    /** Called for a crash: collects into the report. */
    public void onCrash(CrashContext crashContext, Thread thread, Throwable throwable) {
        collect(crashContext, thread, throwable);
    }

    /** Adds this stage's information to the report; stages that collect override it. */
    public void collect(CrashContext crashContext, Thread thread, Throwable throwable) {
    }
}
