/*
 * Wraps a MapCache host as a saved-state and lifecycle owner. Map reads and provider registration
 * pass straight through to the host. The lifecycle registry and the saved-state controller are
 * each created once, on first need, and then reused. The constructor restores earlier state when
 * the host holds a Bundle under the saved-state key, then registers this object's own provider
 * under that same key.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SavedStateOwnerDelegate implements MapSource, SavedStateRegistry {
    public LifecycleRegistry lifecycleRegistry;
    public final MapCache host;
    public SavedStateControllerHolder savedStateController;

    public SavedStateOwnerDelegate(final MapCache host) {
        this.host = host;
        final Object saved = host.get("androidx.savedstate.SavedStateRegistry");
        final Bundle bundle;
        if (saved instanceof Bundle) {
            bundle = (Bundle) saved;
        } else {
            bundle = null;
        }
        // Building the controller here lets it restore from the saved Bundle, and
        // getSavedStateRegistry then finds it non-null and does not restore again.
        if (bundle != null && this.savedStateController == null) {
            final SavedStateController controller = new SavedStateController(this, new DelegateAction(this, 21));
            (this.savedStateController = new SavedStateControllerHolder(controller)).restore(bundle);
        }
        host.registerProvider("androidx.savedstate.SavedStateRegistry", new DelegateAction(this, 19));
    }
    
    @Override
    public final boolean contains(final Object key) {
        return this.host.contains(key);
    }
    
    @Override
    public final Object get(final String key) {
        return this.host.get(key);
    }
    
    @Override
    public final Map getSavedValues() {
        return this.host.getSavedValues();
    }
    
    @Override
    public final NavigatorCallback registerProvider(final String key, final Function0 provider) {
        return this.host.registerProvider(key, provider);
    }
    
    @Override
    public final Lifecycle getLifecycle() {
        LifecycleRegistry lifecycleRegistry;
        if ((lifecycleRegistry = this.lifecycleRegistry) == null) {
            // Created on first request with this object as owner; later calls return the same
            // registry.
            lifecycleRegistry = new LifecycleRegistry(this, false);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        return (Lifecycle)lifecycleRegistry;
    }
    
    @Override
    public final StateRegistry getSavedStateRegistry() {
        SavedStateControllerHolder savedStateController;
        // With no Bundle at construction, the controller is first built here and restored with
        // null.
        if ((savedStateController = this.savedStateController) == null) {
            final SavedStateController controller = new SavedStateController(this, new DelegateAction(this, 21));
            final SavedStateControllerHolder savedStateController2 = new SavedStateControllerHolder(controller);
            this.savedStateController = savedStateController2;
            savedStateController2.restore(null);
            savedStateController = savedStateController2;
        }
        return savedStateController.registry;
    }
}
