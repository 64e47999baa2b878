/*
 * Applies one of three updates to a TextFieldOwner, chosen by the fixed branch number, and returns
 * a Boolean. Branch 0 builds a layout holder from the owner's current layout input and appends it
 * to the list passed in. Branch 1 writes new text into the existing state, or creates the state on
 * first use, and any other branch sets focus. The text and focus paths both end with markDirty,
 * ClipboardManagerHolder.refresh and AbstractEncoder.requestLayout, in that order.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * A [Function1] acting on a [TextFieldOwner]; [branch] selects between building a layout
 * result, replacing the text and setting the flag of the owner's [TextFieldState].
 */
internal class TextFieldUpdater(
    private val delegate: TextFieldOwner,
    private val branch: Int
) : Function1<Any?, Any?> {
    /**
     * The type of arg depends on branch: a mutable list for 0, an AnnotatedString for 1 and a
     * Boolean otherwise. Any other type fails with ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        when (branch) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val layoutCache = arg as MutableList<Any?>
                val layoutInput = delegate.currentLayoutInput()
                val style = delegate.textStyle
                val colorProvider = delegate.colorProvider
                // The style's color is replaced by the provider's color, or by Color2.unspecified
                // when there is no provider.
                val resolvedStyle = TextStyleConfig.copy(
                    style,
                    colorProvider?.produceColor() ?: Color2.unspecified,
                    0L,
                    0L,
                    0,
                    0L,
                    16777214
                )

                val layoutDirection: LayoutDirection? = layoutInput.layoutDirection
                var layoutHolder: TextFieldLayoutHolder? = null
                // A holder is built only when layout direction, constraints, density and font
                // family resolver are all present. If any of them is null, nothing is added and
                // false is returned.
                if (layoutDirection != null) {
                    val constraints = layoutInput.constraints
                    if (constraints != null) {
                        val annotatedString = AnnotatedString(layoutInput.text)
                        if (layoutInput.density != null && layoutInput.fontFamilyResolver != null) {
                            layoutHolder = TextFieldLayoutHolder(
                                TextFieldLayoutParams(
                                    annotatedString,
                                    resolvedStyle,
                                    emptyList(),
                                    layoutInput.overflow,
                                    layoutInput.softWrap,
                                    layoutInput.maxLines,
                                    constraints,
                                    layoutDirection,
                                    layoutInput.textDirection,
                                    layoutInput.packedSize and 0x1fffffffcL.inv(),
                                ),
                                Paragraph(
                                    AnnotatedBuilder(
                                        annotatedString,
                                        resolvedStyle,
                                        emptyList(),
                                        constraints,
                                        layoutInput.textDirection,
                                    ),
                                    layoutInput.packedSize and 0x1fffffffcL.inv(),
                                    layoutInput.overflow,
                                    layoutInput.maxLines,
                                ),
                                layoutInput.layoutSize
                            )
                        }
                    }
                }
                if (layoutHolder != null) {
                    layoutCache.add(layoutHolder)
                }

                return layoutHolder != null
            }

            1 -> {
                val newText = (arg as AnnotatedString).text
                val previousState = this.delegate.state
                if (previousState != null) {
                    // Equal text skips the layout update, yet the dirty, refresh and layout calls
                    // below still run.
                    if (newText != previousState.text) {
                        previousState.text = newText
                        val layoutInput = previousState.layoutInput
                        if (layoutInput != null) {
                            layoutInput.text = newText
                            layoutInput.style = this.delegate.textStyle
                            layoutInput.textDirection = this.delegate.textDirection
                            layoutInput.maxLines = this.delegate.maxLines
                            layoutInput.softWrap = this.delegate.softWrap
                            layoutInput.overflow = this.delegate.overflow
                            layoutInput.minLines = this.delegate.minLines
                            // Shifts the earlier flags up two bits and sets bit 1. Starting from 0
                            // this gives 2, and a second change gives 10.
                            layoutInput.changeFlags = layoutInput.changeFlags shl 2 or 2L
                            layoutInput.invalidate()
                        }
                    }
                } else {
                    // On the first text, creates the state and gives its layout input the
                    // constraints of the owner's current layout input.
                    val newState = TextFieldState(this.delegate.context, newText)
                    val layoutInput = TextLayoutInput(
                        text = newText,
                        style = this.delegate.textStyle,
                        textDirection = this.delegate.textDirection,
                        maxLines = this.delegate.maxLines,
                        softWrap = this.delegate.softWrap,
                        overflow = this.delegate.overflow,
                        minLines = this.delegate.minLines
                    )
                    layoutInput.setConstraints(this.delegate.currentLayoutInput().constraints)
                    newState.layoutInput = layoutInput
                    this.delegate.state = newState
                }

                // Runs on every text call, whether or not the text changed, and the branch always
                // returns true.
                markDirty(this.delegate)
                ClipboardManagerHolder.refresh(this.delegate)
                AbstractEncoder.requestLayout(this.delegate)
                return true
            }

            else -> {
                val value = arg as Boolean
                val state = delegate.state
                // While delegate.state is null, the focus value is dropped and false is returned,
                // with no redraw requested.
                if (state != null) {
                    state.isFocused = value
                    markDirty(delegate)
                    ClipboardManagerHolder.refresh(delegate)
                    AbstractEncoder.requestLayout(delegate)
                    return true
                }
                return false
            }
        }
    }
}
