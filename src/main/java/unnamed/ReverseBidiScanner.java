/*
 * Walks a CharSequence backwards, returning the bidi directionality of the code point just before
 * index and moving index past it. index starts at 0, so the caller must set it and keep it above 0
 * before each call.
 */
package unnamed;

public final class ReverseBidiScanner {
    // Cached directionality of the chars below U+0700
    public static final byte[] directionalityTable = new byte[1792];
    public int index;
    public final CharSequence text;
    public final int length;
    public char lastChar;

    static {
        int i;
        for(i = 0; i < 1792; ++i) {
            ReverseBidiScanner.directionalityTable[i] = Character.getDirectionality(i);
        }
    }

    public ReverseBidiScanner(CharSequence text) {
        super();
        this.text = text;
        this.length = text.length();
    }

    public final byte previousDirectionality() {
        this.lastChar = this.text.charAt(this.index - 1);
        if(Character.isLowSurrogate(this.lastChar)) {
            int codePoint = Character.codePointBefore(this.text, this.index);
            // A low surrogate is taken as the end of a pair: codePointBefore joins it with a
            // preceding high surrogate and index moves back by two. An unpaired low surrogate
            // moves index back by one.
            this.index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        this.index = this.index - 1;
        char ch = this.lastChar;
        // Chars below U+0700 are read from the table; all others go to Character directly.
        return ch < '\u0700' ? directionalityTable[ch] : Character.getDirectionality(ch);
    }
}
