/*
 * Scope object pairing a density with layout constraints: it reports the largest allowed width
 * converted through that density and builds alignment modifiers for children. Both modifier
 * methods append an AlignmentModifier to the receiver's chain and differ only in where the
 * alignment comes from and whether the child matches the parent's size. Equality and hashing cover
 * exactly the density and the constraints.
 */
package unnamed

class BoxWithConstraintsScopeImpl(
    density: LayoutMeasureScope,
    val constraints: Constraints
) : StateTransformer {
    val density: DensityScope = density

    /**
     * An unbounded width has no finite converted value, so the property reports positive infinity
     * instead of calling toDp.
     */
    val maxWidth: Float
        get() =
            if (constraints.hasBoundedWidth) {
                val constraintsMaxWidth = constraints.maxWidth
                density.toDp(constraintsMaxWidth)
            } else {
                Float.POSITIVE_INFINITY
            }

    override fun Modifier2.matchParentSize() =
        this.then(
            AlignmentModifier(
                alignment = AlignmentDefaults.parentAlignment,
                matchParentSize = true,
                inspectorInfo = androidx.compose.ui.platform.p.a
            )
        )

    override fun Modifier2.align(alignment: Alignment2) =
        this.then(
            AlignmentModifier(
                alignment = alignment,
                matchParentSize = false,
                inspectorInfo = androidx.compose.ui.platform.p.a
            )
        )

    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is BoxWithConstraintsScopeImpl &&
            density == other.density &&
            constraints == other.constraints
    }

    override fun hashCode(): Int {
        return 31 * density.hashCode() + constraints.hashCode()
    }

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=$density, constraints=$constraints)"
    }
}
