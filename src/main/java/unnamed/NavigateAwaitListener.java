/*
 * Resumes a waiting coroutine once the navigation controller reaches a given destination id, then
 * unregisters itself from that controller.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

public final class NavigateAwaitListener implements DestinationListener {
    public final int destinationId;
    public final CancellableContinuation continuation;
    public final androidx.navigation.d navController;

    public NavigateAwaitListener(final int destinationId, final CancellableContinuation continuation, final androidx.navigation.d navController) {
        this.destinationId = destinationId;
        this.continuation = continuation;
        this.navController = navController;
    }

    @Override
    public final void onDestinationChanged(final androidx.navigation.d controller, final androidx.navigation.g destination) {
        destination.getClass();
        // A change to any other destination leaves the listener registered and the continuation
        // waiting.
        if (destination.v != this.destinationId) {
            return;
        }
        // A continuation that has already been resumed or cancelled is left alone, so it is never
        // resumed twice.
        if (!(this.continuation.getState() instanceof IncompleteState)) {
            return;
        }

        final androidx.navigation.d navController = this.navController;
        navController.getClass();
        // The listener removes itself from the controller's p before resuming, so later
        // destination changes no longer reach it.
        navController.p.remove(this);

        final Result.Companion result = Result.Companion;
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
