/*
 * Supplies a prebuilt grid layout result with zero counts, empty item lists and vertical
 * orientation, for use before any real measurement. It also supplies a composable helper that
 * restores or creates a grid state through rememberSaveable. That helper caches its state factory
 * in the composer's remembered slot.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

public abstract class LazyGridDefaults {
    public static final LazyGridLayoutResult defaultConfig = new LazyGridLayoutResult(null, 0, false, 0.0F, new EmptyMeasureResult(0), 0.0F, false, ComposeUiUtils.createScope(EmptyCoroutineContext.INSTANCE), AiDetectorMappers.createDensity(), 0, new DependencyModule(17), new DependencyModule(18), EmptyList.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);

    public static final androidx.compose.foundation.lazy.grid.b rememberDefaultConfig(ComposerState composer) {
        Object[] values = new Object[0];
        StateSaver saver = androidx.compose.foundation.lazy.grid.b.w;
        // The factory is rebuilt when either change check reports true or the slot still holds the
        // empty marker. Otherwise the remembered one is reused.
        boolean changed = composer.changed(0) | composer.changed(0);
        Object remembered = composer.rememberedValue();
        Object provider = remembered;
        if (changed || remembered == ComposerConstants.EMPTY) {
            defaultsProvider defaultsprovider = new defaultsProvider(13);
            // The new factory is stored before use, so the next composition finds it in the slot.
            composer.updateRememberedValue(defaultsprovider);
            provider = defaultsprovider;
        }
        // No keys are passed, so only the saver and the factory decide whether state is restored
        // or created.
        androidx.compose.foundation.lazy.grid.b bVar = (androidx.compose.foundation.lazy.grid.b) FragmentUtils.rememberSaveable(values, saver, (Function0) provider, composer, 0);
        return bVar;
    }
}
