/*
 * Pairs a value of type a with a ConstraintStateTracker in two final fields, so both travel
 * together.
 */
package unnamed;

public final class ControllerPair {
    public final androidx.work.impl.constraints.controllers.a controller;
    public final ConstraintStateTracker tracker;

    public ControllerPair(androidx.work.impl.constraints.controllers.a controller, ConstraintStateTracker tracker) {
        this.controller = controller;
        this.tracker = tracker;
    }
}
