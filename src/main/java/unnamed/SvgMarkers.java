/*
 * Shared UTF-8 byte strings for the "<svg" opening and a lone "<", built once when the class
 * loads.
 */
package unnamed;

import okio.ByteString;

public abstract class SvgMarkers {

    public static final ByteString SVG_START;
    public static final ByteString LT;

    static {
        ByteString empty = ByteString.EMPTY;
        SVG_START = ChatLoadingStateConverter.encodeUtf8("<svg");
        LT = ChatLoadingStateConverter.encodeUtf8("<");
    }
}
