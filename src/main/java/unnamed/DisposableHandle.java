/*
 * Handle that can be disposed and exposes its content as a DeferredValue.
 */
package unnamed;

public interface DisposableHandle {
    void dispose();

    DeferredValue getContent();
}
