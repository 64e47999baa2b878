/*
 * Mutable holder of a title, a text and an item list, whose equals and hashCode cover all three
 * fields and tolerate nulls. The fields are public and writable, so changing one after the object
 * is placed in a hash-based collection changes its hash code.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ResponseHolder {

    public List items;
    public String text;
    public String title;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseHolder)) {
            return false;
        }
        ResponseHolder that = (ResponseHolder) other;
        return Objects.equals(this.title, that.title)
                && Objects.equals(this.text, that.text)
                && Objects.equals(this.items, that.items);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(title, text, items);
    }
}
