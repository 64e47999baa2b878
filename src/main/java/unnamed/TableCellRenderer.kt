/*
 * Adds table support to a text-rendering pipeline and lays out the table's cell views from the
 * rendered text. collectItems adds a table parser extension, and registerHandlers sends the four
 * table node types to encoders that share one helper, which tracks the current row, column and
 * offset; reset clears that tracking. draw runs in two passes that share a TableRenderState. In
 * the measure pass, each cell's top and height come from where its start and end character offsets
 * fall in a text layout. In the other pass, the cell views are attached to the target group, moved
 * to those tops and heights, and the state's onLaidOut callback is called.
 */
package unnamed

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TableRow
import android.widget.TextView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import java.lang.ref.WeakReference

class TableCellRenderer(
    val context: Context,
    val groupRef: WeakReference<ViewGroup>?,
    val state: TableRenderState?
) : BaseRenderPlugin() {

    /**
     * Template cell with the same styling as createCell, but with empty text and a minimum height
     * instead of a fixed one.
     */
    val layout = FrameLayout(context).apply {
        val textView = TextView(context).apply {
            maxWidth = dpToPx(176)
            minHeight = dpToPx(76)
            text = ""
            setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
            setTextColor(ContextResources.getColor(context, R.color.white))
            lineHeight = dpToPx(20)
            textSize = 15f
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            background = ContextResources.getDrawable(context, R.drawable.perplexity_table_ceil_background)
            movementMethod = LinkMovementMethod.getInstance()
            linksClickable = true
        }
        addView(textView)
    }

    /**
     * One helper instance is shared by every encoder registered below, so its row state carries
     * over from node to node until reset.
     */
    val helper = ListTextWriter(
        this,
        context,
        DispatchingFunction2(this, 9),
        CanDragFunction(9),
        ComposableSwitchLambda(this, 14)
    )
    
    /**
     * The start and end offset stores are read in parallel by index, and a cell is skipped when
     * either of its offsets is -1.
     */
    val startOffsets = LoaderStore(0)
    val endOffsets = LoaderStore(0)

    /**
     * Registers a single table parser extension on the builder.
     */
    override fun collectItems(im: AnnotatedBuilder) {
        val table = singletonSetOf(TableParserExtension(1))
        im.addExtensions(table)
    }

    /**
     * Placeholders go to a ListItemPrefixer, and body, row, head and cell nodes go to
     * GestureHandler with indexes 0 to 3, all using the same helper.
     */
    override fun registerHandlers(rt: MultiRoleDelegate) {
        val hx = helper
        rt.registerEncoder(DefaultPlaceholder::class.java, ListItemPrefixer(hx.config, hx))
        rt.registerEncoder(TableBodyNode::class.java, GestureHandler(hx, 0))
        rt.registerEncoder(TableRowNode::class.java, GestureHandler(hx, 1))
        rt.registerEncoder(TableHeadNode::class.java, GestureHandler(hx, 2))
        rt.registerEncoder(TableCellNode::class.java, GestureHandler(hx, 3))
    }

    /**
     * Returns the helper to its starting state: no current row, not a header row, column 0 and a
     * row offset of 0.
     */
    override fun reset(of: LinkedNode2) {
        helper.currentRow = null
        helper.isHeaderRow = false
        helper.columnIndex = 0
        helper.rowOffset = 0f
    }

    override fun draw(im: AnnotatedBuilder, of: LinkedNode2) {
        // In the measure pass, a layout that cannot be built sets layoutFailed and returns before
        // any cell top or height is written.
        if (state?.isMeasurePass == true) {
            val snapshot = (im.content as SpanTextBuilder).snapshot()
            val staticLayout = createTextLayout(context, snapshot)

            if (staticLayout == null) {
                state.layoutFailed = true
                return
            }

            for (i in 0 until startOffsets.count()) {
                val startOffset = (itemAt(startOffsets, i) as Number).toInt()
                val endOffset = (itemAt(endOffsets, i) as Number).toInt()

                if (startOffset != -1 && endOffset != -1) {
                    val startLine = staticLayout.getLineForOffset(startOffset)
                    val endLine = staticLayout.getLineForOffset(endOffset)

                    val offsetY = staticLayout.getLineTop(startLine)
                    val lineBottom = staticLayout.getLineBottom(endLine)

                    // The null-safe calls mean nothing is stored when the state has no top or
                    // height arrays.
                    state.cellTops?.set(i, offsetY)
                    state.cellHeights?.set(i, lineBottom - offsetY)
                }
            }
        } else {
            // The placement pass needs both a live group and a state; with no cell tops recorded,
            // it calls the callback with false and stops.
            val group = groupRef?.get() ?: return
            if (state == null) return

            val offsets = state.cellTops
            if (offsets.count() == 0) {
                val callback = state.onLaidOutRef.get() as Function1<Boolean, *>?
                callback?.invoke(false)
                return
            }

            for (i in 0 until offsets.count()) {
                // The first missing or collected cell reference ends draw at once, so the later
                // cells are not placed and the callback is not called.
                val cellWeakRef = itemAtOrNull(state.cellRefs, i) as WeakReference<*>? ?: return
                val cell = cellWeakRef.get() as ViewGroup? ?: return

                // A cell counts as already attached when its parent's id equals the group's id,
                // which is a comparison of ids rather than of the view objects.
                if ((cell.parent as? ViewGroup)?.id != group.id) {
                    group.addView(cell)
                }

                val offset = itemAtOrNull(offsets, i) as Int? ?: -1
                val height = itemAtOrNull(state.cellHeights, i) as Int? ?: -1

                // A missing or -1 top or height leaves that cell where it is; otherwise its y
                // position and height are set, which needs FrameLayout layout params.
                if (offset != -1 && height != -1) {
                    cell.y = offset.toFloat()
                    val params = cell.layoutParams as FrameLayout.LayoutParams
                    params.height = height
                    cell.layoutParams = params
                }
            }

            val callback = state.onLaidOutRef.get() as Function1<Boolean, *>?
            callback?.invoke(false)
        }
    }

    /**
     * With animateCells set, each cell starts at alpha 0 and has ViewActionRunnable(cell, 4)
     * posted after index times 100 ms, so the third cell waits 200 ms.
     */
    fun addCellsToRow(row: TableRow, cells: List<View>) {
        cells.forEachIndexed { index, cell ->
            if (state?.animateCells == true) {
                cell.alpha = 0f
            }
            row.addView(cell)
            if (state?.animateCells == true) {
                val delay = index * 100L
                cell.postDelayed(ViewActionRunnable(cell, 4), delay)
            }
        }
    }

    /**
     * Builds one cell with a fixed height taken from the helper and clickable links in the given
     * text.
     */
    fun createCell(context: Context, text: SpannedText): FrameLayout {
        return FrameLayout(context).apply {
            val textView = TextView(context).apply {
                maxWidth = dpToPx(176)
                setHeight(helper.cellHeight)
                this.text = text
                setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
                setTextColor(ContextResources.getColor(context, R.color.white))
                lineHeight = dpToPx(20)
                textSize = 15f
                gravity = Gravity.CENTER
                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                background = ContextResources.getDrawable(context, R.drawable.perplexity_table_ceil_background)
                movementMethod = LinkMovementMethod.getInstance()
                linksClickable = true
            }
            addView(textView)
        }
    }
}
