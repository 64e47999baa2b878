/*
 * Wraps a NodeModel as state. getState builds a new ModelHolderNode that holds the model, while
 * setState puts the model into an existing holder and invalidates it.
 */
package unnamed

class NodeAdapter(
    val model: NodeModel,
) : StatefulBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality uses the identity of the model, not its equals method.
        if (other is NodeAdapter) return model === other.model
        return false
    }

    override fun hashCode(): Int = model.hashCode()

    override fun getState(): ModifierNode = ModelHolderNode().also { it.model = model }

    override fun setState(s: ModifierNode) {
        (s as ModelHolderNode).let {
            it.model = model
            BaseViewModel.invalidate(it)
        }
    }
}
