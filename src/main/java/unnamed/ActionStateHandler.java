/*
 * Tracks a trigger across updates and switches the shared ActionState off when a VisitableNode
 * event arrives after exactly one untriggered update has followed the trigger.
 */
package unnamed;

public final class ActionStateHandler extends TattooInteractor {
    public int count;
    public final ActionState state;
    public boolean waiting;

    public ActionStateHandler(ActionState state) {
        this.state = state;
    }

    @Override // unnamed.TattooInteractor
    public final boolean handleEvent(Effect effect) {
        if (!(effect instanceof VisitableNode)) {
            return false;
        }
        // Example: a triggered update sets count 0 and the next untriggered one makes it 1, so a
        // VisitableNode event now clears active; after a second untriggered update count is 2 and
        // nothing clears until another trigger resets it.
        if (this.waiting && this.count == 1) {
            this.state.active = false;
            this.waiting = false;
        }
        return true;
    }

    @Override // unnamed.TattooInteractor
    public final Effect getState() {
        return this.state;
    }

    @Override // unnamed.TattooInteractor
    public final boolean isSticky() {
        return true;
    }

    @Override // unnamed.TattooInteractor
    public final UpdateResult onUpdate(UpdateInput input) {
        if (input.triggered) {
            this.waiting = true;
            this.count = 0;
        } else if (this.waiting) {
            this.count++;
        }
        return UpdateResult.of(input.value);
    }
}
