/*
 * Analytics event singleton named math_solver_started, passed to the base event with a true flag.
 */
package unnamed;

public final class MathSolverStartedEvent extends BaseAnalyticsEvent {
    public static final MathSolverStartedEvent MATH_SOLVER_STARTED = new MathSolverStartedEvent("math_solver_started", true);

    public MathSolverStartedEvent(String str, boolean z) {
        super(str, z);
    }
}
