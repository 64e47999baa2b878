/*
 * Paragraph style value holding includeFontPadding and an integer emojiSupportMatch code. Equality
 * compares both fields, hashCode combines them, and toString renders the code through
 * EmojiMatchFormat. DEFAULT and the no-argument constructor both give no padding and code 0.
 */
package unnamed;

public final class PlatformParagraphStyle
{
    @Override
    public final boolean equals (Object other)
    {
        boolean b = true;
        if (this == other)
            return true;
        if (!(other instanceof PlatformParagraphStyle))
        {
            return false;
        } else
        {
            other = (PlatformParagraphStyle)other;
            // Padding is compared first; a match on padding still fails if the emoji codes differ.
            if (includeFontPadding == ((PlatformParagraphStyle) (other)).includeFontPadding)
            {

                if (emojiSupportMatch != ((PlatformParagraphStyle) (other)).emojiSupportMatch)
                    return false;
            } else
            {
                return false;
            }
        }
        return b;
    }

    @Override
    public final int hashCode()
    {
        int i = Boolean.hashCode(includeFontPadding);
        int j = Integer.hashCode(emojiSupportMatch);
        // The padding hash is weighted by 31: for false and code 0, 1237 * 31 + 0 gives 38347.
        return j + i * 31;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("PlatformParagraphStyle(includeFontPadding=")).append(includeFontPadding).append(", emojiSupportMatch=").append(EmojiMatchFormat.describe(emojiSupportMatch)).append(")").toString();
    }

    static 
    {
        DEFAULT = new PlatformParagraphStyle(0, false);
    }

    public PlatformParagraphStyle ()
    {
        includeFontPadding = false;
        emojiSupportMatch = 0;
    }

    /**
     * The code comes first and the padding flag second, the reverse of the order toString prints
     * them in.
     */
    public PlatformParagraphStyle (int i, boolean flag)
    {
        includeFontPadding = flag;
        emojiSupportMatch = i;
    }

    public static final PlatformParagraphStyle DEFAULT;
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;
}
