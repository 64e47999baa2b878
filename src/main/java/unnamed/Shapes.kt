/*
 * Holds eight corner shapes, one per size tier, each defaulting to a ProgressDefaults constant; as
 * a data class it gets equality, hashing and copy over all eight values.
 */
package unnamed

data class Shapes(
    val extraSmall: CornerBasedShape = ProgressDefaults.PERCENT_FLOOR,
    val small: CornerBasedShape = ProgressDefaults.PERCENT_FIRST,
    val medium: CornerBasedShape = ProgressDefaults.PERCENT_SECOND,
    val large: CornerBasedShape = ProgressDefaults.PERCENT_THIRD,
    val extraLarge: CornerBasedShape = ProgressDefaults.PERCENT_FIFTH,
    val largeIncreased: CornerBasedShape = ProgressDefaults.PERCENT_FOURTH,
    val extralargeIncreased: CornerBasedShape = ProgressDefaults.PERCENT_SIXTH,
    val extraExtraLarge: CornerBasedShape = ProgressDefaults.PERCENT_SEVENTH
) {
    /**
     * Prints largeIncreased before extraLarge, unlike the constructor order, so this text order
     * does not follow the component numbering.
     */
    override fun toString(): String =
        "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, largeIncreased=$largeIncreased" +
            ", extraLarge=$extraLarge, extralargeIncreased=$extralargeIncreased, extraExtraLarge=$extraExtraLarge)"
}
