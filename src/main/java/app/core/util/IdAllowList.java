package app.core.util;

import java.util.List;

public final class IdAllowList {

    public static final IdAllowList INSTANCE = new IdAllowList();
    public static final List<Integer> allowedCodes;

    public final boolean isAllowed(int code) {
        return allowedCodes.contains(code);
    }

    static {
        v.y.o_2.e(601);
        v.y.o_2.e(604);
        allowedCodes = v.y.p_2.l(new Integer[]{402, 412, 413, 423, 425, 40906, 41103});
    }
}
