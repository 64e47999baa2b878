/*
 * Holds one shared map built with 0 and creates new default maps.
 */
package unnamed;

public abstract class EmptyFactory {

    public static final IntObjectHashMap EMPTY = new IntObjectHashMap(0);

    public static IntObjectHashMap createEmpty() {
        return new IntObjectHashMap();
    }
}
