/*
 * Atom with a fixed size: measureBox returns the stored box, and createAtom asks the glyph source
 * for a glyph of that box at the input's size.
 */
package unnamed;

public final class ConstantAtom extends AbstractRequestHandler {
    public final AtomSize box;

    public ConstantAtom(AtomSize atomSize) {
        this.box = atomSize;
    }

    @Override
    public AtomSize measureBox(GlyphSource glyphSource) {
        return this.box;
    }

    @Override
    public LayoutBox createAtom(TextInput textInput) {
        return new GlyphResult(textInput.glyphSource.glyphForSize(this.box, textInput.size));
    }
}
