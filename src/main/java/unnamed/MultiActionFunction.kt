/*
 * Packs many unrelated single-argument callbacks into one Function1. The action value selects a
 * branch of invoke, which casts target and argument to that branch's types and applies them to the
 * value passed in. The branches show OCR error dialogs, pass offsets to Compose layout calls,
 * forward clicks, insert and look up database rows, record a shutdown cause, hand review info to
 * the Play review manager, dispatch scroll offsets, draw and clip outlines, style text links and
 * submit prompts. Branch 21 builds a branch-22 instance for drawing, and the secondary constructor
 * yields branch 26. The class stores nothing beyond its three constructor values.
 */
package unnamed

import android.app.Activity
import android.view.View

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Recomposer.State

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusHapticsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ModelDailyLimitReached
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ModelOverloaded
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.OcrEmptyTextException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.UpdateRequiredException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.PhotoCasesConfigUpdater
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.RemoteImagePromptInserter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.RemotePromptInserter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.SystemInstructionsUpdater
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.SearchImagesView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.preview.OcrPreviewFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.TextToImageChatFragment

import com.google.android.play.core.review.ReviewInfo

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.math.min

/**
 * A single-argument callback whose behaviour is selected by [action],
 * working on the captured [target] and [argument].
 */
class MultiActionFunction(
    val action: Int,
    val target: Any?,
    val argument: Any?
) : Function1<Any?, Any?> {

    /**
     * Drops textController and builds a case-26 instance, so invoke merges the link styles of
     * range using the state flags of styleConfig.
     */
    constructor(
        textController: androidx.compose.foundation.text.i,
        range: TaggedRange,
        styleConfig: LinkStateHolder
    ) : this(26, range, styleConfig)

    override fun invoke(p1: Any?): Any? {
        // Each case casts target, argument and p1 to the types it expects, and a mismatched action
        // or value fails with ClassCastException. Cases 18, 20, 21, 23 and the final else return a
        // value; every other case returns Unit.
        return when (action) {
            0 -> {
                val fragment = target as OcrPreviewFragment
                val navController = argument as androidx.navigation.d

                val e = p1 as Throwable

                // Overload, daily-limit, empty-OCR-text and update-required errors each get their
                // own dialog state, and any other throwable goes through mapErrorToState with
                // null.
                val errorState = when (e) {
                    is ModelOverloaded -> ChatUiUtils.overloadedDialogState()
                    is ModelDailyLimitReached -> ChatUiUtils.dailyLimitDialogState(e)
                    is OcrEmptyTextException -> {
                        // One case-1 OcrPreviewAction serves both as the handler behind the OK
                        // button, wrapped in DialogButtonAction, and as the dismiss handler.
                        val onDismiss = OcrPreviewAction(fragment, 1)
                        GeniusAlertDialogState(
                            R.string.ocr_no_text_found_title,
                            R.string.ocr_no_text_found_message,
                            GeniusAlertDialogButton(R.string.ok_btn, DialogButtonAction(onDismiss, 3)),
                            null,
                            onDismiss,
                            8
                        )
                    }

                    is UpdateRequiredException -> GeniusAlertDialogState(18, OcrPreviewAction(fragment, 2))

                    else -> e.mapErrorToState(null)
                }

                // The haptics flag is the value the preferences flow holds at this moment, passed
                // as a plain Boolean along with the fragment root as anchor.
                errorState.showAnchored(
                    fragment.binding.root,
                    ((fragment.viewModel.hapticsManager as GeniusHapticsManager).preferences.hapticsEnabled
                            as kotlinx.coroutines.flow.k).value as Boolean
                )

                // After the dialog is shown, loadingErrorKey is passed to d on the result of g()
                // and b(); the call is skipped when either of those returns null.
                navController.g()?.b()?.d<Throwable?>("loadingErrorKey")
                Unit
            }

            1 -> {
                // Cases 1 and 4 run the same steps on different node types.
                val delegateNode = target as OffsetPlacementNode
                val measurable = argument as PlacedChild

                val mod = p1 as androidx.compose.ui.layout.i

                val delegated = delegateNode.rtlAware
                val operation = delegateNode.x

                // rtlAware picks i.k over i.g, and both receive the node's x and y after each is
                // converted through q0 on the scope.
                if (delegated) {
                    androidx.compose.ui.layout.i.k(
                        mod, measurable,
                        mod.q0(operation),
                        mod.q0(delegateNode.y)
                    )
                } else {
                    androidx.compose.ui.layout.i.g(
                        mod, measurable,
                        mod.q0(operation),
                        mod.q0(delegateNode.y)
                    )
                }
                Unit
            }

            2 -> {
                val delegateNode = target as LambdaPlacementNode
                val measurable = argument as PlacedChild

                val mod = p1 as androidx.compose.ui.layout.i

                // The provider result packs two 32-bit ints, with the first value in the high half
                // and the second in the low half. For example 0x0000000A_00000014 yields 10 and
                // 20, and a low half of 0xFFFFFFFF yields -1 after toInt.
                val operation = (delegateNode.offsetProvider.invoke(mod) as PackedOffset).packedValue
                val delegated = delegateNode.rtlAware

                // When rtlAware is set, i.l is called; otherwise i.n gets the same two values plus
                // null and 12.
                if (delegated) {
                    androidx.compose.ui.layout.i.l(
                        mod, measurable, (operation shr 32).toInt(),
                        (operation and 4294967295L).toInt()
                    )
                } else {
                    androidx.compose.ui.layout.i.n(
                        mod, measurable, (operation shr 32).toInt(),
                        (operation and 4294967295L).toInt(), null, 12
                    )
                }
                Unit
            }

            3 -> {

                val node = target as ClickableItemHolder
                val callback = argument as Function1<Any?, Any?>

                val view = p1 as View

                val predicate = node.clickCondition

                // ViewFeedback.perform runs only when clickCondition returns true, but the
                // callback below runs either way.
                if (predicate.invoke() as Boolean) {
                    ViewFeedback.perform(view)
                }

                // The callback gets the item only when it is non-null; a null item skips the call.
                node.item?.let { callback.invoke(it) }
                Unit
            }

            4 -> {
                val wrapperNode = target as ShiftedPlacementNode
                val measurable = argument as PlacedChild

                val scope = p1 as androidx.compose.ui.layout.i

                val delegated = wrapperNode.rtlAware
                val operation = wrapperNode.x

                if (delegated) {
                    androidx.compose.ui.layout.i.k(
                        scope, measurable,
                        scope.q0(operation),
                        scope.q0(wrapperNode.y)
                    )
                } else {
                    androidx.compose.ui.layout.i.g(
                        scope, measurable,
                        scope.q0(operation),
                        scope.q0(wrapperNode.y)
                    )
                }
                Unit
            }

            5 -> {
                val state = target as ItemSelectionState
                val sizes = argument as ArrayList<*>

                val mod = p1 as androidx.compose.ui.layout.i

                val composable = PlaceChildrenAction(1, sizes)
                // mod.a is set to true only around the case-1 PlaceChildrenAction call over sizes,
                // and set back to false after it returns.
                mod.a = true

                composable.invoke(mod)

                mod.a = false

                state.value
                Unit
            }

            6 -> {
                val updater = target as PhotoCasesConfigUpdater
                val config = argument as PhotoCasesConfig

                val tm = p1 as DatabaseConnection

                // Inserts through the updater's cache on the supplied connection. Cases 9, 10 and
                // 16 follow the same pattern for other row types.
                updater.cache.insert(tm, config)
                Unit
            }

            7 -> {
                val job = target as ValueSink
                val child = argument as ValueObserver?

                job.accept(p1)
                // The sink receives the value first, and the optional observer is notified after
                // it with the same value.
                child?.onValue(p1)
                Unit
            }

            8 -> {
                val runner = target as androidx.compose.runtime.h
                val parent = argument as Throwable?
                var child = p1 as Throwable?

                synchronized(runner.c) {
                    // Under the lock on runner.c, child is added to parent's suppressed list only
                    // when both exist and child is not a CancellationException. For example, an
                    // IOException parent with a CancellationException child is left unchanged, and
                    // when there is no parent the child is dropped.
                    if (parent != null) {
                        if (child != null) {
                            if (child is CancellationException) child = null
                            child?.let { parent.addSuppressed(it) }
                        }
                    }
                    // runner.e is set to parent even when parent is null, and State.ShutDown is
                    // then passed to runner.u.k inside the same lock.
                    runner.e = parent

                    runner.u.k(null, State.ShutDown)
                }
                Unit
            }

            9 -> {
                val u = target as RemoteImagePromptInserter
                val o = argument as RemoteImagePrompt

                val tm = p1 as DatabaseConnection

                u.cache.insert(tm, o)
                Unit
            }

            10 -> {
                val u = target as RemotePromptInserter
                val o = argument as RemotePrompt

                val tm = p1 as DatabaseConnection

                u.cache.insert(tm, o)
                Unit
            }

            11 -> {
                val reviewManager = target as com.google.android.play.core.review.b
                val activity = argument as Activity
                val reviewInfo = p1 as ReviewInfo

                // The activity and ReviewInfo are passed to a on the review manager, and the case
                // itself returns Unit.
                reviewManager.a(activity, reviewInfo)
                Unit
            }

            12 -> {
                val s = target as ScrollPullHandler
                val job = argument as androidx.compose.foundation.gestures.p
                val ev = p1 as TimestampedFlag

                // The direction is -1 when the event is enabled and 1 otherwise. OffsetMath.copy
                // gets 1 when job.d is Horizontal and 2 otherwise, with 0f as the other value. The
                // copy is scaled by the direction and sent to s.dispatch with 1.
                val targetDirection = if (ev.enabled) -1f else 1f
                val timestamp = ev.timestamp
                val offset = if ((job.d == Orientation.Horizontal)) {
                    OffsetMath.scale(targetDirection, OffsetMath.copy(timestamp, 0f, 1))
                } else {
                    OffsetMath.scale(targetDirection, OffsetMath.copy(timestamp, 0f, 2))
                }
                s.dispatch(1, offset)
                Unit
            }

            13 -> {
                val ob = target as SearchImagesView
                val block = argument as Function2<Any?, Any?, Any?>

                val idx = p1 as Int

                // The block runs only for an index inside images. With three images, indexes 0 to
                // 2 run it, while 3 or -1 are ignored.
                if (ob.images.isEmpty().not() && idx >= 0 && idx < ob.images.size) {
                    block.invoke(ob.images, idx)
                }
                Unit
            }

            14 -> {
                val k = target as AnimatedClickViewHolder
                val ad = argument as ItemClickAdapter
                val v = p1 as View

                // Cases 14 and 15 share this logic: the click reaches onItemClick only when a
                // bound entry exists and its item is non-null.
                val vh = k.boundEntry
                if (vh != null) {
                    val item = vh.item

                    if (item != null) {
                        ad.onItemClick.invoke(item)
                    }
                }
                Unit
            }

            15 -> {
                val k = target as CardViewHolder
                val ad = argument as ItemClickAdapter
                val v = p1 as View

                val vh = k.boundEntry
                if (vh != null) {
                    val item = vh.item

                    if (item != null) {
                        ad.onItemClick.invoke(item)
                    }
                }
                Unit
            }

            16 -> {
                val u = target as SystemInstructionsUpdater
                val o = argument as SystemInstructionsDb

                val tm = p1 as DatabaseConnection

                u.cache.insert(tm, o)
                Unit
            }

            17 -> {
                val flowHolder = target as RoomDatabaseHolder
                val instructions = argument as List<*>

                val tm = p1 as DatabaseConnection

                // Unlike the single-row cases, this inserts the whole list in one insertAll call
                // on the same connection.
                flowHolder.flowHolder.insertAll(tm, instructions)
                Unit
            }

            18 -> {
                val id = target as String
                val holder = argument as RoomDatabaseHolder

                val tm = p1 as DatabaseConnection

                var result: TaskDb? = null
                // Looks up one task by id, and the finally block closes the statement whether
                // reading succeeds or throws.
                val zm = tm.prepare("SELECT * FROM TaskDb WHERE taskId = ?")
                try {
                    zm.bindText(1, id)
                    // Column indexes are resolved by name before stepping, so a missing column
                    // fails in indexOrThrow even when no row matches.
                    val taskIdIndex = StatementColumns.indexOrThrow(zm, "taskId")
                    val statusIndex = StatementColumns.indexOrThrow(zm, "status")
                    val typeIndex = StatementColumns.indexOrThrow(zm, "type")
                    val titleIndex = StatementColumns.indexOrThrow(zm, "title")
                    val messageIdIndex = StatementColumns.indexOrThrow(zm, "messageId")
                    val notificationShownIndex = StatementColumns.indexOrThrow(zm, "isNotificationShown")
                    val createdAtIndex = StatementColumns.indexOrThrow(zm, "createdAtMillis")
                    val hasDelayIndex = StatementColumns.indexOrThrow(zm, "hasDelay")
                    // Only the first matching row is read, and when there is no row the result
                    // stays null.
                    if (zm.step()) {
                        val taskId = zm.getText(taskIdIndex)
                        val statusText = zm.getText(statusIndex)
                        val converters = holder.converters
                        val status: TaskStatus = TaskConverters.toTaskStatus(statusText)
                        val type: TaskType = TaskTypeConverters.toTaskType(zm.getLong(typeIndex).toInt())
                        // title and messageId may be null in the row. Both flags are stored as
                        // integers, where any nonzero value reads as true.
                        val title = if (zm.isNull(titleIndex)) null else zm.getText(titleIndex)
                        val messageId = if (zm.isNull(messageIdIndex)) null else zm.getLong(messageIdIndex)
                        val notificationShown = zm.getLong(notificationShownIndex).toInt() != 0
                        val createdAtMillis = zm.getLong(createdAtIndex)
                        val hasDelay = zm.getLong(hasDelayIndex).toInt() != 0
                        result = TaskDb(taskId, status, type, title, messageId, notificationShown, createdAtMillis, hasDelay)
                    }
                } finally {
                    zm.close()
                }
                result
            }

            19 -> {
                val args = target as TattooGenerationFormUiState
                val renderer = argument as Function1<*, *>

                val mod = p1 as ItemListScope

                val tattooGenerationState =
                    args.items

                // mod.items gets the item count, a key mapper, a type mapper and the wrapped
                // renderer, all built over the same items list, so every index refers to the same
                // item.
                val listSize = tattooGenerationState.size
                mod.items(
                    listSize,
                    ItemKeyMapper(
                        18,
                        KeyFactory(13),
                        tattooGenerationState
                    ),
                    ItemTypeMapper(2, tattooGenerationState),
                    androidx.compose.runtime.internal.a(
                        802480018,
                        ItemContentRenderer(
                            tattooGenerationState,
                            renderer,
                            2
                        ), true
                    )
                )
                Unit
            }

            20 -> {
                val node = target as MenuDataCollector
                val key = p1 as TraverseTarget

                var result: Boolean? = null

                // Only a MenuDataNode key is accepted: its menu data goes to the collector and
                // true is returned. Any other key goes to Failures.illegalState, which leaves
                // result null if that call returns.
                if (key is MenuDataNode) {
                    node.invoke(key.menuData)
                    result = true
                } else {
                    Failures.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }

                result
            }

            21 -> {
                val surface = target as OutlineShape
                val shape = argument as TintSource

                val scope = p1 as androidx.compose.ui.draw.b

                // The outline is built from scope.a.f() and the layout direction. scope.a then
                // receives a case-22 instance that draws this outline with the tint, and whatever
                // scope.a returns becomes the result of this case.
                val outline =
                    surface.createOutline(scope.a.f(), scope.a.getLayoutDirection(), scope)

                scope.a(
                    MultiActionFunction(
                        22,
                        outline,
                        shape
                    )
                )
            }

            22 -> {
                val t = target as ShapeOutline
                val alpha = argument as TintSource

                val d = p1 as OutlineDrawScope

                // The tint's color is read when this drawing step runs, not when the outline is
                // built.
                OutlineDrawing.drawOutline(d, t, alpha.color())
                Unit
            }

            23 -> {
                val p = target as ItemSelectionState
                val request = argument as StateObserver

                val drawScope = p1 as EffectScope

                // Returns a case-5 DisposeAction holding the selection state and the observer.
                DisposeAction(5, p, request)
            }

            24 -> {
                val action = target as Function0<Unit>
                val predicate = argument as Function0<Boolean>?

                val it = p1 as CloseableSheet

                // The action always runs first. The sheet is closed afterwards unless the
                // predicate returns false, and a null predicate means close.
                action.invoke()

                val shouldClose = predicate?.invoke() ?: true
                if (shouldClose) {
                    it.close()
                }
                Unit
            }

            25 -> {
                val modifier = target as androidx.compose.foundation.text.i
                val currentRange = argument as TaggedRange

                val key = p1 as LayerProperties

                val byKey = modifier.b
                val layoutState = modifier.a

                val currentLayout = (layoutState as SnapshotValueState).value as TextLayoutData?
                var path: DrawPath? = null

                // A clip path is built only when the modifier's b equals the text of the current
                // layout input; otherwise the layer is left unchanged.
                if (byKey == currentLayout?.layoutInput?.text) {
                    val textLayoutState = (layoutState as SnapshotValueState).value as TextLayoutData?
                    if (textLayoutState != null) {
                        val layoutResult = textLayoutState.multiParagraph

                        // i.c receives the range and the layout, and a null result leaves no path.
                        val cursorOffset = androidx.compose.foundation.text.i.c(currentRange, textLayoutState)

                        if (cursorOffset != null) {
                            val count = cursorOffset.end
                            val start = cursorOffset.start

                            path =
                                textLayoutState.getPathForRange(start, count)
                            val first =
                                textLayoutState.getBoundingBox(start)

                            // Because end is exclusive, count - 1 is the last character. On a
                            // single line the left value is the smaller box left: start 4 and end
                            // 9 with lefts 40 and 90 give 40. A range spanning lines uses 0.
                            val last =
                                textLayoutState.getBoundingBox(count - 1)

                            val rawLeft =
                                if (
                                    layoutResult.getLineForOffset(start) ==
                                    layoutResult.getLineForOffset(count - 1)
                                ) min(
                                    last.left,
                                    first.left
                                ) else 0f
                            // Despite its name, rawRight is the top of the first character's box
                            // and serves as the vertical component.
                            val rawRight = first.top
                            // Packs (left, top) into one long and flips both sign bits to move by the negated offset.
                            path.translate(
                                ((rawLeft.toRawBits().toLong() shl 32)
                                        or (rawRight.toRawBits().toLong() and 0xffffffffL))
                                        xor -0x7fffffff80000000L
                            )
                        }
                    }
                }

                // The layer gets the path as a generic outline, with clipping on, only when a path
                // was built.
                if (path != null) {
                    key.setShape(GenericOutline(path))
                    key.setClip(true)
                }
                Unit
            }

            26 -> {
                val encoded = target as TaggedRange
                // stateFlags bit 1 adds focusStyle, bit 2 adds hoverStyle and bit 4 adds
                // pressStyle, each merged onto baseStyle in that order. For example, flags 5 give
                // base merged with focus and then press. With a null base, the chain starts from
                // the first non-null style.
                val works = (argument as LinkStateHolder).stateFlags
                val annotatedString = p1 as TextTransform

                val indexedString = encoded.item as LinkItem

                val commands =
                    indexedString.styles?.baseStyle
                val mark =
                    if ((works.currentValue() and 1) != 0) indexedString.styles
                        ?.focusStyle else null
                val finalInstructions = if (commands != null) commands.merge(mark) else mark

                val cacheable =
                    if ((works.currentValue() and 2) != 0) indexedString.styles
                        ?.hoverStyle else null
                val prompt = if (finalInstructions != null) finalInstructions.merge(cacheable) else cacheable

                val props =
                    if ((works.currentValue() and 4) != 0) indexedString.styles
                        ?.pressStyle else null
                val paramOffsets = if (prompt != null) prompt.merge(props) else props

                // washed starts false and is shared with RangeStyleApplier, together with the
                // range and the merged style.
                val washed = Ref.BooleanRef()

                val acc =
                    RangeStyleApplier(
                        washed,
                        encoded,
                        paramOffsets
                    )

                val range =
                    RichTextBuilder(annotatedString.text)

                val ranges = range.ranges
                // Each builder range is converted with toRange(Int.MIN_VALUE), restyled by the
                // applier and stored back as a new MutableTaggedRange, so the built text carries
                // the restyled ranges.
                for (i in ranges.indices) {
                    val styled =
                        acc.invoke(
                            (ranges[i] as MutableTaggedRange).toRange(Int.MIN_VALUE)
                        ) as TaggedRange
                    ranges[i] = MutableTaggedRange(styled.item, styled.start, styled.end, styled.tag)
                }

                // The built result is written into the transform rather than returned.
                annotatedString.result = range.build()
                Unit
            }

            27 -> {
                val map = target as List<Pair<PlacedChild, PackedOffset?>>?
                val list = argument as List<Pair<PlacedChild, Function0<*>?>>?

                val mod = p1 as androidx.compose.ui.layout.i

                // Each offset in the first list must be non-null or !! throws. In the second list
                // a null provider passes 0L; otherwise the provider's PackedOffset is read at the
                // time this runs.
                map?.let {
                    it.forEach { (node, mask) ->
                        androidx.compose.ui.layout.i.h(
                            mod, node,
                            mask!!.packedValue
                        )
                    }
                }

                list?.let {
                    it.forEach { (node, provider) ->
                        androidx.compose.ui.layout.i.h(
                            mod, node,
                            if (provider != null) (provider.invoke() as PackedOffset).packedValue else 0L
                        )
                    }
                }
                Unit
            }

            28 -> {
                val fragment = target as TextToImageChatFragment
                val prefill = argument as PromptInputView

                val timestamp = p1 as InputPromptUi

                val viewModel: MainViewModel = fragment.mainViewModel
                // The prompt is added to the history, promptSelected is set to true, and the
                // prompt is put into the input with a trailing space.
                val prompt = timestamp.text

                (viewModel.promptHistory as PromptHistory).add(prompt)

                val promptSelected = viewModel.promptSelected
                // Re-reads the value and retries until i(current, true) returns true.
                do {
                    val current = promptSelected.value
                } while (!promptSelected.i(current, true))
                prefill.setText("$prompt ")

                // Despite its name, this flag is autoGenerate. generateRequested is set to true
                // only when the flag is set and the fragment is still added.
                val shouldAppendSpace = timestamp.autoGenerate

                if (shouldAppendSpace && fragment.isAdded) {
                    val generateRequested = fragment.mainViewModel.generateRequested
                    do {
                        val current = generateRequested.value
                    } while (!generateRequested.i(current, true))
                }
                // refresh runs on every path, after the text and flags are set.
                PromptInputView.refresh(prefill, false, 3)
                Unit
            }

            else -> {
                val request = target as ChildRegistry
                val request2 = argument as ChildRegistry

                val builder = p1 as EffectScope

                // Registers request2 as a child of request and returns a case-7 DisposeAction over
                // the pair.
                request.children.add(request2)

                DisposeAction(7, request, request2)
            }

        }
    }
}
