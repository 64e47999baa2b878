/*
 * Dispatches one of many small behaviours through a single Function2, chosen by caseId and applied
 * to the captured object and the two call arguments. Most cases fall into four groups. Some are
 * composable bodies that take a composer and a changed-flags int, then either emit UI or skip.
 * Some are fragment-result listeners that pass on a boolean read from a Bundle. Some log a feed
 * impression, and two of those dedupe through a static set. The rest do geometry and layout work:
 * comparing rectangles, building table rows, computing sheet anchors and checking saveable lists.
 * An instance keeps no state beyond its two fields, but several cases write into static sets or
 * into fields of the captured object.
 */
package unnamed

import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TableLayout

import androidx.compose.material3.SheetValue

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.scroll.FeedName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.model.AgentBlockLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AiToolsSeeAllFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AssistantsSeeAllFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.SeeAllHandler
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.CopyrightInfringementBottomFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.RetryResultCallback
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.PermissionResultCallback
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryContent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new.MemoryWhatsNewComposablesKt
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new.WhatsNewState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.MusicGenerationChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.NewSettingsFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.SettingsContent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsAction

import com.google.android.material.card.MaterialCardView

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Ref

/**
 * The captured value must match the type the chosen case casts it to. A mismatched pair fails with
 * ClassCastException on the first cast, before any work is done.
 */
class DispatchingFunction2(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle int is discarded and the third argument becomes caseId, so
     * DispatchingFunction2(x, 0, 5) behaves exactly like DispatchingFunction2(x, 5).
     */
    constructor(captured: Any?, ignored: Int, caseId: Int) : this(captured, caseId)

    /**
     * Most cases return Unit. The exceptions are case 3, which returns a Boolean, case 11, which
     * returns the title, case 19, which returns a list or null, and case 26, which returns a Pair.
     * The branches that reach Unreachable.raise return null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                val layout = captured as AgentBlockLayout
                val composer = p1 as UiComposer
                // p2 is ignored here, and the changed flags are rebuilt from the constant 1
                // instead of coming from the caller. Cases 8, 18, 24 and 25 do the same.
                UiHelpers.AgentLayoutContent(layout, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            1 -> {
                val state = captured as AiDetectorState
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // Only the two low bits of changed are tested. For changed = 2 the arguments are
                // (0, false), so the composer may skip. For changed = 3 they are (1, true). When
                // the composer declines, skipToGroupEnd keeps the slot table aligned.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val wordCountLabel = state.wordCountLabel
                    // A null label still opens and closes an empty group under its own key. This
                    // keeps the group structure consistent when the label switches between null
                    // and non-null across recompositions.
                    if (wordCountLabel == null) {
                        composer.startGroup(-365348972)
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(-365348971)
                        val dimensionLocal = DimensionLocals.local
                        composer.consume(dimensionLocal) as DimensionValues
                        composer.consume(dimensionLocal) as DimensionValues
                        composer.consume(dimensionLocal) as DimensionValues
                        composer.consume(dimensionLocal) as DimensionValues

                        // The four padding values 16, 16, 16 and 12 are applied to the empty
                        // modifier, in the parameter order of withPaddingEach.
                        val modifier = ChatFragmentUtils.withPaddingEach(
                            ModifierHolder.empty,
                            16.0f,
                            16.0f,
                            16.0f,
                            12.0f
                        )
                        val style = (composer.consume(TypographyLocals.local) as ThemeHolder).labelStyle

                        val color: Long
                        // Each colour branch gets its own group key, so toggling hasLimitError
                        // between recompositions swaps groups instead of misreading slots. The
                        // error colour is used when the limit is exceeded, and the secondary text
                        // colour otherwise.
                        if (state.hasLimitError) {
                            composer.startGroup(213398121)
                            color = (composer.consume(LocalThemeColors.local) as ThemeColors).error()
                            composer.endGroup(false)
                        } else {
                            composer.startGroup(213519176)
                            color = (composer.consume(LocalThemeColors.local) as ThemeColors).secondaryText()
                            composer.endGroup(false)
                        }

                        AnnotatedTextView.show(
                            TextFormatter.toAnnotated(wordCountLabel),
                            modifier,
                            color,
                            null,
                            0,
                            false,
                            0,
                            0,
                            null,
                            style,
                            arrayOf<Any>(),
                            composer,
                            0,
                            3064
                        )
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val fragment = captured as AiToolsSeeAllFragment
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The handler SeeAllHandler(fragment, 2) is wrapped in a remembered lambda
                    // under a fixed key and rendered inside the themed wrapper. Case 4 differs
                    // only in its key and its handler index of 1.
                    ActionEvent.themed(
                        false,
                        ComposableLambdas.rememberLambda(-125161482, SeeAllHandler(fragment, 2), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val compareBlock = captured as ExceptionThrower
                // Both RectF arguments are converted before comparing. Kind 26 asks whether the
                // rectangles overlap at all. Any other kind asks whether the second contains the
                // first's centre. For example, first (0,0,10,10) against second (0,0,4,4)
                // overlaps, but the centre (5,5) lies outside the second, so only kind 26 returns
                // true.
                val first = ChatMessageFactory.toRect(p1 as RectF)
                val second = ChatMessageFactory.toRect(p2 as RectF)
                when (compareBlock.kind) {
                    26 -> first.overlaps(second)
                    else -> second.contains(first.center())
                }
            }
            4 -> {
                val fragment = captured as AssistantsSeeAllFragment
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ActionEvent.themed(
                        false,
                        ComposableLambdas.rememberLambda(-1709670382, SeeAllHandler(fragment, 1), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val fragment = captured as ChatFragment
                val position = p1 as Int
                val chatId = p2 as String
                val vm: ChatViewModel = fragment.viewModel()
                val feed = FeedName.CHAT_SUGGESTIONS
                // The position is not part of the key, and loggedSuggestions lives on
                // ChatViewModel itself, not on one view model instance. Chat "42" shown at
                // position 0 therefore logs once. Showing it again at position 3, even from
                // another fragment, is skipped for as long as the set keeps the key.
                val dedupeKey = "chat_suggestions_" + chatId
                // each suggestion is reported only once
                if (ChatViewModel.loggedSuggestions.add(dedupeKey)) {
                    (vm.feedTracker.value as AnalyticsTracker3)
                        .logFeedEvent(feed, chatId, position)
                }
                Unit
            }
            6 -> {

                // p1 is unused. The three type checks on p2 run one after another and do not
                // exclude each other, so a value matching several of them triggers every matching
                // branch in order.
                val element = captured as Params

                when {
                    p2 is Callbacks -> {
                        val callback = p2
                        callback.let {

                            // The tracking set is created lazily on the first callback and stored
                            // back on the element. Later callbacks reuse it.
                            val s = element.trackedCallbacks
                                ?: IdentitySet<Callbacks>().also {
                                    element.trackedCallbacks = it
                                }

                            // The callback is added to both the set and callbackList. The list add
                            // does not depend on the result of the set add.
                            s.add(it)

                            (element.callbackList as ObjectList<Callbacks>)
                                .add(it)
                        }
                    }
                }

                when {
                    p2 is TrackedEntry -> element.track(p2)
                }

                when {
                    p2 is CoroutineScopeHolder3 -> p2.cancel()
                }

                Unit
            }
            7 -> {

                val fragment = captured as CopyrightInfringementBottomFragment
                val composer = p1 as UiComposer
                val changed = p2 as Int

                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The value obtained from uiState is passed, together with the fragment, into
                    // Action2 with case number 10. That Action2 becomes the remembered content of
                    // the themed wrapper.
                    androidx.lifecycle.compose.a
                        .b(fragment.viewModel().uiState, composer)
                        .let { uiState ->
                            ActionEvent.themed(
                                false,
                                ComposableLambdas.rememberLambda(
                                    -1464758062,
                                    Action2(10, fragment, uiState),
                                    composer
                                ),
                                composer,
                                48
                            )
                        }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = p1 as UiComposer
                // Only the composer is taken from the arguments. p2 is ignored, and the flags are
                // rebuilt from 1 as in case 0.
                androidx.compose.foundation.text.c.d(
                    captured as androidx.compose.foundation.text.selection.f,
                    composer,
                    ComposeFlags.updateChangedFlags(1)
                )
                Unit
            }
            9 -> {

                val self = captured as TableCellRenderer
                val rowId = p1 as Int

                // Four conditions end the call silently without creating a row: missing state, a
                // disposed state, a missing group reference, or a parent that has been
                // garbage-collected.
                val state = self.state ?: return Unit
                val store = state.store
                if (state.isDisposed) return Unit
                val parentRef = self.groupRef ?: return Unit
                val parent = parentRef.get() as ViewGroup? ?: return Unit
                @Suppress("UNCHECKED_CAST")
                val requestKlaviaturePersistence = state.callbackRef.get() as ((Boolean) -> Any?)?
                requestKlaviaturePersistence?.invoke(true)

                // The store is compacted first, so that size and keys cover only live entries
                // before the binary search reads them.
                if (store.hasGarbage) {
                    SparseArrayUtil.compact(store)
                }

                val activeIds = store.keys

                // an already created row that is still alive is reused
                if (ArraySearch.binarySearch(store.size, rowId, activeIds) >= 0) {
                    val ref = SparseArrayUtil.get(store, rowId) as WeakReference<*>?

                    if ((ref?.get() as ViewGroup?) != null) {
                        return Unit
                    }
                }

                val context = parent.context
                // The built hierarchy is a full-width, wrap-height container holding a rounded,
                // stroked card. The card holds a horizontal scroll view, which wraps a
                // TableLayout, so wide tables scroll sideways inside the card. The parent supplies
                // only the context, and the container is not attached to it here.
                val rowContainer = FrameLayout(context).apply {
                    id = View.generateViewId()
                    layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }

                MaterialCardView(parent.context).apply {
                    id = View.generateViewId()
                    layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                    // The radius and the stroke width go through two different conversion helpers,
                    // dpToPx and toPx. Any change to the sizing should keep the helper that
                    // matches each field.
                    radius = ActionEvent.dpToPx(24)
                    strokeWidth = DimensionUtils.toPx(1)
                    strokeColor =
                        ResourceCompat.getColor(this.context, R.color.tertiary_10)
                    setCardBackgroundColor(
                        ResourceCompat.getColor(this.context, R.color.black)
                    )

                    val scroll = HorizontalScrollView(parent.context).apply {
                        id = View.generateViewId()
                        layoutParams =
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )

                        isHorizontalScrollBarEnabled = true
                        horizontalScrollbarThumbDrawable =
                            ResourceCompat.getDrawable(this.context, R.drawable.table_scrollbar_thumb)
                        isScrollbarFadingEnabled = true
                    }

                    val tableLayout = TableLayout(scroll.context).apply {
                        id = View.generateViewId()
                        layoutParams =
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                    }

                    scroll.addView(tableLayout)
                    addView(scroll)
                }.also { card ->
                    rowContainer.addView(card)
                }

                // The store keeps only a weak reference to the container. Once nothing else holds
                // rowContainer, the next call for the same rowId builds a new one.
                store.put(rowId, WeakReference(rowContainer))

                Unit
            }
            10 -> {

                val callback = captured as PermissionResultCallback
                val result = p2 as Bundle

                // The request key in p1 is ignored. Bundle.getBoolean yields false when the key is
                // absent, so a result without the key is reported as false. Cases 16, 17 and 28
                // follow the same pattern.
                callback.invoke(
                    result.getBoolean("key_extra_notification_permission_dialog")
                )

                Unit
            }
            11 -> {

                val holder = captured as TitleHolder
                val composer = p1 as UiComposer
                // The title is read inside a keyed group, and that value becomes this case's
                // return value rather than Unit.
                composer.startGroup(666084174)
                val title = holder.title
                composer.endGroup(false)
                title

            }
            12 -> {

                val vm = captured as PromptFeedCallbacks

                val position = p1 as Int
                val prompt = p2 as String

                // Unlike cases 5 and 15, no dedupe key is used here, so every call reports the
                // prompt shown at its position.
                vm.onItemShown.invoke(
                    FeedName.DISCOVER_PROMPTS,
                    prompt,
                    position
                )

                Unit
            }
            13 -> {
                val result = captured as Ref.FloatRef
                val change = p1 as PointerInputChange
                val value = p2 as Float
                // The change is consumed before its value is recorded. The FloatRef ends up
                // holding the most recent value passed in, which the holder of the ref can read
                // afterwards.
                change.consume()
                result.element = value
                Unit
            }
            14 -> {
                val dispatcher = captured as ImageActionCallback

                val key = p1 as String
                val bundle = p2 as Bundle

                // The action is dispatched only when the bundle carries an "action" entry. A
                // result without it is dropped, and the key in p1 is not checked.
                if (bundle.containsKey("action")) {
                    dispatcher.invoke(
                        bundle.getSerializable("action")
                                as ImageDetailsAction
                    )
                }

                Unit
            }
            15 -> {

                val vm = captured as HistoryFragment

                val position = p1 as Int
                val chatId = p2 as String

                val vm2 = vm.viewModel()
                val feed = FeedName.HISTORY

                // The key has its own "history_" prefix, separate from the chat suggestions
                // prefix. The set is the static HistoryViewModel.selectedIds, so each chat id is
                // logged once for the HISTORY feed no matter its position.
                val dedupeKey =
                    "history_" + chatId

                val stack =
                    HistoryViewModel.selectedIds

                if (stack.add(dedupeKey)) {
                    (vm2.configManager as AnalyticsTracker3)
                        .logFeedEvent(feed, chatId, position)
                }

                Unit
            }
            16 -> {

                val callback = captured as RetryResultCallback
                val result = p2 as Bundle

                callback.invoke(
                    result.getBoolean(
                        "HistoryLoadingErrorDialogRetry"
                    )
                )

                Unit
            }
            17 -> {

                val callback = captured as PermissionResultCallback
                val result = p2 as Bundle

                callback.invoke(
                    result.getBoolean(
                        "key_extra_image_notification_permission_dialog"
                    )
                )

                Unit
            }
            18 -> {
                val callback = captured as androidx.compose.animation.core.c
                val composer = p1 as UiComposer
                // Here the flags come before the composer, the reverse of the argument order in
                // cases 0, 8, 24 and 25.
                callback.a(ComposeFlags.updateChangedFlags(1), composer)
                Unit

            }
            19 -> {

                @Suppress("UNCHECKED_CAST")
                val saved   = captured as Function2<Any?, Any?, Any?>

                val scope = p1 as StateScope
                val value    = p2

                // The captured function produces the candidate list from the scope and the value.
                // Every item is then checked before the list is accepted.
                val list = saved.invoke(scope, value) as List<*>

                var index = 0
                val size = list.size

                while (index < size) {
                    val item = list[index]

                    // Null items are skipped. A missing registry disables the check entirely, so
                    // every item passes.
                    if (item != null) {
                        val saver  = scope.registry

                        if (saver != null && !saver.canBeSaved(item)) {

                            // On the first item the registry rejects, its index and value are
                            // reported, and the list is abandoned. For example, with [a, null, b]
                            // where b cannot be saved, the failure names index 2, and if fail
                            // returns, null is returned.
                            ErrorReporter.fail(
                                "item at index ",
                                index,
                                " can't be saved: ",
                                item
                            )

                            return null
                        }
                    }

                    index++
                }

                // An empty list yields null rather than an empty copy. A non-empty list is copied
                // into a new ArrayList before it is returned.
                return if (list.isEmpty()) {
                    null
                } else {
                    ArrayList(list)
                }
            }
            20 -> {
                val observer = captured as DragObserver
                // p1 is ignored. Only the packed pointer value from p2 reaches the observer.
                observer.onDrag((p2 as PointerValue).packedValue)
                Unit
            }
            21 -> {

                val fragmentTab = captured as MainFragmentTab
                val composer = p1 as UiComposer
                val changed = p2 as Int

                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The label depends on ordinal position, so reordering MainFragmentTab changes
                    // which string each tab shows. An ordinal past 3 raises through Unreachable
                    // and returns null.
                    val nameRes = when (fragmentTab.ordinal) {

                        0 ->
                            R.string.discover_tab_name

                        1 ->
                            R.string.chat_tab_name

                        2 ->
                            R.string.prompt_chat_name

                        3 ->
                            R.string.history_title

                        else -> {
                            Unreachable.raise()
                            return null
                        }
                    }

                    PlainText.show(
                        TextFormatter.loadString(nameRes, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.consume(TypographyLocals.local) as ThemeHolder).tabTitleStyle,
                        composer,
                        0,
                        131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val fragment = captured as ManageMemoryFragment
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ActionEvent.themed(
                        false,
                        ComposableLambdas.rememberLambda(
                            1751988759,
                            ManageMemoryContent(fragment),
                            composer
                        ),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {

                val whatsNewState = captured as WhatsNewState
                val composer = p1 as UiComposer
                MemoryWhatsNewComposablesKt.whatsNewScreen(
                    whatsNewState,
                    composer,
                    ComposeFlags.updateChangedFlags(9)
                )
                Unit
            }
            24 -> {

                val data = captured as FeatureItemData
                val composer = p1 as UiComposer
                MemoryWhatsNewComposablesKt.featureItem(
                    data,
                    composer,
                    ComposeFlags.updateChangedFlags(1)
                )
                Unit
            }
            25 -> {

                val composeView = captured as DialogComposeView
                val composer = p1 as UiComposer
                composeView.renderContent(ComposeFlags.updateChangedFlags(1), composer)
                Unit
            }
            26 -> {

                val self = captured as androidx.compose.material3.j

                val totalSize     = p1 as PackedSize
                // The Hidden anchor always exists and sits at the full available height taken from
                // the constraints, so the sheet can always be dragged fully down.
                val maxHeight    = Constraints.maxHeightOf((p2 as Constraints).value).toFloat()

                val anchorMap = LinkedHashMap<SheetValue, Float>()
                var newTarget = SheetValue.Hidden
                anchorMap[newTarget] = maxHeight

                // The low 32 bits of the packed size are read as a float and compared with half of
                // maxHeight.
                val topOffset =
                    (totalSize.packedValue and 0xFFFFFFFFL)
                        .toInt()
                        .toFloat()
                val halfHeight = maxHeight / 2f

                // For example, maxHeight 2000 with low bits 1500 gives halfHeight 1000. Because
                // 1500 > 1000 and self.a is false, PartiallyExpanded is anchored at 1000.
                if (topOffset > halfHeight && !self.a) {
                    anchorMap[SheetValue.PartiallyExpanded] = halfHeight
                }

                val sheetTopOffset =
                    (totalSize.packedValue and 0xFFFFFFFFL)
                        .toInt()

                // A zero value leaves out the Expanded anchor. Otherwise Expanded sits at
                // maxHeight minus that value, clamped at 0. The example above gives 2000 - 1500 =
                // 500, while a value of 2500 would clamp to 0.
                if (sheetTopOffset != 0) {
                    anchorMap[SheetValue.Expanded] = Math.max(
                        0f,
                        maxHeight - sheetTopOffset
                    )
                }

                val newAnchors = DraggableAnchors(anchorMap)

                val currentValue =
                    self.d.h.value as SheetValue

                // keep the current value if it still has an anchor, else fall back
                when (currentValue.ordinal) {
                    0 -> {
                    }
                    1 -> {
                        if (anchorMap.containsKey(SheetValue.Expanded)) {
                            newTarget = SheetValue.Expanded
                        }
                    }
                    2 -> {
                        if (anchorMap.containsKey(SheetValue.PartiallyExpanded)) {
                            newTarget = SheetValue.PartiallyExpanded
                        } else if (anchorMap.containsKey(SheetValue.Expanded)) {
                            newTarget = SheetValue.Expanded
                        }
                    }
                    else -> {
                        Unreachable.raise()
                        return null
                    }
                }

                newAnchors to newTarget
            }
            27 -> {

                val fragment = captured as MusicGenerationChatFragment

                // p1 is ignored, and the string in p2 is shown as a message on the fragment.
                ChatFragmentUtils.showMessage(
                    fragment,
                    p2 as String
                )

                Unit
            }
            28 -> {
                captured as ValueChangeHandler
                val dialog = captured
                dialog.invoke(
                    (p2 as Bundle)
                        .getBoolean(
                            "NegativeFeedbackDialogFragmentActionResultKey"
                        )
                )
                Unit
            }
            else -> {
                // Every caseId outside 0 to 28, including negative values, lands here, and the
                // captured value must then be a NewSettingsFragment.
                val fragment = captured as NewSettingsFragment
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ActionEvent.themed(
                        false,
                        ComposableLambdas.rememberLambda(
                            37204624,
                            SettingsContent(fragment),
                            composer
                        ),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
