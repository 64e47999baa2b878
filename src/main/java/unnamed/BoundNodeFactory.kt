/*
 * Builds a BoundNode tied to one source and wires a LambdaDispatch through a DispatchHolder as the
 * node's delegate. On update it only rebinds the source. Factories compare equal when they hold
 * the same source instance.
 */
package unnamed

internal class BoundNodeFactory(private val source: NodeSource) : StatefulBase() {
    override fun getState(): ModifierNode {
        val node = BoundNode()
        node.source = source
        val dispatch = LambdaDispatch(node, 3)
        val holder = DispatchHolder()
        holder.callback = dispatch
        node.delegate(holder)
        return node
    }

    override fun setState(s: ModifierNode) {
        (s as BoundNode).source = source
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is BoundNodeFactory && source === other.source)
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }
}
