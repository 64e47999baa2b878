/*
 * Value object wrapping a URL string, equal and hashed solely by that string. url must be
 * non-null, since equals and hashCode call methods on it and would throw NullPointerException.
 */
package unnamed;

public final class WebCommand {

    public final String url;

    public WebCommand(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WebCommand) {
            WebCommand webCommand = (WebCommand) obj;
            if (this.url.equals(webCommand.url)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "WebCommand(url=" + this.url + ")";
    }
}
