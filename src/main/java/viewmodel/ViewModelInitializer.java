package viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

/**
 * ViewModel initializer is set of a [viewModelClass] and an
 * [initializer] that is a lambda which takes [CreationExtras]
 * as its argument and returns an instance of the defined [viewModelClass].
 *
 * @param T The type of [ViewModel] to create.
 */
public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> viewModelClass;
    public final Function1<CreationExtras, T> initializer;

    /**
     * The wildcard function is narrowed by an unchecked cast; the stored initializer takes exactly
     * CreationExtras.
     */
    public ViewModelInitializer(Class<T> viewModelClass, Function1<? super CreationExtras, ? extends T> initializer) {
        this.viewModelClass = viewModelClass;
        this.initializer = (Function1<CreationExtras, T>) (Function1) initializer;
    }
}
