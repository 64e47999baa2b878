/*
 * Builds view models for ViewModelProvider. Its c method hands creation to the DependencyScope
 * along with the stored owner, a SavedStateViewModelFactory2 that wraps the creator function and
 * the request extras, and the StringValueProvider. The requested model class is only null-checked
 * and is not passed on.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactory3 implements ViewModelProvider.Factory {

    public final DependencyScope factoryHelper;

    public final StringValueProvider repository;

    public final Function0 creator;

    public final KeyedItem owner;

    public ViewModelFactory3(KeyedItem owner,
                             DependencyScope dependencyScope,
                             StringValueProvider keyProviderHolder,
                             Function0 viewModelFactory) {
        // Only the owner and the scope are null-checked. The provider and the creator are stored
        // as they are given.
        owner.getClass();
        dependencyScope.getClass();

        this.owner = owner;
        this.factoryHelper = dependencyScope;
        this.repository = keyProviderHolder;
        this.creator = viewModelFactory;
    }

    @Override
    public final ViewModel c(KeyedItem modelClass, CopiedLinkedMap extras) {
        modelClass.getClass();

        // The result of the scope is cast to ViewModel, so the cast throws ClassCastException if
        // createViewModel returns anything else.
        return (ViewModel) this.factoryHelper.createViewModel(this.owner,
                new SavedStateViewModelFactory2(this.creator, extras), repository);

    }
}
