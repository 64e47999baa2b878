/*
 * Collects the settings for one image load in mutable fields and turns them into an ImageRequest
 * in build. It starts either with library defaults or as a copy of an existing request, and that
 * copy takes the per-request settings from the request's config. In build, each unset dispatcher,
 * cache policy, size resolver, scale and precision falls back to the value in defaults. A separate
 * ImageRequestConfig records the builder's raw values, so a request copied back into a builder
 * keeps its unset fields unset. extras stays an Extras until mutableExtras is read.
 */
package unnamed

import android.content.Context
import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale
import kotlin.coroutines.CoroutineContext

class ImageRequestBuilder {

    var allowRgb565: Boolean = false
    val context: Context
    /**
     * Source of the fallback values used by build. Replacing it changes the result for every field
     * left null.
     */
    var defaults: ImageLoaderDefaults

    /**
     * A null value is replaced by NullData.value in build.
     */
    var data: Any?
    var target: NullableTarget? = null
    var listener: ImageRequestListener? = null
    /**
     * A null value here makes build end in ExceptionThrowers.throwAssertionError.
     */
    var headers: Map<*, *>? = null

    /**
     * Null dispatchers and cache policies mean build takes the matching value from defaults.
     */
    var fetchDispatcher: CoroutineContext? = null
    var decodeDispatcher: CoroutineContext? = null
    var transformDispatcher: CoroutineContext? = null
    var memoryCachePolicy: CachePolicy? = null
    var diskCachePolicy: CachePolicy? = null

    /**
     * The first constructor sets both callbacks to FragmentBindingFactory.unusedFactory rather
     * than null.
     */
    var onStart: ((Any?) -> Unit)? = null
    var onCancel: ((Any?) -> Unit)? = null

    var sizeResolver: Processor? = null
    var scale: Scale? = null
    var precision: Precision? = null

    /**
     * Holds either an Extras or a MutableExtras, and anything else makes mutableExtras and build
     * fail. Reading mutableExtras replaces an Extras with a MutableExtras built from it, so later
     * reads return that same mutable object.
     */
    var extras: Any?

    val mutableExtras: MutableExtras
        get() = when (val extras = extras) {
            is MutableExtras -> extras
            is Extras -> MutableExtras(extras).also { this.extras = it }
            else -> ExceptionThrowers.throwAssertionError()
        }

    /**
     * Starts with the shared DEFAULTS, empty headers and empty extras. Every override field is
     * null.
     */
    constructor(context: Context) {
        this.context = context
        defaults = ImageLoaderDefaults.DEFAULTS
        data = null
        target = null
        listener = null
        headers = emptyMap<Any?, Any?>()
        fetchDispatcher = null
        decodeDispatcher = null
        transformDispatcher = null
        memoryCachePolicy = null
        diskCachePolicy = null
        onCancel = FragmentBindingFactory.unusedFactory
        onStart = FragmentBindingFactory.unusedFactory
        sizeResolver = null
        scale = null
        precision = null
        extras = Extras.EMPTY
    }

    /**
     * Copies from request.config rather than the resolved top-level fields, so values that came
     * from defaults are not fixed on the new builder.
     */
    constructor(request: ImageRequest, context: Context) {
        this.context = context
        this.defaults = request.defaults
        this.data = request.data
        this.target = request.target

        this.listener = request.listener
        this.headers = request.headers
        this.fetchDispatcher = request.config.fetchDispatcher
        this.decodeDispatcher = request.config.decodeDispatcher
        this.transformDispatcher = request.config.transformDispatcher
        this.memoryCachePolicy = request.config.memoryCachePolicy
        this.diskCachePolicy = request.config.diskCachePolicy
        this.onStart = request.config.onStart
        this.onCancel = request.config.onCancel
        this.sizeResolver = request.config.sizeResolver
        this.scale = request.config.scale
        this.precision = request.config.precision
        this.extras = request.extras
    }

    /**
     * Each call reads the builder's current fields, so one builder can produce several requests.
     */
    fun build(): ImageRequest {
        val data = data ?: NullData.value
        val target = target
        val listener = listener
        val headers =
            when (val headers: Any? = headers) {
                allowRgb565 -> ActionEvent.toImmutableMap(CollectionsUtils.toMap(headers as Map<*, *>))
                is Map<*, *> -> headers
                else -> ExceptionThrowers.throwAssertionError()
            }

        val defaults = defaults

        // fileSystem and networkCachePolicy have no builder field and are always taken from
        // defaults.
        val fileSystem = defaults.fileSystem

        // Example: with memoryCachePolicy left null and defaults holding policy P, the request
        // gets P, while the config below still records null.
        val memoryCachePolicy = memoryCachePolicy ?: defaults.memoryCachePolicy
        val diskCachePolicy = diskCachePolicy ?: defaults.diskCachePolicy
        val networkCachePolicy = defaults.networkCachePolicy

        val fetchDispatcher = fetchDispatcher ?: defaults.fetcherCoroutineContext
        val decodeDispatcher = decodeDispatcher ?: defaults.decoderCoroutineContext
        val transformDispatcher = transformDispatcher ?: defaults.interceptorCoroutineContext

        val onStart = onStart
        val onCancel = onCancel

        // The value passed after onCancel is always FragmentBindingFactory.unusedFactory, whatever
        // the builder holds.
        val unusedFactory = FragmentBindingFactory.unusedFactory
        val sizeResolver = sizeResolver ?: defaults.sizeResolver

        val scale = scale ?: defaults.scale
        val precision = precision ?: defaults.precision

        // A MutableExtras becomes an Extras over ActionEvent.toImmutableMap of its map. A plain
        // Extras is passed through as it is.
        val extras =
            when (val extras = extras) {
                is MutableExtras -> Extras(ActionEvent.toImmutableMap(extras.map))
                is Extras -> extras
                else -> ExceptionThrowers.throwAssertionError()
            }

        return ImageRequest(
            context,
            data,
            target,
            listener,
            headers,
            fileSystem,
            fetchDispatcher,
            decodeDispatcher,
            transformDispatcher,
            memoryCachePolicy,
            diskCachePolicy,
            networkCachePolicy,
            onStart,
            onCancel,
            unusedFactory,
            sizeResolver,
            scale,
            precision,
            extras,
            // The config keeps the values as set on the builder, without the defaults applied
            ImageRequestConfig(
                fetchDispatcher = this.fetchDispatcher,
                decodeDispatcher = this.decodeDispatcher,
                transformDispatcher = this.transformDispatcher,
                memoryCachePolicy = this.memoryCachePolicy,
                diskCachePolicy = this.diskCachePolicy,
                onStart = this.onStart,
                onCancel = this.onCancel,
                sizeResolver = this.sizeResolver,
                scale = this.scale,
                precision = this.precision,
            ),
            defaults,
        )
    }

}
