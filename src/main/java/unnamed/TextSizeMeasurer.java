/*
 * Measures text into a packed size. measureTextSize lays out content with the given style,
 * constraints and font resolver, then packs the rounded-up width and height.
 * measureDefaultTextSize does the same for the shared sample string on one line.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class TextSizeMeasurer {
    public static final String lineHeightSample = kotlin.text.c.k(10, "H");

    public static long measureDefaultTextSize(TextStyleConfig textStyleConfig, TextConstraints constraints, FontResolverConfig layoutDirection) {
        return measureTextSize(textStyleConfig, constraints, layoutDirection, lineHeightSample, 1);
    }

    // Packs the measured width into the high 32 bits and the height into the low 32 bits.
    public static long measureTextSize(TextStyleConfig textStyleConfig, TextConstraints constraints, FontResolverConfig layoutDirection, String content, int maxLines) {
        EmptyList emptyList = EmptyList.INSTANCE;
        ParagraphLayout multiParagraph =
            ParentViewFinder.layoutParagraph(content, textStyleConfig, ConstraintsFactory.create(0, 0, 15), constraints, layoutDirection, emptyList, maxLines, 64);
        // Example: width 12.3 and height 20.1 become 13 and 21, giving (13 << 32) | 21; the mask
        // keeps the sign bits of a negative height out of the width half.
        return (long) FragmentUtils.ceilToInt(multiParagraph.intrinsics.getMaxWidth()) << 32 | FragmentUtils.ceilToInt(multiParagraph.getHeight()) & 0xFFFFFFFFL;
    }
}
