/*
 * Stateless class whose int constructor argument is ignored.
 */
package unnamed;

public class Placeholder {
    public Placeholder() {
    }

    public Placeholder(int ignored) {
    }
}
