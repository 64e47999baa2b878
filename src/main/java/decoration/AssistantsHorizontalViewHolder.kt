package decoration

/** Spacing of the assistants grid of [spanCount] columns: [verticalSpacing] between rows, [horizontalSpacing] between columns. */
@Suppress("FunctionName")
fun AssistantsHorizontalViewHolder(spanCount: Int, verticalSpacing: Int, horizontalSpacing: Int) =
    GridSpacingDecoration(spanCount, horizontalSpacing, verticalSpacing)
