/*
 * Base predicate whose subclasses decide whether a given Item matches.
 */
package unnamed;

public abstract class Filter {

    public abstract boolean matches(Item item);
}
