/*
 * Holds one of many unrelated objects in three untyped slots (first, second, third), and the
 * integer tag set by the constructor says which object it is. Each method casts the slots to the
 * types it needs, so a method works only on a holder built by the matching constructor. The roles
 * include a topic-operation queue restored from SharedPreferences, a markdown plugin registry
 * whose addPlugin and getPlugin order plugins before build assembles them, and a wrapper over a
 * styled TypedArray. Others are a per-thread value store, a Properties file saved on every change,
 * lazily created navigation arguments, and camera output-size selection built from the
 * aspect-ratio helpers in the companion. The get() and toString() methods pick their behaviour by
 * switching on the tag.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.Pair
import android.util.Rational
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.internal.AtomicInt

import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.coroutines.CoroutineContext

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The interfaces are implemented together, but only some overrides fit a given tag: get() switches
 * on tag, value and isInitialized use the tag 8 slots, convert expects a media type, saver and
 * format holder, and onSuccess/onFailure expect the tag 14 layout.
 */
class MultiTypeHolder : Lazy<Any?>, ResultCallback, ValueConverter, InstanceProvider, HolderContract, ValueProvider {
    /**
     * Every constructor sets this; get() reads it to choose 18, 20, 22 or the fallback branch, and
     * toString() reads it to choose 6, 9 or the default.
     */
    @JvmField
    var tag: Int = 0

    /**
     * Meaning depends on tag, for example SharedPreferences (21), Context (1, 28), CameraInfoRef
     * (24), the per-thread AtomicReference (22) or the full plugin list (16).
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot, for example the topic queue (21), the TypedArray (28), the ordered plugin
     * output list (16) or the main-thread value (22).
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot, for example the executor (21), the lock object (22), the in-progress plugin set
     * (16) or the cached navigation arguments (8), whose non-null value isInitialized reports.
     */
    @JvmField
    var third: Any? = null

    /**
     * Used directly for the tags listed below and, through delegation, by the tag 7 constructor;
     * any tag without its own case gets first from androidx.compose.runtime.k.f(false).
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            13 -> {
                EmptyArrays.emptyLongs
                // A tag 13 holder keeps listener lists here by key, and removeListener reads them
                // back from first.
                first = KeyedListMap()
            }
            22 -> {
                // Tag 22 starts with an empty per-thread map; third becomes the monitor that
                // storeValue locks before replacing the map.
                first = AtomicReference(ThreadMaps.emptyMap)
                third = Any()
            }
            23 -> third = ArrayList<Any?>()
            27 -> first = CapacityBuffer(8)
            else -> first = androidx.compose.runtime.k.f(false)
        }
    }

    /**
     * Builds the tag 21 topic queue; the same ArrayDeque in second is both the pending operations
     * and the lock that guards them.
     */
    constructor(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor) {
        tag = 21
        second = ArrayDeque<String>()
        first = preferences
        third = executor
    }

    companion object {
        @JvmStatic
        fun loadTopicQueue(
            preferences: SharedPreferences,
            executor: ScheduledThreadPoolExecutor,
        ): MultiTypeHolder {
            // The deque is cleared and refilled under its own lock, so the holder comes back
            // holding only what the preferences contain.
            val queue = MultiTypeHolder(preferences, executor)
            synchronized(queue.second!!) {
                (queue.second as ArrayDeque<String>).clear()
                // With the default of "", a missing key leaves the queue empty.
                val savedQueue = (queue.first as SharedPreferences).getString(
                    "topic_operation_queue",
                    ""
                )
                // Entries are loaded only when the saved text contains a comma, so a single stored
                // operation with no separator is not restored.
                if (!TextUtils.isEmpty(savedQueue) && savedQueue!!.contains(",")) {
                    val split = savedQueue.split(",").toTypedArray()
                    if (split.isEmpty()) {
                        Log.e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided"
                        )
                    }

                    // Empty pieces are dropped: "a,,b," splits into "a", "", "b", "" and the queue
                    // ends up holding "a" then "b".
                    for (topicOp in split) {
                        if (!TextUtils.isEmpty(topicOp)) {
                            (queue.second as ArrayDeque<String>).add(topicOp)
                        }
                    }
                }

                return queue
            }
        }

        /**
         * Maps -1 to no ratio, 0 to the standard pair and 1 to the wide pair; portraitMode selects
         * the unrotated constant when true and the rotated one when false, and any other value is
         * logged and yields null.
         */
        @JvmStatic
        fun getTargetAspectRatio(targetAspectRatio: Int, portraitMode: Boolean): Rational? {
            return when (targetAspectRatio) {
                -1 -> null
                0 -> if (portraitMode) AspectRatios.standardRatio else AspectRatios.standardRatioRotated
                1 -> if (portraitMode) AspectRatios.wideRatio else AspectRatios.wideRatioRotated
                else -> {
                    CameraLog.error(
                        "SupportedOutputSizesCollector",
                        "Undefined target aspect ratio: $targetAspectRatio"
                    )
                    null
                }
            }
        }

        /**
         * Returns the two built-in ratios first, then each size's ratio in order of first
         * appearance, skipping a ratio that is already listed or that matchesRatio ties to an
         * existing entry; 1000x1000 and 500x500 both reduce to 1/1, so the second is skipped by
         * contains.
         */
        @JvmStatic
        fun collectAspectRatios(outputSizes: ArrayList<Size>): ArrayList<Rational> {
            val aspectRatios = ArrayList<Rational>()
            aspectRatios.add(AspectRatios.standardRatio)
            aspectRatios.add(AspectRatios.wideRatio)

            for (size in outputSizes) {
                val aspectRatio = Rational(size.width, size.height)
                if (aspectRatios.contains(aspectRatio)) {
                    continue
                }

                // The search for a related ratio runs over the growing list, so a ratio added for
                // an earlier size can absorb later sizes.
                var hasRelatedAspectRatio = false
                for (ratio in aspectRatios) {
                    if (AspectRatios.matchesRatio(ratio, size)) {
                        hasRelatedAspectRatio = true
                        break
                    }
                }

                if (!hasRelatedAspectRatio) {
                    aspectRatios.add(aspectRatio)
                }
            }

            return aspectRatios
        }

        /**
         * Every collected ratio gets a list, even an empty one, and a size goes into every list
         * whose ratio matchesRatio accepts, so one size can appear under several keys; HashMap key
         * order is unspecified, which is why callers sort the keys.
         */
        @JvmStatic
        fun groupSizesByAspectRatio(
            outputSizes: ArrayList<Size>,
        ): HashMap<Rational, ArrayList<Size>> {
            val mapping = HashMap<Rational, ArrayList<Size>>()
            val aspectRatios = collectAspectRatios(outputSizes)

            for (ratio in aspectRatios) {
                mapping[ratio] = ArrayList()
            }

            for (outputSize in outputSizes) {
                for (ratio in mapping.keys) {
                    if (AspectRatios.matchesRatio(ratio, outputSize)) {
                        mapping[ratio]!!.add(outputSize)
                    }
                }
            }

            return mapping
        }

        /**
         * Returns a tag 28 holder over the styled array; the caller must call recycleAttributes
         * when finished, as a TypedArray has to be recycled.
         */
        @JvmStatic
        fun obtainStyledAttributes(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttrs: Int,
        ): MultiTypeHolder {
            return MultiTypeHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttrs, 0))
        }

        // Moves the trailing sizes smaller than the given size to the end, after reversing the rest.
        @JvmStatic
        fun reorderSizesAround(list: MutableList<Size>, around: Size) {
            val smallerSizes = ArrayList<Size>()
            // The scan stops at the first size from the end that is at least as wide and as tall
            // as around. For [4000x3000, 1920x1080, 1280x720, 640x480] around 1280x720, only
            // 640x480 is taken, giving [1280x720, 1920x1080, 4000x3000, 640x480].
            for (i in list.size - 1 downTo 0) {
                val item = list[i]
                if (item.width >= around.width && item.height >= around.height) {
                    break
                }
                smallerSizes.add(0, item)
            }

            // removeAll matches by equality, so an equal size earlier in the list is removed as
            // well.
            list.removeAll(smallerSizes)
            Collections.reverse(list)
            list.addAll(smallerSizes)
        }
    }

    /**
     * Builds the markdown result from a tag 1 holder: second lists the added plugins, first
     * supplies the Context and third an optional TextApplier. The returned StateRecord holds the
     * applier, parser, renderer and plugin list in its four slots.
     */
    fun build(): StateRecord? {
        val plugins = second as ArrayList<MarkdownPlugin>
        if (!plugins.isEmpty()) {
            // A fresh tag 16 registry resolves dependencies, so the ordered list in its second
            // slot can differ from the order the plugins were added.
            val registry = MultiTypeHolder(plugins)
            for (plugin in plugins) {
                registry.addPlugin(plugin)
            }
            val orderedPlugins = registry.second as ArrayList<MarkdownPlugin>
            val parserBuilder = ComponentBuilder(17)
            val density = (first as Context).resources.displayMetrics.density
            val themeBuilder = ThemeBuilder()
            themeBuilder.headingBreakHeight = -1
            themeBuilder.thematicBreakHeight = -1
            // Converts dp to whole pixels by adding 0.5 before truncating; at density 2.75, 8 dp
            // gives 22.5 and becomes 22 px.
            themeBuilder.codeBlockMargin = (8 * density + 0.5f).toInt()
            themeBuilder.blockMargin = (24 * density + 0.5f).toInt()
            themeBuilder.blockQuoteWidth = (4 * density + 0.5f).toInt()
            themeBuilder.bulletStrokeWidth = (1 * density + 0.5f).toInt()
            themeBuilder.headingBreakHeight = (1 * density + 0.5f).toInt()
            themeBuilder.thematicBreakHeight = (4 * density + 0.5f).toInt()
            val configBuilder = ConfigBuilder()
            val visitorBuilder = VisitorBuilder(20)
            val spansBuilder = SpansBuilder(19)
            // Each plugin sees the builders after every earlier plugin has changed them, and
            // CorePlugin subtypes come first because addPlugin puts them at index 0.
            for (plugin in orderedPlugins) {
                plugin.configureParser(parserBuilder)
                plugin.configureTheme(themeBuilder)
                plugin.configureConfiguration(configBuilder)
                plugin.configureVisitor(visitorBuilder)
                plugin.configureSpans(spansBuilder)
            }
            val theme = RenderTheme(themeBuilder)
            val spans = Collections.unmodifiableMap(spansBuilder.spans as HashMap<*, *>)
            val spanRegistry = SpanRegistry(spans)
            configBuilder.theme = theme
            configBuilder.spansFactory = spanRegistry
            // These defaults apply only where no plugin supplied a component during configuration.
            if (configBuilder.drawableLoader == null) {
                configBuilder.drawableLoader = DrawableLoader()
            }
            if (configBuilder.syntaxHighlight == null) {
                configBuilder.syntaxHighlight = SimpleComponent(12)
            }
            if (configBuilder.linkResolver == null) {
                configBuilder.linkResolver = SimpleComponent(2)
            }
            if (configBuilder.destinationProcessor == null) {
                configBuilder.destinationProcessor = BasicComponent(0)
            }
            if (configBuilder.sizeResolver == null) {
                configBuilder.sizeResolver = PlainComponent(0)
            }
            val configuration = ComponentBuilder(configBuilder)
            val renderer = RendererBundle(17, visitorBuilder, configuration)
            TextView.BufferType.SPANNABLE
            val textApplier = third as TextApplier?
            val parser = StateRecord()
            val extensions = parserBuilder.extensions as ArrayList<*>
            val enabledTypes = parserBuilder.enabledTypes as LinkedHashSet<Class<*>>
            ParserDefaults.coreTypes
            val factories = ArrayList<Any?>()
            // Parser factories are the extensions followed by one entry per enabled type, in the
            // LinkedHashSet's insertion order.
            factories.addAll(extensions)
            for (type in enabledTypes) {
                factories.add(ParserDefaults.factoriesByType.get(type))
            }
            parser.firstSlot = factories
            var inlineFactory: InlineFactory? = parserBuilder.inlineFactory as ConfiguredInlineFactory?
            if (inlineFactory == null) {
                inlineFactory = BasicComponent(4)
            }
            parser.thirdSlot = inlineFactory
            parser.fourthSlot = parserBuilder.postProcessors as ArrayList<*>
            parser.secondSlot = parserBuilder.delimiterProcessors as ArrayList<*>
            val delimiterProcessors = parser.secondSlot as ArrayList<*>
            // The inline factory is prepared with the delimiter processors and an empty map here,
            // before the parser is placed in the result.
            inlineFactory.prepare(ProcessorContext(17, delimiterProcessors, Collections.EMPTY_MAP))
            val pluginList = Collections.unmodifiableList(orderedPlugins)
            TextView.BufferType.SPANNABLE
            val markwon = StateRecord()
            markwon.fourthSlot = textApplier
            markwon.firstSlot = parser
            markwon.secondSlot = renderer
            markwon.thirdSlot = pluginList
            return markwon
        }
        BuilderErrors.illegalState("No plugins were added to this builder. Use #usePlugin method to add them")
        return null
    }

    /**
     * Runs on a tag 16 registry. plugin.configure(this) can call getPlugin, which adds missing
     * dependencies through this method first, so a dependency is placed ahead of the plugin that
     * asked for it.
     */
    fun addPlugin(plugin: MarkdownPlugin) {
        val processedPlugins = third as HashSet<MarkdownPlugin>
        val plugins = second as ArrayList<MarkdownPlugin>
        if (!plugins.contains(plugin)) {
            // Plugins still inside configure stay in the third-slot set, so a chain in which A
            // asks for B and B asks for A finds A there and reports the cycle.
            if (!processedPlugins.contains(plugin)) {
                processedPlugins.add(plugin)
                plugin.configure(this)
                processedPlugins.remove(plugin)
                // Rechecked because the dependency chain may have added this plugin while
                // configure ran.
                if (!plugins.contains(plugin)) {
                    if (CorePlugin::class.java.isAssignableFrom(plugin.javaClass)) {
                        // Each CorePlugin subtype goes to the front, so a later one ends up ahead
                        // of an earlier one.
                        plugins.add(0, plugin)
                    } else {
                        plugins.add(plugin)
                    }
                }
            } else {
                DependencyErrors.reportCycle(processedPlugins, "Cyclic dependency chain found: ")
            }
        }
    }

    /**
     * Links one output edge to its consumer on the main thread; second must hold the CameraRef,
     * which is passed on only when the input edge has a camera transform.
     */
    fun linkConsumer(edge: SurfaceEdge, entry: Map.Entry<OutputConfig, SurfaceEdge>) {
        val consumer = entry.value
        val output = edge.streamSpec.resolution
        val cropRect = entry.key.cropRect
        val listener = if (edge.hasCameraTransform) second as CameraRef else null
        val rotationDegrees = entry.key.rotationDegrees
        val mirroring = entry.key.mirroring
        val callback = SurfaceSpec(output, cropRect, listener, rotationDegrees, mirroring)

        val nodeModificationIdentifier = entry.key.format
        ThreadChecks.checkMainThread()
        consumer.checkNotClosed()
        RuntimeChecks.checkState(
            "Consumer can only be linked once.",
            !consumer.consumerLinked
        )
        // The flag is set before the asynchronous surface work starts, so a second call fails the
        // checkState even while the first link is still pending.
        consumer.consumerLinked = true

        val futureResult = consumer.deferredSurface
        // Once the consumer's deferred surface is ready, SurfaceLinkFunction runs on the main
        // executor with the spec built above; LinkCallback then receives the result through
        // CallbackRunnable.
        val linkFuture = FutureUtils.transformAsync(
            futureResult.getSurface(),
            SurfaceLinkFunction(consumer, futureResult, nodeModificationIdentifier, callback, null),
            CompatUtils.mainExecutor()
        )

        val linkCallback = LinkCallback(3, this, consumer, false)
        val executor: ScheduledExecutorService = CompatUtils.mainExecutor()
        linkFuture.addListener(CallbackRunnable(0, linkFuture, linkCallback), executor)
    }

    /**
     * Stores the topic in second and, for each connector in third, replaces its ClientInfo with a
     * copy that keeps primaryId and attributes but carries the new topic.
     */
    fun setTopic(topic: String?) {
        this.second = topic

        for (holder in third as ArrayList<ConnectorHolder>) {
            val connector = holder.connector
            val state = connector.state
            // The read lock guards only the read of the current ClientInfo; replaceState runs
            // after it is released.
            val stateLock = (state.firstSlot as ReentrantReadWriteLock).readLock()
            stateLock.lock()
            val current: ClientInfo
            try {
                current = state.secondSlot as ClientInfo
            } finally {
                stateLock.unlock()
            }

            state.replaceState(
                ClientInfo(
                    current.primaryId,
                    current.attributes,
                    topic
                )
            )
        }
    }

    /**
     * Looks first in the ordered output list, then in the full list in first; a plugin found only
     * there is registered through addPlugin, which is how dependencies requested during configure
     * get added.
     */
    fun getPlugin(pluginClass: Class<*>): MarkdownPlugin? {
        val globalPlugins = first as ArrayList<MarkdownPlugin>
        val plugin = (second as ArrayList<MarkdownPlugin>).firstOrNull {
            pluginClass.isAssignableFrom(it.javaClass)
        }

        if (plugin == null) {
            val glide = globalPlugins.firstOrNull {
                pluginClass.isAssignableFrom(it.javaClass)
            }

            if (glide != null) {
                addPlugin(glide)
                return glide
            }

            // When no plugin matches, the message names the requested class and the full plugin
            // list, and null is returned if the report does not throw.
            LookupErrors.reportMissing(
                "Requested plugin is not added: ",
                pluginClass.name,
                ", plugins: ",
                globalPlugins
            )
            return null
        }

        return plugin
    }

    /**
     * A resource reference is resolved through ResourceCompat with the holder's Context; a value
     * that is not a reference (id 0) or that ResourceCompat cannot resolve falls back to the
     * TypedArray.
     */
    fun getColorStateList(id: Int): ColorStateList? {
        val typedArray = second as TypedArray

        if (typedArray.hasValue(id)) {
            val resourceId = typedArray.getResourceId(id, 0)
            if (resourceId != 0) {
                val value = ResourceCompat.getColorStateList(first as Context, resourceId)
                if (value != null) {
                    return value
                }
            }
        }

        return typedArray.getColorStateList(id)
    }

    /**
     * Tag 22 per-thread store. The main thread writes second without locking; any other thread
     * locks on third, overwrites its existing entry in place or installs a new map from newWith,
     * and get() reads that map without locking.
     */
    fun storeValue(value: Any?) {
        val threadId = RuntimeChecks.currentThreadId()
        if (threadId == MainThread.id) {
            second = value
            return
        }
        synchronized(third!!) {
            val old = (first as AtomicReference<ThreadIdMap>).get()
            val i = old.find(threadId)
            if (i >= 0) {
                old.values[i] = value
                return
            }
            (first as AtomicReference<ThreadIdMap>).set(old.newWith(threadId, value))
        }
    }

    /**
     * Like getColorStateList, prefers loading by resource id through CompatUtils and otherwise
     * falls back to the TypedArray.
     */
    fun getDrawable(id: Int): Drawable? {
        val array = second as TypedArray
        if (array.hasValue(id)) {
            val resourceId = array.getResourceId(id, 0)
            if (resourceId != 0) {
                return CompatUtils.loadDrawable(first as Context, resourceId)
            }
        }

        return array.getDrawable(id)
    }

    /**
     * Tag 8 lazy arguments. After the first call the instance cached in third is returned and the
     * producer is not invoked again.
     */
    override val value: Any?
        get() {
            val linkName = first as ArgsClassRef
            val args = third as NavArguments?
            if (args != null) {
                return args
            }
            val bundle = (second as Function0<*>).invoke() as Bundle?
            val cache = NavArgsCache.methodCache
            // The static fromBundle method is looked up by reflection once per arguments class and
            // cached in NavArgsCache.methodCache; only the first entry of bundleParamTypes forms
            // the parameter list.
            var bundleJavaClass = cache.get(linkName) as Method?
            if (bundleJavaClass == null) {
                bundleJavaClass = ClassMapping.javaClassOf(linkName).getMethod(
                    "fromBundle",
                    *Arrays.copyOf(NavArgsCache.bundleParamTypes, 1)
                )
                cache.put(linkName, bundleJavaClass)
            }

            // The method is static, hence the null receiver; the bundle comes from the producer
            // and may be null.
            val created = bundleJavaClass!!.invoke(null, bundle)
            third = created as NavArguments
            return created
        }

    /**
     * Each call builds a new object for tags 18, 20 and the fallback, while tag 22 returns the
     * value stored for the calling thread.
     */
    override fun get(): Any? {
        return when (tag) {
            18 -> {
                val context = (first as InstanceProvider).get() as Context?
                val dataRepository = (second as InstanceProvider).get() as DataRepository?
                val analytics = (third as AnalyticsProvider).get() as AnalyticsComponent?
                RepositoryClient(context, dataRepository, analytics)
            }
            // Tag 20 passes the three resolved dependencies straight to
            // com.google.firebase.sessions.settings.c.
            20 -> {
                val runtimeCoroutineContext = (first as InstanceProvider).get() as CoroutineContext
                val sessionInitiator = (second as InstanceProvider).get() as SessionInitiator
                val fireLogDispatcher = (third as ValueProvider).get() as LogDispatcher
                com.google.firebase.sessions.settings.c(
                    runtimeCoroutineContext,
                    sessionInitiator,
                    fireLogDispatcher
                )
            }
            // A thread that never called storeValue gets null, as does the main thread before its
            // first store.
            22 -> {
                val scope = RuntimeChecks.currentThreadId()
                if (scope == MainThread.id) {
                    second
                } else {
                    val old = (first as AtomicReference<ThreadIdMap>).get()
                    val i = old.find(scope)
                    if (i >= 0) {
                        old.values[i]
                    } else {
                        null
                    }
                }
            }
            else -> {
                // Every tag other than 18, 20 and 22 lands here and expects ComponentBuilder,
                // ConfigBuilder and RemoteConfigProvider in the slots.
                val context = SimpleComponent(15)
                val appId = PlainComponent(14)
                val identity = (first as ComponentBuilder).get() as IdentityComponent?
                val installationsApi = (second as ConfigBuilder).get() as InstallationsComponent?
                val remoteConfig = (third as RemoteConfigProvider).get() as RemoteConfigComponent?
                ServiceComponent(
                    context,
                    appId,
                    identity,
                    installationsApi,
                    remoteConfig
                )
            }
        }
    }

    /**
     * True once value has cached the navigation arguments in third.
     */
    override fun isInitialized(): Boolean = third != null

    /**
     * Encodes o with the saver in second through the format adapter, then passes the encoded
     * result and the media type in first to RequestBody.Companion.a.
     */
    override fun convert(o: Any?): Any {
        val holder = third as FormatHolder
        val requestBodyType = first as MediaType
        val saver = second as SerializationSaver
        return RequestBody.Companion.a(
            (holder.format as StringFormatAdapter).encode(saver, o),
            requestBodyType
        )
    }

    /**
     * Clears e on the view held in third and unregisters every callback in first from the
     * CameraInfoRef in second; the list is then emptied, so a later failure has nothing left to
     * remove.
     */
    override fun onFailure(e: Throwable) {
        (this.third as androidx.camera.view.a).e = null
        val callbacks = first as ArrayList<CaptureCallback>
        if (!callbacks.isEmpty()) {
            for (callback in callbacks) {
                (second as CameraInfoRef).removeCallback(callback)
            }

            callbacks.clear()
        }
    }

    /**
     * On success only e is cleared and the callbacks stay registered.
     */
    override fun onSuccess(o: Any?) {
        (this.third as androidx.camera.view.a).e = null
    }

    /**
     * Every call rewrites the whole properties file through saveProperties.
     */
    fun setProperty2(key: String?, value: String) {
        val property = second as Properties
        property.setProperty(key, value)
        saveProperties()
    }

    fun appendPlugin(plugin: MarkdownPlugin?) {
        val plugins = second as ArrayList<MarkdownPlugin?>
        plugins.add(plugin)
    }

    fun recycleAttributes() {
        val array = second as TypedArray
        array.recycle()
    }

    /**
     * Reuses one TypedValue, created on first use and kept in third; returns null when the
     * attribute has no resource id or the Context is restricted.
     */
    fun getFont(id: Int, style: Int, callback: FontLoadCallback?): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(id, 0)
        if (resourceId != 0) {
            var typedValue = third as TypedValue?
            if (typedValue == null) {
                typedValue = TypedValue()
                third = typedValue
            }
            val context = first as Context
            FontLoader.typedValues
            if (!context.isRestricted) {
                return FontLoader.loadFont(context, resourceId, typedValue, style, callback, true, false)
            }
        }

        return null
    }

    /**
     * Unlike getDrawable, there is no fallback to the TypedArray: anything that is not a resource
     * reference yields null.
     */
    fun getCachedDrawable(id: Int): Drawable? {
        val array = second as TypedArray
        if (array.hasValue(id)) {
            val resourceId = array.getResourceId(id, 0)
            if (resourceId != 0) {
                val lookup = DrawableLookup.get()
                val context = first as Context
                // The shared lookup is locked for the whole load, so concurrent callers go through
                // its manager one at a time.
                synchronized(lookup) { return lookup.manager.getDrawable(context, resourceId, true) }
            }
        }

        return null
    }

    /**
     * Counterpart to setTopic: stores the value in first and puts it in the primaryId position of
     * each connector's ClientInfo, keeping attributes and secondaryId.
     */
    fun updateTopic(device: String?) {
        this.first = device
        for (holder in this.third as ArrayList<ConnectorHolder>) {
            val connector = holder.connector
            val state = connector.state
            val stateLock = (state.firstSlot as ReentrantReadWriteLock).readLock()
            stateLock.lock()
            val current: ClientInfo
            try {
                current = state.secondSlot as ClientInfo
            } finally {
                stateLock.unlock()
            }

            state.replaceState(
                ClientInfo(
                    device,
                    current.attributes,
                    current.secondaryId
                )
            )
        }
    }

    /**
     * Writes the whole Properties object, replacing the file's contents; use closes the stream,
     * and any failure is only logged, and only when first holds a logger.
     */
    fun saveProperties() {
        val file = third as File
        try {
            FileOutputStream(file).use { outStream ->
                (second as Properties).store(outStream, null)
            }
        } catch (e: Throwable) {
            val logger = first as ErrorLogger?
            logger?.error("Failed to save property file with path " + file.absolutePath + ", error stacktrace: " + ThrowableFormat.stackTraceOf(e))
        }
    }

    /**
     * Tag 6 prints the name followed by node values in braces, tag 9 prints the deep-link fields,
     * and every other tag uses the default form.
     */
    override fun toString(): String {
        if (this.tag != 6) {
            if (this.tag != 9) {
                return super.toString()
            } else {
                // Only fields that are present are printed, for example "NavDeepLinkRequest{
                // uri=... action=... }" when there is no type.
                val type = this.third as String?
                val action = this.second as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = this.first as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }

                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }

                if (type != null) {
                    builder.append(" mimetype=")
                    builder.append(type)
                }

                builder.append(" }")

                return builder.toString()
            }
        } else {
            val sb = StringBuilder(32)
            sb.append(this.first as String?)
            sb.append('{')
            var separator = ""

            // second is a head node whose own value is skipped; printing starts at head.next and
            // the separator is added only from the second value on.
            var node = (this.second as ValueNode).next as ValueNode?
            while (node != null) {
                val value = node.value
                sb.append(separator)
                // An array is wrapped and passed through deepToString, then the outer brackets are
                // cut: intArrayOf(1, 2) gives "[[1, 2]]", and "[1, 2]" is appended.
                if (value != null && value.javaClass.isArray) {
                    val wrapped = arrayOf<Any?>(value)
                    val text = Arrays.deepToString(wrapped)
                    sb.append(text, 1, text.length - 1)
                } else {
                    sb.append(value)
                }

                node = node.next as ValueNode?
                separator = ", "
            }

            sb.append('}')

            return sb.toString()
        }
    }

    /**
     * Removes the callback in third from the list stored under the key in second; the list is
     * written back only when something is still in it.
     */
    fun removeListener() {
        val listenerMap = first as KeyedListMap
        val listenerKey = second as String
        val listeners = listenerMap.get(listenerKey) as MutableList<Any?>?
        listeners?.remove(third as Function0<*>)

        if (listeners != null && listeners.isNotEmpty()) {
            listenerMap.set(listenerKey, listeners)
        }
    }

    /**
     * Tag 24 size selection. An explicit ordered list wins; otherwise sizes come from a custom
     * per-format list or the camera, and the path taken depends on whether a ResolutionSelector is
     * set. The result has no duplicates.
     */
    fun getSupportedOutputSizes(mc: UseCaseConfig): ArrayList<Size> {
        val cameraInfo = first as CameraInfoRef
        val config = mc as ImageOutputConfig
        val explicitOutputSizes = config.retrieveOption(ImageOutputConfig.customOrderedResolutions, null) as List<Size>?
        val explicitCopy = if (explicitOutputSizes != null) ArrayList(explicitOutputSizes) else null
        if (explicitCopy != null) {
            return explicitCopy
        }

        val customizedSupportedResolutions = config.retrieveOption(ImageOutputConfig.resolutionSelector, null) as ResolutionSelector?
        val customizedResolutions = config.retrieveOption(ImageOutputConfig.supportedResolutions, null) as List<Pair<Int, Array<Size>>>?
        val imageFormat = mc.getInputFormat()
        var targetSizes: Array<Size>? = null
        if (customizedResolutions != null) {
            for (customizedResolution in customizedResolutions) {
                if (customizedResolution.first == imageFormat) {
                    targetSizes = customizedResolution.second
                    break
                }
            }
        }

        val customizedSizeList: List<Size>? = if (targetSizes == null) null else Arrays.asList(*targetSizes)
        val availableSizes = customizedSizeList ?: cameraInfo.getSupportedResolutions(imageFormat) as List<Size>
        var outputSizes = ArrayList<Size>(availableSizes)
        // Element 0 of this order is later treated as the largest usable size.
        Collections.sort(outputSizes, AreaComparator(true))

        if (outputSizes.isEmpty()) {
            CameraLog.warn(
                "SupportedOutputSizesCollector",
                "The retrieved supported resolutions from camera info internal is empty. Format is $imageFormat."
            )
        }

        if (customizedSupportedResolutions == null) {
            val resolver = third as TargetSizeResolver
            if (outputSizes.isEmpty()) {
                return outputSizes
            }

            val sortedSizes = ArrayList<Size>(outputSizes)
            Collections.sort(sortedSizes, AreaComparator(true))
            val compatibilityTargetSizes = ArrayList<Size>()
            val maxSize = config.retrieveOption(ImageOutputConfig.maxResolution, null) as Size?
            val sizeLimitedBySurfaceSize = sortedSizes[0]

            // The upper bound is whichever of the configured maximum and the first sorted size has
            // the smaller area.
            val resultMaxSize: Size = if (maxSize != null) {
                if (SizeUtils.area(sizeLimitedBySurfaceSize) < maxSize.height * maxSize.width) {
                    sizeLimitedBySurfaceSize
                } else {
                    maxSize
                }
            } else {
                sizeLimitedBySurfaceSize
            }

            var defaultMinSize = resolver.resolveTargetSize(config) as Size?
            var minSize = SizeUtils.minimumSize
            val minimumArea = SizeUtils.area(minSize)
            // When even the upper bound is below the default minimum area the lower bound becomes
            // zeroSize; otherwise a resolved target smaller than the default minimum becomes the
            // lower bound.
            if (SizeUtils.area(resultMaxSize) < minimumArea) {
                minSize = SizeUtils.zeroSize
            } else if (defaultMinSize != null) {
                if (defaultMinSize.height * defaultMinSize.width < minimumArea) {
                    minSize = defaultMinSize
                }
            }

            // Keeps sizes whose area lies between the two bounds, inclusive at both ends, without
            // duplicates.
            for (outputSize in sortedSizes) {
                if (SizeUtils.area(outputSize) <= resultMaxSize.height * resultMaxSize.width) {
                    if (outputSize.height * outputSize.width >= SizeUtils.area(minSize) &&
                        !compatibilityTargetSizes.contains(outputSize)
                    ) {
                        compatibilityTargetSizes.add(outputSize)
                    }
                }
            }

            if (compatibilityTargetSizes.isEmpty()) {
                throw IllegalArgumentException(
                    "All supported output sizes are filtered out according to current resolution selection settings. \nminSize = " + minSize + "\nmaxSize = " + resultMaxSize + "\ninitial size list: " + sortedSizes
                )
            }

            val aspectRatioKey = ImageOutputConfig.targetAspectRatio
            val targetAspectRatio: Rational?
            if (config.containsOption(aspectRatioKey)) {
                // An explicit ratio option is mapped through getTargetAspectRatio, with
                // resolver.landscape passed as the portraitMode argument.
                targetAspectRatio = getTargetAspectRatio(config.requireOption(aspectRatioKey) as Int, resolver.landscape)
            } else {
                val resolvedSize = resolver.resolveTargetSize(config) as Size?
                if (resolvedSize != null) {
                    var matchedRatio: Rational? = null
                    for (ratio in collectAspectRatios(compatibilityTargetSizes)) {
                        if (AspectRatios.matchesRatio(ratio, resolvedSize)) {
                            matchedRatio = ratio
                            break
                        }
                    }
                    // Without an explicit option the target size picks a collected ratio that
                    // matches it, or else its own exact ratio; a 1080x1920 target with no match
                    // gives a ratio equal to 9/16.
                    targetAspectRatio = matchedRatio ?: Rational(resolvedSize.width, resolvedSize.height)
                } else {
                    targetAspectRatio = null
                }
            }

            if (defaultMinSize == null) {
                defaultMinSize = config.retrieveOption(ImageOutputConfig.defaultResolution, null) as Size?
            }

            val adjustedTargetSizes = ArrayList<Size>()
            HashMap<Any?, Any?>()
            // With no target ratio the filtered sizes keep their order, reordered around the
            // minimum size only when one is known.
            if (targetAspectRatio == null) {
                adjustedTargetSizes.addAll(compatibilityTargetSizes)
                if (defaultMinSize != null) {
                    reorderSizesAround(adjustedTargetSizes, defaultMinSize)
                    return adjustedTargetSizes
                }
            } else {
                val aspectRatioSizeMap = groupSizesByAspectRatio(compatibilityTargetSizes)
                if (defaultMinSize != null) {
                    for (ratio in aspectRatioSizeMap.keys) {
                        reorderSizesAround(aspectRatioSizeMap[ratio]!!, defaultMinSize)
                    }
                }

                val supportedAspectRatios = ArrayList(aspectRatioSizeMap.keys)
                // Ratio groups are ordered by RatioComparator relative to the target and sensor
                // ratios, then concatenated, and a size already taken from an earlier group is
                // skipped.
                Collections.sort(supportedAspectRatios, RatioComparator(targetAspectRatio, resolver.sensorRatio as Rational?))

                for (supportedAspectRatio in supportedAspectRatios) {
                    for (supportedSize in aspectRatioSizeMap[supportedAspectRatio]!!) {
                        if (!adjustedTargetSizes.contains(supportedSize)) {
                            adjustedTargetSizes.add(supportedSize)
                        }
                    }
                }
            }

            return adjustedTargetSizes
        }

        val maxSize = config.retrieveOption(ImageOutputConfig.maxResolution, null) as Size?
        config.getTargetRotation()
        // High-resolution sizes are added only when the option does not disable them and the
        // selector's allowedMode is 1.
        if (!(mc.retrieveOption(UseCaseConfig.highResolutionDisabled, false) as Boolean)) {
            val inputFormat = mc.getInputFormat()
            if (customizedSupportedResolutions.allowedMode == 1) {
                val reprocessSizes = ArrayList<Size>()
                reprocessSizes.addAll(outputSizes)
                reprocessSizes.addAll(cameraInfo.getHighResolutions(inputFormat) as List<Size>)
                Collections.sort(reprocessSizes, AreaComparator(true))
                outputSizes = reprocessSizes
            }
        }

        val selector = config.requireOption(ImageOutputConfig.resolutionSelector) as ResolutionSelector
        val sensorRatio = second as Rational?
        val aspectRatioCustomizedSizesMapping = groupSizesByAspectRatio(outputSizes)
        // False only when the sensor ratio is taller than wide; a 3000x4000 sensor gives 3/4, so
        // the rotated standard ratio becomes the default used to order groups.
        val defaultToFourByThreeIfNoAspectRatioSet =
            if (sensorRatio != null && sensorRatio.numerator < sensorRatio.denominator) false else true
        val defaultAspectRatio = getTargetAspectRatio(0, defaultToFourByThreeIfNoAspectRatioSet)
        val supportedAspectRatios = ArrayList(aspectRatioCustomizedSizesMapping.keys)
        Collections.sort(supportedAspectRatios, RatioComparator(defaultAspectRatio, sensorRatio))

        // LinkedHashMap keeps the sorted ratio order for the final concatenation.
        val reorderedAspectRatioSizesMapping = LinkedHashMap<Rational, ArrayList<Size>?>()
        for (reorderedAspectRatio in supportedAspectRatios) {
            reorderedAspectRatioSizesMapping[reorderedAspectRatio] =
                aspectRatioCustomizedSizesMapping[reorderedAspectRatio]
        }

        // Trims each group in place to sizes whose area does not exceed the configured maximum.
        if (maxSize != null) {
            SizeUtils.zeroSize
            val maxArea = maxSize.height * maxSize.width
            for (ratio in reorderedAspectRatioSizesMapping.keys) {
                val sizes = reorderedAspectRatioSizesMapping[ratio]!!
                val limitedSizes = ArrayList<Size>()
                for (size in sizes) {
                    if (SizeUtils.area(size) <= maxArea) {
                        limitedSizes.add(size)
                    }
                }
                sizes.clear()
                sizes.addAll(limitedSizes)
            }
        }

        val resolutionStrategy = selector.resolutionStrategy
        if (resolutionStrategy != null) {
            for (ratio in reorderedAspectRatioSizesMapping.keys) {
                val sizes = reorderedAspectRatioSizesMapping[ratio]!! as MutableList<Size?>
                // Lists are left as they are when empty or under the default strategy.
                if (sizes.isEmpty() || resolutionStrategy === ResolutionStrategy.defaultStrategy) {
                    continue
                }
                val hasNull = sizes.contains(null)
                sizes.clear()
                if (hasNull) {
                    sizes.add(null)
                }
            }
        }

        val result = ArrayList<Size>()
        // Groups are flattened in ratio order, and a size that appears under several ratios is
        // kept only at its first position.
        for (sizes in reorderedAspectRatioSizesMapping.values) {
            for (size in sizes!!) {
                if (!result.contains(size)) {
                    result.add(size)
                }
            }
        }
        return result
    }

    /**
     * General constructor that fills all three slots and the tag directly; the Intent constructor
     * uses it for tag 9.
     */
    constructor(first: Any?, second: Any?, third: Any?, tag: Int) {
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The Properties object starts empty here; the file is named after the given name plus
     * ".properties" inside the directory.
     */
    constructor(directory: File, name: String, logger: ErrorLogger?) {
        tag = 15
        first = logger
        second = Properties()
        third = File(directory, name + ".properties")
    }

    constructor(text: String, style: TextStyle) {
        tag = 26
        first = text.toCharArray()
        second = style
        // Measures the whole text with the style's typeface and size; getTextBounds gives bounds
        // relative to the drawing origin, so top is measured from the baseline.
        val paint = Paint(1)
        paint.typeface = style.typeface as Typeface?
        paint.textSize = style.textSize
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        val box = FloatBox(1)
        box.left = rect.left.toFloat()
        box.top = rect.top.toFloat()
        box.width = rect.width().toFloat()
        box.height = rect.height().toFloat()
        third = box
    }

    /**
     * Builds two lists in step with masks, so index i of first holds the path animation and index
     * i of second the opacity animation for masks[i].
     */
    constructor(masks: List<*>) {
        tag = 2
        third = masks
        first = ArrayList<Any?>(masks.size)
        second = ArrayList<Any?>(masks.size)
        for (i in 0 until masks.size) {
            val pathAnimations = first as ArrayList<Any?>
            val path = (masks[i] as MaskSpec).path
            pathAnimations.add(ShapeAnimation(path.keyframes as List<*>))
            val opacity = (masks[i] as MaskSpec).opacity
            (second as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    constructor(deserializer: kotlin.reflect.jvm.internal.impl.load.kotlin.c, lookup: ClassLookup) {
        tag = 11
        first = deserializer
        second = lookup
        third = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Registry used by build: first holds every plugin for getPlugin, second the ordered output,
     * and third the plugins whose configure is still running.
     */
    constructor(plugins: ArrayList<*>) {
        tag = 16
        first = plugins
        second = ArrayList<Any?>(plugins.size)
        third = HashSet<Any?>(3)
    }

    constructor(observer: StateObserver) {
        tag = 10
        first = AtomicInt(0)
        second = ComponentBuilder(3)
        third = ObserverBinding(6, this, observer)
    }

    /**
     * Markdown builder state: plugins collect in second through appendPlugin, and build casts
     * third to an optional TextApplier.
     */
    constructor(context: Context) {
        tag = 1
        second = ArrayList<Any?>(3)
        TextView.BufferType.SPANNABLE
        first = context
    }

    /**
     * third stays null until value first creates the arguments.
     */
    constructor(argsClass: ArgsClassRef, argumentProducer: Function0<*>) {
        tag = 8
        first = argsClass
        second = argumentProducer
    }

    constructor(host: CallbackHost, view: View) {
        tag = 3
        val sdk = Build.VERSION.SDK_INT
        // API 34 and up gets Api34Callbacks, API 33 gets Api33Callbacks, and older versions leave
        // first null.
        first = if (sdk >= 34) Api34Callbacks() else if (sdk >= 33) Api33Callbacks() else null
        second = host
        third = view
    }

    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 9)

    constructor(descriptor: ScopeDescriptor, items: List<*>, parent: MultiTypeHolder?) {
        tag = 12
        first = descriptor
        second = items
        third = parent
    }

    /**
     * The caller owns the TypedArray through this holder and releases it with recycleAttributes.
     */
    constructor(context: Context, attributes: TypedArray) {
        tag = 28
        first = context
        second = attributes
    }

    /**
     * The sensor ratio in second comes from the given size or, when it is null, from the largest
     * size for format 256 under AreaComparator(false); it is null if the camera reports none.
     */
    constructor(cameraInfo: CameraInfoRef, size: Size?) {
        tag = 24
        first = cameraInfo
        cameraInfo.getCameraId()
        cameraInfo.getLensFacing()
        val rational: Rational?
        if (size != null) {
            rational = Rational(size.width, size.height)
        } else {
            val sizes = cameraInfo.getSupportedResolutions(256) as List<Size>
            if (sizes.isEmpty()) {
                rational = null
            } else {
                val largest = Collections.max(sizes, AreaComparator(false))
                rational = Rational(largest.width, largest.height)
            }
        }
        second = rational
        third = TargetSizeResolver(cameraInfo, rational)
    }

    constructor(camera: CameraRef, coordinator: CameraCoordinator) {
        tag = 25
        // linkConsumer casts second to CameraRef, so this is the layout it expects.
        second = camera
        first = coordinator
    }

    /**
     * Delegating with tag 7 first runs the fallback branch, which fills first from k.f(false).
     */
    constructor(initial: Any?) : this(7) {
        second = androidx.compose.runtime.k.f(initial)
        third = androidx.compose.runtime.k.f(initial)
    }

    /**
     * Layout read by onSuccess and onFailure: the view in third, the callbacks in first and the
     * CameraInfoRef that holds them in second.
     */
    constructor(view: androidx.camera.view.a, callbacks: ArrayList<*>, cameraInfo: CameraInfoRef) {
        tag = 14
        third = view
        first = callbacks
        second = cameraInfo
    }

    constructor(name: String) {
        tag = 6
        // second and third start at the same head node, whose value toString never prints.
        val head = ValueNode(22, false)
        second = head
        third = head
        first = name
    }

    constructor(items: List<*>, hidden: Set<*>, extra: List<*>, excluded: Set<*>) {
        tag = 4
        first = items
        second = hidden
        third = extra
    }
}
