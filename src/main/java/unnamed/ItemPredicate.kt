/*
 * A Condition whose test reads itemRef.element at call time and passes it with the fixed index to
 * host.matches.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class ItemPredicate(
    private val host: ItemHost, private val itemRef: Ref.ObjectRef<ListItem>, private val index: Int
) : Condition {
    override fun test(): Boolean {
        return host.matches(itemRef.element, index)
    }
}
