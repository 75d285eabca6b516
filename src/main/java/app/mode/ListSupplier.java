package app.mode;

import app.common.ServiceUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for mode change listener lists.
 *
 * <p>This class implements Function0 to lazily create and return
 * lists of mode change listeners when needed.</p>
 */
public final class ListSupplier extends Lambda<List<Function1<? super ServiceUtils, ? extends Unit>>>
        implements Function0<List<Function1<? super ServiceUtils, ? extends Unit>>> {
    /**
     * The singleton instance of the supplier.
     */
    public static final ListSupplier INSTANCE = new ListSupplier();

    /**
     * Creates and returns a new list of mode change listeners.
     *
     * @return A new list for storing mode change listeners
     */
    @Override
    public final List<Function1<? super ServiceUtils, ? extends Unit>> invoke() {
        return new ArrayList<>();
    }

    public ListSupplier() {
        super(0);
    }
}
