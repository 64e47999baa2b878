/*
 * Supplies two lists of entries: a default entry followed by one bound to the given executor, or a
 * single indexed entry.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutorModuleProvider extends WindowInsetsHelper {
    @Override
    public final List createExecutorList(Executor executor) {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(new ListEntry[]{new DefaultEntry(), new ExecutorEntry(executor)});
    }

    @Override
    public final List noComponents() {
        return Collections.singletonList(new IndexedEntry(1));
    }
}
