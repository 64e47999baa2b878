/*
 * kotlinx.serialization serializer that writes a UtcOffset as its toString text and reads it back
 * from a string, described as the primitive kind named kotlinx.datetime.UtcOffset.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

import kotlin.Lazy;

public final class UtcOffsetSerializer implements KSerializer {
    public static final UtcOffsetSerializer INSTANCE = new UtcOffsetSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = FragmentUtils.stringDescriptor("kotlinx.datetime.UtcOffset");

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        UtcOffsetCompanion companion = UtcOffset.Companion;
        String instantToString = valueDecoder.decodeString();
        Lazy lazy = kotlinx.datetime.format.l.a;
        DateTimeFormat yVar = (UtcOffsetFormat) lazy.getValue();
        // The format is matched by reference against three lazily built formats, and each match
        // parses with the DateTimeFormatter from the corresponding lazy in kotlinx.datetime.a; an
        // equal but distinct format instance matches none of them and falls through to its own
        // parse.
        if (yVar == ((UtcOffsetFormat) lazy.getValue())) {
            DateTimeFormatter value = (DateTimeFormatter) kotlinx.datetime.a.a.getValue();
            return kotlinx.datetime.a.a(instantToString, value);
        }
        if (yVar == ((UtcOffsetFormat) kotlinx.datetime.format.l.b.getValue())) {
            DateTimeFormatter value2 = (DateTimeFormatter) kotlinx.datetime.a.b.getValue();
            return kotlinx.datetime.a.a(instantToString, value2);
        }
        if (yVar == ((UtcOffsetFormat) kotlinx.datetime.format.l.c.getValue())) {
            DateTimeFormatter value3 = (DateTimeFormatter) kotlinx.datetime.a.c.getValue();
            return kotlinx.datetime.a.a(instantToString, value3);
        }
        return (UtcOffset) yVar.parse(instantToString);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder2 valueEncoder2, Object obj) {
        UtcOffset utcOffset = (UtcOffset) obj;
        // Writes toString() as is; none of the formats used by deserialize is consulted here.
        valueEncoder2.encodeString(utcOffset.toString());
    }
}
