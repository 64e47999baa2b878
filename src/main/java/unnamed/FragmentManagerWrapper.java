/*
 * Holds an androidx.fragment.app.r and forwards dispatchPendingTransactions to
 * fragmentManager.d.T().
 */
package unnamed;

public final class FragmentManagerWrapper {
    public final androidx.fragment.app.r fragmentManager;

    public FragmentManagerWrapper(androidx.fragment.app.r fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final void dispatchPendingTransactions() {
        this.fragmentManager.d.T();
    }
}
