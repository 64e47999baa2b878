/*
 * Handles a backslash found by the scanner. After the backslash, a newline gives a line-break
 * node. A next character that matches the escapable pattern gives a DelimiterStack holding that
 * one character. Anything else, including end of text, gives a literal backslash token.
 */
package unnamed;

import java.util.regex.Pattern;

public class EscapeTokenizer extends PatternScanner {

  public static final Pattern escapePattern = ScannerInput.ESCAPABLE;

  public EscapeTokenizer() {
    super();
  }

  @Override
  public LinkedNode2 getState() {
    // The pre-increment moves both cursor and input.position past the backslash before peeking.
    input.position = ++cursor;
    char trailingChar = input.peek();
    if (trailingChar == '\n') {
      LinkedNode2 br = new VisitableItem2();
      cursor++;
      return br;
    } else if (cursor < text.length()) {
      String trailingText = text.substring(cursor, cursor + 1);
      if (escapePattern.matcher(trailingText).matches()) {
        LinkedNode2 polarity1Delimiter =
            new DelimiterStack(
                text.substring(
                    cursor,
                    cursor + 1));
        // The second increment consumes the escaped character.
        cursor++;
        return polarity1Delimiter;

      } else {
        return createToken("\\");

      }
    } else {
      return createToken("\\");

    }
  }

  @Override
  public final char currentChar() {
    return '\\';
  }
}
