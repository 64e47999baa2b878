/*
 * Bundles the baseline settings for a coil3 image loader. These cover the file system, coroutine
 * contexts for interceptors, fetchers and decoders, and the three cache policies. They also
 * include factories for placeholder, error and fallback values, plus size resolution, scale,
 * precision and extras. DEFAULTS fills every slot, and because this is a data class, a variant can
 * be derived with copy while the other fields stay as they are.
 */
package unnamed

import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal data class ImageLoaderDefaults(
    val fileSystem: FileSystem,
    val interceptorCoroutineContext: CoroutineContext,
    val fetcherCoroutineContext: CoroutineContext,
    val decoderCoroutineContext: CoroutineContext,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val placeholderFactory: Function1<Any?, Any?>,
    val errorFactory: Function1<Any?, Any?>,
    val fallbackFactory: Function1<Any?, Any?>,
    val sizeResolver: ViewSizeResolver,
    val scale: Scale,
    val precision: Precision,
    val extras: Extras,
) {
    /**
     * Prints under the name Defaults rather than the class name, listing all fourteen fields in
     * declaration order.
     */
    override fun toString(): String =
        "Defaults(fileSystem=$fileSystem, interceptorCoroutineContext=$interceptorCoroutineContext, " +
            "fetcherCoroutineContext=$fetcherCoroutineContext, decoderCoroutineContext=$decoderCoroutineContext, " +
            "memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy, " +
            "networkCachePolicy=$networkCachePolicy, placeholderFactory=$placeholderFactory, " +
            "errorFactory=$errorFactory, fallbackFactory=$fallbackFactory, sizeResolver=$sizeResolver, " +
            "scale=$scale, precision=$precision, extras=$extras)"

    companion object {
        // A single factory that yields nothing, shared by the placeholder, error and fallback slots
        private val nullFactory: Function1<Any?, Any?> = { null }

        /**
         * Memory, disk and network caching are all enabled. Fetching and decoding run on
         * Dispatchers.Default, while interceptors get no extra context. Scale is FIT and precision
         * is EXACT, and all three factories return null.
         */
        val DEFAULTS = ImageLoaderDefaults(
            fileSystem = FileSystem.DEFAULT,
            interceptorCoroutineContext = EmptyCoroutineContext,
            fetcherCoroutineContext = Dispatchers.Default,
            decoderCoroutineContext = Dispatchers.Default,
            memoryCachePolicy = CachePolicy.ENABLED,
            diskCachePolicy = CachePolicy.ENABLED,
            networkCachePolicy = CachePolicy.ENABLED,
            placeholderFactory = nullFactory,
            errorFactory = nullFactory,
            fallbackFactory = nullFactory,
            sizeResolver = ViewSizeResolver,
            scale = Scale.FIT,
            precision = Precision.EXACT,
            extras = Extras.EMPTY,
        )
    }
}
