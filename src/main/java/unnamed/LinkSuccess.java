/*
 * The success result of a link request, carrying the link string. Equality, hash code and toString
 * depend only on that string.
 */
package unnamed;

public final class LinkSuccess implements LinkResult {
    public final String link;

    public LinkSuccess(String link) {
        this.link = link;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LinkSuccess) {
                LinkSuccess that = (LinkSuccess) other;
                if (this.link.equals(that.link)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Success(link=...) with the link text inside.
        return TextConcat.join("Success(link=", this.link, ")");
    }
}
