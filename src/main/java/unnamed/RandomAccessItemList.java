/*
 * Raw List type that also promises fast indexed access through RandomAccess.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessItemList extends List, RandomAccess {
}
