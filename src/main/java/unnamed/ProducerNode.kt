/*
 * Wraps a producer function as a stateful element. getState builds a HandwritingPointerNode from
 * it, and setState moves the producer onto an existing node.
 */
package unnamed

private class ProducerNode(
    private val producer: () -> Any?,
) : StatefulBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProducerNode) return false

        // Compares by reference, so two nodes around separate but identical lambdas are unequal.
        return producer === other.producer
    }

    override fun hashCode(): Int {
        return producer.hashCode()
    }

    override fun getState(): ElementNode = HandwritingPointerNode(producer)

    /**
     * The cast throws for any node type other than HandwritingPointerNode.
     */
    override fun setState(s: ElementNode) {
        (s as HandwritingPointerNode).onHandwriting = producer
    }
}
