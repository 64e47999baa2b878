/*
 * Nine ByteString constants, each built once at class initialization by passing a string literal
 * through AlignmentDefaults.toByteString. They are static final, so every reader shares the same
 * instances.
 */
package unnamed;

import okio.ByteString;

public abstract class EmptyByteStrings {
    public static final ByteString EMPTY_1 = AlignmentDefaults.toByteString("");
    public static final ByteString EMPTY_2 = AlignmentDefaults.toByteString("");
    public static final ByteString EMPTY_3 = AlignmentDefaults.toByteString("");
    public static final ByteString EMPTY_4 = AlignmentDefaults.toByteString("");
    public static final ByteString EMPTY_5 = AlignmentDefaults.toByteString("");
    public static final ByteString EMPTY_6 = AlignmentDefaults.toByteString("");
    public static final ByteString EMPTY_7 = AlignmentDefaults.toByteString("");
    public static final ByteString EMPTY_8 = AlignmentDefaults.toByteString("");
    public static final ByteString EMPTY_9 = AlignmentDefaults.toByteString("");
}
