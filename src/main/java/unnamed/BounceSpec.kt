/*
 * Describes a spring motion toward target with a given bounce and speed, and turns it into a
 * VectorizedSpring whose target is first converted with the converter's encoder; two specs are
 * equal when all three fields match.
 */
package unnamed

class BounceSpec<T>(
    val bounce: Float,
    val speed: Float,
    val target: T,
) : MotionSpec<T> {
  constructor(target: T) : this(1.0f, 1500f, target)

  override fun hashCode(): Int = speed.hashCode() + (target.hashCode() * 31)
      .hashMix(bounce, 31)

  override fun equals(other: Any?): Boolean {
    if (other !is BounceSpec<*>) return false
    return other.bounce == bounce && other.speed == speed && other.target == target
  }

  override fun <V : Restrictable> createAnimation(
    converter: FunctionPair<T, V>,
  ): Restrictable2<V> {
    @Suppress("UNCHECKED_CAST")
    return VectorizedSpring(
      bounce,
      speed,
      target?.let {
        // A null target is passed on as null without calling the encoder.
        converter.encoder.invoke(it) as V?
      },
    ) as Restrictable2<V>
  }
}
