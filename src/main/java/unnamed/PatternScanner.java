/*
 * Base for scanners that keep their own cursor over a shared ScannerInput; subclasses supply
 * currentChar and getState.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class PatternScanner {
    public ScannerInput input;
    public int cursor;
    public LinkedNode2 state;
    public String text;

    public final String matchPattern(Pattern pattern) {
        ScannerInput source = this.input;
        // The input's position is set from cursor before each consume and copied back after it, so
        // cursor stays the authoritative offset between calls.
        source.position = this.cursor;
        String matched = source.consume(pattern);
        this.cursor = this.input.position;
        return matched;
    }

    public final void skipWhitespace() {
        ScannerInput source = this.input;
        source.position = this.cursor;
        source.consume(ScannerInput.WHITESPACE);
        this.cursor = this.input.position;
    }

    public final DelimiterStack createToken(String tag) {
        // Throws NullPointerException here if input was never set.
        this.input.getClass();
        return new DelimiterStack(tag);
    }

    public abstract char currentChar();

    public abstract LinkedNode2 getState();
}
