package androidx.compose.ui.semantics

/**
 * Compares two [SemanticsNode] using the [SemanticsProperties.TraversalIndex] value of their unmerged
 * configuration, in ascending order. A node without that value counts as 0.
 */
private val UnmergedConfigComparator: (SemanticsNode, SemanticsNode) -> Int = { a, b ->
    val aNum = a.unmergedConfig.getOrElse(SemanticsProperties.TraversalIndex) { 0f }
    val bNum = b.unmergedConfig.getOrElse(SemanticsProperties.TraversalIndex) { 0f }
    aNum.compareTo(bNum)
}
