/*
 * Spacing modifier base whose subclasses measure their size from a glyph source.
 */
package unnamed;

public abstract class Atom extends SpacingModifier {
    public boolean enabled = false;

    public abstract AtomSize measure(GlyphSource glyphSource);
}
