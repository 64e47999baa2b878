/*
 * Describes a protobuf field by number, wire type and packed flag, and sorts ascending by field
 * number alone.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;

public final class ProtoFieldInfo implements Comparable {
    public final int number;
    public final WireFormat$FieldType type;
    public final boolean isPacked;

    public ProtoFieldInfo(int number, WireFormat$FieldType type, boolean isPacked) {
        this.number = number;
        this.type = type;
        this.isPacked = isPacked;
    }

    @Override
    public final int compareTo(Object other) {
        ProtoFieldInfo protoFieldInfo = (ProtoFieldInfo) other;
        // Returns the difference of the field numbers; field 3 against field 5 gives -2, so 3
        // sorts first.
        return this.number - protoFieldInfo.number;
    }
}
