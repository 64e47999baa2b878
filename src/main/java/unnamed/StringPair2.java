/*
 * Immutable pair of two non-null strings.
 */
package unnamed;

public final class StringPair2 {
    public final String first;

    public final String second;

    public StringPair2(String first, String second) {
        // Calling getClass on each argument throws NullPointerException for a null value before
        // any field is set.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }
}
