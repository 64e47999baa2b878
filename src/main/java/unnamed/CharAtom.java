/*
 * Turns one character into a glyph atom, taking the font family from the first input when none was
 * given and rendering small caps as scaled-down capitals.
 */
package unnamed;

public final class CharAtom extends AbstractRequestHandler {
    public final char character;
    public String fontFamily;
    public final boolean fontFlag;

    public CharAtom(boolean fontFlag, String fontFamily, char character) {
        this.character = character;
        this.fontFamily = fontFamily;
        this.fontFlag = fontFlag;
    }

    @Override
    public LayoutBox createAtom(TextInput textInput) {
        char c;
        // The adopted family is stored in the field, so later calls and measureBox keep using it
        // even with a different input; it stays null if the input's family is null.
        if (this.fontFamily == null) {
            this.fontFamily = textInput.fontFamily;
        }
        boolean smallCaps = textInput.smallCaps;
        GlyphSource glyphSource = textInput.glyphSource;
        int size = textInput.size;
        // With smallCaps, 'a' becomes 'A' and is then scaled to 80% in both directions; uppercase
        // letters, digits and text without smallCaps pass through unchanged.
        if (!smallCaps || !Character.isLowerCase(this.character)) {
            c = this.character;
        } else {
            c = Character.toUpperCase(this.character);
        }
        String font = this.fontFamily;
        LayoutBox glyphResult = new GlyphResult(font == null ? glyphSource.glyphForChar(c, size) : glyphSource.glyphInFont(font, size, c));
        if (!smallCaps || !Character.isLowerCase(this.character)) {
            return glyphResult;
        }
        return new ScaledDrawable(glyphResult, 0.8f, 0.8f);
    }

    @Override
    public AtomSize measureBox(GlyphSource glyphSource) {
        Glyph glyph;
        String font = this.fontFamily;
        if (font == null) {
            glyph = glyphSource.glyphForChar(this.character, 0);
        } else {
            glyph = glyphSource.glyphInFont(font, 0, this.character);
        }
        // Measured at size 0 with the unconverted character; the glyph height fills both the
        // second and third values.
        return new AtomSize(glyph.width, glyph.height, glyph.height);
    }

    @Override
    public String toString() {
        return "CharAtom: '" + this.character + "'";
    }
}
