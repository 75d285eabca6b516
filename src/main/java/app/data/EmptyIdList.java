/*
 * Shares one instance and one list of Integer ids that has no elements; the getter returns that
 * same list on every call.
 */
package app.data;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyIdList {
    public static final EmptyIdList instance;
    public static final List<Integer> emptyIds;

    public final List<Integer> getEmptyIds() {
        return emptyIds;
    }

    static {
        EmptyIdList list = new EmptyIdList();
        instance = list;
        List<Integer> ids = CollectionsKt.listOf(new Integer[]{});
        emptyIds = ids;
    }
}
