/*
 * Abstract effect run against a ViewGroup container: subclasses must supply onStart and onEnd,
 * while onCommit and onCancel by default only call getClass() on container, which throws
 * NullPointerException when it is null.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class FragmentSpecialEffect {
    public boolean isCanceled;
    public boolean isPending;

    public void onCommit(BackEventData event, ViewGroup container) {
        container.getClass();
    }

    public void onCancel(ViewGroup container) {
        container.getClass();
    }

    public abstract void onStart(ViewGroup container);

    public abstract void onEnd(ViewGroup container);

    public boolean isFragmentTransition() {
        return this instanceof androidx.fragment.app.e;
    }
}
