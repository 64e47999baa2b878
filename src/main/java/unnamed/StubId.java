/*
 * Identified item holding only a string id, equal to another StubId with an equal id and hashed by
 * that id.
 */
package unnamed;

public final class StubId implements IdentifiedItem {
    public final String id;

    public StubId(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public boolean equals(Object o) {
        if (this != o) {
            // A null id makes equals throw against another StubId, except when an object is
            // compared with itself.
            return (o instanceof StubId) && this.id.equals(((StubId) o).id);
        }
        return true;
    }

    public int hashCode() {
        return this.id.hashCode();
    }

    public String toString() {
        return TextBuilders.concatThree("Stub(id=", this.id, ")");
    }
}
