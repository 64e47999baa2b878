/*
 * Mutable record of an owner, a count of used slots and a value, all three set by the constructor.
 */
package unnamed;

public final class SlotEntry {
    public final CoroutineScopeHolder3 owner;
    public int usedSlots;
    public Object value;

    public SlotEntry(CoroutineScopeHolder3 coroutineScopeHolder3, int i, Object obj) {
        this.owner = coroutineScopeHolder3;
        this.usedSlots = i;
        this.value = obj;
    }
}
