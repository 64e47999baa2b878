/*
 * Abstract base for Element implementations; it adds no members of its own.
 */
package unnamed;

public abstract class BaseElement implements Element {
}
