/*
 * Names an encoding by a non-null string, with value equality, hashing and readable text all based
 * on that name.
 */
package unnamed;

public final class EncodingId {
    public final String name;

    public EncodingId(String name) {
        // A null name is reported, and then throw null raises a NullPointerException.
        if (name == null) {
            ErrorReporter.reportNull("name is null");
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EncodingId)) return false;
        return name.equals(((EncodingId) obj).name);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, which keeps hashCode consistent with equals.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return TextBuilders.appendTwoAndReturn(name, "\"}", new StringBuilder("Encoding{name=\""));
    }
}
