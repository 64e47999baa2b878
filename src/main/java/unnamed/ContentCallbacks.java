/*
 * Contract for a component that exposes its text and accepts a ProtoWriter listener.
 */
package unnamed;

public interface ContentCallbacks {
    String getText();

    void setListener(ProtoWriter listener);
}
