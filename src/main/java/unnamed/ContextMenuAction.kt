/*
 * A zero-argument function object whose mode picks what it builds for its owner. Mode 0 produces
 * MenuItemsData through owner.e.c under the key "dataBuilder". Mode 1 produces a
 * MenuPositionProvider under "positioner". Any other mode computes a result from the owner's
 * current CursorHandleState. Modes 0 and 1 hand a DispatchingLambda a shared ObjectRef and read
 * the value it stored once the call returns.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ContextMenuAction(
    val owner: androidx.compose.foundation.text.contextmenu.internal.a,
    val scope: MenuScope,
    val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        val action = mode
        val menuScope = scope
        val menu = owner
        if (action == 0) {
            val slot: MenuProviderSlot = menu.f
            val invoker = CallbackInvoker(menuScope, 4)
            val ref = Ref.ObjectRef<Any?>()
            val dispatcher = DispatchingLambda(5, ref, invoker)
            menu.e.c("dataBuilder", slot, dispatcher)
            // If nothing was stored, throws the same exception Kotlin raises for an unset lateinit
            // property, so a null result is never returned.
            if (ref.element == null) {
                val property = "result";
                val message = "lateinit property $property has not been initialized"
                throw UninitializedPropertyAccessException(message)
            }
            return ref.element as MenuItemsData
        } else if (action == 1) {
            val slot: MenuProviderSlot = menu.g
            // The callback is a mode-2 instance of this class, which runs the final branch below.
            val positionerAction = ContextMenuAction(menu, menuScope, 2)
            val ref = Ref.ObjectRef<Any?>()
            val dispatcher = DispatchingLambda(5, ref, positionerAction)

            menu.e.c("positioner", slot, dispatcher)
            if (ref.element == null) {
                val property = "result";
                val message = "lateinit property $property has not been initialized"
                throw UninitializedPropertyAccessException(message)
            }
            return ref.element as MenuPositionProvider
        }
        else {

            // Mode 2, and any unknown mode, reads the handle state fresh from owner.c on each
            // invocation.
            val handleState = menu.c.invoke() as CursorHandleState
            return menuScope.n(handleState).j(handleState.P(0L))
        }
    }
}
