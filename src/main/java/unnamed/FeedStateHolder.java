/*
 * FeedStateBase variant carrying one PointerInputChange, fixed at construction in the state field.
 */
package unnamed;

public final class FeedStateHolder extends FeedStateBase {
    public final PointerInputChange state;

    public FeedStateHolder(PointerInputChange pointerInputChange) {
        this.state = pointerInputChange;
    }
}
