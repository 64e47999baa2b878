/*
 * Parses inline math that starts at the cursor, either $$...$$ or a single-dollar $...$ whose
 * content neither starts nor ends with whitespace. On a match it appends a MathNode holding the
 * inner text to state and moves the cursor past the whole match. On no match, an escaped dollar or
 * end of input, it returns null and leaves the cursor unchanged.
 */
package unnamed;

import kotlin.text.Regex;

public final class DollarMathInlineParser extends PatternScanner {

    public final Regex mathPattern = new Regex("^(?s)(?:(\\$\\$(.*?)\\$\\$)|(\\$(?!\\s)(.*?)(?<!\\s)\\$))");

    @Override
    public final char currentChar() {
        return '$';
    }

    @Override
    public final LinkedNode2 getState() {
        if (cursor >= text.length()) {
            return null;
        }

        // Ignore escaped dollar
        if (cursor > 0 &&
                text.charAt(cursor - 1) == '\\') {
            return null;
        }

        var remainingInput = text
                .substring(cursor);

        var match = Regex.a(mathPattern, remainingInput);

        if (match == null) {
            return null;
        }

        var mathInline = match.groups.groupAt(2);

        var mathInlineString = mathInline != null
                ? mathInline.a
                : null;

        var mathInlineDollar = match.groups.groupAt(4);

        var mathInlineDollarString = mathInlineDollar != null
                ? mathInlineDollar.a
                : null;

        // Group 2 holds double-dollar content and group 4 holds single-dollar content, and
        // whichever alternative matched supplies the literal.
        if (mathInlineString == null) {
            if (mathInlineDollarString == null) {
                return null;
            }

            mathInlineString = mathInlineDollarString;
        }

        var state = new MathNode();
        state.literal = mathInlineString;
        this.state.append2(state);
        this.cursor = cursor + match.matcher.group().length();

        return state;
    }
}
