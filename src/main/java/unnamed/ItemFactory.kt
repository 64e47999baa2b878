/*
 * An EasingCurve defined by index, count and an ActionCallback, with equality and hashing over all
 * three.
 */
package unnamed

class ItemFactory(val index:Int, val count:Int = 0, val strategy: ActionCallback = DefaultActionCallback): EasingCurve {
    override fun equals(other: Any?): Boolean {
        return if (other is ItemFactory){
            other.index == index && other.count == count && other.strategy == strategy
        } else false
    }

    override fun hashCode(): Int = (index * 31 + strategy.hashCode()) * 31 + count


    /**
     * The pair argument is ignored, so the spec depends only on the three fields.
     */
    override fun createSpec(pair: FunctionPair): CurveSpec = ForwardingInterpolator(index, count, strategy)

}
