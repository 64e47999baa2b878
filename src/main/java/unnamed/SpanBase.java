/*
 * An abstract base over Android's ReplacementSpan that adds no members, so subclasses still
 * implement getSize and draw.
 */
package unnamed;

import android.text.style.ReplacementSpan;

public abstract class SpanBase extends ReplacementSpan {
}
