/*
 * Pairs a Component with two HashSets, pendingIds and seenIds, which start empty and are exposed
 * as final but mutable public fields.
 */
package unnamed;

import java.util.HashSet;

public final class SetHolder {
    public final HashSet pendingIds = new HashSet();
    public final HashSet seenIds = new HashSet();
    public final Component source;

    public SetHolder(Component component) {
        this.source = component;
    }
}
