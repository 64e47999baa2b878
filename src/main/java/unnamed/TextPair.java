/*
 * Immutable pair of two strings, both fixed in the constructor.
 */
package unnamed;

public final class TextPair {

    public final String first;

    public final String second;

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
