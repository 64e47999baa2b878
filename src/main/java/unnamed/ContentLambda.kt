/*
 * Dispatches each invoke call to one of five bodies chosen by kind, casting the three captured
 * values and the call arguments to the types that body needs. Kinds 0, 1, 2 and the default case
 * emit UI through the UiComposer passed as p2, with p3 carrying change flags. Each of them first
 * asks the composer whether to execute, and otherwise skips to the group end. Kind 3 hands a
 * captured element to undelivered-element handling, and kind 4 reacts to window insets. Every
 * layout node is started, created or reused, given its policy, locals, key hash and modifier, and
 * later closed with end(true), so starts and ends must stay paired.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import kotlin.jvm.internal.Ref

/**
 * Holds the bodies of several three-argument lambdas. [kind] picks the body that runs,
 * and [first], [second] and [third] are the values it captured.
 */
class ContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : TriFunction {

    /**
     * Stores the callbacks swapped, secondary in first and primary in second, with kind 1. The
     * kind 1 branch reads them back in that same order, so the two must change together.
     */
    constructor(onPrimaryClick: Function0<*>, onSecondaryClick: Function0<*>, dialog: DialogContent) :
        this(onSecondaryClick, onPrimaryClick, dialog, 1)

    /**
     * Always returns Unit. Only kind 2 reads p1, and it must be a BoxContentScope there. Kind 3
     * ignores all three arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Sentinel from rememberedValue meaning the slot has no value yet; each remembered
        // callback below is rebuilt when it reads this marker.
        val empty = EmptySlot.marker
        val root = ModifierRoot.instance
        when (kind) {
            // Emits an outer column holding a title row and an inner column for the caller's
            // content. The first end(true) closes the row, and the last two close the inner column
            // and then the outer one.
            0 -> {
                val title = first as UiText
                val onClose = second as Function0<*>
                val content = third as androidx.compose.runtime.internal.a
                val composer = p2 as UiComposer
                val changed = p3 as Int
                // Runs the body only when shouldExecute agrees, given the low bit of changed and
                // whether the bits under mask 0x11 differ from 16. Otherwise the group is skipped
                // and the previous output stays.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val fillWidth = SizeModifiers.fillWidth
                    val dimensLocal = DimensLocals.local
                    composer.consume(dimensLocal)
                    val outerModifier = PaddingModifiers.symmetricPadding(fillWidth, 16.0f, 0.0f, 2)
                    val columnAlignment = Alignments.columnAlignment
                    val columnArrangement = Arrangements.columnArrangement
                    val columnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = androidx.compose.ui.b.c(composer, outerModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    // On the first composition the composer is inserting, so a node is created
                    // with the constructor. On later passes the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = androidx.compose.ui.node.d.f
                    // Setters run in a fixed order: measure policy, composition locals, key hash,
                    // node apply, then the materialized modifier.
                    ComposeCalls.setValue(composer, columnPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.d.e
                    ComposeCalls.setValue(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    ComposeCalls.setHash(composer, keyHash, setKeyHash)
                    val applyNode = androidx.compose.ui.node.d.h_2
                    ComposeCalls.applyNode(composer, applyNode)
                    val setModifier = androidx.compose.ui.node.d.d
                    ComposeCalls.setValue(composer, materialized, setModifier)

                    // Title row with the close icon
                    composer.consume(dimensLocal)
                    val rowModifier = PaddingModifiers.sidePaddingOrDefault(fillWidth, 0.0f, 12.0f, 0.0f, 0.0f, 13)
                    val rowAlignment = Alignments.rowAlignment
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, rowAlignment, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.setValue(composer, rowPolicy, setPolicy)
                    ComposeCalls.setValue(composer, rowLocals, setLocals)
                    // Combines the setHash and applyNode steps that the outer column performs as
                    // two separate calls.
                    ComposeHelpers.setHashAndApply(rowKeyHash, composer, setKeyHash, composer, applyNode)
                    ComposeCalls.setValue(composer, rowMaterialized, setModifier)
                    ComposeCalls.text(
                        title, null, 0L, null, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocal.local) as AppTypography).titleStyle,
                        arrayOf<Any>(), composer, 0, 3070
                    )
                    val closeIcon = ResourceLoaders.painterResource(R.drawable.ic_close_rounded)
                    val white = ColorResources.colorResource(R.color.white, composer)
                    val tint = TintFilter(white, 5)
                    composer.consume(dimensLocal)
                    val iconModifier = ClipModifiers.clip(SizeModifiers.size(root, 24.0f), Shapes.circle)
                    // The ClickLambda is rebuilt only when onClose has changed or the slot is
                    // empty, so recompositions with the same onClose reuse one instance.
                    val closeChanged = composer.changed(onClose)
                    var onCloseClick = composer.rememberedValue()
                    if (closeChanged || onCloseClick === empty) {
                        onCloseClick = ClickLambda(2, onClose)
                        composer.updateRememberedValue(onCloseClick)
                    }
                    // The close icon is sized to 24, clipped to a circle and made clickable, then
                    // drawn with a white tint.
                    ImageComposables.image(
                        ClickModifiers.clickable(iconModifier, false, null, onCloseClick as () -> Unit, 15),
                        null, null, null, tint, closeIcon, null, 0, null, null, null, composer, 0, 0, 4046
                    )
                    composer.end(true)

                    // Column holding the caller's content
                    composer.consume(dimensLocal)
                    val listModifier = PaddingModifiers.symmetricPadding(fillWidth, 0.0f, 20.0f, 1)
                    val listPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer, 0)
                    val listKeyHash = composer.compoundKeyHash.hashCode()
                    val listLocals = composer.currentLocals()
                    val listMaterialized = androidx.compose.ui.b.c(composer, listModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.setValue(composer, listPolicy, setPolicy)
                    ComposeCalls.setValue(composer, listLocals, setLocals)
                    ComposeHelpers.setHashAndApply(listKeyHash, composer, setKeyHash, composer, applyNode)
                    ComposeCalls.setValue(composer, listMaterialized, setModifier)
                    // Invoked while the inner column node is still open, so everything it emits
                    // becomes that column's children; 6 is passed as its flag argument.
                    content.invoke(ColumnContentScope.instance, composer, 6)
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val onPrimaryClick = second as Function0<*>
                val onSecondaryClick = first as Function0<*>
                val dialog = third as DialogContent
                val composer = p2 as UiComposer
                val changed = p3 as Int
                // Emits a scrollable bordered box with the dialog message, then a primary and a
                // secondary button below it, separated by height modifiers.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    AppTheme.dimens(composer)
                    AppTheme.dimens(composer)
                    AppTheme.dimens(composer)
                    val base = ModifierRoot.instance
                    // The chain is built inside out. Padding is applied first, so the background
                    // and border with the card shape sit inside it, and the vertical scroll with
                    // its remembered state wraps them all.
                    val boxModifier = ScrollModifiers.verticalScroll(
                        BorderModifiers.border(
                            BackgroundModifiers.background(
                                PaddingModifiers.sidePaddingOrDefault(base, 8.0f, 0.0f, 8.0f, 8.0f, 2),
                                AppTheme.colors(composer).backgroundColor(),
                                AppTheme.shapes(composer).cardShape
                            ),
                            1.0f,
                            AppTheme.colors(composer).borderColor(),
                            AppTheme.shapes(composer).cardShape
                        ),
                        ScrollModifiers.rememberScrollState(composer)
                    )
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = androidx.compose.ui.b.c(composer, boxModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.setValue(composer, boxPolicy, androidx.compose.ui.node.d.f)
                    ComposeCalls.setValue(composer, locals, androidx.compose.ui.node.d.e)
                    ComposeCalls.setHash(composer, keyHash, androidx.compose.ui.node.d.g)
                    ComposeCalls.applyNode(composer, androidx.compose.ui.node.d.h_2)
                    ComposeCalls.setValue(composer, materialized, androidx.compose.ui.node.d.d)
                    val fillWidth = SizeModifiers.fillWidth
                    AppTheme.dimens(composer)
                    AppTheme.dimens(composer)
                    AppTheme.dimens(composer)
                    AppTheme.dimens(composer)
                    val textModifier = PaddingModifiers.sidePadding(fillWidth, 12.0f, 14.0f, 12.0f, 14.0f)
                    ComposeCalls.text(
                        UiTextFactory.fromText(dialog.message), textModifier, AppTheme.colors(composer).primaryColor(),
                        null, 0, false, 0, 0, null, AppTheme.typography(composer).bodyStyle, arrayOf<Any>(),
                        composer, 0, 3064
                    )
                    // Closes the box, so the height modifiers and buttons that follow are emitted
                    // after it rather than inside it.
                    composer.end(true)
                    AppTheme.dimens(composer)
                    // n.f receives height modifiers in this order: 20 before the primary button, 8
                    // between the buttons, and the bottom inset height last.
                    androidx.datastore.preferences.protobuf.n.f(composer, SizeModifiers.height(base, 20.0f))
                    // The primary button is tinted with primaryColor and runs onPrimaryClick; the
                    // second button uses secondaryColor and onSecondaryClick.
                    ImagePainter.actionButton(
                        fillWidth, ButtonTint(AppTheme.colors(composer).primaryColor()), null, null, null, false,
                        onPrimaryClick, 0L, false, null, DialogSingletons.primaryLabel, composer, 6, 48, 1916
                    )
                    AppTheme.dimens(composer)
                    androidx.datastore.preferences.protobuf.n.f(composer, SizeModifiers.height(base, 8.0f))
                    ImagePainter.actionButton(
                        fillWidth, ButtonTint(AppTheme.colors(composer).secondaryColor()), null, null, null, false,
                        onSecondaryClick, 0L, false, null, DialogSingletons.secondaryLabel, composer, 6, 48, 1916
                    )
                    androidx.datastore.preferences.protobuf.n.f(composer, ImagePainter.bottomInsetHeight(base))
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // Draws the model icon aligned in its box, sized to a fraction of the available
                // width, with a placeholder and remembered callbacks.
                val iconState = first as ModelIconState
                val tint = second as TintFilter
                val imageState = third as MutableValue
                val scope = p1 as BoxContentScope
                val composer = p2 as UiComposer
                var changed = p3 as Int
                // When the bits under mask 6 are clear, they are filled from
                // composer.changed(scope): 4 if the scope changed, 2 if not. For example, changed
                // 0 with a new scope becomes 4 before the 0x13 mask check.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Takes 0.3888889 of the maximum width and is placed through scope.align,
                    // which is why p1 must be a BoxContentScope.
                    val imageModifier = scope.align(SizeModifiers.fillMaxWidth(root, 0.3888889f), Alignments.imageAlignment)
                    val painter = iconState.painter
                    val placeholder: Int = R.drawable.ic_ai_model_icon_placeholder
                    val stateChanged = composer.changed(imageState)
                    var onState = composer.rememberedValue()
                    // The StateCallback is rebuilt whenever imageState changes, so it always
                    // writes into the current MutableValue.
                    if (stateChanged || onState === empty) {
                        onState = StateCallback(imageState, 6)
                        composer.updateRememberedValue(onState)
                    }
                    var onResult = composer.rememberedValue()
                    // ConstantCallback captures nothing from this call, so it is created once,
                    // when the slot is empty, and never rebuilt.
                    if (onResult === empty) {
                        onResult = ConstantCallback(14)
                        composer.updateRememberedValue(onResult)
                    }
                    ImageComposables.image(
                        imageModifier, ImageDefaults.scale, placeholder, null, tint, painter, null, 0, null,
                        onState as (Any?) -> Unit, onResult as (Any?) -> Unit, composer, 48, 48, 968
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val channel = second as kotlinx.coroutines.channels.a
                val select = third as kotlinx.coroutines.selects.b
                // The captured element goes to callUndelivered, with channel.b_2 and select.a_2,
                // only when it is not ChannelMarkers.specialSymbol, compared by identity.
                if (first !== ChannelMarkers.specialSymbol) {
                    UndeliveredElements.callUndelivered(channel.b_2, first, select.a_2)
                }
            }
            4 -> {
                val lastInsets = first as Ref.ObjectRef<Any?>
                val skipWhenImeVisible = second as Ref.BooleanRef
                val onInsets = third as (Any?) -> Unit
                val insets = p2 as WindowInsetsWrapper
                // The latest insets are recorded on every call, even when onInsets is held back
                // below.
                lastInsets.element = insets
                // Type 8 is the IME; its bottom inset is positive while the keyboard is shown
                if (insets.impl.getInsets(8).bottom <= 0 || !skipWhenImeVisible.element) {
                    onInsets.invoke(insets)
                }
            }
            else -> {
                // Emits a full-width lazy list whose content lambda is remembered across
                // recompositions.
                val items = first as ListState
                val firstState = second as MutableValue
                val secondState = third as MutableValue
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val fullWidth = SizeModifiers.fillMaxWidth(root, 1.0f)
                    composer.consume(DimensLocals.local)
                    val listModifier = PaddingModifiers.symmetricPadding(fullWidth, 16.0f, 0.0f, 2)
                    // Only a new items instance or an empty slot rebuilds the ListContentLambda.
                    // firstState and secondState are therefore the ones captured when the lambda
                    // was last built.
                    val itemsChanged = composer.changedInstance(items)
                    var listContent = composer.rememberedValue()
                    if (itemsChanged || listContent === empty) {
                        listContent = ListContentLambda(items, firstState, secondState, 13)
                        composer.updateRememberedValue(listContent)
                    }
                    LazyLists.lazyList(
                        listModifier, null, null, null, null, null, false, null,
                        listContent as (Any?) -> Unit, composer, 0, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
