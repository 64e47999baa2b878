/*
 * Composable body that animates a color toward one of three ColorSet colors and provides it as the
 * local content color to contentLambda inside a single box node. When the composer reports nothing
 * changed, it skips straight to the group end. The box gets a semantics modifier only when it can
 * be clicked; the node is created on first insertion and reused on later passes.
 */
package unnamed

class ColorAnimatedContent(
    val colors: ColorSet,
    val checked: Boolean,
    val pressed: Boolean,
    val animationSpec: ColorAnimationSpec,
    val onClick: Function2<*, *, *>?,
    val enabled: Boolean,
    val contentLambda: androidx.compose.runtime.internal.a
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as RuntimeComposer
        val intValue = (changedArg as Number).toInt()
        if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {

            // The target color is colors.error when not pressed; when pressed, it is
            // colors.primary if checked and colors.background if not.
            val buttonColor = androidx.compose.animation.k.b(
                if (!pressed) colors.error else if (checked) colors.primary else colors.background,
                animationSpec,
                composer,
                0,
                12
            )
            // Each branch opens and closes a replace group with its own key, so the slot table
            // stays aligned when the modifier switches; the semantics lambda is created once,
            // replaces the EMPTY sentinel and is cached in the remembered slot.
            val modifier = if (onClick != null && (enabled || checked)) {
                composer.startReplaceGroup(-634794445)
                var rememberedValue = composer.rememberedValue()
                if (rememberedValue == ComposerConstants.EMPTY) {
                    rememberedValue = ClearBlock(9)
                    composer.updateRememberedValue(rememberedValue)
                }
                val semanticsElement = SemanticsPropertiesElement(rememberedValue as Function1<*, *>)
                composer.end(false)
                semanticsElement
            } else {
                composer.startReplaceGroup(-634793532)
                composer.end(false)
                EmptyModifier.INSTANCE
            }
            val alignment = BoxMeasurePolicies.boxMeasurePolicy(AlignmentDefaults.defaultAlignment, false)
            val rememberedAlignment = StateFlowFactory.currentCompositeKeyHash(composer)
            val currentDensity = composer.currentCompositionLocalMap()
            val factory = androidx.compose.ui.b.c(composer, modifier)
            val nodeFactory = androidx.compose.ui.node.d.b
            composer.startReusableNode()
            // A node is created only on first insertion; on recomposition the existing node is
            // reused, and only the properties below are updated.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }

            TextBuilders.setNodeProperty(composer, alignment, androidx.compose.ui.node.d.f)
            TextBuilders.setNodeProperty(composer, currentDensity, androidx.compose.ui.node.d.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d.g
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value.
            if (composer.inserting || composer.rememberedValue() != rememberedAlignment) {
                NodeUpdates.updateCompositeKeyHash(rememberedAlignment, composer, rememberedAlignment, setCompositeKeyHash)
            }
            TextBuilders.setNodeProperty(composer, factory, androidx.compose.ui.node.d.d)
            val localColor = ContentColorLocals.localContentColor
            val color = buttonColor.value
            CompositionProviders.provide(localColor.provides(color), contentLambda, composer, 8)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
