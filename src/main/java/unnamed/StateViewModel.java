/*
 * ViewModel holding a query string and two nullable indices, with no logic.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class StateViewModel extends ViewModel {
    public String query;
    public Integer lastIndex;
    public Integer selectedIndex;
}
