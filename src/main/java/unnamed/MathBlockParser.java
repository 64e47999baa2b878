/*
 * Collects the lines of a delimited math block into a buffer until the closing delimiter is seen,
 * then stores the text in a ChoiceItem. processLine appends each line, and on the closing line it
 * cuts the delimiter off and sets closingFound. tryContinue then returns null so no further line
 * reaches this parser. finish stores the buffered text, after StringsKt.X, into the result.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class MathBlockParser extends TattooInteractor {
    public final String closingDelimiter;
    public final ChoiceItem result;
    public final StringBuilder buffer;
    public boolean closingFound;

    public MathBlockParser(String closingDelimiter) {
        this.closingDelimiter = closingDelimiter;
        this.result = new ChoiceItem();
        this.buffer = new StringBuilder();
        // Only the "$$" and "\\]" delimiters mark the result with disableInlineContent.
        this.result.disableInlineContent = closingDelimiter.equals("$$") || closingDelimiter.equals("\\]");
    }

    @Override
    public final void processLine(CharSequence line) {
        String rawLine = line.toString();
        String trimmed = StringsKt.Y(rawLine).toString();
        String closingDelimiter = this.closingDelimiter;
        if (kotlin.text.c.h(trimmed, closingDelimiter, false)) {
            String before = StringsKt.Y(rawLine).toString();
            // Lines shorter than the delimiter are appended unchanged. For a 5-character line and
            // "$$", keep is 3.
            if (before.length() >= closingDelimiter.length()) {
                int count = closingDelimiter.length();
                if (count < 0) {
                    Checks.failArgument(Messages.surround(count, "Requested character count ", " is less than zero."));
                    return;
                }
                // keep the text in front of the closing delimiter
                int keep = before.length() - count;
                rawLine = StringHelpers.take(keep >= 0 ? keep : 0, before);
            }
            this.closingFound = true;
        }

        // Every line, including the shortened closing line, gets a trailing newline.
        this.buffer.append(rawLine).append("\n");
    }

    @Override
    public final void finish() {
        String value = StringsKt.X(this.buffer.toString()).toString();
        this.result.value = value;
    }

    @Override
    public final ParsedBlock getResult() {
        return this.result;
    }

    @Override
    public final BlockContinue tryContinue(SourceLine line) {
        // Once the closing line has been read, the block ends and this parser takes no more lines.
        if (this.closingFound) {
            return null;
        } else if (kotlin.text.c.n(StringsKt.X(line.content.toString()).toString(), this.closingDelimiter, false)) {
            return new BlockContinue(-1, true, -1);
        }

        return BlockContinue.at(line.index);
    }
}
