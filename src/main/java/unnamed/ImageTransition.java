/*
 * Callback interface whose only method, execute, takes no arguments and returns nothing.
 */
package unnamed;

public interface ImageTransition {
    void execute();
}
