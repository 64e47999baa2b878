/*
 * Handler interface with one callback that receives a ViewEvent.
 */
package unnamed;

public interface ViewEventHandler extends EventHandlerBase {
    void handleEvent(ViewEvent viewEvent);
}
