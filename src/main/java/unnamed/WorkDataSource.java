/*
 * Interface for a work data source that exposes live state, item lists and status by index,
 * version and metadata strings, and callback registration. getImplementation returns the source
 * itself unless an implementor overrides it.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.Executor;

public interface WorkDataSource {

    public default WorkDataSource getImplementation() {
        return this;
    }
    LiveData getLiveState();
    void execute(Executor executor, ExecutionTask task);
    List getAllItemsAt(int index);
    List getItemsAt(int index);

    public int getCount();
    LiveData getLiveAll();
    String getKey();
    String getDescription();
    int getStatusAt(int index);
    public int getVersion();
    void register(SessionStateCallback callback);

    boolean isReady();
    SourceConfig getConfig();
}
