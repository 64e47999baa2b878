/*
 * An inline parsing step that consumes an opening bracket, either '[' or '!' then '['. It emits
 * the bracket as a text token and pushes a new entry onto the input's bracket chain. Each entry
 * records the token, its start offset, the previous lastBracket and the current lastDelimiter.
 * currentChar gives the character that triggers each kind.
 */
package unnamed;

public final class GroupOpenParser extends InlineParser {

    public final int kind;

    public GroupOpenParser(int kind) {
        this.kind = kind;
    }

    // Kind 0 opens "![" after a '!', any other kind opens "[".
    @Override
    public final LinkedNode2 getState() {
        int position;
        TextNode brackety;
        switch (this.kind) {
            case 0:
                // Steps past the '!' and moves the scanner to the same offset before peeking, so
                // peek sees the character that follows.
                position = this.cursor + 1;
                this.cursor = position;
                ScannerInput scanner = this.input;
                scanner.position = position;
                brackety = null;
                if (scanner.peek() == '[') {
                    this.cursor++;
                    brackety = this.createToken("![");
                    DelimiterStack node = this.input.lastBracket;
                    DelimiterRun delimiter = this.input.lastDelimiter;
                    // The recorded offset is that of the '[' after the '!', taken before the
                    // cursor stepped past it. The final flag is true only for the '![' form.
                    DelimiterStack brackety2 = new DelimiterStack(brackety, position, node, delimiter, true);
                    if (node != null) {
                        node.active = true;
                    }
                    this.input.lastBracket = brackety2;
                    return brackety;
                }
                // With no '[' after the '!', this returns null and leaves the cursor just past the
                // '!'; no token or bracket entry is created.
                return brackety;
            default:
                // Here the recorded offset is the '[' itself, read before the cursor moves one
                // past it.
                int position2 = this.cursor;
                this.cursor = position2 + 1;
                brackety = this.createToken("[");
                ScannerInput scanner2 = this.input;
                DelimiterStack node2 = scanner2.lastBracket;
                DelimiterRun top = scanner2.lastDelimiter;
                DelimiterStack brackety3 = new DelimiterStack(brackety, position2, node2, top, false);
                if (node2 != null) {
                    // As in the other branch, the previous bracket, if any, is marked active
                    // before the new entry replaces it as lastBracket.
                    node2.active = true;
                }
                this.input.lastBracket = brackety3;
                return brackety;
        }
    }

    @Override
    public final char currentChar() {
        switch (this.kind) {
            case 0:
                return '!';
            default:
                return '[';
        }
    }
}
