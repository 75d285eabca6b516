/*
 * Keeps one process-wide registry that maps each permission request's time to the object that
 * receives its result. PermissionProxyActivity takes the entry out when it delivers the result.
 */
package permission.request;

import java.util.HashMap;
import java.util.Map;

/**
 * The permission requests waiting for their result in this process: each request's target (the
 * object told about the result) under the request's time, and the extras that carry a request to
 * {@link PermissionProxyActivity}.
 */
public final class PatchListener {

    public static final String EXTRA_REQUEST_TIME = "permission_request_time";
    public static final String EXTRA_PERMISSIONS = "permission_request_permissions";

    private static final PatchListener INSTANCE = new PatchListener();

    /**
     * Keyed by request time alone. Two requests made at the same time share one slot, and the
     * later addTarget replaces the earlier target.
     */
    private final Map<Long, Object> targets = new HashMap<>();

    private PatchListener() {
    }

    public static PatchListener getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized like removeTarget, so adds and removals on different threads never interleave
     * inside the HashMap.
     */
    public synchronized void addTarget(long requestTime, Object target) {
        targets.put(requestTime, target);
    }

    /** The target of the request, taken out of the registry; null when none waits. */
    public synchronized Object removeTarget(long requestTime) {
        return targets.remove(requestTime);
    }
}
