/*
 * Text annotation holding a URL string, with equality, hash and text form all taken from that
 * string.
 */
package unnamed;

public final class UrlAnnotation implements TextAnnotation {
    public final String url;

    public UrlAnnotation(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null url makes equals and hashCode throw NullPointerException.
        return this == obj || ((obj instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) obj).url));
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtilsKt.appendStringAndChar(new StringBuilder("UrlAnnotation(url="), this.url, ')');
    }
}
