/*
 * Serializable record of four optional strings, each kept only when its bit in flags is set.
 */
package unnamed;

@SerializableType
public final class StringFieldsData {
    public static final ModelSerializerCamelCase Companion = new ModelSerializerCamelCase();
    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;

    public StringFieldsData(int flags, String text1, String text2, String text3, String text4) {
        // Bits 1, 2, 4 and 8 select text1 to text4, and a clear bit stores null; for example,
        // flags 5 keeps text1 and text3 only.
        this.text1 = (flags & 1) == 0 ? null : text1;

        this.text2 = (flags & 2) == 0 ? null : text2;

        this.text3 = (flags & 4) == 0 ? null : text3;

        this.text4 = (flags & 8) == 0 ? null : text4;
    }

}
