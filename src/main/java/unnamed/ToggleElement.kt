/*
 * Element that creates and updates a ToggleableSemanticsNode. getState builds a new node from the
 * element's fields. setState pushes the fields onto an existing node and calls invalidateNode only
 * when the checked state changes. outerColor is passed where the node takes its interaction
 * source, and innerColor where it takes its indication. Equality checks the callback by reference.
 */
package unnamed

internal class ToggleElement(
    public val checked: Boolean,
    public val outerColor: EventChannel2?,
    public val innerColor: IndicationSource?,
    public val enabled: Boolean,
    public val role: ToggleableColors,
    public val onCheckedChange: () -> Unit
) : StatefulBase() {
    /**
     * Both the third argument and the fifth are fixed, as false and null. The checked state is set
     * after construction because the constructor does not take it.
     */
    public override fun getState(): ModifierNode {
        val onCheckedChange = this.onCheckedChange
        val role = this.role
        val interactionSource = this.outerColor
        val indication = this.innerColor
        val enabled = this.enabled
        val node = ToggleableSemanticsNode(interactionSource, indication, false, enabled, null, role, onCheckedChange)
        node.isChecked = this.checked
        return node
    }

    public override fun setState(node: ModifierNode) {
        // Expects a node made by getState, and a node of any other type throws ClassCastException.
        val node = node as ToggleableSemanticsNode
        // invalidateNode runs only when the checked state actually flips, so setting the same
        // value again skips it.
        if (node.isChecked != this.checked) {
            node.isChecked = this.checked
            BaseViewModel.invalidateNode(node)
        }
        // All other parameters are pushed on every call, changed or not, with the same fixed false
        // and null as in getState.
        node.update(this.outerColor, this.innerColor, false, this.enabled, null, this.role, this.onCheckedChange)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance is never equal.
        if (other == null || ToggleElement::class.java != other.javaClass) return false
        val that = other as ToggleElement
        // The callback is compared by identity, so two elements holding different but equivalent
        // lambdas are unequal.
        return this.checked == that.checked && this.outerColor == that.outerColor && this.innerColor == that.innerColor && this.enabled == that.enabled && this.role == that.role && this.onCheckedChange === that.onCheckedChange
    }

    public override fun hashCode(): Int {
        var result = this.checked.hashCode()
        result = 31 * result + (outerColor?.hashCode() ?: 0)
        result = 31 * result + (innerColor?.hashCode() ?: 0)
        // Mirrors the fixed false argument and adds the same constant to every hash.
        result = 31 * result + false.hashCode()
        result = 31 * result + this.enabled.hashCode()
        // Role contributes its value field directly instead of its hashCode.
        result = 31 * result + this.role.value
        result = 31 * result + this.onCheckedChange.hashCode()
        return result
    }
}
