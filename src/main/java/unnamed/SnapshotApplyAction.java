/*
 * An apply result whose check disposes the held snapshot before throwing
 * SnapshotApplyConflictException, so the snapshot is released even though the check always fails.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotApplyConflictException;

public final class SnapshotApplyAction extends ApplyResult {
    public final SnapshotHandle $snapshot;

    public SnapshotApplyAction(SnapshotHandle snapshot) {
        this.$snapshot = snapshot;
    }

    @Override
    public final void check() {
        this.$snapshot.dispose();
        throw new SnapshotApplyConflictException();
    }
}
