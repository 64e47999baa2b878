/*
 * Emits one reusable layout node in two shapes, picked by the constructor used. Both branches
 * follow the same order: ask the composer whether to run, or else skip the group. Then build
 * policy and modifier, start a reusable node, create or reuse it, and set policy, locals, key hash
 * and modifier. Finally emit the children and end the node. Kind 0 also keeps an animation, a
 * measure policy and an adapter in remembered slots, so their read order is part of the contract.
 */
package unnamed

import androidx.compose.material3.tokens.MotionSchemeKeyTokens

// Composable slot content that switches on [kind].
// Kind 0 lays out three composable slots (the last one animated) in one multi-content layout.
// Kind 1 places [content] in a box whose modifier is built from a [SlotHost] and calls it with a [SlotScope].
class ContentSlotLambda : Function2<NodeComposer, Int, Unit> {
    /**
     * Kind 1 stores the host in first and the scope in second; the casts in invoke rely on this
     * pairing.
     */
    constructor(
        host: SlotHost,
        content: androidx.compose.runtime.internal.a,
        scope: SlotScope,
    ) {
        this.kind = 1
        this.first = host
        this.content = content
        this.second = scope
    }

    /**
     * Kind 0 stores the leading slot in first and the animated slot's content in second.
     */
    constructor(
        content: androidx.compose.runtime.internal.a,
        leading: androidx.compose.runtime.internal.a,
        animated: androidx.compose.runtime.internal.a,
    ) {
        this.kind = 0
        this.content = content
        this.first = leading
        this.second = animated
    }

    override operator fun invoke(p1: NodeComposer, p2: Int) {
        when (kind) {
            0 -> {
                // The flags come from p2: bit 0, and whether the low two bits differ from 2. For
                // example, p2 = 2 passes (0, false) and p2 = 3 passes (1, true); a false answer
                // leads to skipToGroupEnd.
                if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    val spec = MotionSpecs.resolve(MotionSchemeKeyTokens.DefaultSpatial, p1)
                    // A result identical to ComposerMarkers.empty means nothing is stored yet. A
                    // new SlotAnimation is then stored, so later recompositions reuse the same
                    // instance.
                    var rememberedAnimation = p1.rememberedValue()
                    val empty = ComposerMarkers.empty
                    if (rememberedAnimation === empty) {
                        rememberedAnimation = SlotAnimation(spec)
                        p1.updateRememberedValue(rememberedAnimation)
                    }
                    val animation = rememberedAnimation as SlotAnimation
                    val modifier = BaseModifiers.none
                    // Slot order is content, leading, then the animated slot. That last slot is
                    // wrapped in a remembered composable lambda sharing the one SlotAnimation.
                    val contents = Lists.of(
                        arrayOf<Function2<*, *, *>>(
                            content,
                            first as androidx.compose.runtime.internal.a,
                            ComposableLambdas.remember(
                                -1333331860,
                                AnimatedSlotContent(second as androidx.compose.runtime.internal.a, animation),
                                p1,
                            ),
                        ),
                    )
                    // In Compose each rememberedValue call reads the next slot, so moving or
                    // dropping any of these three reads would hand back the wrong cached object.
                    var rememberedPolicy = p1.rememberedValue()
                    if (rememberedPolicy === empty) {
                        // The measure policy gets the same animation instance as the animated
                        // content, so measuring and drawing see one shared state.
                        rememberedPolicy = SlotMeasurePolicy(animation)
                        p1.updateRememberedValue(rememberedPolicy)
                    }
                    val slotPolicy = rememberedPolicy as SlotMeasurePolicy
                    val combined = androidx.compose.ui.layout.d.c(contents)
                    var rememberedAdapter = p1.rememberedValue()
                    if (rememberedAdapter === empty) {
                        rememberedAdapter = MultiContentPolicyAdapter(slotPolicy)
                        p1.updateRememberedValue(rememberedAdapter)
                    }
                    val policy = rememberedAdapter as LayoutPolicy
                    val keyHash = CompositionKeys.currentKeyHash(p1)
                    val locals = p1.currentLocals()
                    val materialized = androidx.compose.ui.b.c(p1, modifier)
                    val constructor = androidx.compose.ui.node.d.b
                    // On first insertion the node is built with the node constructor; on later
                    // passes the existing node is reused.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(constructor)
                    } else {
                        p1.useNode()
                    }
                    NodeUpdater.set(p1, policy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(p1, locals, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    // The key hash is written only when inserting or when the stored slot value
                    // differs, so an unchanged hash costs no update.
                    if (p1.inserting || p1.rememberedValue() != keyHash) {
                        NodeKeys.updateKeyHash(keyHash, p1, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(p1, materialized, androidx.compose.ui.node.d.d)
                    // Children are emitted inside the node before end(true) closes it.
                    combined.invoke(p1, 0)
                    p1.end(true)
                } else {
                    p1.skipToGroupEnd()
                }
            }
            else -> {
                if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    val host = first as SlotHost
                    val inspectorInfo = androidx.compose.ui.platform.p.a
                    val factory = HostModifierFactory(host, 4)
                    val modifier = androidx.compose.ui.b.a(ModifierChain.start, inspectorInfo, factory)
                    val scope = second as SlotScope
                    // Box measuring with the default alignment replaces the multi-content policy
                    // used by kind 0.
                    val policy = BoxPolicies.of(Alignments.defaultAlignment, false)
                    val keyHash = CompositionKeys.currentKeyHash(p1)
                    val locals = p1.currentLocals()
                    val materialized = androidx.compose.ui.b.c(p1, modifier)
                    val constructor = androidx.compose.ui.node.d.b
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(constructor)
                    } else {
                        p1.useNode()
                    }
                    NodeUpdater.set(p1, policy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(p1, locals, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    if (p1.inserting || p1.rememberedValue() != keyHash) {
                        NodeKeys.updateKeyHash(keyHash, p1, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(p1, materialized, androidx.compose.ui.node.d.d)
                    // The content lambda runs in the given scope, so it composes inside the box
                    // node just created.
                    content.invoke(scope, p1, 6)
                    p1.end(true)
                } else {
                    p1.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Only 0 or 1 is ever assigned; any value other than 0 takes the box branch.
     */
    private val kind: Int

    private val content: androidx.compose.runtime.internal.a

    /**
     * Typed Any because its meaning depends on kind: the host for kind 1, the leading slot for
     * kind 0.
     */
    private val first: Any

    private val second: Any
}
