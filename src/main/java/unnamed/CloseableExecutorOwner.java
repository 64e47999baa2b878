/*
 * Abstract Closeable holder whose subclasses supply the Executor; loading the class touches
 * ExecutorHolderBase.KEY, throwing if it is null.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class CloseableExecutorOwner extends ExecutorHolderBase implements Closeable, AutoCloseable {
    static {
        ExecutorHolderBase.KEY.getClass();
    }

    public abstract Executor getExecutor();
}
