/*
 * A keyed, iterable collection that looks entries up by ClassId.
 */
package unnamed;

public interface SlotCollection extends Iterable, KeyedIterator {
    ContentProvider groupFor(ClassId aCls);

    boolean isEmpty();

    boolean contains(ClassId key);
}
