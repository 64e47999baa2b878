/*
 * Packs seven callbacks into one three-argument function whose kind picks the behavior and decides
 * how payload and the three arguments are cast. Kinds 0 and 1 build modifiers inside a composition
 * and cache their pieces in the composer's remembered slots. Kind 1 stores a kind-2 instance as
 * its measure policy, and kind 2 later measures and places the child using the size that kind 1
 * keeps in a shared TextLayoutInput2. Kinds 3, 5 and the remaining case apply window insets to
 * view bindings, and kind 4 logs trend collection positions through the fragment's view model.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.widget.ConstraintLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.VoiceToVoicePromoFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.WebSearchPromoFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.TrendCollectionFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.TrendCollectionViewModel

/**
 * payload is cast to a different type in each branch, so it must match kind; a mismatch throws
 * ClassCastException when the function is invoked.
 */
class ComposeContentLambda3(
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : TripleArgFunction {

    /**
     * Any kind other than 0 to 5 falls through to the web search promo branch. Unused arguments
     * are still cast, so a wrong type fails even where the value is ignored.
     */
    override operator fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Slots that have never been filled hold this sentinel, so each identity check below
        // detects the first composition for that slot.
        val empty = ComposerConstants.empty
        return when (kind) {
            0 -> {
                val selectionManager = payload as androidx.compose.foundation.text.selection.f
                val modifier = first as ModifierElement
                val composer = second as UiComposer
                third as Int
                // Remembered slots are matched by position inside this group, so the reads below
                // must stay in this order, and endGroup must close the group before the result is
                // returned.
                composer.startReplaceGroup(1980580247)
                val textConstraints = composer.consume(androidx.compose.ui.platform.m.h) as TextConstraints
                var stateSlot = composer.rememberedValue()
                if (stateSlot === empty) {
                    // Created once and kept across recompositions; it is handed to both lambdas
                    // below, so they share one state.
                    stateSlot = androidx.compose.runtime.k.f(PackedSize(0L))
                    composer.updateRememberedValue(stateSlot)
                }
                val questionInfoState = stateSlot as ItemSelectionState
                val managerChanged = composer.changedInstance(selectionManager)
                var requesterSlot = composer.rememberedValue()
                // The requester is rebuilt only on first use or when the selection manager
                // instance changes.
                if (managerChanged || requesterSlot === empty) {
                    requesterSlot = CapturedPairLambda(16, selectionManager, questionInfoState)
                    composer.updateRememberedValue(requesterSlot)
                }
                val requester = requesterSlot as Function0<*>
                val densityChanged = composer.changed(textConstraints)
                var anchorSlot = composer.rememberedValue()
                // The anchor lambda takes textConstraints in its constructor, so it is rebuilt
                // whenever they change.
                if (densityChanged || anchorSlot === empty) {
                    anchorSlot = DensityStateLambda(textConstraints, questionInfoState, 0)
                    composer.updateRememberedValue(anchorSlot)
                }
                val anchor = anchorSlot as Function1<*, *>
                val magnifierStyle = MagnifierDefaults.style
                val element = androidx.compose.foundation.text.selection.d(requester, anchor)
                val result = androidx.compose.ui.b.a(modifier, androidx.compose.ui.platform.p.a, element)
                composer.endGroup(false)
                result
            }

            1 -> {
                val style = payload as TextStyleConfig
                first as ModifierElement
                val composer = second as UiComposer
                third as Int
                composer.startReplaceGroup(1582736677)
                val textConstraints = composer.consume(androidx.compose.ui.platform.m.h) as TextConstraints
                val fontResolver = composer.consume(androidx.compose.ui.platform.m.k) as FontResolver
                val layoutDirection = composer.consume(androidx.compose.ui.platform.m.n) as LayoutDirection
                // Using or rather than || runs both changed checks on every composition, keeping
                // the composer's comparison slots in step; a short-circuit would skip the second
                // check whenever the first reported a change.
                val styleChanged = composer.changed(style) or composer.changedInt(layoutDirection.ordinal)
                var resolvedSlot = composer.rememberedValue()
                if (styleChanged || resolvedSlot === empty) {
                    // Defaults are resolved again only when the style or the layout direction
                    // changes.
                    resolvedSlot = TextStyleResolver.resolveDefaults(style, layoutDirection)
                    composer.updateRememberedValue(resolvedSlot)
                }
                val localStyle = resolvedSlot as TextStyleConfig
                val fontChanged = composer.changed(fontResolver) or composer.changed(localStyle)
                var typefaceSlot = composer.rememberedValue()
                // The typeface is resolved again when the font resolver or the resolved style
                // changes. A missing weight falls back to FontWeightValue.DEFAULT, and a missing
                // font style falls back to 0.
                if (fontChanged || typefaceSlot === empty) {
                    val spanStyle = localStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val weight = spanStyle.fontWeight
                    val fontWeight = weight ?: FontWeightValue.DEFAULT
                    val fontStyle = spanStyle.fontStyle
                    val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
                    val fontSynthesis = spanStyle.fontSynthesis
                    // 65535 enables every synthesis flag when none is set
                    val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.value else 65535
                    // Any FontResolver that is not a DefaultFontResolver throws here.
                    typefaceSlot = (fontResolver as DefaultFontResolver).resolve(
                        fontFamily,
                        fontWeight,
                        fontStyleValue,
                        fontSynthesisValue
                    )
                    composer.updateRememberedValue(typefaceSlot)
                }
                val typefaceState = typefaceSlot as ObservedState
                var inputSlot = composer.rememberedValue()
                // The layout input is created once and then updated in place below, so the same
                // object survives recompositions.
                if (inputSlot === empty) {
                    val fontSettings = typefaceState.value
                    val config = TextLayoutInput2()
                    inputSlot = config
                    config.layoutDirection = layoutDirection
                    config.density = textConstraints
                    config.fontResolver = fontResolver
                    config.style = style
                    config.typeface = fontSettings
                    config.minSize = TextSizeMeasurer.measureDefaultTextSize(style, textConstraints, fontResolver)
                    composer.updateRememberedValue(inputSlot)
                }
                val textLayoutInput2 = inputSlot as TextLayoutInput2
                val fontSettings = typefaceState.value
                // layoutDirection is compared by identity and the rest by equals. Any difference
                // rewrites all five inputs and measures minSize again, so the stored minSize
                // follows the latest inputs.
                if (
                    layoutDirection !== textLayoutInput2.layoutDirection ||
                    textConstraints != textLayoutInput2.density ||
                    fontResolver != textLayoutInput2.fontResolver ||
                    localStyle != textLayoutInput2.style ||
                    fontSettings != textLayoutInput2.typeface
                ) {
                    textLayoutInput2.layoutDirection = layoutDirection
                    textLayoutInput2.density = textConstraints
                    textLayoutInput2.fontResolver = fontResolver
                    textLayoutInput2.style = localStyle
                    textLayoutInput2.typeface = fontSettings
                    textLayoutInput2.minSize = TextSizeMeasurer.measureDefaultTextSize(
                        localStyle,
                        textConstraints,
                        fontResolver
                    )
                }
                // The same input instance comes back each time, so the kind-2 policy is kept. It
                // still sees updated values because it reads minSize from that object when
                // measuring.
                val inputChanged = composer.changedInstance(textLayoutInput2)
                var measureSlot = composer.rememberedValue()
                if (inputChanged || measureSlot === empty) {
                    measureSlot = ComposeContentLambda3(textLayoutInput2, 2)
                    composer.updateRememberedValue(measureSlot)
                }
                val measurePolicy = measureSlot as TripleArgFunction
                val result = UiExtensions.layout(BaseModifier.instance, measurePolicy)
                composer.endGroup(false)
                result
            }

            2 -> {
                val textLayoutInput2 = payload as TextLayoutInput2
                val pointerData = first as PointerEventHandler
                val measurables = second as NumericSource
                val constraint = third as PackedConstraints
                // width sits in the high 32 bits, height in the low 32 bits
                val minSize = textLayoutInput2.minSize
                val packed = constraint.value
                val minWidth = PackedConstraints.minWidth(packed)
                val current = constraint.value
                // The stored width and height are each clamped to the incoming bounds before
                // measuring. Example: a stored size of 120 by 40, under widths 0..100 and heights
                // 50..200, gives width 100 and height 50.
                val placeable = measurables.measure(
                    PackedConstraints.copyDefault(
                        packed,
                        RangeUtils.coerceIn((minSize shr 32).toInt(), minWidth, PackedConstraints.maxWidth(current)),
                        0,
                        RangeUtils.coerceIn(
                            (minSize and 0xffffffffL).toInt(),
                            PackedConstraints.minHeight(current),
                            PackedConstraints.maxHeight(current)
                        ),
                        0,
                        10
                    )
                )
                // The layout takes the measured child's own size, and the PlacementLambda places
                // that child.
                PointerEventHandler.layout(pointerData, placeable.width, placeable.height, PlacementLambda(placeable, 11))
            }

            3 -> {
                val binding = payload as CollectionsBinding
                first as View
                val insets = second as WindowInsetsState
                third as ViewPaddingState
                val delegates = TrendCollectionFragment.viewBindingProperties
                // Insets go to the content view first. The toolbar then gets a top margin equal to
                // the top of the insets read through getInsets(1), and its other margins are set
                // to 0.
                UiExtensions.applyWindowInsets(binding.contentView, insets)
                val toolbar = binding.toolbar
                // The cast throws if the toolbar's layout params are not CollapsingToolbarParams.
                val toolbarLayoutParams: ViewGroup.MarginLayoutParams =
                    toolbar.layoutParams as CollapsingToolbarParams
                toolbarLayoutParams.setMargins(0, insets.impl.getInsets(1).top, 0, 0)
                // Reassigning layoutParams makes the view pick up the new margin; changing the
                // object alone would not request a layout.
                toolbar.layoutParams = toolbarLayoutParams
                Unit
            }

            4 -> {
                val trendCollectionFragment = payload as TrendCollectionFragment
                val chartNumber = first as Int
                val topic = second as String
                val scrollDirection = third as Boolean
                val delegates = TrendCollectionFragment.viewBindingProperties
                val trendCollectionViewModel: TrendCollectionViewModel = trendCollectionFragment.getViewModel()
                // Only a position beyond the highest one logged so far is tracked, and it becomes
                // the new high mark. Example: with lastTrackedPosition 3, position 5 logs and
                // stores 5, and then 4 logs nothing.
                if (chartNumber > trendCollectionViewModel.lastTrackedPosition) {
                    trendCollectionViewModel.lastTrackedPosition = chartNumber
                    // tracker must be a TrendTracker. The event carries the source, the position
                    // as text, the topic and the scroll flag.
                    val tracker = trendCollectionViewModel.tracker
                    val source = trendCollectionViewModel.source
                    val item = chartNumber.toString()
                    (tracker as TrendTracker).logFlagEvent(source, item, topic, scrollDirection)
                }
                Unit
            }

            5 -> {
                val voiceToVoicePromoBinding = payload as PromoTryBinding
                first as View
                val insets = second as WindowInsetsState
                third as ViewPaddingState
                val delegates = VoiceToVoicePromoFragment.delegatedProperties
                // Insets go to the content view and then as padding to the root, the same steps
                // the final branch uses for the web search promo binding.
                UiExtensions.applyWindowInsets(voiceToVoicePromoBinding.contentView, insets)
                val root: ConstraintLayout = voiceToVoicePromoBinding.root
                UiExtensions.applyWindowInsetsPadding(root, insets)
                Unit
            }

            else -> {
                val webSearchPromoBinding = payload as PromoFeaturesBinding
                first as View
                val insets = second as WindowInsetsState
                third as ViewPaddingState
                val delegates = WebSearchPromoFragment.delegatedProperties
                // Mirrors kind 5, but for the web search promo binding.
                UiExtensions.applyWindowInsets(webSearchPromoBinding.contentView, insets)
                val root: ConstraintLayout = webSearchPromoBinding.root
                UiExtensions.applyWindowInsetsPadding(root, insets)
                Unit
            }
        }
    }
}
