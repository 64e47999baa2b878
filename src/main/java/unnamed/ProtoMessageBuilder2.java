/*
 * Abstract base for protobuf-lite builders. Subclasses merge from a built message or from a coded
 * stream with an extension lookup, and create fresh builder instances. unknownFields starts out as
 * ByteSequence.EMPTY.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public abstract class ProtoMessageBuilder2 implements Cloneable, ProtoMessageBuilder {
    public ByteSequence unknownFields = ByteSequence.EMPTY;

    public abstract ProtoMessageBuilder2 mergeFromMessage(GeneratedMessageLite message);

    public abstract ProtoMessageBuilder2 mergeFromStream(CodedReader input, ExtensionLookup extensionLookup) throws InvalidProtocolBufferException;

    public abstract BaseSource newBuilderInstance();
}
