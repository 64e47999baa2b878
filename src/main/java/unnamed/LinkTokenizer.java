/*
 * A link-recognizing step for an escape-aware tokenizer. At the current position it tries the link
 * pattern. On success it appends a LinkToken to the current block and moves past the match; in
 * every other case it falls back to the superclass state.
 */
package unnamed;

import kotlin.text.MatchGroup;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class LinkTokenizer extends EscapeTokenizer {
    public final Regex linkPattern;

    public LinkTokenizer() {
        super();
        this.linkPattern = new Regex("", RegexOption.DOT_MATCHES_ALL);
    }

    @Override
    public final LinkedNode2 getState() {
        // Link matching is skipped when the previous character is '['.
        if (position > 0 && text.charAt(position - 1) == '[') {
            return super.getState();
        }

        // The pattern runs on the text from position onward, so the match range is relative and
        // has to be shifted by position.
        RegexMatch match = Regex.a(linkPattern, text.substring(position));
        if (match == null) return super.getState();

        MatchResultGroups groups = match.groups;
        // Example: position 4 and a match whose last relative index is 9 give endPos 14, the first
        // index after the match.
        int endPos = position + match.getRange().last + 1;
        String fullMatch = match.matcher.group();

        if (kotlin.text.c.n(fullMatch, "", false) && endPos < text.length() && text.charAt(endPos) == ']') {
            return super.getState();
        }

        // The URL comes from group 2, or from group 4 when group 2 did not take part. If neither
        // did, the superclass handles the text.
        MatchGroup urlGroup = groups.get(2);
        String url = urlGroup != null ? (String)urlGroup.a : null;

        if (url == null) {
            MatchGroup altUrlGroup = groups.get(4);
            url = altUrlGroup != null ? (String)altUrlGroup.a : null;
        }

        if (url == null) return super.getState();

        LinkToken token = new LinkToken();
        token.url = url;
        block.appendChild(token);
        // Moving position to endPos makes the next call resume right after the link.
        position = endPos;
        return token;
    }
}
