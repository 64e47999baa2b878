/*
 * ViewModel that owns a store of loader entries and tears every loader down when cleared. For each
 * entry, onCleared cancels and abandons the loader, detaches its observer and listener, and then
 * resets it. Afterwards it nulls the store's backing array.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public class LoaderViewModel extends ViewModel {
    public static final EmptyLoaderState emptyState = new EmptyLoaderState();

    public final LoaderStore loaderInfos = new LoaderStore(0);
    public boolean destroyed = false;

    @Override
    public final void onCleared() {
        LoaderStore loaderInfos = this.loaderInfos;
        // The size is read once, so the store must not change while this loop runs.
        for (int i = 0, size = loaderInfos.size(); i < size; i++) {
            LoaderInfo info = (LoaderInfo) loaderInfos.valueAt(i);
            LoaderTask task = info.loader;
            task.cancelLoad();
            task.abandon();
            LoaderObserver observer = info.observer;
            if (observer != null) {
                info.removeObserver(observer);
                // onLoaderReset is called only for an observer that had already delivered data;
                // one that never received data gets no callback.
                if (observer.deliveredData) {
                    observer.callback.onLoaderReset(observer.loader);
                }
            }
            task.unregisterListener(info);
            if (observer != null) {
                boolean delivered = observer.deliveredData;
            }
            task.reset();
        }
        // Empty the store once every loader has been reset
        int size = loaderInfos.count;
        // Nulls each live slot so the entries can be collected, then sets the count to zero and
        // clears the garbage flag, leaving an empty store.
        Object[] array = loaderInfos.values;
        for (int i1 = 0; i1 < size; i1 = i1 + 1) {
            array[i1] = null;
        }
        loaderInfos.count = 0;
        loaderInfos.garbage = false;
    }
}
