/*
 * Creates workers by resolving SyncWorkerMarker from the Koin root scope, with the requested
 * worker class name as qualifier and the WorkerParameters passed as injection parameters. When no
 * definition matches, the miss is logged at debug level and null is returned.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import org.koin.core.error.NoDefinitionFoundException;
import org.koin.core.logger.Level;

public final class KoinWorkerFactory extends WorkerCreator implements AccountSource {
    @Override
    public final Dispatcher getKoin() {
        return ChatFragmentUtils.getKoinApplication();
    }

    @Override
    public final SyncWorkerMarker createWorker(Context context, String className, WorkerParameters workerParameters) {
        // getClass() on each argument throws NullPointerException if it is null.
        context.getClass();
        className.getClass();
        Dispatcher koinApplication = ChatFragmentUtils.getKoinApplication();
        // Qualifying by class name means each worker class is looked up under its own named
        // definition.
        ae7 qualifier = new ae7(className);
        DependencyScope dependencyScope = ((ScopeRegistry) koinApplication.scopeRegistry).rootScope;
        Object scope = dependencyScope;
        KClass clazz = Reflection.a.b(SyncWorkerMarker.class);

        Dispatcher dispatcher = dependencyScope.dispatcher;
        Object instance = null;
        try {
            instance = dependencyScope.resolve(clazz, EventFactory.toParameters(workerParameters), qualifier);

        } catch (NoDefinitionFoundException e2) {
            ((ScopeLogger) dispatcher.logger).log(Level.DEBUG, "* No instance found for type '" + ClassNames.getFullName(clazz) + "' on scope '" + scope + "'");
        }

        // Still null here when resolution threw NoDefinitionFoundException.
        return (SyncWorkerMarker) instance;
    }
}
