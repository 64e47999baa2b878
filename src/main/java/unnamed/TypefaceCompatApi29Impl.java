/*
 * Builds platform Typefaces from font files opened through a ContentResolver. Each FontInfo array
 * becomes a FontFamily; the first family is the primary one and the rest become custom fallbacks.
 * The style comes from the primary family's font closest to the requested bold and italic flags.
 * The same class implements several listener and provider interfaces, mostly as no-ops. Only
 * getFloat and toString vary with variant, and handleCorruption rethrows the given exception.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public final class TypefaceCompatApi29Impl implements EventSink, CorruptionRecovery, ItemFactory2, ResultListener4, ScrollListener,
    FloatProvider {

    public final int variant;

    public TypefaceCompatApi29Impl(int v) {
        this.variant = v;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final FactoryItem create(GestureOwner owner) {
        return new GestureItem(owner);
    }

    @Override
    public final void onEvent(long j, String s) {
    }

    public static Typeface createTypeface(Context ctx, List<FontInfo[]> families, int typefaceStyle) {
        final ContentResolver cResolver = ctx.getContentResolver();
        try {
            // The first family decides success: if none of its fonts load, the call returns null
            // even when fallback families would load.
            final FontFamily family = buildFontFamily(families.get(0), cResolver);
            if (family == null) {
                return null;
            }
            final Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(family);
            // Fallback families that yield no font are skipped.
            for (int i = 1; i < families.size(); i++) {
                final FontFamily fallback = buildFontFamily(families.get(i), cResolver);
                if (fallback != null) {
                    builder.addCustomFallback(fallback);
                }
            }
            // The style is taken from the best-matching font, not from the raw request; e.g.
            // asking for BOLD from a family with weights 400 and 600 picks 600.
            return builder.setStyle(findBestFont(family, typefaceStyle).getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    public static Font findBestFont(FontFamily family, int typefaceStyle) {
        // BOLD maps to weight 700 and anything else to 400; the ITALIC bit picks the slant.
        final boolean italic = (typefaceStyle & Typeface.ITALIC) != 0;
        final int weight = (typefaceStyle & Typeface.BOLD) != 0 ? 700 : 400;
        final FontStyle targetStyle = new FontStyle(weight, italic
            ? FontStyle.FONT_SLANT_ITALIC
            : FontStyle.FONT_SLANT_UPRIGHT);
        // A built FontFamily holds at least one font, so index 0 exists.
        Font bestFont = family.getFont(0);
        int bestScore = styleDistance(targetStyle, bestFont.getStyle());
        for (int i = 1; i < family.getSize(); i++) {
            Font candidate = family.getFont(i);
            int candidateScore = styleDistance(targetStyle, candidate.getStyle());
            // Strict less-than keeps the earliest font when scores tie.
            if (candidateScore < bestScore) {
                bestScore = candidateScore;
                bestFont = candidate;
            }
        }

        return bestFont;
    }

    public static FontFamily buildFontFamily(FontInfo[] fonts, ContentResolver resolver) {
        FontFamily.Builder familyBuilder = null;
        for (final FontInfo font : fonts) {
            // Each descriptor is closed when its iteration ends, after the Font has been built
            // from it.
            try (
                ParcelFileDescriptor pfd = resolver.openFileDescriptor(font.uri, "r", null)
            ) {
                // Fonts whose file cannot be opened are skipped, and the family is built from the
                // rest.
                if (pfd == null) {
                    continue;
                }

                final Font.Builder builder = new Font.Builder(pfd)
                    .setWeight(font.weight)
                    .setSlant(font.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                    .setTtcIndex(font.ttcIndex);
                Font f = builder.build();
                // The first font that builds seeds the family builder, which needs an initial
                // font.
                if (familyBuilder == null) {
                    familyBuilder = new FontFamily.Builder(f);
                } else {
                    familyBuilder.addFont(f);
                }
            } catch(IOException e) {
                Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            }
        }
        // Null when no font in the array loaded, including an empty array.
        if (familyBuilder == null) {
            return null;
        }
        return familyBuilder.build();
    }

    /**
     * Each full 100 weight units count 1 and a slant mismatch counts 2. For a target of 700
     * italic, a 400 upright font scores 3 + 2 = 5, and a 650 italic font scores 0 because of
     * integer division.
     */
    public static int styleDistance(FontStyle lhs, FontStyle rhs) {
        return Math.abs(lhs.getWeight() - rhs.getWeight()) / 100
            + (lhs.getSlant() == rhs.getSlant() ? 0 : 2);
    }

    @Override
    public final String getLabel() {
        return null;
    }

    @Override
    public final Object handleCorruption(CorruptionException e) {
        // Throwing inside the try lets rethrow pass the CorruptionException on unchanged, with no
        // wrapping.
        try {
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

     @Override
     public final void onComplete() {
     }

     @Override
     public final void onResult(int n, Object value) {
     }

     @Override
     public final void onScrollLimit(int n, int n1, int n2, boolean z) {
     }

     @Override
     public final void onScrollProgress(int n, int n1, int n2, int n3) {
     }

     @Override
     public final float getFloat(TextInput wq) {
         // Variant 9 divides a fixed constant by the font's scale. Every other variant multiplies
         // the current font's unit size by the style's size factor and divides by 18; e.g. factor
         // 1 and unit size 36 give 2.
         switch (variant) {
             case 9:
                 HashMap map0 = SymbolTable.registry;
                 return 1.0660349f / wq.font.scale;
             default:
                 FontParameters metrics = GlyphSource.fontMetrics[GlyphSource.currentFontIndex()];
                 float factor = GlyphSource.sizeFactor(wq.style);
                 HashMap map1 = SymbolTable.registry;
                 return (factor * 1.0f * metrics.unitSize) / 18.0f;
         }
     }

     @Override
     public final String toString() {
         // Only variant 15 has its own name; other variants use the default Object string.
         switch (variant) {
             case 15:
                 return "NULL_VALUE";
         }
         return super.toString();
     }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
