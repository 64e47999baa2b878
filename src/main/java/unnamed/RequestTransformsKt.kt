/*
 * Shared defaults and helpers for an image request builder. They provide ValueHolder constants, a
 * crossfade setup, and a step that stores transformations together with a cache-key string
 * describing them.
 */
package unnamed

val emptyListValue: ValueHolder<List<CoilCropTransformation>> =
    ValueHolder(emptyList())

val twoCachesValue: ValueHolder<ImageTransformationRequest> =
    ValueHolder(
        ImageTransformationRequest(
            FixedDimension(4096),
            FixedDimension(4096),
        )
    )

val falseValue: ValueHolder<Boolean> =
    ValueHolder(false)

val trueValue: ValueHolder<Boolean> =
    ValueHolder(true)

/**
 * Stores a crossfade transition factory, built with 200, under the transition factory key.
 */
fun applyCacheControl(imr: ap3) {
    imr.b().a(
        TransitionKeys.transitionFactory,
        CrossfadeTransitionFactory(200)
    )
}

fun ap3.applyTransformations(
    vararg coilCropTransformation: CoilCropTransformation,
) {
    val mtr = coilCropTransformation.toList()

    b().a(
        emptyListValue,
        ActionEvent.of(mtr)
    )

    var index = 0
    // Numbers each transformation from 1 using joinToString's default comma separator. For
    // example, items A and B give "1:A, 2:B".
    val mh = mtr.joinToString { "${++index}:$it" }

    // Copy the cache key extras map once before writing to it
    var keyExtras = g
    if (!f) {
        keyExtras = LinkedHashMap(keyExtras as Map<String, String>)
        g = keyExtras
        f = true
    }
    (keyExtras as MutableMap<String, String>)["coil#transformations"] = mh
}
