package app.data;

import java.util.List;

import v.y.p_2;

public final class EmptyIdList {
    public static final EmptyIdList instance;
    public static final List<Integer> emptyIds;

    public final List<Integer> getEmptyIds() {
        return emptyIds;
    }

    static {
        EmptyIdList list = new EmptyIdList();
        instance = list;
        List<Integer> ids = p_2.l(new Integer[]{});
        emptyIds = ids;
    }
}
