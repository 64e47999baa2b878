/*
 * Wraps an AnnotatedString as an ImageDescription whose equality, hash and text form all come from
 * that string.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class TextAnnotated implements ImageDescription {
    public final AnnotatedString text;

    public TextAnnotated(AnnotatedString text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is a quick success; otherwise any other TextAnnotated with an equal text counts
        // as equal, which keeps equals consistent with hashCode.
        if (this != other) {
            if (other instanceof TextAnnotated) {
                TextAnnotated that = (TextAnnotated) other;
                if (this.text.equals(that.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "TextAnnotated(text=" + this.text + ")";
    }
}
