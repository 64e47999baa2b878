/*
 * A random source backed by the calling thread's ThreadLocalRandom. Both long methods return
 * values from 0 inclusive up to 10000 exclusive.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource extends RandomBase {
    public RandomSource() {
        super(0);
    }

    @Override
    public final long nextBoundedLong() {
        return ThreadLocalRandom.current().nextLong(10000L);
    }

    @Override
    public final long nextRangedLong() {
        return ThreadLocalRandom.current().nextLong(0L, 10000L);
    }

    @Override
    public final Random asRandom() {
        // The returned generator belongs to the calling thread and should be used only there.
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        threadLocalRandomCurrent.getClass();
        return threadLocalRandomCurrent;
    }

    /**
     * The int argument is ignored; this behaves the same as the no-argument constructor.
     */
    public RandomSource(int i) {
        super(0);
    }
}
