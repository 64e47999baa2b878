/*
 * Turns names into byte-string options: each name is written quoted into one shared buffer, its
 * opening quote is dropped and the rest is kept, and a clone of the names array is stored next to
 * them.
 */
package unnamed;

import java.io.IOException;

import okio.ByteString;

public final class EncodedOptions {
    public final String[] names;
    public final SegmentList options;

    public EncodedOptions(String[] names, SegmentList options) {
        this.names = names;
        this.options = options;
    }

    public static EncodedOptions encodeNames(String... names) {
        try {
            if (false) {
                throw ((IOException) null);
            }
            ByteString[] byteStrings = new ByteString[names.length];
            WriteBuffer buffer = new WriteBuffer();
            for (int i = 0; i < names.length; i++) {
                JsonStrings.writeQuoted(buffer, names[i]);
                // drop the opening quote
                buffer.readByte();
                // Reading every remaining byte empties the buffer, so the next name's bytes start
                // fresh.
                byteStrings[i] = buffer.readByteString(buffer.size);
            }
            int marker = SegmentList.marker;
            return new EncodedOptions((String[]) names.clone(), TaskAwaiter.optionsOf(byteStrings));
        } catch (IOException e) {
            // An IOException is handed to CoroutineErrors.failWith, and the method then returns
            // null.
            CoroutineErrors.failWith(e);
            return null;
        }
    }
}
