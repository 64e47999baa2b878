package unnamed;

public interface TextMatcher2 {
    /**
     * accept returns a boolean for the start-to-end range of the text; getResult supplies a
     * separate value.
     */
    boolean accept(CharSequence charSequence, int start, int end, GlyphRasterizer glyphRasterizer);
    Object getResult();
}
