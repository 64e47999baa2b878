/*
 * One-argument function whose kind selects its behaviour. Kind 0 wraps a snapshot in a new
 * ReadOnlySnapshot with a fresh id. Any other kind divides the number by 1,000,000, truncating
 * (2,500,000 becomes 2), and passes the result to the delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchingFunction1 implements Function1 {
    public final int kind;
    public final Function1 delegate;

    public SwitchingFunction1(Function1 delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.snapshots.a snapshot = (androidx.compose.runtime.snapshots.a) obj;
                long snapshotId;
                // Ids come from a shared counter read and bumped under SnapshotIds.lock, so
                // concurrent calls each get a distinct id.
                synchronized (SnapshotIds.lock) {
                    snapshotId = SnapshotIds.nextId++;
                }
                return new ReadOnlySnapshot(snapshotId, snapshot, this.delegate);
            default:
                long longValue = ((Number) obj).longValue() / 1000000;
                return this.delegate.invoke(Long.valueOf(longValue));
        }
    }
}
