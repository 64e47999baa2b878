/*
 * Maps one object to an Iterable of items; implementations decide how.
 */
package unnamed;

public interface IterableExpander {
    Iterable expand(Object obj);
}
