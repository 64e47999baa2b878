/*
 * UI event asking to reload the given url. Equality and hash code depend only on the url, which
 * must be non-null for equals and hashCode to work.
 */
package unnamed;

public final class ReloadUrl implements UiEvent {
    public final String url;

    public ReloadUrl(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReloadUrl) {
            return this.url.equals(((ReloadUrl) obj).url);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return TextBuilders.concatThree("ReloadUrl(url=", this.url, ")");
    }
}
