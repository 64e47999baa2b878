/*
 * Abstract tracked-state base that keeps a bit set of flags in an atomic integer, so flags can be
 * tested and set from several threads without locks.
 */
package unnamed;

import androidx.compose.runtime.internal.AtomicInt;

public abstract class AtomicFlags implements TrackedState {
    public final AtomicInt flags;
    public AtomicFlags(){
        this.flags = new AtomicInt(0);
    }
    public final boolean hasFlag(int what){
        return (this.flags.get() & what) != 0;
    }
    public final void addFlag(int what){
        AtomicInt current;
        int initial;
        // Compare-and-set loop: it returns early if any bit of what is already set, and otherwise
        // retries until the OR lands without a concurrent change.
        do {
            current = this.flags;
            initial = this.flags.get();
            if ((initial & what) != 0) {
                return;
            }
        } while(!current.compareAndSet(initial, initial | what));
    }
}
