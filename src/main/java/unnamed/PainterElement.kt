/*
 * Modifier element that builds and refreshes a PainterNode from a painter, alignment, content
 * scale, alpha and optional color filter, with sizeToIntrinsics fixed to true. create copies every
 * field into a new node. update first decides whether measurement must be invalidated, then
 * overwrites the node's fields. After that it invalidates measure only when needed and requests
 * layout every time. equals compares the five constructor fields, and hashCode also folds in the
 * constant sizeToIntrinsics flag.
 */
package unnamed

import androidx.compose.ui.draw.PainterNode

internal class PainterElement(
    val painter: PainterBase,
    val alignment: OffsetAligner,
    val contentScale: ScaleProvider,
    val alpha: Float,
    val colorFilter: ColorTint?,
) : ModifierNodeElement<PainterNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterElement) return false

        if (painter != other.painter) return false
        if (alignment != other.alignment) return false
        if (contentScale != other.contentScale) return false
        if (alpha.compareTo(other.alpha) != 0) return false
        if (colorFilter != other.colorFilter) return false

        return true
    }

    override fun hashCode(): Int {
        // The constant true stands in for sizeToIntrinsics, which is not a constructor field but
        // is always set on the node.
        var result = BooleanUtils.combineBooleanHash(painter.hashCode() * 31, true, 31) // sizeToIntrinsics
        result = (alignment.hashCode() + result) * 31
        result = HashCombiner.hashMix((contentScale.hashCode() + result) * 31, alpha, 31)
        result += colorFilter?.hashCode() ?: 0
        return result
    }

    override fun create(): PainterNode {
        return PainterNode().apply {
            this.painter = this@PainterElement.painter
            this.sizeToIntrinsics = true
            this.alignment = this@PainterElement.alignment
            this.contentScale = this@PainterElement.contentScale
            this.alpha = this@PainterElement.alpha
            this.colorFilter = this@PainterElement.colorFilter
        }
    }

    override fun update(node: PainterNode) {
        // Measurement is invalidated unless the node already sized to intrinsics with an unchanged intrinsic size
        val invalidateMeasure = !(node.sizeToIntrinsics &&
                FloatMath.sizeMatches(
                    node.painter.intrinsicSize,
                    painter.intrinsicSize
                ))

        // Both create and update set sizeToIntrinsics to true, so after creation the check above
        // depends only on whether the painter's intrinsic size changed.
        node.apply {
            this.painter = this@PainterElement.painter
            this.sizeToIntrinsics = true
            this.alignment = this@PainterElement.alignment
            this.contentScale = this@PainterElement.contentScale
            this.alpha = this@PainterElement.alpha
            this.colorFilter =
                this@PainterElement.colorFilter
        }

        if (invalidateMeasure) {
            // Skipped for changes that keep the intrinsic size, such as a new alpha or color
            // filter on a painter of the same size.
            ClipboardManagerHolder.invalidateMeasure(node)
        }
        // Runs on every update, whatever invalidateMeasure decided.
        AbstractEncoder.requestLayout(node)
    }

    override fun toString(): String {
        // sizeToIntrinsics is written as a literal because the element has no field for it.
        return "PainterElement(painter=$painter, " +
                "sizeToIntrinsics=true, " +
                "alignment=$alignment, " +
                "contentScale=$contentScale, " +
                "alpha=$alpha, " +
                "colorFilter=$colorFilter)"
    }
}
