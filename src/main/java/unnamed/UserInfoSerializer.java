/*
 * kotlinx.serialization serializer for UserInfo, a structure of four int elements. One descriptor,
 * built once in the static block, fixes their names and their indices 0 to 3, and both deserialize
 * and serialize depend on those indices. deserialize accepts the elements in whatever order the
 * decoder reports them and passes a bit mask of the ones it read to the UserInfo constructor.
 * serialize writes all four in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserInfoSerializer implements GeneratedSerializer<UserInfo> {
    public static final UserInfoSerializer INSTANCE = new UserInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Each addElement call takes the next index in call order, so reordering these lines
        // changes which name maps to which index; the false argument marks the element as not
        // optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.userinfo.UserInfo", INSTANCE, 4);
        builder.addElement("total_credits", false);
        builder.addElement("available_credits", false);
        builder.addElement("referrals_count", false);
        builder.addElement("referrals_credits", false);
        descriptor = builder;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One IntSerializer per element, in descriptor index order.
        return new KSerializer<?>[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public UserInfo deserialize(Decoder decoder) {
        SerialDescriptor desc = UserInfoSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        boolean reading = true;
        // bit mask of the fields that were read
        int seenMask = 0;
        // Fields missing from the input stay 0 here, and only the mask shows whether a value was
        // really read.
        int totalCredits = 0;
        int availableCredits = 0;
        int referralsCount = 0;
        int referralsCredits = 0;
        while(reading) {
            int index = structure.decodeElementIndex(desc);
            switch(index) {
                // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements
                // remain.
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    totalCredits = structure.decodeIntElement(desc, 0);
                    // Each element sets its own bit: index 0 sets 1, 1 sets 2, 2 sets 4 and 3 sets
                    // 8. Input with only total_credits and referrals_count gives a mask of 5.
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    availableCredits = structure.decodeIntElement(desc, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    referralsCount = structure.decodeIntElement(desc, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    referralsCredits = structure.decodeIntElement(desc, 3);
                    seenMask |= 8;
                    break;
                }
                // Any index outside 0 to 3 ends decoding with UnknownFieldException.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }

        // Closes the structure opened by beginStructure before the object is built.
        structure.endStructure(desc);
        // A mask of 15 means all four elements were read.
        return new UserInfo(seenMask, totalCredits, availableCredits, referralsCount, referralsCredits);
    }

    @Override
    public void serialize(Encoder encoder, UserInfo value) {
        UserInfo info = value;
        SerialDescriptor desc = UserInfoSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // All four elements are encoded on every call, whatever their values.
        structure.encodeIntElement(desc, 0, info.totalCredits);
        structure.encodeIntElement(desc, 1, info.availableCredits);
        structure.encodeIntElement(desc, 2, info.referralsCount);
        structure.encodeIntElement(desc, 3, info.referralsCredits);
        structure.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // No type-parameter serializers are supplied, so the array is empty.
        return new KSerializer<?>[0];
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return UserInfoSerializer.descriptor;
    }
}
