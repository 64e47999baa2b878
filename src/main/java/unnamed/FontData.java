/*
 * Holds one font's settings, per-glyph tables and caches. Every constructed instance is registered
 * in the static instances map under its key, so a later instance with the same key replaces the
 * earlier entry. The capacity argument sizes the widths, glyphs and offsets arrays. The typeface
 * is loaded from name on demand and then reused.
 */
package unnamed;

import java.util.HashMap;

public final class FontData {
    public static final HashMap instances;
    public final Object owner;
    public final String name;
    public final float size;
    public final float scale;
    public final float spacing;
    public final String fontPath;
    public final String fontFamily;
    public final String fontStyle;
    public final String fontVariant;
    public final float[][] widths;
    public final AtomSize[] glyphs;
    public final int[][] offsets;
    public final HashMap glyphCache;
    public final int key;
    public final String fontLocale;
    public int leading;
    public int ascent;
    public int descent;
    public int baseline;
    public int strokeWidth;
    public final HashMap kerningCache;
    public HashMap lazyMap;
    public ScalableTypeface typeface;
    public char defaultChar;

    public FontData(int key, Object owner, String name, int capacity, float size, float scale, float spacing, String fontPath, String fontFamily, String fontStyle, String fontVariant, String fontLocale) {
        this.glyphCache = new HashMap();
        this.kerningCache = new HashMap();
        this.lazyMap = null;
        this.defaultChar = '\uffff';
        this.key = key;
        this.owner = owner;
        this.name = name;
        this.size = size;
        this.scale = scale;
        this.spacing = spacing;
        this.fontPath = fontPath;
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.fontVariant = fontVariant;
        this.fontLocale = fontLocale;
        // A capacity of zero leaves lazyMap null and sizes the arrays at 256. Any other value
        // creates lazyMap with that capacity and uses it for the arrays, so capacity 64 gives
        // three arrays of length 64. A negative value makes the HashMap constructor throw
        // IllegalArgumentException.
        if (capacity != 0) {
            this.lazyMap = new HashMap(capacity);
        } else {
            capacity = 256;
        }

        this.widths = new float[capacity][];
        this.glyphs = new AtomSize[capacity];
        this.offsets = new int[capacity][];
        // Registration happens last, after every final field is assigned. The int key is boxed to
        // an Integer for the map.
        instances.put(key, this);
    }

    public ScalableTypeface getTypeface() {
        // The loaded typeface is cached in the field, so TypefaceLoader.load runs again only while
        // typeface is still null.
        if (this.typeface == null) {
            if (this.owner == null) {
                this.typeface = TypefaceLoader.load(this.name);
            } else {
                this.typeface = TypefaceLoader.load(this.name);
            }
        }

        return this.typeface;
    }

    static {
        instances = new HashMap();
    }
}
