/*
 * Custom equality and hashing for image models. Two ImageRequest values match when context, b, e
 * and p are equal and q and r are the same instances. Other values use their own equals.
 */
package unnamed

object AsyncImageModelEquality {

    fun areModelsEqual(a: Any?, b: Any?): Boolean {
        return if (this === b) {
            true
        } else if (a is ImageRequest && b is ImageRequest) {
            a.context == b.context &&
                a.b == b.b &&
                a.e == b.e &&
                a.p == b.p &&
                a.q === b.q &&
                a.r === b.r
        } else {
            a == b
        }
    }

    fun hashModel(model: Any?): Int {
        return if (model is ImageRequest) {
            ((((model.context.hashCode() * 31 + model.b.hashCode()) * 961 + model.e.hashCode()) * 961 +
                model.p.hashCode()) * 31 + model.q.hashCode()) * 31 + model.r.hashCode()
        } else {
            // A null model hashes to 0.
            model?.hashCode() ?: 0
        }
    }

    override fun toString(): String {
        return "AsyncImageModelEqualityDelegate.Default"
    }
}
