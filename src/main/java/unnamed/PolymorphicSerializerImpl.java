/*
 * Polymorphic serializer for one base class; its descriptor is built on first request and reused
 * after that.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class PolymorphicSerializerImpl extends BasePolymorphicSerializer {

    public final KeyedItem baseClass;

    public final Lazy descriptor;

    public final EmptyList annotations;

    public PolymorphicSerializerImpl(KeyedItem keyedItem) {
        // getClass() throws NullPointerException for a null argument, rejecting it before any
        // field is set.
        keyedItem.getClass();
        this.baseClass = keyedItem;
        this.annotations = EmptyList.INSTANCE;
        // PUBLICATION mode lets racing threads each run the initializer, but every caller then
        // sees the first stored result.
        this.descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenActionTask(this, 7));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptor.getValue();
    }

    @Override
    public final KeyedItem getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
    }
}
