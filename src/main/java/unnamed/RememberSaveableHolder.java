/*
 * Gives each key its own saved-state holder inside composition. renderContent creates the holder
 * once per key from the stored values map. It provides the holder to the content under two locals
 * and registers a disposable effect that ties this object, the key and the holder together. SAVER
 * pairs a save and a restore function for the holder itself.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RememberSaveableHolder implements ComposableSlot {
    public static final SpringConfig SAVER;
    public StateRegistry parentRegistry;
    public final Map values;
    public final ArrayMap2 saved;
    public final LambdaDispatcher saveableCallback;
    
    public RememberSaveableHolder(Map values) {

        this.values = values;
        long[] emptyGroup = MapDefaults.emptyGroup;
        this.saved = new ArrayMap2();

         
        // Tests whether a key can be stored. renderContent calls it on each new key and passes it
        // to the MapCache it builds.
        this.saveableCallback = new LambdaDispatcher(this, 19);
    }

    @Override
    public final void renderContent(final Object key, final androidx.compose.runtime.internal.a content, bd1 composer, int changed) {
        composer.Z(533563200);
        int dirty;
        // Each parameter takes two bits of changed: key 6, content 48 and this 384. When the
        // caller left a parameter's bits at zero, they are computed here. Example: changed=0 with
        // all three checks true gives dirty=4|32|256=292. Then 292&147=0, which is not 146, so the
        // body runs.
        if((changed & 6) == 0) {
            dirty = (composer.h(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if((changed & 48) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }

        if((changed & 384) == 0) {
            dirty |= composer.h(this) ? 256 : 128;
        }

        if(composer.O(dirty & 1, (dirty & 147) != 146)) {
            composer.a0(key);
            Object remembered = composer.L();
            MultiConverter empty = ComposerConstants.empty;

            // A slot equal to ComposerConstants.empty means no holder exists yet for this key. It
            // is built once: the key is checked, then values.get(key) seeds the MapCache. That
            // lookup may return null when nothing was saved for the key.
            if(remembered == empty) {
                LambdaDispatcher keyIsSupported = this.saveableCallback;
                if(!(Boolean) keyIsSupported.invoke(key)) {
                    // An unsupported key type stops rendering for this call after
                    // ErrorReporter.fail, and no holder is created.
                    ErrorReporter.fail("Type of the key ", key, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                Map initialValue = (Map) this.values.get(key);
                StateFactory registryLocal = DefaultConfig5.defaultConfig;
                MapCache registry = new MapCache(initialValue, keyIsSupported);
                SavedStateOwnerDelegate created = new SavedStateOwnerDelegate(registry);
                composer.h0(created);
                remembered = created;
            }

            // Both locals receive the same holder. The content's two change bits from dirty are
            // passed on together with the flag 8.
            po[] providedValues = new po[2];
            SavedStateOwnerDelegate saveableStateHolder = (SavedStateOwnerDelegate) remembered;
            providedValues[0] = DefaultConfig5.defaultConfig.provide(saveableStateHolder);
            providedValues[1] = SavedStateLocals.local.provide(saveableStateHolder);
            ActionEvent.provideValues(providedValues, content, composer, dirty & 112 | 8);
            Unit unit = Unit.a;
            // The effect object is rebuilt when any of this, the key or the holder changes, or
            // when the slot is empty. The disposable effect itself is keyed on Unit.
            boolean invalid = composer.h(this) | composer.h(key) | composer.h(saveableStateHolder);
            Object effect = composer.L();
            if(invalid || effect == empty) {
                effect = new TripleCallback(this, key, saveableStateHolder, 16);
                composer.h0(effect);
            }
            ActionEvent.disposableEffect(unit, (Function1) effect, composer);
            // Closes the reusable group opened for the key
            if(composer.y && composer.G.i == composer.z) {
                composer.z = -1;
                composer.y = false;
            }
            composer.p(false);
        } else {
            composer.R();
        }

        // The scope block captures the same four arguments that this call received.
        CoroutineScopeHolder3 scope = composer.r();
        if(scope != null) {
            scope.block = new ComposeLambdaWrapper(this, key, content, changed, 15);
        }

    }
    
    static {
        // SAVER is built from a FactoryFunction for saving and a ClearRemotePromptsBlock for
        // restoring, with 0 as the first argument.
        FactoryFunction save = new FactoryFunction(19);
        ClearRemotePromptsBlock restore = new ClearRemotePromptsBlock(13);
        SAVER = new SpringConfig(0, save, restore);
    }
}
