/*
 * Declares a single accessor, getIcon, that returns a DatabaseConnection.
 */
package unnamed;

public interface IconProvider {
    DatabaseConnection getIcon();
}
