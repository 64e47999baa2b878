/*
 * Fragment base that keeps selected items in insertion order without duplicates.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ItemSelectionFragment extends Fragment {

    public final LinkedHashSet selectedItems = new LinkedHashSet<>();
}
