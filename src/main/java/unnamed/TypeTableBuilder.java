/*
 * Builds ProtoBuf$TypeTable messages. Types accumulate across merges, the first-nullable index is
 * kept whenever a source sets it, and buildPartial freezes the current state into a new table. Bit
 * 1 of bitField marks the types list as a private mutable copy; bit 2 marks that firstIndex was
 * set. Merging from a stream, from a message or directly all ends in mergeTable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class TypeTableBuilder extends ProtoMessageBuilder2 implements MessageBuilder {
    public int bitField;
    public List types;
    public int firstIndex;

    @Override
    public final Object clone() {
        TypeTableBuilder builder = new TypeTableBuilder();
        builder.types = Collections.EMPTY_LIST;
        builder.firstIndex = -1;
        builder.mergeTable(buildPartial());
        return builder;
    }

    @Override
    public final ProtoMessage build() {
        ProtoBuf$TypeTable buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final ProtoMessageBuilder2 mergeFrom(CodedInput input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        ProtoBuf$TypeTable typeTable = null;
        ProtoBuf$TypeTable parsed;
        try {
            try {
                parsed = new ProtoBuf$TypeTable(input, registry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                typeTable = (ProtoBuf$TypeTable) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable e2) {
            // The partial table is merged here, on the way out, before the exception is rethrown.
            // Other Throwables are rethrown without merging anything.
            if (typeTable != null) {
                mergeTable(typeTable);
            }
            throw e2;
        }
        mergeTable(parsed);
        return this;
    }

    @Override
    public final ProtoMessageBuilder2 mergeFromMessage(GeneratedMessageLite message) {
        mergeTable((ProtoBuf$TypeTable) message);
        return this;
    }

    public final ProtoBuf$TypeTable buildPartial() {
        ProtoBuf$TypeTable typeTable = new ProtoBuf$TypeTable(this);
        int i = this.bitField;
        boolean z = true;
        // After freezing, the built table and the builder share one list with bit 1 clear. For
        // example, if a builder holding [A] builds and then merges [B], it copies to [A, B] while
        // the built table still sees [A].
        if ((i & 1) == 1) {
            this.types = Collections.unmodifiableList(this.types);
            this.bitField &= -2;
        }
        typeTable.type_ = this.types;
        if ((i & 2) != 2) {
            z = false;
        }
        int i2 = this.firstIndex;
        typeTable.firstNullable_ = i2;
        // firstNullable_ is always copied, but its presence bit is set only when firstIndex was
        // set.
        typeTable.bitField0_ = z ? 1 : 0;
        return typeTable;
    }

    public final void mergeTable(ProtoBuf$TypeTable typeTable) {
        if (typeTable == ProtoBuf$TypeTable.defaultInstance) {
            return;
        }
        if (!typeTable.type_.isEmpty()) {
            // An empty builder adopts the incoming list as it is and clears bit 1, so that list is
            // never appended to in place.
            if (this.types.isEmpty()) {
                this.types = typeTable.type_;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.types = new ArrayList(this.types);
                    this.bitField |= 1;
                }
                this.types.addAll(typeTable.type_);
            }
        }
        if ((typeTable.bitField0_ & 1) == 1) {
            int i = typeTable.firstNullable_;
            this.bitField |= 2;
            this.firstIndex = i;
        }
        this.unknownFields = this.unknownFields.concat(typeTable.unknownFields);
    }
}
