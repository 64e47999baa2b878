/*
 * A chip group that turns a list of ChipLink values into rounded link chips and caps how many rows
 * of them are shown. Each chip gets a remotely loaded grayscale icon. setLinks rebuilds the
 * children only when the list changes or force is set, and it enqueues one image request per chip;
 * a failed load hides that chip. onMeasure stacks the visible children to find the size, trimming
 * the height where content first reaches minRowHeight, and onLayout then places them row by row.
 * When layout runs past maxRow, the chip just before the overflow is restyled into an expand chip
 * that calls onClickAdditionalLinks, and the chips after it are removed.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.crossfade
import coil3.request.placeholder
import coil3.request.transformations

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.shape.ShapeAppearanceModel

import dimens.dpFloat

import model.ChipLink

import transform.GrayscaleTransformation

import units.dp

class ExtendedChipGroup(
    context: Context,
    attrs: AttributeSet?
) : ChipGroup(context, attrs, 0) {

    /**
     * The last list given to setLinks, compared by equality to skip rebuilding an identical list.
     */
    private var links: List<ChipLink> = emptyList()
    /**
     * Row limit applied by onLayout; Int.MAX_VALUE means no limit.
     */
    private var maxRow = Int.MAX_VALUE
    /**
     * Starts from the maxLine attribute and is updated together with maxRow by setMaxRow.
     */
    var maxRowDef = Int.MAX_VALUE
    /**
     * When true, onLayout puts every chip after the first on a new row (unless single-line), so
     * each chip sits on its own row.
     */
    private val isChained: Boolean
    /**
     * Height threshold onMeasure uses to cut the group off after the first content that reaches
     * it.
     */
    private val minRowHeight = 101.dp
    /**
     * Set by setLinks and invoked by the expand chip that onLayout creates.
     */
    private var onClickAdditionalLinks: () -> Unit = {}
    /**
     * Row counter from the last onLayout: 0 with no children, and one past maxRow after an
     * overflow.
     */
    var row = 0

    /**
     * Read from the FlowLayout attributes in init. onLayout uses these fields directly, while
     * onMeasure calls the inherited getters.
     */
    private val lineSpacing: Int
    private val itemSpacing: Int

    init {
        val chipGroupAttrs = context.obtainStyledAttributes(
            attrs, R.styleable.ChipGroup, R.attr.chipGroupStyle,
            R.style.Widget_MaterialComponents_ChipGroup
        )
        maxRowDef = chipGroupAttrs.getColor(
            R.styleable.ChipGroup_maxLine,
            maxRow
        )

        // Several rows need single-line mode off; the default Int.MAX_VALUE also passes this test.
        if (maxRowDef > 0) {
            isSingleLine = false
        }
        maxRow = maxRowDef
        isChained = chipGroupAttrs.getBoolean(R.styleable.ChipGroup_chained, false)
        chipGroupAttrs.recycle()

        val flowAttrs = context.theme.obtainStyledAttributes(
            attrs, R.styleable.FlowLayout,
            0, 0
        )
        lineSpacing = flowAttrs.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0)
        itemSpacing = flowAttrs.getDimensionPixelSize(R.styleable.FlowLayout_itemSpacing, 0)
        flowAttrs.recycle()
    }


    /**
     * An empty list hides and clears the group even without force. Otherwise children are rebuilt
     * only when the list differs or force is true. Clicking a chip passes its ChipLink to
     * onClickLink.
     */
    fun setLinks(
        links: List<ChipLink>,
        onClickLink: (ChipLink) -> Unit,
        force: Boolean,
        onClickAdditionalLinks: () -> Unit
    ) {
        if (links.isEmpty()) {
            visibility = GONE
            this.links = links
            removeAllViews()
            return
        }
        // When the list is equal and force is false, the new onClickLink and
        // onClickAdditionalLinks are not applied.
        if (this.links != links || force) {
            this.links = links
            removeAllViews()
            visibility = VISIBLE
            this.onClickAdditionalLinks = onClickAdditionalLinks
            links.forEach { chipLink ->
                val chip = Chip(context, null).apply {
                    chipMinHeight = 36.dpFloat
                    maxWidth = 150.dp
                    ellipsize = TextUtils.TruncateAt.END
                    // Empty link text falls back to fallbackText.
                    text = chipLink.text.ifEmpty { chipLink.fallbackText }
                    isSelected = true
                    isCheckable = false
                    shapeAppearanceModel = ShapeAppearanceModel.Builder()
                        .setAllCornerSizes(28.dpFloat)
                        .build()
                    chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.whitesmoke
                        )
                    )
                    iconStartPadding = 4.dpFloat
                    iconEndPadding = 0.dpFloat
                    chipIconSize = 24.dpFloat
                    // Static arrow icon, replaced by the loading placeholder as soon as the image
                    // request starts.
                    chipIcon = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_arrow_topright
                    )
                    setTextAppearanceResource(
                        R.style.PreviewChipText
                    )
                    setOnClickListener {
                        onClickLink.invoke(chipLink)
                    }
                }
                val imageLoader = SingletonImageLoader
                    .get(context)
                // One request per chip. onStart shows the Lottie placeholder and onSuccess swaps
                // in the grayscale image. onError hides the chip, which onLayout then skips and
                // tags INVALID_ROW. allowHardware(false) asks for a software bitmap.
                val request = ImageRequest.Builder(context)
                    .data(chipLink.imageUrl)
                    .crossfade(true)
                    .transformations(GrayscaleTransformation())
                    .allowHardware(false)
                    .placeholder(getLoadingDrawable())
                    .target(
                        onStart = { placeholder ->
                            chip.chipIcon = placeholder?.asDrawable(resources)
                        },
                        onSuccess = { image ->
                            chip.chipIcon = image.asDrawable(resources)
                        },
                        onError = {
                            chip.visibility = GONE
                        }
                    )
                    .build()
                imageLoader.enqueue(request)
                // Added before its image arrives, so the chip takes part in layout with the
                // placeholder icon.
                addView(chip)
            }
        }
    }

    // Looping Lottie animation shown while a link icon is loading
    private fun getLoadingDrawable(): Drawable {
        // Parses the raw resource synchronously on the calling thread. If parsing yields no
        // composition, the drawable is returned empty and never started.
        val composition = LottieCompositionFactory.fromRawResSync(context, R.raw.loading).value
        return LottieDrawable().apply {
            repeatCount = LottieDrawable.INFINITE
            if (composition != null) {
                setComposition(composition)
                playAnimation()
            }
        }
    }

    /**
     * Places visible chips from the start edge, wrapping when a chip would pass the end padding or
     * when chained, and tags each with its zero-based row under chip_row. Example: with maxRow = 2
     * and a wrap onto a third row at i = 5, chip 4 becomes the expand chip and chip 5 is hidden.
     * The loop then stops, chips from 5 on are removed, and row ends at 3.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0) {
            row = 0
            return
        }
        var isPositionChanged = false

        row = 1
        val width = r - l
        val isRtl = layoutDirection == LAYOUT_DIRECTION_RTL
        val paddingStart = if (isRtl) paddingRight else paddingLeft
        val paddingEnd = if (isRtl) paddingLeft else paddingRight
        var childLeft = paddingStart
        var childTop = paddingTop
        val layoutRight = width - paddingEnd
        var maxChildBottom = paddingTop

        var i = 0
        // Set only when an expand chip is made; every child from this index on is removed after
        // the loop.
        var indexNeedsRemove: Int? = null
        val count: Int = childCount

        while (i < count) {
            val viewChild: View? = getChildAt(i)
            if (viewChild != null) {
                // Children are cast to Chip, so only Chip children may be added to this group.
                val child = viewChild as Chip
                if (child.visibility == GONE) {
                    child.setTag(R.id.chip_row, INVALID_ROW)
                } else {
                    val layoutParams = child.layoutParams
                    var lm = 0
                    var rm = 0
                    if (layoutParams is MarginLayoutParams) {
                        lm = layoutParams.marginStart
                        rm = layoutParams.marginEnd
                    }
                    var childStart = childLeft + lm
                    val childEnd = childStart + child.measuredWidth
                    // For the first child getChildAt(-1) returns null, so chaining never forces a
                    // wrap before the first chip.
                    val previousChip: Chip? = (getChildAt(i - 1) as? Chip)
                        .takeIf { isChained }
                    val isOverlayExpandChipForce = previousChip != null
                    if (!isSingleLine && (childEnd > layoutRight || isOverlayExpandChipForce)) {
                        // The new row starts lineSpacing below the bottom of the last placed chip,
                        // minus this chip's top and bottom padding.
                        childTop = maxChildBottom + lineSpacing - child.paddingTop - child.paddingBottom

                        // On the last allowed row the previous chip becomes the "expand" chip
                        // and all chips after it are removed
                        if (row == maxRow && i > 1) {
                            // Since i > 1, the chip at index 0 is never converted. The converted
                            // chip keeps the position it already got on the last allowed row.
                            val expandChipIndex = i - 1

                            val chip = getChildAt(expandChipIndex) as Chip
                            chip.chipBackgroundColor =
                                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.a_white))
                            chip.setText(R.string.expand)
                            chip.textAlignment = TEXT_ALIGNMENT_CENTER
                            chip.isCheckable = false
                            chip.isSelected = false
                            chip.chipStrokeColor =
                                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_primary))
                            chip.chipStrokeWidth = 1.dpFloat
                            chip.chipIcon = null
                            chip.setOnClickListener {
                                onClickAdditionalLinks.invoke()
                            }
                            val previousWidth = chip.measuredWidth
                            // Re-measured after the text change; a different width sets
                            // isPositionChanged so layout runs again below.
                            chip.measure(this.width, height)
                            isPositionChanged = chip.measuredWidth != previousWidth
                            indexNeedsRemove = expandChipIndex + 1
                        }
                        childLeft = paddingStart

                        row++
                    }
                    // Reached only after wrapping past maxRow. The overflowing chip is hidden and
                    // the loop stops, so later chips are not laid out in this pass.
                    if (row > maxRow) {
                        child.visibility = GONE
                        child.setTag(R.id.chip_row, INVALID_ROW)
                        break
                    }
                    child.setTag(R.id.chip_row, row - 1)
                    childStart = childLeft + lm
                    val childFinalEnd = childStart + child.measuredWidth
                    maxChildBottom = childTop + child.measuredHeight
                    if (isRtl) {
                        // In RTL the horizontal range is mirrored against layoutRight, so
                        // childLeft counts from the end edge.
                        child.layout(layoutRight - childFinalEnd, childTop, layoutRight - childLeft - lm, maxChildBottom)
                    } else {
                        child.layout(childStart, childTop, childFinalEnd, maxChildBottom)
                    }
                    childLeft += lm + rm + child.measuredWidth + itemSpacing
                }
            }
            i++
        }

        if (indexNeedsRemove != null) {
            // Removal waits until after the loop so child indices stay stable while iterating.
            // removeViewsInLayout does not request a new layout itself.
            removeViewsInLayout(indexNeedsRemove, childCount - indexNeedsRemove)
        }
        // The expand chip's width changed, so layout is requested now and again on the next pass
        // of the message queue.
        if (isPositionChanged) {
            requestLayout()
            post {
                requestLayout()
            }
        }
    }

    /**
     * Simulates wrapping to find the content width and height. Unlike onLayout, it applies no
     * maxRow limit; the height is instead capped by the firstRowHeight trim.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sizeWidth: Int = MeasureSpec.getSize(widthMeasureSpec)
        val modeWidth: Int = MeasureSpec.getMode(widthMeasureSpec)
        val sizeHeight: Int = MeasureSpec.getSize(heightMeasureSpec)
        val modeHeight: Int = MeasureSpec.getMode(heightMeasureSpec)
        var height: Int
        var maxWidth: Int = if (modeWidth == MeasureSpec.EXACTLY || modeWidth == MeasureSpec.AT_MOST) {
            sizeWidth
        } else {
            Integer.MAX_VALUE
        }

        // This local hides the property, and after each visible child it holds that child's bottom
        // rather than the padding.
        var paddingTop = paddingTop
        val paddingLeft = paddingLeft
        val effectiveMaxWidth = maxWidth - paddingRight

        var maxWidthUsed = 0
        var currentLineWidth = paddingLeft
        var currentLineTop = paddingTop
        var firstRowHeight = 0
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (child.visibility == GONE) {

                continue
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                val layoutParams = child.layoutParams
                var lm = 0
                var rm = 0
                if (layoutParams is MarginLayoutParams) {
                    val marginLayoutParams = layoutParams
                    lm = marginLayoutParams.leftMargin
                    rm = marginLayoutParams.rightMargin
                }
                // In single-line mode the chip stays on the current row even past the edge.
                if (currentLineWidth + lm + child.measuredWidth > effectiveMaxWidth) {
                    if (!isSingleLine) {
                        currentLineWidth = paddingLeft
                        // The new row starts lineSpacing below the previous child's bottom, held
                        // in the paddingTop local.
                        currentLineTop = paddingTop + getLineSpacing()
                    }
                }
                currentLineWidth += lm
                val childRight = currentLineWidth + child.measuredWidth
                paddingTop = currentLineTop + child.measuredHeight
                if (childRight > maxWidthUsed) {
                    maxWidthUsed = childRight
                }
                currentLineWidth = currentLineWidth + rm + child.measuredWidth + getItemSpacing()

                // The last child's right margin counts toward the used width only when that child
                // is visible, since gone children skip this branch.
                if (i == childCount - 1) {
                    maxWidthUsed += rm
                }
                // Remember where the content first reaches the minimum row height
                if (firstRowHeight == 0 && paddingTop >= minRowHeight - paddingBottom) {
                    firstRowHeight = paddingTop
                }
            }
        }
        // AT_MOST shrinks to the content width but not past the offered size, UNSPECIFIED uses the
        // content width, and EXACTLY keeps the offered size.
        if (modeWidth == MeasureSpec.AT_MOST) {
            maxWidth = Math.min(
                maxWidthUsed + paddingRight,
                sizeWidth
            )
        } else if (modeWidth != MeasureSpec.EXACTLY) {
            maxWidth = maxWidthUsed + paddingRight
        }
        height = paddingTop + paddingBottom
        // Example: with minRowHeight 101dp and paddingBottom 8dp, the first child whose bottom
        // reaches 93dp sets firstRowHeight. Taller content is then trimmed to that bottom plus
        // 8dp, which is 101dp.
        val firstRowHeightWithPadding = firstRowHeight + paddingBottom
        if (height > firstRowHeightWithPadding && firstRowHeightWithPadding != 0) {
            height = firstRowHeightWithPadding
        }

        // The parent's height constraint is applied last, after the minRowHeight trim.
        if (modeHeight == MeasureSpec.AT_MOST) {
            height = Math.min(height, sizeHeight)
        } else if (modeHeight == MeasureSpec.EXACTLY) {
            height = sizeHeight
        }
        setMeasuredDimension(maxWidth, height)
    }

    companion object {
        /**
         * Stored under chip_row for chips that are gone or past the row limit.
         */
        private const val INVALID_ROW = -1
    }

    /**
     * Takes effect at the next layout and does not request one. Chips removed by an earlier
     * overflow return only when setLinks rebuilds the children.
     */
    fun setMaxRow(maxRow: Int) {
        this.maxRow = maxRow
        this.maxRowDef = maxRow
    }

}
