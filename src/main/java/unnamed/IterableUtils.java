/*
 * Static iterable helpers. sizeOrDefault returns a Collection's size and the fallback otherwise: a
 * 3-element list with fallback 10 gives 3, a non-collection gives 10. flatten hands each inner
 * iterable, in order, with one new ArrayList to MutableCollectionUtils.addAll and returns that
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class IterableUtils extends ArrayIterables {

    public IterableUtils() {
        super(0);
    }

    public static final int sizeOrDefault(Iterable iterable, int i) {
        iterable.getClass();
        return iterable instanceof Collection ? ((Collection) iterable).size() : i;
    }

    public static final ArrayList flatten(Iterable iterable) {
        iterable.getClass();
        ArrayList arrayList = new ArrayList();
        for (Iterable iterable2 : (Iterable<Iterable>) iterable) {
            MutableCollectionUtils.addAll(iterable2, arrayList);
        }
        return arrayList;
    }

    public IterableUtils(int i) {
        super(0);
    }
}
