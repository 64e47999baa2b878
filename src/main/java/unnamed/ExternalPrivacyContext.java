/*
 * Value object wrapping one PrivacyRequest: equals delegates to the request's equals, hashCode is
 * the request's hash XORed with 1000003, and toString shows it inside braces.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContextBase {
    public final PrivacyRequest prequest;

    public ExternalPrivacyContext(PrivacyRequest prequest) {
        this.prequest = prequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrivacyContextBase)) {
            return false;
        }
        return this.prequest.equals(((ExternalPrivacyContext) obj).prequest);
    }

    @Override
    public final int hashCode() {
        // For example, a request hash of 0 gives 1000003.
        return this.prequest.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}
