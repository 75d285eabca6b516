/*
 * Orders ItemInfo entries by ascending sort order, so a sorted model list puts the smallest value
 * first.
 */
package app.item;

import java.util.Comparator;

import app.ai.network.ItemInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ModelOrderComparator implements  Comparator<ItemInfo>{
    @Override
    public int compare( ItemInfo o1,  ItemInfo o2) {
        Intrinsics.checkNotNullParameter(o1, "o1");
        Intrinsics.checkNotNullParameter(o2, "o2");
        // Compares without subtraction, so large sort values cannot overflow; e.g. orders 3 and 7
        // give -1, and equal orders give 0.
        return o1.getSortOrder() < o2.getSortOrder() ? -1 : (o1.getSortOrder() > o2.getSortOrder() ? 1 : 0);
    }
}
