/*
 * Resolves a list of font requests into a Typeface, serving repeat requests from a shared cache
 * keyed by the string buildCacheKey produces. getFontSync checks the cache, then queries
 * FontProvider and folds the query status and per-font result codes into one status. Only on
 * status 0 does it build a typeface and cache it. Every outcome is returned as a TypefaceSpec that
 * holds either the typeface or a status code.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontRequestLoader {
    public static final ThreadPoolExecutor fontExecutor;
    public static final Object lock;
    public static final PendingRequestMap pendingRequests;
    /**
     * Shared by all getFontSync calls; a key maps to the Typeface built for that request list.
     */
    public static final TypefaceCache typefaceCache = new TypefaceCache(16);

    static {
        FontThreadFactory threadFactory = new FontThreadFactory(1);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // With zero core threads, a maximum of one thread and an unbounded queue, submitted tasks
        // run one at a time on a single thread. That thread is created on demand and ends after 10
        // seconds idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, unit, new LinkedBlockingDeque<Runnable>(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        fontExecutor = threadPoolExecutor;
        lock = new Object();
        pendingRequests = new PendingRequestMap(0);
    }

    public static TypefaceSpec getFontSync(String key, Context context, List list, int style) {
        TypefaceCache cache = typefaceCache;
        // Each beginSection in this method is matched by an endSection in a finally block, so
        // early returns still close their trace section.
        Trace.beginSection(ParentViewFinder.sectionName("getFontSync"));
        try {
            // A cache hit returns at once and skips the provider query entirely.
            Typeface typeface = (Typeface) cache.get(key);
            if (typeface != null) {
                return new TypefaceSpec(typeface);
            }
            FontResult query;
            try {
                query = FontProvider.query(context, list);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing provider package yields status -1 instead of propagating the
                // exception.
                return new TypefaceSpec(-1);
            }
            List fontFamilyResult = query.families;
            int statusCode = query.statusCode;
            int fontsStatus;
            if (statusCode == 0) {
                // Only the first family's fonts are checked for per-font result codes.
                FontFile[] fonts = (FontFile[]) fontFamilyResult.get(0);
                if (fonts == null || fonts.length == 0) {
                    fontsStatus = 1;
                } else {
                    fontsStatus = 0;
                    // the first non-zero font result decides; negative codes count as a generic failure
                    for (FontFile font : fonts) {
                        int resultCode = font.resultCode;
                        if (resultCode != 0) {
                            // For example, fonts with result codes 0, 2, -1 stop at 2 and give
                            // status 2, while codes 0, -5 give -3.
                            fontsStatus = resultCode < 0 ? -3 : resultCode;
                            break;
                        }
                    }
                }
            } else if (statusCode == 1) {
                // A query status of 1 maps to -2; any other non-zero query status maps to -3.
                fontsStatus = -2;
            } else {
                fontsStatus = -3;
            }
            if (fontsStatus != 0) {
                return new TypefaceSpec(fontsStatus);
            }
            Typeface typeface2;
            // More than one family is combined with fallback; a single family goes through
            // createFromFontInfo on its fonts.
            if (fontFamilyResult.size() > 1) {
                Trace.beginSection(ParentViewFinder.sectionName("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    typeface2 = TypefaceCompatApi29Impl.createFromFontInfoWithFallback(context, fontFamilyResult, style);
                } finally {
                    Trace.endSection();
                }
            } else {
                typeface2 = TypefaceCompat.createFromFontInfo(context, (FontFile[]) fontFamilyResult.get(0), style);
            }
            // Only a typeface that was built successfully is cached. A null result returns -3, and
            // the next call for the same key queries the provider again.
            if (typeface2 != null) {
                cache.put(key, typeface2);
                return new TypefaceSpec(typeface2);
            }
            return new TypefaceSpec(-3);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Joins the entries as fontId-style pairs separated by ";", using the same style for every
     * entry. For example, fontIds a and b with style 1 give "a-1;b-1".
     */
    public static String buildCacheKey(int setStyle, List list) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < list.size()) {
            FontCache requestedStyle = (FontCache) list.get(i);
            sb.append(requestedStyle.fontId);
            sb.append("-");
            sb.append(setStyle);
            // The separator goes only between entries, so the key never ends with ";".
            if (i < list.size() - 1) {
                sb.append(";");
            }
            i += 1;
        }
        return sb.toString();
    }
}
