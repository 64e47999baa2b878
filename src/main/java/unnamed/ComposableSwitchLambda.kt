/*
 * Implements one three-argument callback whose switch value, fixed at construction, picks what
 * invoke does with the captured lambda object. The branches cover Compose content blocks,
 * window-inset handlers for view bindings, scroll analytics callbacks, a text-selection callback,
 * table row rendering and coroutine handlers. Every branch first casts the captured object and the
 * three arguments to the types it expects, then works only with them and static helpers. The
 * Compose branches share one shape: the flags decide through shouldExecute whether to emit UI, and
 * otherwise the composer skips to the end of the group. Most branches return Unit; the selection
 * branch returns a Boolean and branch 8 returns a new SelectHandler.
 */
package unnamed

import android.text.NoCopySpan
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.compose.foundation.text.HandleState
import androidx.constraintlayout.widget.ConstraintLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.scroll.FeedName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageFullScreenView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoComposables
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

/**
 * lambda is the object each branch casts and works on, and switch chooses the branch; both are
 * exposed as JVM fields. The runtime type of lambda must match the branch chosen by switch, or
 * invoke fails with ClassCastException on its first cast.
 */
class ComposableSwitchLambda(@JvmField val lambda: Any?, @JvmField val switch: Int) : ThreeArgFunction {

    /**
     * Secondary constructor for the mutex case: it stores the mutex as lambda and fixes switch to
     * 25, so invoke always runs the mutex branch for this instance.
     */
    constructor(mutex: kotlinx.coroutines.sync.a, waiter: LockWaiter) : this(mutex, 25)

    /**
     * Arguments a branch does not read are still cast, so a value of the wrong type fails with
     * ClassCastException even when it would be ignored; nullable casts such as Throwable? accept
     * null, the non-null casts do not.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any switch value other than 0 to 28, including negative ones, falls to the else branch
        // and runs the hint block.
        return when (switch) {
            0 -> {
                val description = lambda as String
                p1 as CardScope
                val composer = p2 as UiComposer
                val flags = p3 as Int
                // Bit 0 of flags, and whether flags masked with 0x11 differs from 16, go to
                // shouldExecute; for example flags 16 gives 0 and false, flags 0 gives 0 and true.
                // When shouldExecute returns false the whole card group is skipped with
                // skipToGroupEnd.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val fillWidth = SizeModifiers.fillWidth
                    AppTheme.dimensions(composer)
                    AppTheme.dimensions(composer)
                    AppTheme.dimensions(composer)
                    AppTheme.dimensions(composer)
                    // The card modifier applies padding to the full-width modifier first, then the
                    // card background color and the card shape from AppTheme.
                    val cardModifier = BackgroundModifiers.background(
                        PaddingModifiers.padding(fillWidth, 16.0f, 32.0f, 16.0f, 16.0f),
                        AppTheme.colors(composer).cardBackground(),
                        AppTheme.shapes(composer).cardShape
                    )

                    // Card column
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = androidx.compose.ui.b.c(composer, cardModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    // Each layout node follows the same sequence: startReusableNode, then
                    // createNode with the constructor while the composer is inserting, or useNode
                    // to reuse the existing node when recomposing; the setters that follow update
                    // that node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, compound key hash, node assertion
                    // and materialized modifier are applied in this order; the row and box below
                    // repeat the same order.
                    val setMeasurePolicy = androidx.compose.ui.node.d.f
                    ComposeHelpers.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.d.e
                    ComposeHelpers.set(composer, columnLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    ComposeHelpers.setCompositeKeyHash(composer, columnKeyHash, setKeyHash)
                    val applyAssertion = androidx.compose.ui.node.d.h
                    ComposeHelpers.applyNodeAssertion(composer, applyAssertion)
                    val setModifier = androidx.compose.ui.node.d.d
                    ComposeHelpers.set(composer, columnModifier, setModifier)

                    // Title row
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowModifier = androidx.compose.ui.b.c(composer, fillWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(composer, rowPolicy, setMeasurePolicy)
                    ComposeHelpers.set(composer, rowLocals, setLocals)
                    // Same key-hash and assertion steps as the column, done in one call that takes
                    // both setters.
                    NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyAssertion)
                    ComposeHelpers.set(composer, rowModifier, setModifier)
                    val weighted = WeightModifier(1.0f, true)
                    AppTheme.dimensions(composer)
                    AppTheme.dimensions(composer)
                    AppTheme.dimensions(composer)
                    AppTheme.dimensions(composer)
                    // The title gets the weighted modifier plus padding; its text comes from the
                    // string resource, not from lambda.
                    val titleModifier = PaddingModifiers.padding(weighted, 16.0f, 16.0f, 16.0f, 12.0f)
                    val title = TextResource(R.string.chat_bot_ai_detector_name)
                    val titleStyle = AppTheme.typography(composer).titleStyle
                    ComposeHelpers.styledText(
                        title, titleModifier, AppTheme.colors(composer).primaryText(), null, 0, false, 0, 0, null,
                        titleStyle, arrayOf<Any>(), composer, 0, 3064
                    )
                    // Closes the title row only; the column stays open, so the scrollable box
                    // below becomes its second child.
                    composer.end(true)

                    // Scrollable bordered box with the text
                    AppTheme.dimensions(composer)
                    AppTheme.dimensions(composer)
                    AppTheme.dimensions(composer)
                    // Modifiers wrap inside out: default padding on an empty modifier, then the
                    // surface background in innerShape, then a 1.0f border in the border color and
                    // the same shape, and last scrolling with a state remembered across
                    // recompositions.
                    val boxModifier = ScrollSupport.scroll(
                        UiUtils.border(
                            BackgroundModifiers.background(
                                PaddingModifiers.paddingDefault(EmptyModifier.INSTANCE, 8.0f, 0.0f, 8.0f, 8.0f, 2),
                                AppTheme.colors(composer).surface(),
                                AppTheme.shapes(composer).innerShape
                            ),
                            1.0f,
                            AppTheme.colors(composer).border(),
                            AppTheme.shapes(composer).innerShape
                        ),
                        ScrollSupport.rememberScrollState(composer)
                    )
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap()
                    val materializedBox = androidx.compose.ui.b.c(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(composer, boxPolicy, setMeasurePolicy)
                    ComposeHelpers.set(composer, boxLocals, setLocals)
                    NodeUpdates.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyAssertion)
                    ComposeHelpers.set(composer, materializedBox, setModifier)
                    AppTheme.dimensions(composer)
                    AppTheme.dimensions(composer)
                    AppTheme.dimensions(composer)
                    AppTheme.dimensions(composer)
                    val textModifier = PaddingModifiers.padding(fillWidth, 12.0f, 14.0f, 12.0f, 14.0f)
                    // The box's only child is the description string captured as lambda, shown in
                    // the secondary text color; null is passed where the title passes titleStyle.
                    ComposeHelpers.styledText(
                        TextFactory.fromString(description), textModifier, AppTheme.colors(composer).secondaryText(),
                        null, 0, false, 0, 0, null, null, arrayOf<Any>(), composer, 0, 4088
                    )
                    // The two end calls close the box and then the column, matching the two nodes
                    // still open; every added node needs its own end(true) in the same nesting
                    // order.
                    composer.end(true)
                    composer.end(true)
                } else {
                    // A skipped group keeps what was emitted before; nothing in the card is
                    // rebuilt.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val banner = lambda as ImageBanner
                val scope = p1 as BoxContentScope
                val composer = p2 as UiComposer
                var flags = p3 as Int
                // When bits 1 and 2 of flags are both clear they are filled from
                // composer.changed(scope): 4 if it reports a change, 2 if not. Example: flags 0
                // with an unchanged scope becomes 2, and (2 and 0x13) is 2, not 18, so
                // shouldExecute gets true; flags 16 with an unchanged scope becomes 18 and gives
                // false.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // The banner image takes 0.6 of the available width, is centered in the box
                    // and is scaled with fit.
                    val imageModifier = scope.align(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 0.6f), Alignments.center)
                    val painter = banner.painter
                    ImageComposables.image(
                        imageModifier, ScaleModes.fit, null, null, null, painter, null, 0, null, null, null,
                        composer, 48, 0, 4060
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val title = lambda as TextResource
                p1 as SheetScope
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val dimensionsLocal = DimensionLocals.local
                    composer.consume(dimensionsLocal)
                    // Column padded through paddingSymmetricDefault that holds the headline and a
                    // spacer; it is opened and closed inside this branch, so the end(true) below
                    // must stay paired with this node.
                    val padded = PaddingModifiers.paddingSymmetricDefault(EmptyModifier.INSTANCE, 16.0f, 0.0f, 2)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val columnModifier = androidx.compose.ui.b.c(composer, padded)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
                    ComposeHelpers.set(composer, locals, androidx.compose.ui.node.d.e)
                    ComposeHelpers.setCompositeKeyHash(composer, keyHash, androidx.compose.ui.node.d.g)
                    ComposeHelpers.applyNodeAssertion(composer, androidx.compose.ui.node.d.h)
                    ComposeHelpers.set(composer, columnModifier, androidx.compose.ui.node.d.d)
                    PromoTexts.headline(title, null, composer, 0)
                    composer.consume(dimensionsLocal)
                    // Spacer below the headline
                    androidx.datastore.preferences.protobuf.n.f(composer, SizeModifiers.size(EmptyModifier.INSTANCE, 8.0f))
                    // Ends the column after the headline and the spacer, in that order.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val item = lambda as TitledItem
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Shows the item's subtitle as a caption; branch 6 shows a TextSpec the same
                    // way with a different padding value.
                    val subtitle = item.subtitle
                    composer.consume(DimensionLocals.local)
                    PromoTexts.caption(
                        subtitle,
                        PaddingModifiers.paddingDefault(EmptyModifier.INSTANCE, 0.0f, 14.0f, 0.0f, 0.0f, 13),
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val banner = lambda as TintedImageBanner
                val scope = p1 as BoxContentScope
                val composer = p2 as UiComposer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // A fractional-width centered image like branch 1, but narrower and tinted
                    // through TintFilter with the theme's primary text color read from
                    // ColorLocals.
                    val imageModifier = scope.align(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 0.3888889f), Alignments.center)
                    val painter = banner.painter
                    val tint = (composer.consume(ColorLocals.localColors) as AppColors).primaryText()
                    val filter = TintFilter(tint, 5)
                    ImageComposables.image(
                        imageModifier, ScaleModes.fit, null, null, filter, painter, null, 0, null, null, null,
                        composer, 48, 0, 4044
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val banner = lambda as FullImageBanner
                val scope = p1 as BoxContentScope
                val composer = p2 as UiComposer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // Fills the whole box with matchParentSize and crops the image instead of
                    // fitting it.
                    val imageModifier = scope.matchParentSize(EmptyModifier.INSTANCE)
                    val painter = banner.painter
                    ImageComposables.image(
                        imageModifier, ScaleModes.crop, null, null, null, painter, null, 0, null, null, null,
                        composer, 48, 0, 4060
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val text = lambda as TextSpec
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    composer.consume(DimensionLocals.local)
                    PromoTexts.caption(
                        text,
                        PaddingModifiers.paddingDefault(EmptyModifier.INSTANCE, 0.0f, 6.0f, 0.0f, 0.0f, 13),
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val content = lambda as androidx.compose.runtime.internal.a
                val scope = p1 as ConstraintsScope
                val composer = p2 as UiComposer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // Worked example: maxWidth 720 keeps width at 500, while maxWidth 360 is below
                    // 500, so width becomes 360. Only the chosen width reaches the content, not
                    // maxWidth itself.
                    val maxWidth = scope.maxWidth()
                    val dimensionsLocal = DimensionLocals.local
                    composer.consume(dimensionsLocal)
                    // Content width is capped at 500dp
                    var width = 500.0f
                    if (DpValue.compare(maxWidth, 500.0f) >= 0) {
                        // Each branch opens its own replace group with a distinct key and closes
                        // it at once, so moving between the two cases replaces that group's slots
                        // instead of mixing them.
                        composer.startReplaceGroup(-1618983896)
                        composer.consume(dimensionsLocal)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1618982952)
                        composer.end(false)
                        width = scope.maxWidth()
                    }
                    // flags and 0xe keeps bits 1 to 3, including the scope bits set above, and
                    // drops bit 0 before passing them to the content.
                    content.g(scope, DpValue(width), composer, flags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                // Select branch: builds and returns a SelectHandler from p3, the channel, the
                // optional select instance and the constant 3, instead of Unit.
                val channel = lambda as kotlinx.coroutines.channels.a
                val select = p1 as kotlinx.coroutines.selects.b?
                SelectHandler(p3, channel, select, 3)
            }
            9 -> {
                val binding = lambda as ContentBinding
                p1 as View
                val insets = p2 as SystemInsets
                p3 as InitialPadding
                // Applies the top inset to the top bar, cast to LinearLayout, and only the bottom
                // inset to the root view of the binding.
                ViewSupport.applyTopInset(binding.topBar as LinearLayout, insets)
                ViewSupport.applyBottomInset(binding.root, insets)
                Unit
            }
            10 -> {
                // Passes the throwable, which may be null, to the handler; the coroutine context
                // is only cast.
                val handler = lambda as ErrorHandler
                val error = p1 as Throwable?
                p3 as CoroutineContext?
                handler.invoke(error)
                Unit
            }
            11 -> {
                val fragment = lambda as ChatFragment
                val lastIndex = p1 as Int
                val suggestion = p2 as String
                val isTest = p3 as Boolean
                val chatViewModel = fragment.getChatViewModel()
                // Only the furthest position reached so far is reported
                if (lastIndex > ChatViewModel.maxSuggestionIndex) {
                    // maxSuggestionIndex is read through the class, so it is shared by every
                    // ChatViewModel: with a stored 4, lastIndex 3 or 4 is ignored, while 7 stores
                    // 7 and tracks the event with the string "7".
                    ChatViewModel.maxSuggestionIndex = lastIndex
                    val tracker = chatViewModel.scrollTrackerLazy.value as ScrollTrackerImpl
                    tracker.trackScroll(FeedName.CHAT_SUGGESTIONS, lastIndex.toString(), suggestion, isTest)
                }
                Unit
            }
            12 -> {
                val binding = lambda as ChatSettingsPromoBinding
                p1 as View
                val insets = p2 as SystemInsets
                p3 as InitialPadding
                ViewSupport.applyTopInset(binding.topBar, insets)
                ViewSupport.applyBottomInset(binding.root, insets)
                Unit
            }
            13 -> {
                val fieldState = lambda as TextFieldSemanticsState
                var start = p1 as Int
                var end = p2 as Int
                val isOriginalOffset = p3 as Boolean
                if (!isOriginalOffset) {
                    // When isOriginalOffset is false both offsets are first mapped back through
                    // offsetMapping.transformedToOriginal, so every later check and the stored
                    // selection use original-text positions.
                    start = fieldState.offsetMapping.transformedToOriginal(start)
                }
                if (!isOriginalOffset) {
                    end = fieldState.offsetMapping.transformedToOriginal(end)
                }
                val selectionChanged: Boolean
                // A disabled field never changes its selection, and the branch returns false.
                if (fieldState.enabled) {
                    // The comparison uses the remapped offsets, so a selection equal to the
                    // current one returns false without calling onValueChange.
                    val selection = fieldState.value.selection
                    // The selection is packed as start in the high and end in the low 32 bits
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // The new range must lie inside the text: with a 10-character text, start
                        // 2 and end 5 pass, while end 11 or start -1 fails and goes to the else
                        // branch.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= fieldState.value.annotatedText.text.length) {
                            // Offsets that went through the transformation and form a non-empty
                            // range call e(true) on the selection manager; original offsets or a
                            // range with start equal to end instead call v(false) and set the
                            // handle state to None.
                            if (!isOriginalOffset && start != end) {
                                fieldState.selectionManager.e(true)
                            } else {
                                val manager = fieldState.selectionManager
                                manager.v(false)
                                manager.s(HandleState.None)
                            }
                            // The new value keeps the current annotated text and replaces only the
                            // selection with the packed start and end; returning true then reports
                            // that a change was made.
                            fieldState.state.onValueChange.invoke(
                                EditValue(fieldState.value.annotatedText, Ranges.pack(start, end), null)
                            )
                            selectionChanged = true
                        } else {
                            // Out-of-range offsets leave the value untouched, call v(false), reset
                            // the handle state to None and return false.
                            val manager = fieldState.selectionManager
                            manager.v(false)
                            manager.s(HandleState.None)
                            selectionChanged = false
                        }
                    } else {
                        selectionChanged = false
                    }
                } else {
                    selectionChanged = false
                }
                selectionChanged
            }
            14 -> {
                // Renders or updates one table row: tableIndex picks the container and its row
                // list, rowData supplies the cells and the header flag, and rowIndex picks the row
                // inside the table.
                val renderer = lambda as TableRenderer
                val tableIndex = p1 as Int
                val rowData = p2 as TableRowData
                val rowIndex = p3 as Int
                val cells = rowData.cells
                val state = renderer.tableState
                // A released table state stops all work; a null state also does nothing, because
                // every step below needs the state for its containers and table lists.
                if (state == null || !state.released) {
                    val context = renderer.context
                    if (state != null) {
                        val streaming = state.streaming
                        // The container for tableIndex is held weakly; if the index has no entry
                        // or the view has been collected, the row is dropped without any error.
                        val reference = UiUtils.getOrNull(state.containers, tableIndex) as WeakReference<*>?
                        if (reference != null) {
                            val container = reference.get() as ViewGroup?
                            if (container != null) {
                                // The table sits three levels below the container
                                val table = ((container.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup)
                                    .getChildAt(0) as TableLayout
                                // as? TableRow gives null both when rowIndex is past the last
                                // child and when the child there is another view type, so either
                                // case builds a new row appended at the end of the table.
                                val row = table.getChildAt(rowIndex) as? TableRow
                                if (row == null) {
                                    val newRow = TableRow(context)
                                    // Header rows and body rows get different background
                                    // drawables, chosen once when the row is created.
                                    newRow.background = if (rowData.header)
                                        CompatDrawables.getDrawable(context, R.drawable.perplexity_table_row_header_background)
                                    else
                                        CompatDrawables.getDrawable(context, R.drawable.perplexity_table_row_background)
                                    // New cell views are built from each cell's content through
                                    // createCell, in the data's cell order, before being added to
                                    // the row.
                                    val rowViews = cells.map { cell -> renderer.createCell(context, cell.content) }
                                    renderer.addCells(newRow, rowViews)
                                    table.addView(newRow)
                                } else if (!streaming || state.tables.count() - 1 == tableIndex) {
                                    val rowViews = cells.map { cell -> renderer.createCell(context, cell.content) }
                                    val tableRows = state.tableRows
                                    // While streaming, a row is refreshed only if the table has no
                                    // row list, the row is among the last two of that list, or its
                                    // cell count differs: with a 10-entry list, rowIndex 8 and 9
                                    // are refreshed, and rowIndex 3 with a matching count is left
                                    // as is.
                                    val rowList = UiUtils.getOrNull(tableRows, tableIndex) as ItemList?
                                    if (!streaming || rowList == null || rowIndex >= rowList.count() - 2
                                        || row.childCount != rowViews.size
                                    ) {
                                        val size = rowViews.size
                                        // maxHeightCellMeasure is a running maximum over the new
                                        // cells' minHeight seen so far, so the cell at index i is
                                        // measured against indexes 0 to i; minHeights 40, 60, 50
                                        // give 40, 60, 60.
                                        var maxHeightCellMeasure = 0
                                        for (index in 0 until size) {
                                            // Existing cells are expected as a FrameLayout holding
                                            // a TextView at child 0; anything else counts as a
                                            // missing cell.
                                            val cellFrame = row.getChildAt(index) as? FrameLayout
                                            val cellView = cellFrame?.getChildAt(0) as? TextView
                                            val cellLayout = rowViews[index] as ViewGroup
                                            maxHeightCellMeasure = Math.max(
                                                maxHeightCellMeasure,
                                                (cellLayout.getChildAt(0) as TextView).minHeight
                                            )
                                            // A missing cell view appends the new layout through
                                            // addCells instead of replacing, so extra new cells
                                            // extend the row.
                                            if (cellView == null) {
                                                renderer.addCells(row, listOf(cellLayout))
                                            } else {
                                                // Existing cell text views are only grown to the
                                                // running maximum here, never shrunk.
                                                if (cellView.height < maxHeightCellMeasure) {
                                                    cellView.setHeight(maxHeightCellMeasure)
                                                }
                                                val lText = cellView.text
                                                val rText = (cellLayout.getChildAt(0) as TextView).text
                                                // Same text, including the same non-NoCopySpan spans
                                                val isSame = run compare@{
                                                    // The same reference counts as equal at once;
                                                    // otherwise both texts must be non-null with equal
                                                    // strings, and if both are Spanned their spans must
                                                    // match. One Spanned and one plain text never match,
                                                    // while two plain texts with equal strings do.
                                                    if (lText !== rText) {
                                                        if (lText == null || rText == null || lText.toString() != rText.toString()) {
                                                            return@compare false
                                                        }
                                                        val lSpanned = lText is Spanned
                                                        if (lSpanned && rText is Spanned) {
                                                            val lSpannedText = lText as Spanned
                                                            val lAllSpans = lSpannedText.getSpans(0, lSpannedText.length, Any::class.java)
                                                            val rSpannedText = rText as Spanned
                                                            val rAllSpans = rSpannedText.getSpans(0, rSpannedText.length, Any::class.java)
                                                            // NoCopySpan spans are left out on both sides before
                                                            // counting; the remaining spans are compared
                                                            // pairwise in the order getSpans returns them, by
                                                            // class, start, end and flags.
                                                            val lSpans = lAllSpans.filter { it !is NoCopySpan }
                                                            val rSpans = rAllSpans.filter { it !is NoCopySpan }
                                                            if (lSpans.size != rSpans.size) {
                                                                return@compare false
                                                            }
                                                            for (i in 0 until lSpans.size) {
                                                                val ls = lSpans[i]
                                                                val rs = rSpans[i]
                                                                if (ls.javaClass != rs.javaClass
                                                                    || lSpannedText.getSpanStart(ls) != rSpannedText.getSpanStart(rs)
                                                                    || lSpannedText.getSpanEnd(ls) != rSpannedText.getSpanEnd(rs)
                                                                    || lSpannedText.getSpanFlags(ls) != rSpannedText.getSpanFlags(rs)
                                                                ) {
                                                                    return@compare false
                                                                }
                                                            }
                                                        } else if (lSpanned || rText is Spanned) {
                                                            return@compare false
                                                        }
                                                    }
                                                    true
                                                }
                                                // A cell is kept only when its text matches and its
                                                // height equals the new cell's minHeight; otherwise
                                                // the old child at index is removed and the new
                                                // layout is inserted at the same index, keeping the
                                                // column order.
                                                if (isSame && cellView.height == (cellLayout.getChildAt(0) as TextView).minHeight) {
                                                    continue
                                                }
                                                row.removeViewAt(index)
                                                row.addView(cellLayout, index)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Unit
            }
            15 -> {
                val screen = lambda as DiscoverPromptsState
                val lastIndex = p1 as Int
                val suggestion = p2 as String
                val isTest = p3 as Boolean
                // Unlike the chat and history branches, every call is logged without a
                // furthest-index check, with the index passed as an Int.
                screen.analytics.logScroll(FeedName.DISCOVER_PROMPTS, lastIndex, suggestion, isTest)
                Unit
            }
            16 -> {
                val dragState = lambda as SelectionDragState
                p1 as PointerChange?
                val change = p2 as PointerChange
                p3 as DragOffset?
                val position = change.position
                // Only the current pointer change is read; its position updates the selection with
                // the default adjustment.
                dragState.selection.update(position, SelectionAdjustments.defaultAdjustment)
                Unit
            }
            17 -> {
                val tracker = lambda as KeyboardInsetsTracker
                p1 as View
                val insets = p2 as SystemInsets
                p3 as InitialPadding
                val state = tracker.state
                // Publishes the IME height, retrying until the state update succeeds
                do {
                    val current = state.value
                    // Each pass rereads the state value and the insets; a missing or zero bottom
                    // inset gives KeyboardHidden, while a bottom of 300 gives
                    // KeyboardVisible(300).
                    val imeInsets = insets.impl.getInsets(8)
                    val bottom = if (imeInsets != null) imeInsets.bottom else 0
                } while (!state.i(current, if (bottom > 0) KeyboardVisible(bottom) else KeyboardHidden.INSTANCE))
                Unit
            }
            18 -> {
                val fragment = lambda as HistoryFragment
                val lastIndex = p1 as Int
                val suggestion = p2 as String
                val isTest = p3 as Boolean
                val historyViewModel = fragment.getHistoryViewModel()
                // Only the furthest position reached so far is reported
                if (lastIndex > HistoryViewModel.maxHistoryIndex) {
                    // Same furthest-index rule as the chat branch, but with HistoryViewModel's
                    // shared maxHistoryIndex and the HISTORY feed.
                    HistoryViewModel.maxHistoryIndex = lastIndex
                    val tracker = historyViewModel.scrollTracker as ScrollTrackerImpl
                    tracker.trackScroll(FeedName.HISTORY, lastIndex.toString(), suggestion, isTest)
                }
                Unit
            }
            19 -> {
                val binding = lambda as ImageDetailsBinding
                p1 as View
                val insets = p2 as SystemInsets
                p3 as InitialPadding
                ViewSupport.applyTopInset(binding.topBar, insets)
                // These image detail branches apply the full insets to the root, where the promo
                // branches apply only the bottom inset.
                ViewSupport.applyInsets(binding.root, insets)
                Unit
            }
            20 -> {
                val binding = lambda as ImageDetailsV2Binding
                p1 as View
                val insets = p2 as SystemInsets
                p3 as InitialPadding
                ViewSupport.applyTopInset(binding.topBar, insets)
                ViewSupport.applyInsets(binding.root, insets)
                Unit
            }
            21 -> {
                val view = lambda as ImageFullScreenView
                p1 as View
                val insets = p2 as SystemInsets
                p3 as InitialPadding
                // Only the top bar, cast to FrameLayout, receives the top inset; the root is left
                // unchanged.
                ViewSupport.applyTopInset(view.binding.topBar as FrameLayout, insets)
                Unit
            }
            22 -> {
                val binding = lambda as InpaintingBinding
                p1 as View
                val insets = p2 as SystemInsets
                p3 as InitialPadding
                val topBar = binding.topBar
                val params = topBar.layoutParams as ConstraintLayout.LayoutParams
                // Top margin follows the status bar inset
                val statusBarTop = insets.impl.getInsetsIgnoringVisibility(1).top
                // Only the top margin changes; the left, right and bottom margins are copied from
                // the current params.
                params.setMargins(params.leftMargin, statusBarTop, params.rightMargin, params.bottomMargin)
                // Assigning the params back makes the view request a new layout, so the new margin
                // takes effect.
                topBar.layoutParams = params
                ViewSupport.applyInsets(binding.root, insets)
                Unit
            }
            23 -> {
                val item = lambda as LogoStyleItem
                p1 as LogoRowScope
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The item's style picks the logo color, which is passed to the logo text; a
                    // 24.0f arrow icon tinted with the theme's icon tint follows it.
                    val logoColor = LogoComposables.logoColor(item.style, true, composer)
                    val dimensionsLocal = DimensionLocals.local
                    composer.consume(dimensionsLocal)
                    val modifier = EmptyModifier.INSTANCE
                    LogoComposables.logoText(
                        PaddingModifiers.paddingDefault(modifier, 0.0f, 0.0f, 8.0f, 0.0f, 11),
                        logoColor, composer, 0
                    )
                    val painter = PainterResources.painterFor(R.drawable.ic_logo_arrow_right)
                    composer.consume(dimensionsLocal)
                    val iconModifier = SizeModifiers.size(modifier, 24.0f)
                    val tint = (composer.consume(ColorLocals.localColors) as AppColors).iconTint()
                    ImageComposables.image(
                        iconModifier, null, null, null, TintFilter(tint, 5), painter, null, 0, null, null, null,
                        composer, 0, 0, 4046
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val binding = lambda as MathSolverPromoBinding
                p1 as View
                val insets = p2 as SystemInsets
                p3 as InitialPadding
                ViewSupport.applyTopInset(binding.topBar, insets)
                ViewSupport.applyBottomInset(binding.root, insets)
                Unit
            }
            25 -> {
                // Mutex branch: the throwable, value and context are only cast, so the same steps
                // run whatever values are passed.
                val mutex = lambda as kotlinx.coroutines.sync.a
                p1 as Throwable?
                p2 as Unit?
                p3 as CoroutineContext?
                // Clears the owner before unlocking
                kotlinx.coroutines.sync.a.w.set(mutex, null)
                mutex.c(null)
                Unit
            }
            26 -> {
                // Calls e() on the semaphore whatever throwable, value or context is passed.
                val semaphore = lambda as kotlinx.coroutines.sync.b
                p1 as Throwable?
                p2 as Unit?
                p3 as CoroutineContext?
                semaphore.e()
                Unit
            }
            27 -> {
                val pagerState: androidx.compose.foundation.pager.e = lambda as AppPagerState
                val scope = p1 as IndicatorScope
                val composer = p2 as UiComposer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // If bit 3 of flags is clear, changed(scope) decides the scope bits; otherwise
                    // changedInstance(scope) is asked.
                    val scopeChanged = if ((flags and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
                    flags = flags or (if (scopeChanged) 4 else 2)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    val indicators = TabIndicators.INSTANCE
                    val page = pagerState.l()
                    // The indicator is placed by IndicatorOffsetModifier from the scope's tab
                    // positions, the page returned by l() and the scope's offset fraction, then
                    // offset by -1.0f on the second axis; 2.0f and the accent color are passed
                    // after it.
                    indicators.indicator(
                        OffsetModifiers.offset(IndicatorOffsetModifier(scope.positions, page, scope.offsetFraction), 0.0f, -1.0f),
                        2.0f,
                        (composer.consume(ColorLocals.localColors) as AppColors).accent(),
                        composer, 3120, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val binding = lambda as SubscriptionPromoBinding
                p1 as View
                val insets = p2 as SystemInsets
                p3 as InitialPadding
                ViewSupport.applyTopInset(binding.topBar, insets)
                ViewSupport.applyBottomInset(binding.root, insets)
                Unit
            }
            else -> {
                // Fallback for every other switch value: shows the hint item's text with padding
                // in a sheet scope.
                val item = lambda as HintItem
                p1 as SheetScope
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val text = item.text
                    val dimensionsLocal = DimensionLocals.local
                    composer.consume(dimensionsLocal)
                    composer.consume(dimensionsLocal)
                    HintTexts.hint(
                        text,
                        PaddingModifiers.paddingDefault(EmptyModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 8.0f, 5),
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
