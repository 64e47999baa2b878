/*
 * Mutable holder that pairs a growable item list with a closed flag, both of which users change
 * directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PendingList {
    public final List items = new ArrayList();
    public boolean closed;
}
