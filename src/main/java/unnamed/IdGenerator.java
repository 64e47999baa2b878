/*
 * Holds an AtomicInteger counter that starts at zero whichever constructor is used.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {
    public final AtomicInteger counter = new AtomicInteger(0);

    public IdGenerator(androidx.camera.core.impl.utils.executor.b exec) {
    }

    public IdGenerator() {
    }
}
