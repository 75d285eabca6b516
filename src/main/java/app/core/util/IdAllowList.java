/*
 * Fixed membership check for integer codes against a constant list.
 */
package app.core.util;

import java.util.List;

public final class IdAllowList {

    public static final IdAllowList INSTANCE = new IdAllowList();
    public static final List<Integer> allowedCodes;

    public final boolean isAllowed(int code) {
        // Autoboxes the code and scans the list: isAllowed(412) is true, while isAllowed(400) is
        // false.
        return allowedCodes.contains(code);
    }

    static {
        kotlin.collections.CollectionsKt.listOf(601);
        kotlin.collections.CollectionsKt.listOf(604);
        allowedCodes = kotlin.collections.CollectionsKt.listOf(new Integer[]{402, 412, 413, 423, 425, 40906, 41103});
    }
}
