package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class FloatFunctionAdapter(val function: PropertyReference0Impl) : FloatProvider, FunctionDelegateSource {

    override val functionDelegate = function

    // Equal to any adapter of both interfaces that wraps the same function
    override fun equals(other: Any?): Boolean {
        if (other is FloatProvider && other is FunctionDelegateSource) {
            return function == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes only the wrapped function, so equal adapters get equal hashes.
     */
    override fun hashCode(): Int = function.hashCode()

    /**
     * Throws ClassCastException if the property value is not a Number.
     */
    override fun invoke() = (function.invoke() as Number).toFloat()
}
