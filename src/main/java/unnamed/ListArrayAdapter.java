/*
 * Serializes Java object arrays. During decoding, elements are collected into an ArrayList builder
 * and copied into an array of the element class at the end. During encoding, the array is walked
 * directly through an ArrayLikeIterator. The descriptor is an ArrayDescriptor that wraps the
 * element serializer's descriptor.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ListArrayAdapter extends RepeatedFieldWriter {

    public final KeyedItem elementType;
    public final ArrayDescriptor factory;

    public ListArrayAdapter(KeyedItem kClass, KSerializer kSerializer) {
        super(kSerializer);
        kSerializer.getClass();
        this.elementType = kClass;
        // Throws NullPointerException when the element serializer has no descriptor.
        this.factory = new ArrayDescriptor(Objects.requireNonNull(kSerializer.getDescriptor()), 0);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.factory;
    }

    @Override
    public final Object createBuilder() {
        return new ArrayList();
    }

    @Override
    public final int builderSize(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        return arrayList.size();
    }

    @Override
    public final Iterator collectionIterator(Object obj) {
        Object[] objArr = (Object[]) obj;
        objArr.getClass();
        return new ArrayLikeIterator(objArr);
    }

    @Override
    public final int collectionSize(Object obj) {
        Object[] objArr = (Object[]) obj;
        objArr.getClass();
        return objArr.length;
    }

    @Override
    public final Object toResult(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        // The array gets the runtime element class and exactly the list's size, so toArray fills
        // it in place; for example, three strings with a String element class give a String[3]
        // rather than an Object[].
        Object newArray = Array.newInstance(AnimatorUtils.toJavaClass(this.elementType), arrayList.size());
        newArray.getClass();
        Object[] objArr = arrayList.toArray((Object[]) newArray);
        objArr.getClass();
        return objArr;
    }

    @Override
    public final void setElement(int i, Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        // Inserts at index i and shifts any later elements. i must lie in [0, size], otherwise add
        // throws IndexOutOfBoundsException.
        arrayList.add(i, obj2);
    }

    @Override
    public final Object toBuilder(Object obj) {
        // Every call fails with a NullPointerException, so an existing array cannot be turned back
        // into a builder here.
        throw null;
    }
}
