/*
 * Factory whose get builds one of three objects chosen by kind, combining the value captured in
 * CaptureHolder with one supplied by the context provider. Kind 0 returns the result of one of two
 * androidx.datastore.core factory calls, kind 1 a ContextBoundService, and any other kind a
 * ChatRepositoryImpl. The two-argument constructor always uses kind 2.
 */
package unnamed;

import android.content.Context;

import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;

public final class DependencyProvider implements Factory {
    public final int kind;
    public final Provider context;
    public final CaptureHolder captured;

    public DependencyProvider(Factory context, CaptureHolder captured) {
        kind = 2;
        this.context = context;
        this.captured = captured;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        CaptureHolder captured = this.captured;
        Provider context = this.context;
        switch (kind) {
            case 0:
                {
                    Context appContext = (Context) captured.value;
                    CoroutineContext coroutineContext = (CoroutineContext) context.get();
                    StoreSerializer serializer = StoreSerializer.DEFAULT;
                    CorruptionHandler corruptionHandler = new CorruptionHandler(new ValueLambda(22));
                    ContextScope scope = Scopes.of(coroutineContext);
                    ContextLambda produceFile = new ContextLambda(appContext, 3);
                    EmptyList migrations = EmptyList.INSTANCE;
                    // Loading the datastore_shared_counter native library picks the factory: if
                    // loading throws UnsatisfiedLinkError or SecurityException, the a variant is
                    // called, otherwise the c variant. Both get the same serializer, corruption
                    // handler, empty migration list, scope and file producer.
                    try {
                        System.loadLibrary("datastore_shared_counter");
                    } catch (UnsatisfiedLinkError | SecurityException e) {
                        return androidx.datastore.core.b.a(serializer, corruptionHandler, migrations, scope, produceFile);
                    }
                    return androidx.datastore.core.b.c(serializer, corruptionHandler, migrations, scope, produceFile);
                }
            case 1:
                {
                    Context appContext = (Context) captured.value;
                    // Here captured.value must be a Context, while the default case needs a
                    // CoroutineContext, so the type the holder must carry depends on kind.
                    ContextDependency dependency = (ContextDependency) context.get();
                    return new ContextBoundService(appContext, dependency);
                }
            default:
                {
                    RepositoryDependency dependency = (RepositoryDependency) context.get();
                    CoroutineContext coroutineContext = (CoroutineContext) captured.value;
                    return new ChatRepositoryImpl(dependency, coroutineContext);
                }
        }
    }

    public DependencyProvider(CaptureHolder captured, Factory context, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.context = context;
    }
}
