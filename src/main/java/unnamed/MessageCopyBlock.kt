/*
 * A render plugin attaches a copyable header to code blocks. In mode 0 it routes fenced and
 * indented code nodes to visitors and gives both one span factory. In mode 1 it swaps a default
 * block parser factory for custom block and section factories, then routes and hooks those.
 * appendCopyableBlock runs once per block, keyed by currentIndex. In streaming state it writes
 * placeholder text and records the block's start and end offsets in starts and ends; otherwise it
 * builds or reuses a header view kept weakly in state.views. applyLayoutSpans then either measures
 * those offsets into tops, heights and lefts, or attaches the header views to the container and
 * positions them from those measurements.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import java.lang.ref.WeakReference

/**
 * The mode is fixed at construction; every overridden hook branches on it, and mode 1 is treated
 * as any mode other than 0 in registerRoutes.
 */
class MessageCopyBlock private constructor(
    // 0: code block plugin, 1: custom block plugin
    @JvmField val mode: Int,
    @JvmField val context: Context,
    @JvmField val viewRef: WeakReference<ViewGroup?>?,
    @JvmField val state: CopyBlockState?,
    @JvmField val onCopy: (String) -> Unit,
) : RenderPlugin() {
    /**
     * Both maps are keyed by block index and hold text offsets. They are written during streaming
     * appends and read back positionally in applyLayoutSpans.
     */
    @JvmField val starts: SparseMap = SparseMap(0)
    @JvmField val ends: SparseMap = SparseMap(0)
    /**
     * Counts the blocks handled by appendCopyableBlock. It is the shared key into starts, ends and
     * state.views, and advances only when a block is fully handled.
     */
    @JvmField var currentIndex = 0

    /**
     * Selects mode 0, the code block behaviour.
     */
    constructor(
        context: Context,
        viewRef: WeakReference<ViewGroup?>?,
        state: CopyBlockState?,
        onCopy: (String) -> Unit,
    ) : this(0, context, viewRef, state, onCopy)

    /**
     * The byte is never read; it only distinguishes this overload, which selects mode 1.
     */
    constructor(
        context: Context,
        viewRef: WeakReference<ViewGroup?>?,
        state: CopyBlockState?,
        onCopy: (String) -> Unit,
        variant: Byte,
    ) : this(1, context, viewRef, state, onCopy)

    override fun registerComponents(yt: MultiTypeHolder) {
        when (mode) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                ((yt.get(ParserPlugin::class.java) as ParserPlugin).config.blockFactories as ArrayList<Any?>).apply {
                    var i = 0
                    while (true) {
                        if (i >= size) break
                        val factory = get(i) as BlockParserFactory
                        if (DefaultBlockFactory::class.java == factory.javaClass) {
                            removeAt(i)
                            break
                        }
                        i++
                    }
                    add(CustomBlockFactory())
                    add(CustomSectionFactory())
                }
            }
            else -> return
        }
    }

    override fun registerRoutes(rt: MultiRoleDelegate) {
        when (mode) {
            0 -> {
                // Fenced and indented nodes share a visitor type, told apart by the second
                // argument, 0 or 1.
                rt.on(FencedCodeNode::class.java, CodeBlockVisitor(this, 0))
                rt.on(IndentedCodeNode::class.java, CodeBlockVisitor(this, 1))
            }
            else -> {
                rt.on(CustomBlock::class.java, CustomNodeVisitor(this, 0))
                rt.on(CustomSection::class.java, CustomNodeVisitor(this, 1))
            }
        }
    }

    override fun registerDependencies(v: GestureTarget) {
        when (mode) {
            0 -> {
                val codeNode = FencedCodeNode::class.java
                // A single factory instance serves both code node types.
                val factory = CodeSpanFactory(context, 1)
                v.register(codeNode, factory)
                v.register(IndentedCodeNode::class.java, factory)
            }
            else -> return
        }
    }

    override fun addPlugin(im: AnnotatedBuilder) {
        when (mode) {
            1 -> {
                // Mode 1 adds one extension hook per call; calling this again would add another.
                @Suppress("UNCHECKED_CAST")
                (im.extensions as ArrayList<Any?>).add(PluginHook(6))
            }
            else -> return
        }
    }

    /**
     * Appends a single-line form of the text but attaches a span built from the unmodified
     * original. Example: "a\nb " is appended as "a b".
     */
    fun appendText(im: AnnotatedBuilder, s: String, newBlock: Boolean) {
        val start = im.length()
        val h = im.builder as SpannableBuilder
        val key = s.replace('\n', ' ').trim()
        h.builder.append(key)
        h.text()

        im.setSpans(
            start,
            InlineCodeSpan(context, s, newBlock),
        )
    }

    /**
     * Here s is the header label, key is the text handed to the copy action and the highlighter,
     * and ef is the node whose spans start at the offset captured below.
     */
    fun appendCopyableBlock(im: AnnotatedBuilder, s: String?, key: String, ef: BlockNode) {
        im.ensureNewLine()
        val h = im.builder as SpannableBuilder
        val raw = h.builder
        val start = im.length()

        // With a null state nothing beyond the newline is written, and currentIndex does not
        // advance.
        state?.let {
            val isStreaming = it.isStreaming
            val state = it.views
            if (!isStreaming) {
                // A missing or cleared container reference returns from the whole method, so spans
                // are not set and currentIndex does not advance.
                val root = viewRef?.get() ?: return
                val reuseIndex = currentIndex
                // Pending deletions are compacted before the binary search, which depends on the
                // key array being current.
                if (state.garbage) {
                    SparseMaps.gc(state)
                }
                // Reuse the header views created for this index on an earlier pass
                val view = if (CommonUtils.binarySearch(state.count, reuseIndex, state.keys) >= 0) {
                    (SparseMaps.getOrNull(state, currentIndex) as WeakReference<*>?)?.get() as ViewGroup?
                } else {
                    null
                }
                // The header nests as root frame, inner frame, vertical layout, then a horizontal
                // row holding the label and copy button, with a divider under the row. The reuse
                // branch below walks exactly this path.
                if (view == null) {
                    currentIndex.let { i ->
                        root.context.apply {
                            val rootFl = FrameLayout(this).apply {
                                id = View.generateViewId()
                                layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                )
                            }

                            val container = FrameLayout(this).apply {
                                id = View.generateViewId()
                                layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                )
                            }

                            val vertical = LinearLayout(this).apply {
                                id = View.generateViewId()
                                layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                )
                                orientation = LinearLayout.VERTICAL
                                // Left padding is 8dp, top and right are 16dp, and the bottom is
                                // left as it was.
                                val margin = 8.dip.px
                                setPadding(margin, 16.dip.px, 16.dip.px, paddingBottom)
                            }

                            val horizontal = LinearLayout(this).apply {
                                id = View.generateViewId()
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                )
                                orientation = LinearLayout.HORIZONTAL
                                gravity = Gravity.CENTER_VERTICAL
                            }

                            val textViewLibelle = TextView(this).apply {
                                id = View.generateViewId()
                                // A weight of 1 gives the label all spare width, pushing the copy
                                // button to the row's end. The 8dp right margin keeps the two
                                // apart.
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    1f,
                                )
                                (layoutParams as LinearLayout.LayoutParams).run {
                                    val margin = 8.dip.px
                                    setMargins(leftMargin, topMargin, margin, bottomMargin)
                                }
                                gravity = Gravity.CENTER_VERTICAL
                                // A null label leaves the text empty; otherwise only the first
                                // character is uppercased.
                                text = s?.let { label -> capitalizeFirst(label) }
                                textSize = 14f
                                // Requests weight 500 without italics from the default family.
                                typeface = Typeface.create(null as Typeface?, 500, false)
                                setTextColor(ResourceCompat.getColor(context, R.color.tertiary_30))
                            }

                            val copyButton = ImageView(this).apply {
                                id = View.generateViewId()
                                layoutParams = LinearLayout.LayoutParams(
                                    24.dip.px,
                                    24.dip.px,
                                )
                                (layoutParams as LinearLayout.LayoutParams).run {
                                    gravity = Gravity.CENTER_VERTICAL
                                }
                                setImageResource(R.drawable.ic_copy)
                                setColorFilter(ResourceCompat.getColor(context, R.color.white))
                                scaleType = ImageView.ScaleType.FIT_CENTER

                                // The theme attribute is resolved with references followed, and
                                // its resource id gives a borderless ripple for the button.
                                this.background = with(context) {
                                    val value = TypedValue()
                                    theme.resolveAttribute(
                                        android.R.attr.selectableItemBackgroundBorderless,
                                        value,
                                        true
                                    )
                                    val attr = value.resourceId
                                    ResourceCompat.getDrawable(this, attr)
                                }

                                setOnClickListener(CopyClickListener(onCopy, key, this, 0))
                            }

                            // A 1dp full-width divider, set 16dp below the header row.
                            val view = View(this).apply {
                                id = View.generateViewId()
                                layoutParams = LinearLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    1.dip.px
                                )
                                (layoutParams as LinearLayout.LayoutParams).run {
                                    setMargins(leftMargin, 16.dip.px, rightMargin, bottomMargin)
                                }
                                setBackgroundColor(ResourceCompat.getColor(context, R.color.tertiary_10))
                            }

                            horizontal.apply {
                                addView(textViewLibelle)
                                addView(copyButton)
                            }

                            vertical.apply {
                                addView(horizontal)
                                addView(view)
                            }

                            container.apply {
                                addView(vertical)
                            }

                            rootFl.apply {
                                addView(container)
                            }

                            // Only a weak reference is stored, keyed by this block's index.
                            state.put(i, WeakReference(rootFl))
                        }
                    }
                } else {
                    // Reuse path: the stored header keeps its views and only the label text and
                    // the button's click listener are refreshed, so the header reflects this
                    // pass's label and key.
                    val group = (SparseMaps.getOrNull(state, currentIndex) as WeakReference<*>?)?.get() as ViewGroup?
                    if (group != null) {
                        group
                            .getChildAt(0)
                            .run {
                                (this@run as ViewGroup)
                                    .getChildAt(0)
                            }
                            .run {
                                (this@run as ViewGroup)
                                    .getChildAt(0)
                            }
                            .run {
                                (this@run as ViewGroup)
                                    .getChildAt(0)
                            }
                            .run {
                                (this@run as TextView)
                                    .text = s?.let { label -> capitalizeFirst(label) }
                            }
                    }

                    // The button is child 1 of the row; its listener is rebuilt from this plugin
                    // and the current key.
                    if (group != null) {
                        group
                            .getChildAt(0)
                            .run {
                                (this@run as ViewGroup)
                                    .getChildAt(0)
                            }
                            .run {
                                (this@run as ViewGroup)
                                    .getChildAt(0)
                            }
                            .run {
                                (this@run as ViewGroup)
                                    .getChildAt(1)
                            }
                            .run {
                                (this@run as ImageView)
                                    .setOnClickListener(ViewClickAction(this@MessageCopyBlock, key, this@run, 3))
                            }
                    }
                }
            }

            if (isStreaming) {
                h.apply {
                    // The start offset is this placeholder's own position, length minus one after
                    // appending it.
                    append('\u00A0') // placeholder
                    starts.put(currentIndex, length - 1)

                    // These two newlines go to the underlying raw builder directly, while the next
                    // ones go through the wrapper.
                    raw.append('\n')
                    raw.append('\n')
                    append('\n')
                    // The end offset is the newline just appended. applyLayoutSpans maps start and
                    // end to lines to size and place the header.
                    ends.put(currentIndex, length - 1)
                    append('\n')

                    // The highlighter receives both the label and the copied text.
                    val highlight = ((im.configuration as AnnotatedBuilder).component as CodeHighlighter)
                        .highlight(s, key)
                    // Spans are copied at the current raw length before the highlighted text is
                    // appended, so they line up with where that text begins.
                    copySpans(raw.length, highlight)
                    raw.append(highlight)
                    im.ensureNewLine()

                    append('\u00A0')
                }
            }

            (im.component as PropsStore).set(CodeProps.LABEL, s)
            // Node spans cover everything from the offset taken before this block was written.
            im.setSpansForNode(ef, start)
            im.blockEnd(ef)

            // Advances only when state is non-null and the method did not return early.
            currentIndex++
        }
    }

    /**
     * Streaming passes only measure and return. Other passes use those measurements to attach and
     * position the header views.
     */
    override fun applyLayoutSpans(im: AnnotatedBuilder, of: EventPayload) {
        state?.run {
            // First pass measures where each block sits in the text; later passes place the header views there
            if (isStreaming) {
                // If no layout can be built, needsLayout is set and nothing is measured on this
                // pass.
                val h = (im.builder as SpannableBuilder).text()
                val layout = TextLayouts.create(context, h)
                if (layout == null) {
                    needsLayout = true
                    return@run
                }

                val max = starts.size()
                for (i in 0 until max) {
                    val start = (SparseMaps.valueAt(starts, i) as Number).toInt()
                    val end = (SparseMaps.valueAt(ends, i) as Number).toInt()

                    if (start != -1 && end != -1) {
                        // The header's extent runs from the top of the start offset's line to the
                        // bottom of the end offset's line. Example: a top of 40 and a bottom of
                        // 100 give a height of 60.
                        val startLine = layout.getLineForOffset(start)
                        val endLine = layout.getLineForOffset(end)
                        val top = layout.getLineTop(startLine)
                        val bottom = layout.getLineBottom(endLine)

                        val height = bottom - top

                        // Mode 0 pulls the left edge in by 8dp. Any exception while measuring
                        // yields 0.
                        val horizontal = runCatching {
                            val h = layout.getPrimaryHorizontal(start)
                            if (mode == 0) h.toInt() - 8.dip.px else h.toInt()
                        }.getOrNull() ?: 0

                        // Entries are appended under positional index i, which is the index the
                        // placement loop below reads back.
                        tops?.append(i, top)
                        heights?.append(i, height)

                        lefts?.append(i, horizontal)
                    }
                }

                return
            }

            // Placement runs only while the container reference is alive and at least one top has
            // been recorded.
            viewRef?.get()?.let { existing ->
                val containers = tops
                if (containers.size() == 0) return@let

                val max = containers.size()
                for (i in 0 until max) {
                    // A missing or cleared view reference ends the whole loop, not just this
                    // entry.
                    val ref = SparseMaps.getOrNull(views, i) as WeakReference<*>? ?: break
                    val view = ref.get() as ViewGroup? ?: break

                    val parent = view.parent
                    // The view is attached only when its parent is not a ViewGroup carrying the
                    // container's id, so repeated passes do not add it twice.
                    if (!(parent is ViewGroup) || parent.id != existing.id) {
                        existing.addView(view)
                    }

                    val marginY = SparseMaps.getOrNull(containers, i) as Int? ?: -1
                    val height = SparseMaps.getOrNull(heights, i) as Int? ?: -1
                    val marginX = SparseMaps.getOrNull(lefts, i) as Int? ?: 0
                    // A header without a recorded top or height stays attached but is not
                    // positioned.
                    if (marginY == -1 || height == -1) continue

                    // Example: with a top of 120, a height of 60 and a left of 24, the view moves
                    // to (24, 120), gets a right padding of 24, a root height of 180 and an inner
                    // frame height of 60.
                    view.y = marginY.toFloat()
                    view.x = marginX.toFloat()
                    view.setPadding(view.paddingLeft, view.paddingTop, marginX, view.paddingBottom)

                    (view.layoutParams as FrameLayout.LayoutParams).run {
                        this.height = marginY + height
                        view.layoutParams = this
                    }

                    (view.getChildAt(0).layoutParams as FrameLayout.LayoutParams).run {
                        this.height = height
                        view.getChildAt(0).layoutParams = this
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Uppercases only the first character and returns an empty string unchanged. Example:
         * "python" becomes "Python".
         */
        @JvmStatic
        fun capitalizeFirst(s: String): String {
            if (s.length == 0) {
                return s
            }
            return Character.toUpperCase(s[0]).toString() + s.substring(1)
        }
    }
}
