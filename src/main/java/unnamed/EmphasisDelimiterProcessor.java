/*
 * Turns a matched pair of single-character delimiter runs, underscore or asterisk, into an
 * emphasis node. getDelimiterUse decides how many characters the pair consumes. process moves the
 * nodes between opener and closer under a new Emphasis or StrongEmphasis node placed directly
 * after the opener.
 */
package unnamed;

public final class EmphasisDelimiterProcessor implements DelimiterProcessor {
    public final char delimiter;

    // Kind 1 selects the underscore delimiter, any other kind the asterisk
    public EmphasisDelimiterProcessor(int kind) {
        this(kind == 1 ? '_' : '*');
    }

    @Override // unnamed.DelimiterProcessor
    public final int getDelimiterUse(DelimiterRun opener, DelimiterRun closer) {
        boolean openerCanClose = opener.canClose;
        boolean closerCanOpen = closer.canOpen;
        if (openerCanClose || closerCanOpen) {
            int closerLength = closer.originalLength;
            // Multiple-of-three rule: when the opener can also close or the closer can also open,
            // a pair whose summed original lengths divide by 3 is refused unless the closer's
            // length alone does. For example, opener 2 and closer 1 sum to 3, so 0 is returned.
            if (closerLength % 3 != 0 && (closerLength + opener.originalLength) % 3 == 0) {
                return 0;
            }
        }
        // Two characters are consumed, giving strong emphasis, only when both runs still have at
        // least two left; otherwise one is consumed.
        return (opener.length < 2 || closer.length < 2) ? 1 : 2;
    }

    @Override // unnamed.DelimiterProcessor
    public final char getClosingCharacter() {
        return this.delimiter;
    }

    @Override // unnamed.DelimiterProcessor
    public final char getOpeningCharacter() {
        return this.delimiter;
    }

    @Override // unnamed.DelimiterProcessor
    public final int getMinLength() {
        return 1;
    }

    @Override // unnamed.DelimiterProcessor
    public final void process(DelimiterStack opener, DelimiterStack closer, int delimiterUse) {
        LinkedNode2 emphasis;
        String.valueOf(this.delimiter);
        if (delimiterUse == 1) {
            emphasis = new Emphasis();
        } else {
            emphasis = new StrongEmphasis();
        }
        LinkedNode2 next;
        for (LinkedNode2 node = opener.next; node != null && node != closer; node = next) {
            next = node.next;
            emphasis.append2(node);
        }
        emphasis.unlink();
        // Insert the emphasis node right after the opener
        LinkedNode2 following = opener.next;
        emphasis.next = following;
        if (following != null) {
            following.prev = emphasis;
        }
        emphasis.prev = opener;
        opener.next = emphasis;
        LinkedNode2 parent = emphasis.parent = opener.parent;
        if (emphasis.next == null) {
            parent.lastChild = emphasis;
        }
    }

    public EmphasisDelimiterProcessor(char c) {
        this.delimiter = c;
    }
}
