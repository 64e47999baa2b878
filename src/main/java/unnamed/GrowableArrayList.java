/*
 * Array-backed list whose mutating methods each call ensureIsMutable before touching the backing
 * array. Only the slots below size hold elements, and adds grow the array when it is full. The
 * bulk operations defer to AbstractList, which calls back into add, remove and set here. equals
 * and hashCode follow the List contract element by element.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class GrowableArrayList<E> extends AbstractList<E> implements RandomAccess, RandomAccessItemList {
    /**
     * Shared empty instance with no capacity and the mutability flag off.
     */
    public static final GrowableArrayList EMPTY_LIST = new GrowableArrayList(new Object[0], 0, false);
    public boolean isMutable;
    /**
     * Capacity may exceed size; slots at or beyond size are not elements.
     */
    public Object[] array;
    public int size;

    public GrowableArrayList(Object[] objArr, int size, boolean isMutable) {
        this.isMutable = isMutable;
        this.array = objArr;
        this.size = size;
    }

    /**
     * Valid indices run from 0 to size minus 1; any other index is passed, with the size, to
     * ErrorReporter.
     */
    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            StringBuilder builder = BuilderUtilsKt.newBuilderWithInt(i, "Index:", ", Size:");
            ErrorReporter.report(this.size, builder);
        }
    }

    public final void ensureIsMutable() {
        if (!this.isMutable) {
            com.appsflyer.internal.m.a();
        }
    }

    @Override
    public final void add(int i, E e) {
        ensureIsMutable();
        if (i >= 0 && i <= this.size) {
            Object[] objArr = this.array;
            int currentSize = this.size;
            // With spare capacity, the tail from i is shifted one slot right in place. Otherwise a
            // larger array is built, copying the head before i and placing the tail after a gap at
            // i.
            if (currentSize < objArr.length) {
                System.arraycopy(objArr, i, objArr, i + 1, currentSize - i);
            } else {
                Object[] grown = new Object[BuilderUtilsKt.scaleAndOffset(currentSize, 3, 2, 1)];
                System.arraycopy(objArr, 0, grown, 0, i);
                System.arraycopy(this.array, i, grown, i + 1, this.size - i);
                this.array = grown;
            }
            this.array[i] = e;
            this.size++;
            this.modCount++;
            return;
        }
        StringBuilder builder = BuilderUtilsKt.newBuilderWithInt(i, "Index:", ", Size:");
        ErrorReporter.report(this.size, builder);
    }

    @Override
    public final boolean add(E e) {
        ensureIsMutable();
        int currentSize = this.size;
        Object[] objArr = this.array;
        // A full array grows to size*3/2+1 slots: 10 becomes 16, and a zero-length array becomes
        // 1, so the +1 lets an empty list grow.
        if (currentSize == objArr.length) {
            this.array = Arrays.copyOf(objArr, ((currentSize * 3) / 2) + 1);
        }
        Object[] target = this.array;
        int index = this.size;
        this.size = index + 1;
        target[index] = e;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        ensureIsMutable();
        return super.addAll(collection);
    }

    /**
     * Copies the backing array into a new array of length i, which must be at least size; the copy
     * is mutable whatever this list's flag says.
     */
    public final GrowableArrayList<E> mutableCopyWithCapacity(int i) {
        if (i >= this.size) {
            return new GrowableArrayList<>(Arrays.copyOf(this.array, i), this.size, true);
        }
        ExceptionThrower.raise();
        return null;
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        super.clear();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without RandomAccess go through AbstractList's iterator comparison. Random-access
        // lists are compared by size first and then with get(i).equals at each index.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int count = this.size;
        if (count != list.size()) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final E get(int i) {
        checkIndex(i);
        return (E) this.array[i];
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based formula as List.hashCode, so equal lists of non-null elements
        // hash alike.
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final E remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        E e = (E) this.array[i];
        Object[] objArr = this.array;
        int currentSize = this.size;
        // Elements after i move one slot left; removing the last element needs no copy.
        if (i < currentSize - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (currentSize - i) - 1);
        }
        this.size--;
        this.modCount++;
        return e;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        ensureIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        ensureIsMutable();
        return super.retainAll(collection);
    }

    @Override
    public final E set(int i, E e) {
        ensureIsMutable();
        checkIndex(i);
        E previous = (E) this.array[i];
        Object[] objArr = this.array;
        objArr[i] = e;
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean addAll(int i, Collection<? extends E> collection) {
        ensureIsMutable();
        return super.addAll(i, collection);
    }

    @Override
    public final boolean remove(Object obj) {
        ensureIsMutable();
        int indexOf = indexOf(obj);
        // Removes only the first match found by indexOf, and returns false if there is none.
        if (indexOf == -1) {
            return false;
        }
        remove(indexOf);
        return true;
    }
}
