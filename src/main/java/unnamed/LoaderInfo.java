/*
 * Wraps a LoaderTask in live data and registers itself as the task's listener under id 0 when it
 * is built. The overrides g and h start and stop the task, and the override of i also forgets the
 * stored owner and observer. reobserve detaches the stored observer and observes again with the
 * same owner, but only when both are set.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class LoaderInfo extends MutableLiveData implements LoadCompleteListener {
    public LoaderObserver observer;
    public LifecycleOwner owner;
    public final LoaderTask loader;

    public LoaderInfo(final LoaderTask mLoader) {
        this.loader = mLoader;
        // The listener id 0 is the same fixed id that toString prints.
        mLoader.registerListener(0, this);
    }

    @Override
    public final void g() {
        this.loader.startLoading();
    }

    @Override
    public final void h() {
        this.loader.stopLoading();
    }

    @Override
    public final void i(final Observer observer) {
        super.i(observer);
        // After this override, reobserve does nothing until both fields are set again.
        this.owner = null;
        this.observer = null;
    }

    public final void reobserve() {
        final LifecycleOwner owner = this.owner;
        final LoaderObserver observer = this.observer;
        if (owner != null && observer != null) {
            // Calls super.i instead of this.i, because the override would clear owner and observer
            // before observe could use them.
            super.i(observer);
            this.observe(owner, observer);
        }
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(0);
        sb.append(" : ");
        EntityMappers.appendTypeAndHash(this.loader, sb);
        sb.append("}}");
        return sb.toString();
    }
}
