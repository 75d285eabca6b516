/*
 * Supplies the lazy initializer for TaskTriggerManager: invoke builds a new instance, and the
 * SYNCHRONIZED lazy in TaskTriggerManager calls it once.
 */
package app.sync.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskTriggerManagerFactory extends Lambda<TaskTriggerManager> implements Function0<TaskTriggerManager> {

    public static final TaskTriggerManagerFactory INSTANCE = new TaskTriggerManagerFactory();

    public TaskTriggerManagerFactory() {
        super(0);
    }

    @Override
    public final TaskTriggerManager invoke() {
        TaskTriggerManager instance = new TaskTriggerManager();
        return instance;
    }
}
