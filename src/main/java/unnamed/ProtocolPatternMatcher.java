/*
 * Resolves a path against registered prefix patterns grouped by ClassId. The constructor buckets
 * entries by their classId, and match walks only the bucket for the requested type, returning a
 * ProtocolMatch for the first pattern whose n check passes and whose remaining text is a plain
 * decimal number. INSTANCE registers four pattern singletons.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ProtocolPatternMatcher {
    public static final ProtocolPatternMatcher INSTANCE = new ProtocolPatternMatcher(ArrayIterables.listOf(new ProtocolPattern[]{HttpPatterns.INSTANCE, HttpsPatterns.INSTANCE, FilePatterns.INSTANCE, ContentPatterns.INSTANCE}));

    public final List entries;
    public final LinkedHashMap entriesByType;

    public ProtocolPatternMatcher(List entries) {
        this.entries = entries;
        LinkedHashMap entriesByType = new LinkedHashMap();
        for (Object element : (Iterable) entries) {
            ClassId t = ((ProtocolPattern) element).classId;
            // Buckets keep entry order, so earlier entries are tried first by match.
            List group = (List) entriesByType.get(t);
            if (group == null) {
                group = new ArrayList();
                entriesByType.put(t, group);
            }
            group.add(element);
        }
        this.entriesByType = entriesByType;
    }

    public final ProtocolMatch match(ClassId type, String path) {
        List list = (List) this.entriesByType.get(type);
        if (list != null) {
            for (Object element : list) {
                ProtocolPattern p = (ProtocolPattern) element;
                if (kotlin.text.c.n(path, p.prefix, false)) {
                    // With a prefix "x" and path "x42" the suffix is "42" and the match carries
                    // 42; an empty suffix or "4a" falls through to the next pattern.
                    String zoneIndex = path.substring(p.prefix.length());
                    // The suffix must be a non-empty run of decimal digits
                    Integer valueOf = null;
                    if (zoneIndex.length() != 0) {
                        int number = 0;
                        boolean digitsOnly = true;
                        for (int i = 0; i < zoneIndex.length(); i++) {
                            // Subtracting 48 maps '0' to '9' onto 0 to 9, and any other character
                            // falls outside that range. A digit run too large for an int wraps
                            // around under int arithmetic.
                            int digit = zoneIndex.charAt(i) - 48;
                            if (digit < 0 || digit >= 10) {
                                digitsOnly = false;
                                break;
                            }
                            number = number * 10 + digit;
                        }
                        if (digitsOnly) {
                            valueOf = number;
                        }
                    }
                    if (valueOf != null) {
                        return new ProtocolMatch(p, valueOf.intValue());
                    }
                }
            }
            return null;
        }
        // An unregistered type yields null, as does a bucket with no matching pattern.
        return null;
    }
}
