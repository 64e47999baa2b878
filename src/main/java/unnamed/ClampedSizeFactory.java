package unnamed;

public final class ClampedSizeFactory implements FlingConnection {
    @Override
    public final Object afterFling(long consumed, long available, ContinuationHandle continuation) {
        long result;
        // Passes the available velocity on only when its component is negative; otherwise reports
        // zero.
        if (VelocityValue.component(available) < 0.0f) {
            result = available;
        } else {
            result = 0;
        }
        return new VelocityValue(result);
    }
}
