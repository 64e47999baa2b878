/*
 * Immutable triple that groups a StateEqualityPolicy, a UtilityHolder and an int index, set once
 * in the constructor.
 */
package unnamed;

public final class KeyframeHolder {
    public final StateEqualityPolicy layer;
    public final UtilityHolder transform;
    public final int index;

    public KeyframeHolder(StateEqualityPolicy layer, UtilityHolder transform, int index) {
        this.layer = layer;
        this.transform = transform;
        this.index = index;
    }
}
