/*
 * Wraps the given text in a GestureOwner, created once with the constant 24.
 */
package unnamed;

public final class FormattedTextHolder {

    public final GestureOwner formatter;

    public FormattedTextHolder(String text) {
        this.formatter = new GestureOwner(text, 24);
    }
}
