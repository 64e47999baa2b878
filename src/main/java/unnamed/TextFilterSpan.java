/*
 * Holds a text string and an integer limit as an EntityMappers value.
 */
package unnamed;

public final class TextFilterSpan extends EntityMappers {
    public final int maxLength;
    public final String text;

    public TextFilterSpan(String str, int i) {
        this.text = str;
        this.maxLength = i;
    }
}
