/*
 * Holds one shared JsonReaderOptions naming four font attribute keys for JSON reading.
 */
package unnamed;

public abstract class FontKeyHolder {
    public static final JsonReaderOptions fontAttributeKeys = JsonReaderOptions.of("fFamily", "fName", "fStyle", "ascent");
}
