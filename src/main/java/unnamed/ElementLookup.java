/*
 * Finds a DatabaseConnection by id and reports whether lookups are ready.
 */
package unnamed;

public interface ElementLookup {
    DatabaseConnection findElement(String id);

    boolean isReady();
}
