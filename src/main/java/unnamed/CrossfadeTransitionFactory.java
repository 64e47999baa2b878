/*
 * Chooses how an image load result appears: a successful load that did not come from the memory
 * cache gets a TimedTransition lasting durationMillis, and every other result goes to a
 * ResultHandler.
 */
package unnamed;

import coil3.decode.DataSource;

public final class CrossfadeTransitionFactory implements TransitionFactory {
    public final int durationMillis;

    public CrossfadeTransitionFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        // Durations of zero or less are rejected at construction.
        if (durationMillis <= 0) {
            CoroutineErrors.invalidArgument("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final ImageTransition create(ImageTarget target, ImageLoadResult result) {
        boolean isSuccess = result instanceof SuccessResult2;
        if (!isSuccess) {
            return new ResultHandler(target, result);
        }
        if (((SuccessResult2) result).dataSource != DataSource.MEMORY_CACHE) {
            return new TimedTransition(target, result, this.durationMillis);
        }
        return new ResultHandler(target, result);
    }
}
