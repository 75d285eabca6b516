/*
 * Mutable record of one activity's latest lifecycle state code and how many times it has resumed,
 * starting at state 1 (created) with zero resumes.
 */
package app.ui.support;

public final class ActivityState {
    private int resumeCount;
    private int state = 1;

    public final int getState() {
        return state;
    }

    public final int getResumeCount() {
        return resumeCount;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setResumeCount(int resumeCount) {
        this.resumeCount = resumeCount;
    }
}
