/*
 * Abstract BaseState subtype with no members of its own.
 */
package unnamed;

public abstract class DraggableStateBase extends BaseState {
}
