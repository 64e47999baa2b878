/*
 * Abstract base for an object that compositions register with, are composed through and are
 * invalidated on. Subclasses must supply enqueue and update, the effect coroutine context and the
 * flags that say which debug information to collect. The register, unregister, start and done
 * hooks do nothing unless overridden. getDefaultState returns one shared default map.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class BaseNodeHandler {
    public void doneComposing() {}

    /**
     * Every subclass that doesn't override this returns the same ComposeDefaults instance.
     */
    public PersistentHashMapImpl getDefaultState() {
        return ComposeDefaults.defaultValue;
    }

    public void registerComposer(Composer composer) {}

    public void startComposing() {}

    public void unregisterComposer(Composer composer) {}

    public abstract void composeInitial(CompositionHandle composition, Function2 content);

    /**
     * The collection comes from androidx's collection package; what it holds is left to the
     * subclass.
     */
    public abstract androidx.collection.e enqueue(CompositionHandle composition, CompositionState compositionState, Function2 content);

    public abstract boolean isCollectingParameterInformation();

    public abstract boolean isCollectingSourceInformation();

    public abstract boolean isCollectingCallByInformation();

    public abstract long getCompoundHashKey();

    public abstract CompositionObserverHolder getObserverHolder();

    public abstract CoroutineContext getEffectCoroutineContext();

    public abstract boolean isCollectingTraceInformation();

    public abstract void invalidate(CompositionHandle composition);

    public abstract MovableContentSnapshot resolveMovableContentState(MovableContentHandle reference);

    /**
     * Takes a collection of the same androidx type that enqueue returns and returns another.
     */
    public abstract androidx.collection.e update(CompositionHandle composition, CompositionState compositionState, androidx.collection.e set);

    public abstract void recordInspectionTable(Set table);

    public abstract void reportRemovedComposition(RemovedCompositionInfo info);

    public abstract void registerComposition(CompositionHandle composition);

    public abstract CancelHandle scheduleFrameEndCallback(Function0 action);

    public abstract void unregisterComposition(CompositionHandle composition);
}
