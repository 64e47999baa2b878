/*
 * Wraps a signature string as a value type; equality, hash and text form all come from that
 * string.
 */
package unnamed;

public final class MemberSignature {
    public final String signature;

    public MemberSignature(String str) {
        this.signature = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality is by string contents. The signature must be non-null for equals and
            // hashCode to work.
            return (obj instanceof MemberSignature) && this.signature.equals(((MemberSignature) obj).signature);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtilsKt.appendAndBuild(new StringBuilder("MemberSignature(signature="), this.signature, ')');
    }
}
