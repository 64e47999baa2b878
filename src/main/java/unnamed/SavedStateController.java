/*
 * Controller for a saved-state registry that may be attached once, and only while its owner's
 * lifecycle is still INITIALIZED. Attaching runs the restarter, registers a StateObserver on the
 * lifecycle and marks the controller attached. A wrong lifecycle state or a second attach reports
 * an illegal state and returns with nothing changed.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.LinkedHashMap;

public final class SavedStateController {

    public final SavedStateRegistry owner;

    public final ScreenActionTask restarter;

    public final LogTagger components;

    public final LinkedHashMap providers;

    public boolean allowRestore;
    public boolean attached;
    public Bundle savedState;
    public boolean restored;

    public SavedStateController(SavedStateRegistry owner, ScreenActionTask restarter) {
        this.owner = owner;
        this.restarter = restarter;
        components = new LogTagger(11);
        providers = new LinkedHashMap();
        allowRestore = true;
    }

    public final void attachToLifecycle() {
        SavedStateRegistry savedStateRegistry = owner;
        // Reads the registry's state field directly, so the owner's lifecycle must be a
        // LifecycleRegistry or the cast fails.
        if (((LifecycleRegistry) savedStateRegistry.getLifecycle()).d != Lifecycle.State.INITIALIZED) {
            CoroutineErrors.reportIllegalState("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (attached) {
            CoroutineErrors.reportIllegalState("SavedStateRegistry was already attached.");
            return;
        }
        restarter.invoke();
        savedStateRegistry.getLifecycle().a(new StateObserver(this, 4));
        attached = true;
    }
}
