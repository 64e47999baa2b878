/*
 * Mutable state that keeps its value in a linked chain of ValueRecords tagged with snapshot ids,
 * so each snapshot reads its own version. Reads pick a record through Snapshots.readableRecord.
 * Writes are skipped when the policy finds the new value equivalent; otherwise they overwrite a
 * record under Snapshots.lock and then send a notice. The same policy decides whether concurrent
 * changes can merge.
 */
package unnamed;

public abstract class SnapshotMutableState extends AtomicFlags implements ConfigProvider {
    public ValueRecord current;
    public final MutationPolicy policy;

    public SnapshotMutableState(Object value, MutationPolicy policy) {
        this.policy = policy;
        StateSnapshot snapshot = Snapshots.currentSnapshot();
        ValueRecord record = new ValueRecord(snapshot.getId(), value);
        // Outside the global snapshot, a second record with id 1 and the same value is chained
        // behind the record for the current snapshot.
        if (!(snapshot instanceof GlobalStateSnapshot)) {
            record.next = new ValueRecord(1L, value);
        }
        this.current = record;
    }

    @Override
    public final BaseRecord getFirstStateRecord() {
        return this.current;
    }

    @Override
    public final MutationPolicy getConfig() {
        return this.policy;
    }

    @Override
    public final void prependStateRecord(BaseRecord record) {
        this.current = (ValueRecord) record;
    }

    @Override
    public final BaseRecord mergeRecords(BaseRecord previous, BaseRecord current, BaseRecord applied) {
        ValueRecord previousRecord = (ValueRecord) previous;
        ValueRecord currentRecord = (ValueRecord) current;
        ValueRecord appliedRecord = (ValueRecord) applied;
        Object currentValue = currentRecord.value;
        Object appliedValue = appliedRecord.value;
        // Merging keeps the current record only when the policy deems the current and applied
        // values equivalent; otherwise it returns null.
        if (this.policy.isEquivalent(currentValue, appliedValue)) {
            return current;
        }
        return null;
    }

    @Override
    public final Object getValue() {
        return ((ValueRecord) Snapshots.readableRecord(this.current, this)).value;
    }

    @Override
    public final void setValue(Object value) {
        ValueRecord record = (ValueRecord) Snapshots.currentRecord(this.current);
        if (!this.policy.isEquivalent(record.value, value)) {
            ValueRecord head = this.current;
            StateSnapshot snapshot;
            // The snapshot is read and the record overwritten inside the same lock, while the
            // write notice is sent after the lock is released.
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                ((ValueRecord) Snapshots.overwritableRecord(head, this, snapshot, record)).value = value;
            }
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final String toString() {
        ValueRecord head = this.current;
        ValueRecord record = (ValueRecord) Snapshots.currentRecord(head);
        StringBuilder builder = new StringBuilder("MutableState(value=");
        builder.append(record.value);
        builder.append(")@");
        builder.append(hashCode());
        return builder.toString();
    }
}
