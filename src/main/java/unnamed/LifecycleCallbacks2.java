/*
 * Keeps at most one live handle. Each resume disposes the old handle before asking the factory for
 * a new one, and destroy disposes and clears it. onCreate does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Opens a disposable resource through the factory on resume and disposes it on destroy.
 */
public final class LifecycleCallbacks2 implements LifecycleListener
{
    public DisposableHandle2 disposable;
    public final Function1 factory;
    
    public LifecycleCallbacks2(final Function1 factory) {
        this.factory = factory;
    }
    
    @Override
    public final void onCreate() {
    }
    
    @Override
    public final void onDestroy() {
        final DisposableHandle2 disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.disposable = null;
    }
    
    @Override
    public final void onResume() {
        final DisposableHandle2 previous = this.disposable;
        if (previous != null) {
            previous.dispose();
        }
        // The factory always gets ActionEvent.DEFAULT and must return a DisposableHandle2 or the
        // cast throws. A null result is skipped on the next dispose.
        this.disposable = (DisposableHandle2)this.factory.invoke(ActionEvent.DEFAULT);
    }
}
