/*
 * Read-only snapshot that reports reads to an observer and rejects every write with
 * IllegalStateException. It is reference-counted from 1 and closes when the count reaches 0.
 * Nested snapshots share its id and invalid set and merge their read observer with this one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends SnapshotBase {
    public final Function1 readObserver;
    /**
     * Starts at 1; increment adds a holder, and release closes the snapshot once the count falls
     * to 0.
     */
    public int refCount;

    @Override
    public void dispose() {
        // The disposed flag makes repeated calls release only once; the locked cleanup runs while
        // holding the registry lock.
        if (!this.disposed) {
            this.release();
            this.disposed = true;
            Object lock = SnapshotRegistry.lock;
            synchronized (lock) {
                this.releaseLocked();
            }
        }

    }

    @Override
    public Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        return null;
    }

    @Override
    public void rejectWrite(TrackedState record) {
        GlobalSnapshotHolder globalHolder = SnapshotRegistry.globalHolder;
        StringBuilder sb = new StringBuilder();
        sb.append("Cannot modify a state object in a read-only snapshot");
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public void increment() {
        ++this.refCount;
    }

    @Override
    public void notifyInitialized() {
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public void release() {
        // E.g. after one increment the count is 2; the first release leaves 1 and the second
        // closes the snapshot.
        int n = this.refCount - 1;
        this.refCount = n;
        if (n == 0) {
            this.closeSnapshot();
        }

    }

    @Override
    public SnapshotBase takeNestedSnapshot(Function1 readObserver) {
        SnapshotRegistry.checkOpen(this);
        // The nested snapshot keeps a reference to this parent and merges its observer with this
        // one's, passing true to the merge.
        return (SnapshotBase)(new NestedReadOnlySnapshot(this.id, this.invalid, SnapshotRegistry.mergeReadObservers(readObserver, this.getReadObserver(), true), this));
    }

    public ReadOnlySnapshot(long idx, androidx.compose.runtime.snapshots.a invalid, Function1 readObserver) {
        super(idx, invalid);
        this.readObserver = readObserver;
        this.refCount = 1;
    }
}
