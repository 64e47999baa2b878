/*
 * Exception type that passes its message straight to BaseTextException and adds nothing else.
 */
package unnamed;

public final class TextException
extends BaseTextException {
    public TextException(String string) {
        super(string);
    }
}
