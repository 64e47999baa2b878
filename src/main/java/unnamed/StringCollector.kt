/*
 * Collector that stores every String passed to accept and, on finish, hands them to onStrings as
 * an array. findSourcePath walks ParseNode children depth-first looking for a target SourceMarker
 * and adds SourceEntry objects for the path it finds. Those entries go into the same list, which
 * is why finish filters by type.
 */
package unnamed

abstract class StringCollector(kind: Int): ResultCollector {

    val strings = ArrayList<Any>()

    override fun begin(q: NodeContext) = null

    override fun visit(q: NodeContext, k: EntryName) {

    }

    override fun end(t: ExitContext) {}

    override fun accept(o: Any?) {
        if (o is String) strings.add(o)
    }

    /**
     * SourceEntry objects added by addEntry share this list and are dropped here.
     */
    override fun finish() {
        onStrings(strings.filterIsInstance<String>().toTypedArray())
    }

    abstract fun onStrings(strings: Array<String>)

    /**
     * A childless node counts as found whatever the target and gets the caller's index. Entries
     * are added innermost first as the recursion unwinds, each ancestor with index 0: root, child,
     * marker adds child's entry and then root's.
     */
    open fun findSourcePath(index: Int, node: ParseNode, target: Any?): Boolean {
        val children = node.children
        if (children == null) {
            addEntry(index, node, null)
            return true
        }

        for (i in children.indices) {
            val child = children[i]
            when (child) {
                is SourceMarker -> {
                    if (child === target) {
                        addEntry(0, node, child)
                        return true
                    }
                }

                is ParseNode -> {
                    if (findSourcePath(index, child, target)) {
                        addEntry(0, node, child)
                        return true
                    }
                }

                else -> {
                    // Any other child is reported and ends the search at this node with false,
                    // even if a later sibling would match.
                    UnexpectedValueReporter.report(
                        child,
                        "Unexpected child source info "
                    )
                    return false
                }
            }
        }

        return false
    }

    /**
     * This default keeps only index; node and target are not stored.
     */
    open fun addEntry(
        index: Int,
        node: ParseNode,
        target: Any?
    ) {
        val v = SourceEntry(index, null, null)
        strings.add(v)
    }

    open fun addIfMatches(
        index: Int,
        target: Any?,
        node: ParseNode,
        extra: Any?
    ) {
        // Adds an entry only when target is ComposerConstants.EMPTY.
        if (target != ComposerConstants.EMPTY) return
        addEntry(index, node, null)
    }
}
