/*
 * Holds a single int as a chain of snapshot records, so each snapshot reads and writes its own
 * version. Reads resolve the record visible to the current snapshot. Writes obtain a writable
 * record under SnapshotKernel's lock and then report the write for that snapshot. Concurrent
 * changes merge only when both sides hold the same value.
 */
package unnamed;

public abstract class MutableIntStateImpl extends AtomicFlags implements ConfigProvider, ValueProvider2, ItemSelectionState {
    public IntRecord firstStateRecord;

    public MutableIntStateImpl(int value) {
        SnapshotBase currentSnapshot = SnapshotKernel.currentSnapshot();
        // The first record is stamped with the current snapshot's id. Outside a RootSnapshot, a
        // second record with id 1 and the same value is chained behind it.
        final IntRecord firstStateRecord = new IntRecord(currentSnapshot.getId(), value);

        if (!(currentSnapshot instanceof RootSnapshot)) {
            firstStateRecord.next = new IntRecord(1L, value);
        }

        this.firstStateRecord = firstStateRecord;
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.firstStateRecord;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // Equal values merge to the current record, as with 5 and 5. For 5 against 6 the method
        // returns null and no merged record is produced.
        if (((IntRecord) current).value == ((IntRecord) applied).value) {
            return current;
        }

        return null;
    }

    @Override
    public final MutationPolicy getConfig() {
        return UtilityHolder.TYPE_13;
    }

    @Override
    public final void setFirstStateRecord(SnapshotRecord record) {
        this.firstStateRecord = (IntRecord) record;
    }

    @Override
    public final Object getValue() {
        return getIntValue();
    }

    public final int getIntValue() {
        return ((IntRecord) SnapshotKernel.readable(this.firstStateRecord, this)).value;
    }

    public final void setIntValue(int value) {
        SnapshotBase snapshot;
        IntRecord current = (IntRecord) SnapshotKernel.current(this.firstStateRecord);

        // Writing the value already present does nothing, so no write notification is sent.
        if (current.value != value) {
            IntRecord firstStateRecord1 = this.firstStateRecord;
            Object lock = SnapshotKernel.lock;
            synchronized (lock) {
                // Get the current snapshot
                snapshot = SnapshotKernel.currentSnapshot();
                ((IntRecord) SnapshotKernel.writableRecord(firstStateRecord1, this, snapshot, current)).value = value;
            }
            // The snapshot is taken inside the lock, so the notification names the same snapshot
            // the record was written for.
            SnapshotKernel.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        // Any Number is accepted and truncated by intValue; for example, 2.9 stores 2.
        setIntValue(((Number) value).intValue());
    }

    @Override
    public final String toString() {
        int value = ((IntRecord) SnapshotKernel.current(this.firstStateRecord)).value;
        return "MutableIntState(value=" + value + ")@" + hashCode();
    }
}
