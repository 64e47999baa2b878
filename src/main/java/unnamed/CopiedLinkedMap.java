package unnamed;

public final class CopiedLinkedMap extends ExtrasMap {
    /**
     * Starts from a copy of the original's entries as they are at construction.
     */
    public CopiedLinkedMap(ExtrasMap original) {
        super();
        this.map.putAll(original.map);
    }

    // Starts from the shared empty map
    public CopiedLinkedMap(int i) {
        this(EmptyExtrasMap.INSTANCE);
    }
}
