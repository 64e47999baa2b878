/*
 * The kind value picks how each call treats the backing map: 0 views the entries of a
 * PersistentHashMapBuilder2, 1 views its keys, and any other value views the keys of a MapBuilder.
 * Size, lookups, removals and clear go straight to the backing map, so the view and the map stay
 * in step. add throws for every kind.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

/**
 * A set view backed by a map: exposes either the map's entries or its keys.
 */
public final class MapViewCollection extends AbstractSetBase {
  /**
   * Must match the runtime type of source. Every method casts source according to kind, so a
   * mismatch fails with ClassCastException on first use.
   */
  public final int kind;
  public final Object source;

  public MapViewCollection(Object source, int kind) {
    super(0);
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final int getSize() {
    // Kinds 0 and 1 report the same size, since one map has as many entries as keys.
    switch (kind) {
      case 0:
        return ((PersistentHashMapBuilder2) source).size;
      case 1:
        return ((PersistentHashMapBuilder2) source).size;
      default:
        return ((MapBuilder) source).w;
    }
  }

  @Override
  public final boolean add(Object obj) {
    switch (kind) {
      case 0:
        // The entry cast runs before the throw, so a non-entry passed to kind 0 fails with
        // ClassCastException rather than UnsupportedOperationException.
        Map.Entry entry = (Map.Entry) obj;
        throw new UnsupportedOperationException();
      case 1:
        throw new UnsupportedOperationException();
      default:
        throw new UnsupportedOperationException();
    }
  }

  @Override
  public boolean addAll(Collection collection) {
    switch (kind) {
      // Only kind 2 is matched here. Any other value, including values above 2 that other methods
      // treat as MapBuilder views, goes to AbstractSetBase.addAll.
      case 2:
        collection.getClass();
        throw new UnsupportedOperationException();
      default:
        return super.addAll(collection);
    }
  }

  @Override
  public final void clear() {
    switch (kind) {
      case 0:
        ((PersistentHashMapBuilder2) source).clear();
        break;
      case 1:
        ((PersistentHashMapBuilder2) source).clear();
        break;
      default:
        ((MapBuilder) source).clear();
        break;
    }
  }

  @Override
  public final boolean contains(Object obj) {
    switch (kind) {
      case 0:
        // An entry matches only if its key maps to an equal value. A null from get is ambiguous,
        // so containsKey decides: for a map {a=null}, the entry (a, null) is contained and (b,
        // null) is not. A non-entry is never contained.
        if (obj instanceof Map.Entry) {
          Map.Entry entry = (Map.Entry) obj;
          PersistentHashMapBuilder2 map = (PersistentHashMapBuilder2) source;
          Object obj2 = map.get(entry.getKey());
          if (obj2 != null) {
            return obj2.equals(entry.getValue());
          }
          if (entry.getValue() == null && map.containsKey(entry.getKey())) {
            return true;
          }
        }
        return false;
      case 1:
        return ((PersistentHashMapBuilder2) source).containsKey(obj);
      default:
        return ((MapBuilder) source).containsKey(obj);
    }
  }

  @Override
  public boolean isEmpty() {
    switch (kind) {
      case 2:
        return ((MapBuilder) source).isEmpty();
      default:
        return super.isEmpty();
    }
  }

  @Override
  public final Iterator iterator() {
    switch (kind) {
      case 0:
        PersistentHashMapBuilder2 entryMap = (PersistentHashMapBuilder2) source;
        return new CompositeIterator(entryMap);
      case 1:
        PersistentHashMapBuilder2 keyMap = (PersistentHashMapBuilder2) source;
        // The key iterator is an ArrayStateHolder over the map, given an array of eight fresh
        // SegmentFactory(1) elements.
        TrieEntry[] entries = new TrieEntry[8];
        for (int i = 0; i < 8; i++) {
          entries[i] = new SegmentFactory(1);
        }
        return new ArrayStateHolder(keyMap, entries);
      default:
        MapBuilder mapBuilder = (MapBuilder) source;
        return new MapBuilderEntryIterator(mapBuilder, 1);
    }
  }

  @Override
  public final boolean remove(Object obj) {
    boolean removed;
    switch (kind) {
      case 0:
        boolean entryRemoved = false;
        if (obj instanceof Map.Entry) {
          Map.Entry entry = (Map.Entry) obj;
          // Uses the two-argument remove with the entry's key and value; a non-entry yields false.
          entryRemoved = ((PersistentHashMapBuilder2) source).remove(entry.getKey(), entry.getValue());
        }
        return entryRemoved;
      case 1:
        PersistentHashMapBuilder2 keyMap = (PersistentHashMapBuilder2) source;
        // The result comes from the containsKey check made before removal, not from the value that
        // remove returns.
        if (keyMap.containsKey(obj)) {
          keyMap.remove(obj);
          removed = true;
        } else {
          removed = false;
        }
        return removed;
      default:
        MapBuilder mapBuilder = (MapBuilder) source;
        // f() is called before the k lookup. A negative index means the result is false and r is
        // not called.
        mapBuilder.f();
        int index = mapBuilder.k(obj);
        if (index < 0) {
          removed = false;
        } else {
          mapBuilder.r(index);
          removed = true;
        }
        return removed;
    }
  }

  @Override
  public boolean removeAll(Collection collection) {
    switch (kind) {
      case 2:
        // For kind 2, the collection is null-checked and f() is called on the MapBuilder before
        // the shared bulk logic runs.
        collection.getClass();
        ((MapBuilder) source).f();
        return super.removeAll(collection);
      default:
        return super.removeAll(collection);
    }
  }

  @Override
  public boolean retainAll(Collection collection) {
    switch (kind) {
      case 2:
        // Same preparation as removeAll, applied before retaining.
        collection.getClass();
        ((MapBuilder) source).f();
        return super.retainAll(collection);
      default:
        return super.retainAll(collection);
    }
  }
}
