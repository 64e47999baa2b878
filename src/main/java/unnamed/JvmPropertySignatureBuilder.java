/*
 * Mutable builder for the Kotlin metadata JvmPropertySignature protobuf message: one field
 * signature and four method signatures, each paired with a presence bit in bitField. create fills
 * every slot with its type's static i instance; mergeFrom copies the fields a message marks
 * present, merging into a slot already set to a non-default value instead of replacing it;
 * buildPartial copies slots and bits into a new message. build adds an initialization check, and
 * clone and mergeFromStream both go through buildPartial or mergeFrom.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmFieldSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmMethodSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmPropertySignature;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class JvmPropertySignatureBuilder extends ProtoMessageBuilder2 implements MessageBuilder {
    /**
     * Presence bits: 1 for fieldSignature, 2 firstMethod, 4 secondMethod, 8 thirdMethod, 16
     * fourthMethod; in this class only mergeFrom sets them.
     */
    public int bitField;
    public JvmProtoBuf$JvmFieldSignature fieldSignature;
    public JvmProtoBuf$JvmMethodSignature firstMethod;
    public JvmProtoBuf$JvmMethodSignature secondMethod;
    public JvmProtoBuf$JvmMethodSignature thirdMethod;
    public JvmProtoBuf$JvmMethodSignature fourthMethod;

    /**
     * Each slot starts as the static i instance of its type, the same reference mergeFrom compares
     * against, so slots are never null and bitField stays 0.
     */
    public static JvmPropertySignatureBuilder create() {
        JvmPropertySignatureBuilder builder = new JvmPropertySignatureBuilder();
        builder.fieldSignature = JvmProtoBuf$JvmFieldSignature.i;
        JvmProtoBuf$JvmMethodSignature defaultMethod = JvmProtoBuf$JvmMethodSignature.i;
        builder.firstMethod = defaultMethod;
        builder.secondMethod = defaultMethod;
        builder.thirdMethod = defaultMethod;
        builder.fourthMethod = defaultMethod;
        return builder;
    }

    @Override
    public Object clone() {
        JvmPropertySignatureBuilder jvmPropertySignatureBuilder;
        jvmPropertySignatureBuilder = create();
        // Snapshots this builder with buildPartial and merges it into a fresh builder, so the copy
        // gets the same slots and presence bits.
        jvmPropertySignatureBuilder.mergeFrom(buildPartial());
        return jvmPropertySignatureBuilder;
    }

    @Override
    public ProtoMessage build() {
        JvmProtoBuf$JvmPropertySignature signature;

        signature = buildPartial();
        // Throws UninitializedMessageException when the built message reports it is not
        // initialized; buildPartial skips this check.
        if (signature.isInitialized()) {
            return signature;
        } else {
            throw new UninitializedMessageException();
        }
    }

    @Override
    public ProtoMessageBuilder2 mergeFromStream(ProtoInput input, ProtoExtensionRegistry registry)
            throws InvalidProtocolBufferException {
        JvmProtoBuf$JvmPropertySignature signature = null;

        try {
            // Keeps the catch clause below legal for the compiler.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            JvmProtoBuf$JvmPropertySignature.Y.getClass();

            // Parses a whole message from the stream; on InvalidProtocolBufferException the
            // partial message carried in e.a is still merged by the finally block before the
            // exception propagates, so fields read before the error are kept.
            signature = new JvmProtoBuf$JvmPropertySignature(input, registry);
        } catch (InvalidProtocolBufferException e) {
            signature = (JvmProtoBuf$JvmPropertySignature) e.a;
            throw e;
        } finally {
            if (signature != null) {
                mergeFrom(signature);
            }
        }
        return this;
    }

    @Override
    public ProtoMessageBuilder2 mergeFromMessage(GeneratedMessageLite generatedMessageLite) {
        // Casts without checking, so a message of another type throws ClassCastException.
        mergeFrom((JvmProtoBuf$JvmPropertySignature) generatedMessageLite);
        return this;
    }

    public JvmProtoBuf$JvmPropertySignature buildPartial() {
        JvmProtoBuf$JvmPropertySignature signature;
        signature = new JvmProtoBuf$JvmPropertySignature(this);
        int presentBits = 1;
        int builderBits = bitField;
        // Each presence bit is copied from bitField, but every slot is copied unconditionally, so
        // an unset slot still carries its default instance. Example: bitField 5 gives presentBits
        // 5, marking fieldSignature and secondMethod present.
        presentBits = (builderBits & 1) != 1 ? 0 : 1;
        signature.c = fieldSignature;
        if ((builderBits & 2) == 2) {
            presentBits |= 2;
        }
        signature.d = firstMethod;
        if ((builderBits & 4) == 4) {
            presentBits |= 4;
        }
        signature.e = secondMethod;
        if ((builderBits & 8) == 8) {
            presentBits |= 8;
        }
        signature.f = thirdMethod;
        if ((builderBits & 16) == 16) {
            presentBits |= 16;
        }
        signature.i = fourthMethod;
        signature.b = presentBits;
        return signature;
    }

    public void mergeFrom(JvmProtoBuf$JvmPropertySignature signature) {
        JvmProtoBuf$JvmPropertySignature defaultSignature;

        defaultSignature = JvmProtoBuf$JvmPropertySignature.X;
        // Merging the shared default message changes nothing, including unknown fields.
        if (signature == defaultSignature) {
            return;
        }
        if ((signature.b & 1) == 1) {

            JvmProtoBuf$JvmFieldSignature incomingField = signature.c;

            // The incoming field signature replaces the slot when this builder has no field set or
            // holds the default; otherwise both go through a fresh SignatureBuilder, existing
            // first and incoming second.
            if ((bitField & 1) == 1) {
                if ((fieldSignature != JvmProtoBuf$JvmFieldSignature.i)) {
                    SignatureBuilder fieldBuilder = new SignatureBuilder(0);

                    fieldBuilder.mergeField(fieldSignature);
                    fieldBuilder.mergeField(incomingField);
                    fieldSignature = fieldBuilder.buildField();
                } else {
                    fieldSignature = incomingField;
                }
            } else {
                fieldSignature = incomingField;
            }

            bitField |= 1;
        }
        if ((signature.b & 2) == 2) {

            JvmProtoBuf$JvmMethodSignature incoming = signature.d;

            // Same rule for each method slot, except the merge builder is seeded from the current
            // value by JvmMethodSignature.k.
            if ((bitField & 2) == 2 && firstMethod != JvmProtoBuf$JvmMethodSignature.i) {

                SignatureBuilder methodBuilder = JvmProtoBuf$JvmMethodSignature.k(firstMethod);

                methodBuilder.mergeMethod(incoming);

                firstMethod = methodBuilder.buildMethod();
            } else {
                firstMethod = incoming;
            }

            bitField |= 2;
        }
        if ((signature.b & 4) == 4) {

            JvmProtoBuf$JvmMethodSignature incoming = signature.e;

            if ((bitField & 4) == 4 && secondMethod != JvmProtoBuf$JvmMethodSignature.i) {

                SignatureBuilder methodBuilder = JvmProtoBuf$JvmMethodSignature.k(secondMethod);

                methodBuilder.mergeMethod(incoming);

                secondMethod = methodBuilder.buildMethod();
            } else {
                secondMethod = incoming;
            }

            bitField |= 4;
        }
        if ((signature.b & 8) == 8) {

            JvmProtoBuf$JvmMethodSignature incoming = signature.f;

            if ((bitField & 8) == 8 && thirdMethod != JvmProtoBuf$JvmMethodSignature.i) {

                SignatureBuilder methodBuilder = JvmProtoBuf$JvmMethodSignature.k(thirdMethod);

                methodBuilder.mergeMethod(incoming);

                thirdMethod = methodBuilder.buildMethod();
            } else {
                thirdMethod = incoming;
            }

            bitField |= 8;
        }
        if ((signature.b & 0x10) == 0x10) {

            JvmProtoBuf$JvmMethodSignature incoming = signature.i;

            if ((bitField & 0x10) == 0x10 && fourthMethod != JvmProtoBuf$JvmMethodSignature.i) {

                SignatureBuilder methodBuilder = JvmProtoBuf$JvmMethodSignature.k(fourthMethod);

                methodBuilder.mergeMethod(incoming);

                fourthMethod = methodBuilder.buildMethod();
            } else {
                fourthMethod = incoming;
            }

            bitField |= 0x10;
        }

        // Unknown fields from the incoming message are appended to those already held, so repeated
        // merges accumulate them.
        unknownFields = unknownFields.concat(signature.a);
    }
}
