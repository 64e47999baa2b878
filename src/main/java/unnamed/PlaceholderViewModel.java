/*
 * View model with no state or behaviour of its own.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class PlaceholderViewModel extends ViewModel {}
