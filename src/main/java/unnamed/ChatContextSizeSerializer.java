/*
 * Reads and writes a ChatContextSize as a structure of three int elements through
 * kotlinx.serialization, using one shared instance and one descriptor built in the static block.
 * deserialize loops over whatever elements the decoder reports and records each one in a bit mask.
 * serialize writes each field unless it holds its default and the encoder does not ask for
 * defaults.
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

public final class ChatContextSizeSerializer implements GeneratedSerializer {
    public static final ChatContextSizeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ChatContextSizeSerializer chatContextSizeSerializer = new ChatContextSizeSerializer();
        INSTANCE = chatContextSizeSerializer;
        PluginGeneratedSerialDescriptor ox = new PluginGeneratedSerialDescriptor
                ("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.ChatContextSize", chatContextSizeSerializer, 3);
        // The order of addElement calls fixes the indices 0, 1 and 2 that both directions use; the
        // true flag marks each element optional, so input may leave it out.
        ox.addElement("free", true);
        ox.addElement("", true);
        ox.addElement("max", true);
        descriptor = ox;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One IntSerializer per element, in the same index order as the descriptor.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer};
    }

    @Override
    public final ChatContextSize deserialize(Decoder gx) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder dd = gx.beginStructure(descriptor2);
        boolean z = true;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        // Runs until decodeElementIndex returns -1, the end marker; any index outside 0 to 2
        // throws UnknownFieldException.
        while (z) {
            int decodeElementIndex = dd.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    i4 = dd.decodeIntElement(descriptor2, 0);
                    // Bits 1, 2 and 4 record which of indices 0, 1 and 2 were read; input holding
                    // only index 2 gives mask 4, with the other two values left at 0.
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    i5 = dd.decodeIntElement(descriptor2, 1);
                    i2 |= 2;
                } else if (decodeElementIndex == 2) {
                    i3 = dd.decodeIntElement(descriptor2, 2);
                    i2 |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                z = false;
            }
        }
        dd.endStructure(descriptor2);
        // The mask goes first, then the values read for indices 0, 1 and 2, in that order.
        return new ChatContextSize(i2, i4, i5, i3);
    }

    @Override
    public final void serialize(Encoder xi, Object obj) {
        ChatContextSize gw = (ChatContextSize) obj;
        int i = gw.maxSize;
        int i2 = gw.freeMaxSize;
        int i3 = gw.freeSize;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder ed = xi.beginStructure(descriptor2);
        // defaults (50, 100, 100) are skipped unless the encoder asks for them
        if (ed.shouldEncodeElementDefault(descriptor2, 0) || i3 != 50) {
            ed.encodeIntElement(descriptor2, 0, i3);
        }
        if (ed.shouldEncodeElementDefault(descriptor2, 1) || i2 != 100) {
            ed.encodeIntElement(descriptor2, 1, i2);
        }
        if (ed.shouldEncodeElementDefault(descriptor2, 2) || i != 100) {
            ed.encodeIntElement(descriptor2, 2, i);
        }
        ed.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
