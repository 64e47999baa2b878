/*
 * Abstract base giving subclasses one mutable flag, enabled, which starts false by Java's field
 * default.
 */
package unnamed;

public abstract class ToggleHolder {
    public boolean enabled;
}
