/*
 * Holds one static value, created on class load from DefaultValueFactory(0).
 */
package unnamed;

public abstract class CompositionLocals implements LocalHolder {
    public static final ItemSelectionState defaultLocal = androidx.compose.runtime.k.f(new DefaultValueFactory(0));
}
