/*
 * Mirrors one swappable LiveData source and reports defaultValue while no source has been set.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class FallbackLiveData extends MediatorLiveData {
    public LiveData source; // nullable
    public final Object defaultValue;

    @Override
    public final Object getValue() {
        LiveData current = source;
        return current == null ? defaultValue : current.getValue();
    }

    public final void setSource(MutableLiveData mutableLiveData) {
        LiveData oldSource = source;
        if (oldSource != null) {
            // Detaching first keeps a single source observed; without it, the old and new sources
            // would both feed this mediator.
            removeSource(oldSource);
        }

        this.source = mutableLiveData;
        addSource(source, new SourceObserver(this));
    }

    public FallbackLiveData(Object o) {
        super();
        this.defaultValue = o;
    }
}
