/*
 * Each call reads the held animation's current value as a Number and returns it as a float, so
 * callers always see the live value.
 */
package unnamed;

public final class FloatValueSupplier implements FloatProvider {
    public final AnimationSpecHolder source;

    public FloatValueSupplier(AnimationSpecHolder animation) {
        this.source = animation;
    }

    @Override // unnamed.FloatProvider
    public final float invoke() {
        return ((Number) this.source.animation.getValue()).floatValue();
    }
}
