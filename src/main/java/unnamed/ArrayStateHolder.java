/*
 * Adds no behaviour of its own; builder and path go straight to BuilderTrieIterator.
 */
package unnamed;

public final class ArrayStateHolder extends BuilderTrieIterator {
    public ArrayStateHolder(PersistentHashMapBuilder2 builder, TrieEntry[] path) {
        super(builder, path);
    }
}
