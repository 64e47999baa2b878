/*
 * Zero-argument callback bound to a node, with behaviour chosen by mode. Mode 0 reads
 * LocalIndication for the node, requires it to be an IndicationNodeFactory and stores it in m0.
 * Any other mode runs the node's k0 and returns true.
 */
package unnamed

internal class ClickableLambda(
    val node: androidx.compose.foundation.a,
    val mode: Int
) : kotlin.jvm.functions.Function0<Any> {

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val indication = ChatFragmentUtils.current(node, LocalIndication)
                val indicationNodeFactory = indication as? IndicationNodeFactory
                // A plain Indication that is not a factory is reported through failWithMessage,
                // with the offending instance in the text.
                if (indicationNodeFactory == null) {
                    failWithMessage(
                        "clickable only supports IndicationNodeFactory instances provided to LocalIndication, " +
                            "but Indication was provided instead. Either migrate the Indication " +
                            "implementation to implement IndicationNodeFactory, or use the other clickable " +
                            "overload that takes an Indication parameter, and explicitly pass LocalIndication." +
                            "current there. The Indication instance provided here was: $indication"
                    )
                }
                val previous = node.m0
                node.m0 = indicationNodeFactory
                // Only replacing an earlier, different factory goes further. A first assignment
                // (previous null) or the same instance stops here.
                if (previous != null && indicationNodeFactory != previous) {
                    val indicationNode = node.o0
                    // Runs when an o0 node exists or v0 is false. If o0 is null and v0 is true,
                    // nothing changes. Otherwise an existing o0 goes to S0, o0 is cleared and b1
                    // is called.
                    if (indicationNode != null || !node.v0) {
                        if (indicationNode != null) {
                            node.S0(indicationNode)
                        }
                        node.o0 = null
                        node.b1()
                    }
                }
                Unit
            }

            else -> {
                node.k0.invoke()
                true
            }
        }
    }
}
