/*
 * Adds an indent span after a block node when the next node needs separation, and otherwise falls
 * back to UtilityHolder's default handling.
 */
package unnamed;

public final class ListItemIndentWriter extends UtilityHolder {
    public ListItemIndentWriter(int i) {
        super(i);
    }

    @Override
    public final void visitNode(AnnotatedBuilder im, ActionEvent of) {
        of.getClass();
        ActionEvent e = of.next;
        // The indent is 24 when the next node is a ListNode. It stays 16 when the current node is
        // a ListNode, or when both nodes are TextBlockNodes. In every other case, including when
        // there is no next node, numL becomes null.
        Integer numL = 16;
        if (e != null) {
            if (e instanceof ListNode) {
                numL = 24;
            } else if (!(of instanceof ListNode) && (!(of instanceof TextBlockNode) || !(e instanceof TextBlockNode))) {
                numL = null;
            }
        } else {
            numL = null;
        }
        if (numL == null) {
            super.visitNode(im, of);
            return;
        }
        im.ensureNewLine();
        // The span goes on the last character, which after ensureNewLine is the line break.
        int i = im.length() - 1;
        if (i >= 0) {
            im.setSpan(i, new IndentSpan(ContentValuesBuilder.dpToPx(numL)));
        } else {
            // When the builder is empty, there is no character to hold a span, so a plain newline
            // is appended instead.
            if (of.next != null) {
                im.ensureNewLine();
                SpanTextBuilder plVar = (SpanTextBuilder) im.builder;
                plVar.append('\n');
            }
        }
    }
}
