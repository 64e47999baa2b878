/*
 * Abstract subtype of AbstractPlaceholder that adds no members of its own.
 */
package unnamed;

public abstract class PlaceholderBase extends AbstractPlaceholder {
}
