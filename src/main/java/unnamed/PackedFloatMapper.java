/*
 * Animation spec that computes its values through a long encoding. evaluate packs three floats
 * with toPacked and unpacks them with fromPacked, and vectorize wraps this spec in
 * PackedFloatBlend.
 */
package unnamed;

public interface PackedFloatMapper extends AnimationSpec {
    float fromPacked(long j, float f, float f2, float f3);

    long toPacked(float f, float f2, float f3);

    float interpolatePacked(long j, float f, float f2, float f3);

    @Override
    default TwoWayConverter2 vectorize(FunctionPair functionPair) {
        return new PackedFloatBlend(this);
    }

    default float evaluate(float f, float f2, float f3) {
        return fromPacked(toPacked(f, f2, f3), f, f2, f3);
    }
}
