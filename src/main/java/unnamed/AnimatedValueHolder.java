/*
 * Holds one packed-size value state, created with an initial packed value of zero.
 */
package unnamed;

public final class AnimatedValueHolder implements AnimatedValueSource {

    public final ItemSelectionState valueState = androidx.compose.runtime.k.f(new PackedSize(0L));

}
