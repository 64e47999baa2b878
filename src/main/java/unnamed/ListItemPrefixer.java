/*
 * Handles one list item event while building spanned text. It signals item start, visits the
 * item's children between enter and exit, and signals item end. For spaced lists it also inserts
 * the pending blank lines and records a marker position for the item. Afterwards it trims one
 * trailing newline, records whether this was the last item, and advances the shared item index in
 * listCallbacks. When listState has no current state, the item is ignored.
 */
package unnamed;

public final class ListItemPrefixer implements EventCallback {
    public final ListTextWriter listCallbacks;
    public final TableCellRenderer listState;

    public ListItemPrefixer(TableCellRenderer tableCellRenderer, ListTextWriter listTextWriter) {
        this.listState = tableCellRenderer;
        this.listCallbacks = listTextWriter;
    }

    @Override // unnamed.EventCallback
    public final void onEvent(EventSource eventSource, EventPayload eventPayload) {
        DefaultPlaceholder defaultPlaceholder = (DefaultPlaceholder) eventPayload;
        eventSource.prepare();
        SpanTextBuilder spanTextBuilder = (SpanTextBuilder) eventSource.output;
        StringBuilder sb = spanTextBuilder.text;
        TableCellRenderer tableCellRenderer = this.listState;
        ListBlockState state = tableCellRenderer.state;
        // Returning here also skips index++, so an ignored item does not consume a list number.
        if (state == null) {
            return;
        }
        ListTextWriter listTextWriter = this.listCallbacks;
        listTextWriter.onItemStart.invoke(listTextWriter.index, new ListItemMarker());
        eventSource.enter(defaultPlaceholder);
        if (state.spaced) {
            // Emit blank lines until the pending spacing is used up.
            while (true) {
                // Each pass subtracts one spacingStep and emits a newline plus a non-breaking
                // space. For example, pending 1.5 with step 1.0 gives two passes (1.5 → 0.5 →
                // -0.5).
                float f = listTextWriter.pendingSpacing;
                if (!(f > 0.0f)) {
                    break;
                }
                listTextWriter.pendingSpacing = f - ((Number) listTextWriter.spacingStep.getValue()).floatValue();
                spanTextBuilder.appendChar('\n');
                spanTextBuilder.appendChar('\u00a0');
            }
            tableCellRenderer.markers.put(listTextWriter.index, sb.length() + 1);
            spanTextBuilder.appendChar('\ufeff');
        }
        listTextWriter.onItemEnd.invoke(listTextWriter.index);
        eventSource.exit(defaultPlaceholder);
        // Removes a single trailing newline left by the children, so items do not stack extra line
        // breaks.
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '\n') {
            spanTextBuilder.cutFrom(sb.length() - 1);
        }
        if (state.spaced) {
            // An item is last when its payload has no next sibling.
            state.isLastItem = defaultPlaceholder.next == null;
        }
        listTextWriter.index++;
    }
}
