/*
 * Buffers camera capture results by sensor timestamp and pairs them against a second map keyed by
 * timestamp. addResult files each result under its timestamp and records its request id. It then
 * scans the timestamps from newest to oldest for the first one whose matched list is non-empty,
 * drops one entry from each side, and trims stale entries. trimOutdated compares the lowest key of
 * each map and discards whichever side holds keys older than the other's oldest. Every method
 * synchronizes on the same lock object.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CaptureResultQueue {

  /**
   * addResult takes this lock in two separate blocks, so another thread can run between filing a
   * result and the pairing pass.
   */
  public final Object lock = new Object();
  /**
   * Holds lists of results that share a sensor timestamp. LongSparseArray keeps its keys sorted,
   * which is why keyAt(0) is the oldest timestamp and the loops below can walk from newest to
   * oldest by index.
   */
  public final LongSparseArray pendingResults = new LongSparseArray<>();
  public final HashMap resultIds = new HashMap();
  public final LongSparseArray matchedResults = new LongSparseArray<>();

  public final void addResult(TotalCaptureResult result, int requestId) {
    synchronized (lock) {
      Long timestampValue = result.get(CaptureResult.SENSOR_TIMESTAMP);
      // A result with no sensor timestamp is mapped to -1 and returned before any map or the id
      // table is touched.
      long sensorTimestamp = timestampValue != null ? timestampValue : -1L;
      if (sensorTimestamp == -1L) {
        return;
      } else {
        List results = (List) pendingResults.get(sensorTimestamp);
        if (results == null) {
          results = new ArrayList();
          pendingResults.put(sensorTimestamp, results);
        }
        results.add(result);
        resultIds.put(result, requestId);
      }
    }

    synchronized (lock) {
      // Walking by descending index visits the newest timestamps first, and the break below means
      // each call consumes at most one pair.
      for (int index = pendingResults.size() - 1; index >= 0; --index) {
        List results = (List) pendingResults.valueAt(index);
        if (!results.isEmpty()) {
          TotalCaptureResult oldest = (TotalCaptureResult) results.get(0);
          Long oldestTimestampValue = oldest.get(CaptureResult.SENSOR_TIMESTAMP);
          long timestamp = oldestTimestampValue != null ? oldestTimestampValue : -1L;

          // Each list is filed under the timestamp of its own results, so the oldest result's
          // timestamp must equal the key it sits under.
          AbstractValue.checkState(null, timestamp == pendingResults.keyAt(index));
          List matchedResultList = (List) matchedResults.get(timestamp);
          if (matchedResultList != null && !matchedResultList.isEmpty()) {
            // Only null entries pass the cast of a matched entry.
            if (matchedResultList.get(0) != null) {
              throw new ClassCastException();
            }

            LongSparseArray matched = matchedResults;
            List matchedList = (List) matched.get(timestamp);
            if (matchedList != null) {
              // Removes one null entry, and the key is dropped once its list runs empty, so an
              // empty list never lingers in matchedResults.
              matchedList.remove(null);
              if (matchedList.isEmpty()) {
                matched.remove(timestamp);
              }
            }

            // The pending side also loses exactly one result, the first in its list, and its key
            // goes when the list empties.
            results.remove(oldest);
            if (results.isEmpty()) {
              pendingResults.removeAt(index);
            }
            break;
          }
        }
      }
      trimOutdated();
    }
  }

  public final void clear() {
    synchronized (lock) {
      pendingResults.clear();

      for (int i = 0; i < matchedResults.size(); ++i) {
        long key = matchedResults.keyAt(i);
        Iterator resultsIterator = ((List) matchedResults.get(key)).iterator();
        if (resultsIterator.hasNext()) {
          if (resultsIterator.next() == null) {
            throw new NullPointerException();
          }
          throw new ClassCastException();
        }
      }
      matchedResults.clear();
      resultIds.clear();
    }
  }

  public final void abort() {
    synchronized (lock) {
      throw new NullPointerException();
    }
  }

  public final void trimOutdated() {
    synchronized (lock) {
      if (matchedResults.size() == 0) {
        return;
      } else if (pendingResults.size() == 0) {
        return;
      } else {
        // keyAt(0) gives the smallest key in each sorted map, so these are the two oldest
        // timestamps.
        Long matchedOldest = (long) matchedResults.keyAt(0);
        long pendingOldest = (long) pendingResults.keyAt(0);
        AbstractValue.checkArgument(!Long.valueOf(pendingOldest).equals(matchedOldest));
        // Example: if pending starts at 200 and matched at 150, the matched entries keyed below
        // 200 are removed, so matched never keeps a timestamp older than every pending one.
        if (pendingOldest > matchedOldest) {
          for (int index = matchedResults.size() - 1; index >= 0; --index) {
            if (matchedResults.keyAt(index) < pendingOldest) {
              Iterator matchedResultsIterator = ((List) matchedResults.valueAt(index)).iterator();
              if (matchedResultsIterator.hasNext()) {
                if (matchedResultsIterator.next() == null) {
                  throw new NullPointerException();
                }
                throw new ClassCastException();
              }
              matchedResults.removeAt(index);
            }
          }
        } else {
          // Example: if matched starts at 300 and pending holds 250, 260 and 310, the keys 250 and
          // 260 are removed and 310 stays.
          for (int index = pendingResults.size() - 1; index >= 0; --index) {
            if (pendingResults.keyAt(index) < matchedOldest) {
              pendingResults.removeAt(index);
            }
          }
        }
      }
    }
  }
}
