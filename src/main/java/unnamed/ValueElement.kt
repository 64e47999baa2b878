/*
 * Node element carrying a HorizontalBias: create builds a ValueNode holding it and update copies
 * it onto an existing node. Equality compares the bias objects, while the hash uses only the
 * numeric bias.
 */
package unnamed

class ValueElement(val horizontalBias: HorizontalBias) : 
    NodeElement<ValueNode>() {
    override fun hashCode(): Int = horizontalBias.bias.hashCode()
    
    override fun create(): ValueNode = ValueNode().apply {
        this.horizontalBias = this@ValueElement.horizontalBias
    }
    
    override fun update(node: ValueNode) {
        node.horizontalBias = horizontalBias
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val candidate = other as? ValueElement ?: return false
        return horizontalBias == candidate.horizontalBias
    }
}
