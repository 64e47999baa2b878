package unnamed;

import java.util.List;

public interface ListObserver {
    String getName();
    /**
     * Receives the list before the change first, then the list after it.
     */
    void onListsChanged(List oldList, List newList);
}
