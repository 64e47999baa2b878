/*
 * Resolves and caches typefaces for font requests. resolveTypeface applies the settings' weight
 * adjustment and builds a ChatQuery. getOrLoadTypeface serves that query from a map guarded by the
 * shared lock, runs a load function on a miss, and caches only valid results.
 */
package unnamed;

public final class TypefaceLoader implements FontFamilyResolverHolder {

    public final PlatformTypefaceLoader platformLoader;
    public final FontSettings settings;
    public final SpringConfig lock;
    public final CoroutineScopeHolder cache;
    public final CallbackHandler onChanged;

    public TypefaceLoader(PlatformTypefaceLoader platformLoader, FontSettings settings) {
        SpringConfig lock = TypefaceDefaults.CACHE_LOCK;
        CoroutineScopeHolder cache = new CoroutineScopeHolder(TypefaceDefaults.CACHE_CONFIG);
        this.platformLoader = platformLoader;
        this.settings = settings;
        this.lock = lock;
        this.cache = cache;
        this.onChanged = new CallbackHandler(this, 4);
    }

    public final TypefaceResult getOrLoadTypeface(ChatQuery request) {
        SpringConfig springConfig = this.lock;
        androidx.compose.ui.text.font.b typefaceLoadFunction = new androidx.compose.ui.text.font.b(this, request);
        // The cache is checked under the lock, and a cached entry that is no longer valid is
        // removed so the request falls through to a fresh load.
        synchronized ((MultiTypeHandler) springConfig.lock) {
            TypefaceResult typeface = (TypefaceResult) ((TypefaceMap) springConfig.typefaces).get(request);
            if (typeface != null) {
                if (typeface.isValid()) {
                    return typeface;
                }
                ((TypefaceMap) springConfig.typefaces).remove(request);
            }
        }
        TypefaceResult loaded;
        try {
            // Loading runs outside the lock, so other lookups can proceed meanwhile; any exception
            // is logged and yields null.
            loaded = (TypefaceResult) typefaceLoadFunction.invoke(new ActionInvoker(3, springConfig, request));
        } catch (Exception e) {
            Log.error("Could not load font", e);
            return null;
        }
        synchronized ((MultiTypeHandler) springConfig.lock) {
            // If another caller cached this request during the load, that entry is kept; this
            // result is still returned but not stored.
            if (((TypefaceMap) springConfig.typefaces).get(request) == null && loaded.isValid()) {
                ((TypefaceMap) springConfig.typefaces).put(request, loaded);
            }
        }
        return loaded;
    }

    public final TypefaceResult resolveTypeface(SharedInstances fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        FontWeight newWeight;
        int i = this.settings.weightAdjustment;
        // Zero and Integer.MAX_VALUE both mean no adjustment; otherwise the shifted weight is
        // clamped to 1..1000, so 700 plus 400 becomes 1000.
        if (i != 0 && i != Integer.MAX_VALUE) {
            int coerceIn = RangeUtils.coerceIn(fontWeight.weight + i, 1, 1000);
            newWeight = new FontWeight(coerceIn);
        } else {
            newWeight = fontWeight;
        }
        return getOrLoadTypeface(new ChatQuery(fontFamily, newWeight, fontStyle, fontSynthesis, null));
    }

}
