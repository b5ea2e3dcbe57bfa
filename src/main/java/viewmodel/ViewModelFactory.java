package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Factory that creates view models through a set of initializers.
 * Every initializer is bound to one view model class and is invoked with the
 * creation extras when that class is requested.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer<?>[] initializers;

    public ViewModelFactory(ViewModelInitializer<?>... initializers) {
        this.initializers = initializers;
    }

    /**
     * The create path without extras always throws, so callers must go through the overload that
     * takes creation extras.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    public final ViewModel b(Class modelClass, MutableCreationExtras extras) {
        ViewModelInitializer<?>[] viewModelInitializers = this.initializers;
        ViewModel viewModel = null;
        // every matching initializer is invoked, the last match decides the result
        for (ViewModelInitializer viewModelInitializer : viewModelInitializers) {
            // Matching is by exact class equality, so an initializer for a superclass or interface
            // never serves a subclass request.
            if (Intrinsics.areEqual(viewModelInitializer.viewModelClass, modelClass)) {
                Object created = viewModelInitializer.initializer.invoke(extras);
                if (created instanceof ViewModel) {
                    viewModel = (ViewModel) created;
                } else {
                    // A later matching initializer that yields a non-ViewModel resets the result,
                    // which then ends in the exception below even if an earlier match succeeded.
                    viewModel = null;
                }
            }
        }
        // Also reached when the initializer array is empty.
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
        }
        return viewModel;
    }
}
