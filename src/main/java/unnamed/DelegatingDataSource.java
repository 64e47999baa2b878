/*
 * Abstract WorkDataSource that sends every call shown to a wrapped delegate and returns its
 * answers unchanged. Half of the methods are final and always reach the delegate. The other half,
 * covering status, readiness, version, name, the live-data getters and getImplementation, are left
 * open, so a subclass can change only those answers while the rest still pass through.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class DelegatingDataSource implements WorkDataSource {
    /**
     * Set once in the constructor and used by every call, so a null delegate fails on the first
     * call made through this wrapper.
     */
    public final WorkDataSource delegate;

    public DelegatingDataSource(WorkDataSource workDataSource) {
        this.delegate = workDataSource;
    }

    @Override
    public final void execute(Executor executor, DataSourceCallback dataSourceCallback) {
        this.delegate.execute(executor, dataSourceCallback);
    }

    @Override
    public final int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public final String getKey() {
        return this.delegate.getKey();
    }

    @Override
    public final List getItemsAt(int i) {
        return this.delegate.getItemsAt(i);
    }

    @Override
    public WorkDataSource getImplementation() {
        // Returns whatever the delegate reports as its implementation, not this wrapper, so
        // callers asking for the implementation get past the wrapping layer.
        return this.delegate.getImplementation();
    }

    @Override
    public int getStatusAt(int i) {
        return this.delegate.getStatusAt(i);
    }

    @Override
    public boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final ComponentHolder getDatabaseHandle() {
        return this.delegate.getDatabaseHandle();
    }

    @Override
    public final List getAllItemsAt(int i) {
        return this.delegate.getAllItemsAt(i);
    }

    @Override
    public LiveData getLiveAll() {
        return this.delegate.getLiveAll();
    }

    @Override
    public final void register(SessionStateCallback sessionStateCallback) {
        this.delegate.register(sessionStateCallback);
    }

    @Override
    public int getVersion() {
        return this.delegate.getVersion();
    }

    @Override
    public String getName() {
        return this.delegate.getName();
    }

    @Override
    public LiveData getLiveState() {
        return this.delegate.getLiveState();
    }
}
