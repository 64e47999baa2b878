/*
 * Packs several one-argument callbacks into one Function1, chosen by kind. Kinds 0 to 2 null-check
 * their argument, forward it to block, and return Unit. Kind 3 forwards the low 32 bits of a
 * CursorHandleState offset as an int. Kind 4 always throws. Kind 5 records the id of the
 * SnapshotData that block returns. Any other kind returns block's own result for a Long argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingFunction12 implements Function1 {
    public final int kind;
    public final Function1 block;

    public SwitchingFunction12(Function1 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object argument) {
        switch(kind) {
            case 0:{
                final String prompt = (String)
                        argument;
                Function1 block1 = block;
                prompt.getClass();
                block1.invoke(prompt);
                return Unit.INSTANCE;
            }
            case 1:{
                final CursorHandleState textFieldValue = (CursorHandleState)
                        argument;
                Function1 block1 = block;
                textFieldValue.getClass();
                block1.invoke(textFieldValue);
                return Unit.INSTANCE;
            }
            case 2:{
                final String prompt = (String) argument;
                Function1 block1 = block;
                prompt.getClass();
                block1.invoke(prompt);
                return Unit.INSTANCE;
            }
            case 3:{
                final CursorHandleState textFieldValue = (CursorHandleState) argument;
                Function1 block1 = block;
                textFieldValue.getClass();
                // The mask keeps the low 32 bits of the long before the int cast. Example: offset
                // 0x0000000500000003 gives 3.
                block1.invoke((int) (textFieldValue.getOffset() & 4294967295L));
                return Unit.INSTANCE;
            }
            case 4:
                // Any argument reaching kind 4 ends in the exception that
                // RuntimeHelpers.unexpectedValue builds.
                throw RuntimeHelpers.unexpectedValue(argument);
            case 5:{
                final androidx.compose.runtime.snapshots.a snapshot = (androidx.compose.runtime.snapshots.a) argument;
                SnapshotData newData = (SnapshotData) block.invoke(snapshot);
                Object lock = SnapshotGlobals.lock;
                // block runs outside the lock, and only the replacement of SnapshotGlobals.state
                // happens under SnapshotGlobals.lock. This way, two threads adding ids at once
                // cannot overwrite each other's result.
                synchronized (lock) {
                    SnapshotGlobals.state = SnapshotGlobals.state.add(newData.getId());
                }
                return newData;
            }
            default:{
                Function1 block1 = block;
                // The argument must be a Long or null, or the cast throws ClassCastException.
                Long value = (Long) argument;
                return block1.invoke(value);
            }
        }
    }
}
