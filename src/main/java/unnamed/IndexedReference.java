package unnamed;

/**
 * Pairs a reference node with an index; both are fixed at construction.
 */
public class IndexedReference {
    public IndexedReference(ReferenceNode reference, int index) {
        this.reference = reference;
        this.index = index;
    }

    public final ReferenceNode reference;
    public final int index;
}
