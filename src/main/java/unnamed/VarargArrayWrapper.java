/*
 * TrieIterator subclass that forwards its node and entry array unchanged to the parent.
 */
package unnamed;

public final class VarargArrayWrapper extends TrieIterator {
    public VarargArrayWrapper(TrieNode trieNode, TrieEntry[] trieEntryArr) {
        super(trieNode, trieEntryArr);
    }
}
