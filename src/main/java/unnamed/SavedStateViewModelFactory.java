/*
 * Declares a final AbstractSavedStateViewModelFactory subclass that adds no members of its own.
 */
package unnamed;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;

public final class SavedStateViewModelFactory extends AbstractSavedStateViewModelFactory {

}
