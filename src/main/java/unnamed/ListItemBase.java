/*
 * Abstract base that only forwards its list to KeyframeProgressAnimation.
 */
package unnamed;

import java.util.List;

public abstract class ListItemBase extends KeyframeProgressAnimation {
    public ListItemBase(List list) {
        super(list);
    }
}
