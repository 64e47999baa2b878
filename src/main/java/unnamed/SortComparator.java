/*
 * One Comparator whose type chooses what is compared, all in ascending order. Type 0 compares map
 * entries by Integer key, 1 compares Pairs by String first element, 2 and 3 compare the key of two
 * record types, 4 compares Views by top edge, and 5 compares weights; any other type compares
 * KeyedItem keys. Elements of the wrong kind throw ClassCastException.
 */
package unnamed;

import android.view.View;

import java.util.Comparator;
import java.util.Map;

import kotlin.Pair;

public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Map.Entry entry1 = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;
                return ComparisonUtils.compareValues((Integer) entry1.getKey(), (Integer) entry2.getKey());
            case 1:
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                return ComparisonUtils.compareValues((String) pair.getFirst(), (String) pair2.getFirst());
            case 2:
                SortableEntry entry = (SortableEntry) obj;
                SortableEntry otherEntry = (SortableEntry) obj2;
                return ComparisonUtils.compareValues(entry.key, otherEntry.key);
            case 3:
                SortableRecord record = (SortableRecord) obj;
                SortableRecord otherRecord = (SortableRecord) obj2;
                return ComparisonUtils.compareValues(record.key, otherRecord.key);
            case 4:
                View view1 = (View) obj;
                View view2 = (View) obj2;
                // For example, tops 40 and 100 give -60, so the higher view sorts first.
                return view1.getTop() - view2.getTop();
            case 5:
                WeightedItem item = (WeightedItem) obj;
                WeightedItem otherItem = (WeightedItem) obj2;
                // Float.compareTo orders -0.0 before 0.0 and places NaN after every other value.
                return Float.valueOf(item.weight).compareTo(otherItem.weight);
            // Every type other than 0 through 5 ends up here.
            default:
                KeyedItem keyed = (KeyedItem) obj;
                KeyedItem otherKeyed = (KeyedItem) obj2;
                return ComparisonUtils.compareValues(keyed.key, otherKeyed.key);
        }
    }
}
