/*
 * Snapshot state record for a persistent hash map plus a modification count. assign copies both
 * under a shared lock so they change together, and create starts a record for a new snapshot id
 * that shares the same map.
 */
package unnamed;

public final class MutableStateRecord extends StateRecord {

   public int modCount;
   public PersistentHashMap map;


   public MutableStateRecord(long snapshotId, PersistentHashMap map) {
      super(snapshotId);
      this.map = map;
   }

   @Override
   public final void assign(StateRecord value) {
      MutableStateRecord other = (MutableStateRecord)value;
      synchronized(AbstractEncoder.lock) {
         this.map = other.map;
         this.modCount = other.modCount;
      }
   }

   @Override
   public final StateRecord create(long snapshotId) {
      return new MutableStateRecord(snapshotId, this.map);
   }
}
