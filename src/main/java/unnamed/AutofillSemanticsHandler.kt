/*
 * Tracks autofill listeners for a semantics tree and, when a node's semantics change, compares its
 * old and new configurations to tell each listener what changed. semanticsWrapper builds the root
 * node from ownerView and createSemanticsWrapper. notifyAutofillChanges walks autofillNodes and,
 * for each listener, compares text, toggle state, a FillableValue and focus. It sends visibility
 * or value updates through that listener's autofill and AutofillManager, and records focus changes
 * by adding or removing the node id.
 */
package unnamed

import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue
import androidx.compose.ui.state.ToggleableState

/**
 * Holds the root semantics node and forwards semantics changes of a node to the registered
 * autofill listeners.
 */
class AutofillSemanticsHandler(
    val createSemanticsWrapper: androidx.compose.ui.node.h,
    val ownerView: OuterSemanticsNode,
    autofillCallback: IntObjectHashMap
) {
    val autofillCallback: IntObjectStore = autofillCallback
    /**
     * Listeners visited by notifyAutofillChanges; every entry must be an
     * androidx.compose.ui.autofill.a or the cast in the loop throws.
     */
    val autofillNodes: ValueList = ValueList(2)

    /**
     * Creates an unmerged semantics node for the root with an empty configuration.
     */
    fun semanticsWrapper(): androidx.compose.ui.semantics.b {
        val config = SemanticsConfiguration()
        return androidx.compose.ui.semantics.b(ownerView, false, createSemanticsWrapper, config)
    }

    /**
     * Compares the previous configuration of [newNode] with its current one and notifies every
     * registered autofill listener about changed text, toggle and content values and focus.
     *
     * @param newNode The changed node.
     * @param oldNode The node's previous semantics configuration.
     */
    fun notifyAutofillChanges(newNode: androidx.compose.ui.node.h, oldNode: SemanticsConfiguration?) {
        // Walks the backing array directly and reads only the slots below nodes.b, without an
        // iterator.
        val nodes: androidx.collection.c = autofillNodes
        val content = nodes.a
        val size = nodes.b
        for (i in 0 until size) {
            val autofillNode = content[i] as androidx.compose.ui.autofill.a
            val autofill = autofillNode.a_2
            val autofillManager = autofill.autofillManager as AutofillManager
            val view = autofillNode.c
            // The current configuration may be null; each comparison below then treats the new
            // side as absent.
            val newConfiguration: SemanticsConfiguration? = newNode.y()
            val id = newNode.b

            val value =
                (oldNode?.props?.get(androidx.compose.ui.semantics.c.E) as AnnotatedText?)
                    ?.text
            val value2 =
                (newConfiguration?.props?.get(androidx.compose.ui.semantics.c.E) as AnnotatedText?)
                    ?.text

            // Identical text references, including both null, mean no change. A text appearing
            // reports the node visible and a text disappearing reports it hidden. Only a change
            // between two texts sends a value, and only when the data type is Text.
            when {
                value === value2 -> {}
                value == null -> autofill.notifyVisibilityChanged(view, id, true)
                value2 == null -> autofill.notifyVisibilityChanged(view, id, false)
                else -> {
                    val dataType =
                        newConfiguration?.getOrNull(androidx.compose.ui.semantics.c.r) as ContentDataType?
                    if (dataType == ContentDataTypes.Text) {
                        autofillManager.notifyValueChanged(view, id, AutofillValue.forText(value2))
                    }
                }
            }

            val toggle = oldNode?.props?.get(androidx.compose.ui.semantics.c.J) as ToggleableState?
            val toggle2 = newConfiguration?.props?.get(androidx.compose.ui.semantics.c.J) as ToggleableState?

            when {
                toggle == toggle2 -> {}
                toggle == null -> autofill.notifyVisibilityChanged(view, id, true)
                toggle2 == null -> autofill.notifyVisibilityChanged(view, id, false)
                else -> {
                    val dataType =
                        newConfiguration?.getOrNull(androidx.compose.ui.semantics.c.r) as ContentDataType?
                    if (dataType == ContentDataTypes.Toggle) {
                        // Maps ToggleableState by declaration order: On gives true and Off gives
                        // false; Indeterminate sends no value.
                        val isOn = when (toggle2.ordinal) {
                            0 -> true
                            1 -> false
                            else -> null
                        }
                        if (isOn != null) {
                            autofillManager.notifyValueChanged(view, id, AutofillValue.forToggle(isOn))
                        }
                    }
                }
            }

            val oldValue = oldNode?.props?.get(androidx.compose.ui.semantics.c.s) as FillableValue?
            val newValue = newConfiguration?.props?.get(androidx.compose.ui.semantics.c.s) as FillableValue?

            when {
                // Unlike text and toggle, a changed FillableValue is sent without checking the
                // content data type.
                oldValue == newValue -> {}
                oldValue == null -> autofill.notifyVisibilityChanged(view, id, true)
                newValue == null -> autofill.notifyVisibilityChanged(view, id, false)
                else -> {
                    autofillManager.notifyValueChanged(view, id, newValue.value)
                }
            }

            // Only the presence of key c.q counts, not its value; a null old or new configuration
            // counts as unfocused.
            val isFocused =
                oldNode != null && oldNode.props.contains(androidx.compose.ui.semantics.c.q)
            val isFocused2 =
                newConfiguration != null && newConfiguration.props.contains(androidx.compose.ui.semantics.c.q)

            // Only a change in focus touches the set, so an unchanged focus never adds or removes
            // the id again.
            if (isFocused != isFocused2) {
                val accessibilityBridge = autofillNode.v

                if (isFocused2) {
                    accessibilityBridge.add(id)
                } else {
                    accessibilityBridge.remove(id)
                }
            }
        }
    }
}
