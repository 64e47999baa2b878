/*
 * A function object that subtracts each delta from a shared float reference and passes the new
 * total to the callback. Every caseIndex behaves the same.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatSubtractCallback(val ref: Ref.FloatRef, val callback: (Float) -> Unit, val caseIndex: Int) :
    (Float) -> Unit {

    override fun invoke(delta: Float) {
        when (caseIndex) {
            0 -> {
                // For example, an element of 10 and a delta of 2.5 give 7.5.
                ref.element -= delta
                callback(ref.element)
            }

            else -> {
                ref.element -= delta
                callback(ref.element)
            }
        }
    }
}
