/*
 * Builder for the ValueParameter protobuf message of Kotlin metadata. One bit in bitField0_ marks
 * each set field: 1 name, 2 type id, 4 type, 8 vararg element type id, 16 vararg element type, 32
 * extra id. mergeFrom copies the set fields of a parsed message and merges the two nested type
 * fields instead of replacing them. buildPartial copies every field into a new message and passes
 * on only those bits. e parses from a stream and merges the result, and d builds a message and
 * rejects one that is not initialized.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ValueParameterBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
    public int bitField0_;
    public int extraId_;
    public int name_;
    public int typeId_;
    public int varargElementTypeId_;
    public ProtoBuf$Type type_;
    public ProtoBuf$Type varargElementType_;

    @Override
    public final Object clone() {
        ValueParameterBuilder valueParameterBuilder = new ValueParameterBuilder();
        // Both nested type fields start at ProtoBuf$Type.h0 with no bits set. Merging buildPartial
        // then gives the copy the same values and set bits as this builder.
        valueParameterBuilder.varargElementType_ = valueParameterBuilder.type_ = ProtoBuf$Type.h0;
        valueParameterBuilder.mergeFrom(buildPartial());
        return valueParameterBuilder;
    }

    @Override
    public final BaseSource d() {
        ProtoBuf$ValueParameter buildPartial = buildPartial();
        // isInitialized is the protobuf check for required fields, so a partial message that fails
        // it is never returned from here.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final ProtoMessageBuilder2 e(ProtoByteInput input, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        ProtoBuf$ValueParameter partial = null;
        ProtoBuf$ValueParameter parsed;
        try {
            try {
                ProtoBuf$ValueParameter.a0.getClass();
                parsed = new ProtoBuf$ValueParameter(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                partial = (ProtoBuf$ValueParameter) e.a;
                throw e;
            }
        } catch (Throwable e) {
            // The partial message is merged before the rethrow, so a caller that catches the error
            // still finds those fields in this builder. Other throwables leave partial null and
            // merge nothing.
            if (partial != null) {
                mergeFrom(partial);
            }
            throw e;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final ProtoMessageBuilder2 f(GeneratedMessageLite generatedMessageLite) {
        mergeFrom((ProtoBuf$ValueParameter) generatedMessageLite);
        return this;
    }

    public final ProtoBuf$ValueParameter buildPartial() {
        ProtoBuf$ValueParameter result = new ProtoBuf$ValueParameter(this);
        int fromBits = this.bitField0_;
        // Every field value is copied whatever its bit, but result.c only receives the bits that
        // are set here. Example: bitField0_ of 69 (64+4+1) gives toBits 5, because 64 is not among
        // the copied bits.
        int toBits = (fromBits & 1) == 1 ? 1 : 0;
        result.d = this.name_;
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }
        result.e = this.typeId_;
        if ((fromBits & 4) == 4) {
            toBits |= 4;
        }
        result.f = this.type_;
        if ((fromBits & 8) == 8) {
            toBits |= 8;
        }
        result.i = this.varargElementTypeId_;
        if ((fromBits & 16) == 16) {
            toBits |= 16;
        }
        result.v = this.varargElementType_;
        if ((fromBits & 32) == 32) {
            toBits |= 32;
        }
        result.w = this.extraId_;
        result.c = toBits;
        return result;
    }

    public final void mergeFrom(ProtoBuf$ValueParameter other) {
        // A message that is the same object as ProtoBuf$ValueParameter.Z is skipped entirely,
        // including the g call and the update of a.
        if (other == ProtoBuf$ValueParameter.Z) {
            return;
        }
        if ((other.c & 1) == 1) {
            // Scalar fields are overwritten whenever the other message has them set.
            int name = other.d;
            this.bitField0_ |= 1;
            this.name_ = name;
        }
        if ((other.c & 2) == 2) {
            int typeId = other.e;
            this.bitField0_ |= 2;
            this.typeId_ = typeId;
        }
        if ((other.c & 4) == 4) {
            ProtoBuf$Type type = other.f;
            // When this builder already holds a set type other than h0, the incoming type is
            // combined with it through u, j and h. Otherwise the incoming type replaces it.
            if ((this.bitField0_ & 4) == 4 && this.type_ != ProtoBuf$Type.h0) {
                kotlin.reflect.jvm.internal.impl.metadata.m builder = ProtoBuf$Type.u(this.type_);
                builder.j(type);
                this.type_ = builder.h();
            } else {
                this.type_ = type;
            }
            // The bit is set on both paths, so a later merge takes the combining branch if the
            // value is not h0.
            this.bitField0_ |= 4;
        }
        if ((other.c & 8) == 8) {
            int varargElementTypeId = other.i;
            this.bitField0_ |= 8;
            this.varargElementTypeId_ = varargElementTypeId;
        }
        if ((other.c & 16) == 16) {
            ProtoBuf$Type varargElementType = other.v;
            // Same rule as for type_, applied to the vararg element type under bit 16.
            if ((this.bitField0_ & 16) == 16 && this.varargElementType_ != ProtoBuf$Type.h0) {
                kotlin.reflect.jvm.internal.impl.metadata.m builder = ProtoBuf$Type.u(this.varargElementType_);
                builder.j(varargElementType);
                this.varargElementType_ = builder.h();
            } else {
                this.varargElementType_ = varargElementType;
            }
            this.bitField0_ |= 16;
        }
        if ((other.c & 32) == 32) {
            int extraId = other.w;
            this.bitField0_ |= 32;
            this.extraId_ = extraId;
        }
        g(other);
        this.a = this.a.b(other.b);
    }
}
