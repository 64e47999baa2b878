/*
 * Process-wide singleton created lazily with double-checked locking: the volatile instance is read
 * once without a lock, and only a null read enters the class-level synchronized block, which
 * checks again before creating it.
 */
package unnamed;

public final class Repository extends BaseViewModel {
    public static final SwitchingExecutor lock = new SwitchingExecutor(0);
    public static volatile Repository instance;
    public final BackgroundTaskRunner state = new BackgroundTaskRunner();

    public Repository() {
    }

    public static Repository getInstance() {
        Repository it = instance;
        if (it != null) {
            return it;
        }
        synchronized (Repository.class) {
            if (instance == null) {
                instance = new Repository();
            }
        }
        return instance;
    }
}
