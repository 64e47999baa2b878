/*
 * Exposes an androidx.compose.ui.text.font loader as a FontLoadResult: isLoaded returns its e
 * field, and getValue reads the current value of its d field as an ObservableValue.
 */
package unnamed;

public final class LoadedFontAdapter implements FontLoadResult, ValueProvider2 {
    public final androidx.compose.ui.text.font.a loader;

    public LoadedFontAdapter(final androidx.compose.ui.text.font.a loader) {
        this.loader = loader;
    }

    @Override
    public final boolean isLoaded() {
        return this.loader.e;
    }

    @Override
    public final Object getValue() {
        return ((ObservableValue) this.loader.d).getValue();
    }
}
