/*
 * Kotlin zero-argument function object whose shared INSTANCE creates a new AgeChangeViewModel on
 * each call; the view model's static initializer hands it to a lazy holder.
 */
package app.ui.agechange;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda<AgeChangeViewModel> implements Function0<AgeChangeViewModel> {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(0);
    }

    @Override
    public final AgeChangeViewModel invoke() {
        return new AgeChangeViewModel();
    }
}
