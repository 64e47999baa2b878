/*
 * Renders one selectable column item each time it is called with a composer and change flags. It
 * builds a modifier that makes the node selectable and clickable, then starts or reuses a layout
 * node. It sets the node's measure policy, locals, key hash and modifier, and runs the content
 * lambda inside it. The node start must stay paired with the end call.
 */
package unnamed

class ComposeSlotLambda(
    val modifier: UiModifier,
    val enabled: Boolean,
    interactionSource: MutableInteractions,
    val selected: Boolean,
    val onClick: () -> Unit,
    val content: androidx.compose.runtime.internal.a
) : Function2<Any?, Any?, Any?> {
    /**
     * The same object passed to the constructor is kept, seen through the read-only Interactions
     * type.
     */
    val interactionSource: Interactions = interactionSource

    // Lays out the content in a column inside a selectable container.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerState
        val flags = (p2 as Number).toInt()
        // The low flag bit and whether the low two bits differ from 2 go to the composer, which
        // decides whether to run. Flags 2 gives (0, false). When it says no, the whole group is
        // skipped.
        if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
            val role = SemanticRole(4)
            val onClick = this.onClick
            val nodeModifier = SelectionModifiers.selectable(
                modifier, enabled, null, this.interactionSource, selected, role, onClick
            ).then(ModifierDefaults.element)
            val horizontal = Alignments.horizontalAlignment
            val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.verticalArrangement, horizontal, composer, 54)
            val keyHash = CompositionKeys.currentKeyHash(composer)
            val localMap = composer.currentLocalMap()
            val materialized = androidx.compose.ui.b.c(composer, nodeModifier)
            val factory = androidx.compose.ui.node.d.b
            composer.startReusableNode()
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, so the setters below apply on either branch.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
            NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
            val setKeyHash = androidx.compose.ui.node.d.g
            // The key hash is written on first insert or when it differs from the remembered
            // value, so an unchanged hash causes no update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                SharedHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
            // Content runs between node start and end so that what it emits attaches to this
            // column.
            content.invoke(ColumnScopeImpl, composer, 6)
            // Pairs with startReusableNode above.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
