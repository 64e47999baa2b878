/*
 * Modifier element that builds a LegacyAdaptingPlatformTextInputModifier from a service adapter,
 * text field state and selection manager. On update it rewires the existing node to the current
 * values. When the node has a session, the old adapter gets d() and k(node) before the new adapter
 * is assigned, so the old one is handled before the new one is touched.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.selection.TextFieldSelectionManager

/**
 * Element that creates and updates a [LegacyAdaptingPlatformTextInputModifier] node.
 */
internal class LegacyTextFieldModifier(
    val serviceAdapter: LegacyPlatformTextInputServiceAdapter,
    val legacyTextFieldState: TextSelectionController,
    val textFieldSelectionManager: TextFieldSelectionManager,
) : StatefulBase() {
    override fun create(): LegacyAdaptingPlatformTextInputModifier {
        return LegacyAdaptingPlatformTextInputModifier(
            serviceAdapter,
            legacyTextFieldState,
            textFieldSelectionManager
        )
    }

    override fun update(node: StatefulNode) {
        val modifierNode = node as LegacyAdaptingPlatformTextInputModifier
        // Detach the node from its previous adapter first.
        if (modifierNode.adapterHasSession) {
            modifierNode.serviceAdapter.d()
            modifierNode.serviceAdapter.k(modifierNode)
        }

        val adapter = serviceAdapter
        modifierNode.serviceAdapter = adapter
        // Only a node with a session is registered with the new adapter. Registering into an
        // adapter whose a field is already set throws instead of replacing it.
        if (modifierNode.adapterHasSession) {
            if (adapter.a != null) {
                PreconditionErrors.throwIllegalState("Expected textInputModifierNode to be null")
            }
            adapter.a = modifierNode
        }
        modifierNode.legacyTextFieldState = legacyTextFieldState
        modifierNode.textFieldSelectionManager = textFieldSelectionManager
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The adapter is compared with equals, but the state and selection manager only by
        // identity, so equal but distinct instances still count as a change.
        if (other is LegacyTextFieldModifier) {
            if (serviceAdapter == other.serviceAdapter) {
                if (legacyTextFieldState !== other.legacyTextFieldState) {
                    return false
                }
                return textFieldSelectionManager === other.textFieldSelectionManager
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return (serviceAdapter.hashCode() * 31 +
          legacyTextFieldState.hashCode()) * 31 + textFieldSelectionManager.hashCode()
    }

    /**
     * The label names the node class, not this element.
     */
    override fun toString(): String {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=$serviceAdapter, " +
          "legacyTextFieldState=$legacyTextFieldState, " +
          "textFieldSelectionManager=$textFieldSelectionManager)"
    }
}
