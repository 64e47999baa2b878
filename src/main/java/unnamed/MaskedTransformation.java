/*
 * ChatEntityMapper subtype carrying one text string fixed at construction.
 */
package unnamed;

public final class MaskedTransformation extends ChatEntityMapper {
    public final String text;

    public MaskedTransformation(String text) {
        this.text = text;
    }
}
