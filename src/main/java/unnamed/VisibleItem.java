/*
 * Request handler that also reports its own Visibility value.
 */
package unnamed;

public interface VisibleItem extends NamedRequestHandler {
    public abstract Visibility getVisibility();
}
