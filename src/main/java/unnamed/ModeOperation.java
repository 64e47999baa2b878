/*
 * Three shared instances choose, by mode, how apply treats a ModeInput. Mode 0 calls applyForward
 * and any mode other than 0 or 1 calls applyReverse, both on the scope's target cast to
 * ModeTarget. Mode 1 always throws UnsupportedOperationException.
 */
package unnamed;

public final class ModeOperation extends ModeOperationBase {
    public static final ModeOperation FORWARD;
    public static final ModeOperation UNSUPPORTED;
    public static final ModeOperation REVERSE;
    public final int mode;

    static {
        FORWARD = new ModeOperation(0);
        UNSUPPORTED = new ModeOperation(1);
        REVERSE = new ModeOperation(2);
    }

    public ModeOperation(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final SourceBase apply(OperationScope scope, ModeInput input) {
        // Both arguments are null-checked in every branch before dispatch, so a null fails with
        // NullPointerException even for mode 1.
        switch (this.mode) {
            case 0:
                scope.getClass();
                input.getClass();
                // scope.target must be a ModeTarget, or the cast throws ClassCastException.
                return ((ModeTarget) scope.target).applyForward(input);
            case 1:
                scope.getClass();
                input.getClass();
                throw new UnsupportedOperationException("Should not be called");
            default:
                scope.getClass();
                input.getClass();
                return ((ModeTarget) scope.target).applyReverse(input);
        }
    }
}
