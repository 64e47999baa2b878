/*
 * Implements a single Function1 class in which an integer case, fixed at construction, picks one
 * of thirty unrelated callback bodies. Each body reads its receiver from the captured value and
 * its argument from the invoke parameter. The bodies include cycle-safe rendering of collection
 * elements and map entries, fragment navigation, clipboard copying, feature-list predicates and
 * button tinting. Larger ones run Koin startup, a border renderer that keeps an offscreen image,
 * and a row mapper over a custom-assistant table. Cases share no state with each other; the only
 * state changed is what the captured object holds, such as a border node's cache or a boolean
 * reference.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.App
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistAvatarDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistBehaviourDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistColorDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistRelationshipDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.create.CreateAssistantFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.BannerFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AiModelsSeeAllFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AssistantsSeeAllFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.CopyrightInfringementBottomFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.DragHandler
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.AiTutorPromoFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.AiTutorPromoViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.ChooseStyleFragment
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlin.time.DurationUnit
import org.koin.core.logger.Level

/** A Function1 whose body is picked by [caseIndex]; [captured] is the value that body works on. */
class LambdaDispatch(
    val captured: Any?, val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Dispatches on caseIndex, and any index other than 0 through 28, negatives included, falls
     * into the final drag branch. Each branch casts captured and value to the types it expects, so
     * a mismatched pairing throws ClassCastException at the first cast. Side-effect branches
     * return Unit, predicate branches return a Boolean, and the rest return the object they build.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            // An element that is the collection itself prints as "(this Collection)", because
            // calling its own toString would recurse back into rendering the same collection. A
            // null element becomes "null" through the nullable toString.
            0 -> if (value === captured as BaseCollection) "(this Collection)" else value.toString()
            1 -> {
                val binder = captured as ListBinder
                val target = value as BindingTarget
                // The target is bound to the result of binder.items.T() cast to String, so a
                // non-String result throws here.
                binder.bind(target, binder.items.T() as String)
                Unit
            }
            2 -> {
                val map = captured as BaseMap
                val entry = value as Map.Entry<*, *>
                val key = entry.key
                // Renders an entry as key=value, putting "(this Map)" in place of a key or value
                // that is the map itself so the map's toString does not recurse. For example, the
                // entry ("a", 1) becomes "a=1".
                val builder = StringBuilder(if (key === map) "(this Map)" else key.toString()).append('=')
                val entryValue = entry.value
                builder.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }
            3 -> {
                val node = captured as LocalAwareNode
                val event = value as NodeEvent
                // The event is forwarded to the node's handler along with a value read from the
                // node through CompositionLocalReader.currentValueOf at the moment of the event.
                node.onEvent.invoke(event, CompositionLocalReader.currentValueOf(node, androidx.compose.ui.platform.b))
                Unit
            }
            4 -> {
                val model = captured as AiDetectorModel
                val scope = value as EffectScope
                val visible = model.isVisible
                // The isVisible call runs first on every invocation, before a new DetectorEffect
                // is built for this scope and model.
                visible.k(null, true)
                DetectorEffect(scope, model, 0)
            }
            5 -> {
                val fragment = captured as AiModelsSeeAllFragment
                val banner = value as BannerFromUi
                // When the fragment has no NavController, the banner is dropped and nothing
                // happens.
                val navController = NavigationUtils.findNavController(fragment)
                if (navController != null) {
                    NavigationUtils.navigate(navController, OpenBannerDirection(banner), null)
                }
                Unit
            }
            6 -> {
                val fragment = captured as AiTutorPromoFragment
                (fragment.viewModelLazy.value as AiTutorPromoViewModel).onBack()
                Unit
            }
            7 -> {
                // The argument is treated as a semantics receiver and given cursor
                // selection-handle info, anchored at the middle and placed where the provider
                // reports at the time of this call.
                val provider = captured as HandlePositionProvider
                (value as SemanticsReceiver).set(
                    SemanticsKeys.selectionHandleInfo,
                    HandleInfo(Handle.Cursor, provider.position(), SelectionHandleAnchor.Middle, true)
                )
                Unit
            }
            8 -> {
                val app = captured as App
                val startup = value as KoinStartup
                val allowOverride = startup.allowOverride
                val level = Level.INFO
                val koin = startup.koin
                // A fresh PlatformLogger at INFO replaces Koin's logger before anything is logged,
                // so both the context message below and the timing report go through it.
                val logger: KoinLogger = PlatformLogger(0)
                logger.level = level
                koin.logger = logger
                if (level.compareTo(level) <= 0) {
                    val currentLogger = koin.logger as KoinLogger
                    currentLogger.display(level, "[init] declare Android Context")
                }
                // The Android context gets its own module. That module is loaded with override
                // always allowed, in a separate loadModules call ahead of the fifteen application
                // modules.
                val declaration = ContextDeclaration(app, 16)
                val contextModule = KoinModule()
                declaration.invoke(contextModule)
                koin.loadModules(kotlin.collections.c(contextModule), true)
                // The application modules use the startup object's allowOverride setting, unlike
                // the context module loaded just before.
                val modules = ArrayLists.toList(
                    arrayOf(
                        FirstAppModule.module, SecondAppModule.module, ThirdAppModule.module,
                        FourthAppModule.module, FifthAppModule.module, SixthAppModule.module,
                        SeventhAppModule.module, EighthAppModule.module, NinthAppModule.module,
                        TenthAppModule.module, EleventhAppModule.module, TwelfthAppModule.module,
                        ThirteenthAppModule.module, FourteenthAppModule.module, FifteenthAppModule.module
                    )
                )
                if (((koin.logger as KoinLogger).level as Level).compareTo(level) <= 0) {
                    // time the module loading and report it in milliseconds
                    val start = MonotonicClock.read()
                    koin.loadModules(modules, allowOverride)
                    val elapsed = TimeMarks.elapsedSince(start)
                    // The definition count is the size of the concurrent map behind Koin's merged
                    // store, read only after loading has finished.
                    val count = ((koin.store as MergedContainer).store as ConcurrentHashMap<*, *>).size
                    val reportLogger = koin.logger as KoinLogger
                    val builder = StringBuilders.prefixed(count, "Started ", " definitions in ")
                    // The elapsed time is read in microseconds and divided by 1000 to keep
                    // fractional milliseconds. For example, 2350 microseconds is appended as 2.35
                    // followed by " ms".
                    reportLogger.log(
                        level,
                        builder.append(Durations.toDouble(elapsed, DurationUnit.MICROSECONDS) / 1000.0).append(" ms")
                            .toString()
                    )
                } else {
                    // When the logger's level ranks above INFO, the same modules load with the
                    // same override setting but without timing or a report.
                    koin.loadModules(modules, allowOverride)
                }
                Unit
            }
            9 -> {
                val fragment = captured as AssistantsSeeAllFragment
                val item = value as AssistantItem
                // Only the assistant's id is passed to the destination, and navigation is skipped
                // when no NavController is found.
                val navController = NavigationUtils.findNavController(fragment)
                if (navController != null) {
                    val id = item.id
                    NavigationUtils.navigate(navController, OpenAssistantDirection(id), null)
                }
                Unit
            }
            10 -> {
                val fragment = captured as BannerFragment
                // The invoke argument is ignored, and the banner's back action is sent to its view
                // model.
                fragment.viewModel.handleAction(BannerBackAction)
                Unit
            }
            // Cases 11 and 12 ignore the invoke argument and return a new DisposableCallback
            // around the captured object, each with its own fixed second argument.
            11 -> DisposableCallback(captured as androidx.compose.foundation.text.contextmenu.provider.a, 5)
            12 -> DisposableCallback(captured as androidx.compose.material3.n, 6)
            13 -> {
                // Derives the stroke width, inset geometry and whether to fill from the node and
                // the packed value cacheScope.a.f(), then picks a drawing per outline kind. Only
                // the generic-path branch renders into an offscreen image, which it keeps in
                // node.cache for reuse.
                val node = captured as BorderNode
                val cacheScope = value as androidx.compose.ui.draw.b
                val borderWidth = node.width
                // The border is drawn only when cacheScope.b() times the width is non-negative and
                // the smaller side of cacheScope.a.f() is positive. Otherwise the last branch
                // returns ContentDrawLambda(21), and no geometry is computed.
                val drawResult: DrawOutcome?
                if (cacheScope.b() * borderWidth >= 0.0f && SizeMath.minDimension(cacheScope.a.f()) > 0.0f) {
                    // A width equal to 0 is drawn one pixel wide. Any other width is multiplied by
                    // cacheScope.b() and rounded up, so 2 times 2.5 gives ceil(5.0) = 5.
                    val widthPx = if (DpMath.isEqual(node.width, 0.0f)) {
                        1.0f
                    } else {
                        val currentWidth = node.width
                        ceil(cacheScope.b() * currentWidth)
                    }
                    // The stroke is capped at half the smaller side, rounded up. For example, on a
                    // 100 by 40 size the cap is ceil(20) = 20, so a width of 5 stays 5 while 30
                    // becomes 20.
                    val strokeWidth = min(widthPx, ceil(SizeMath.minDimension(cacheScope.a.f()) / 2.0f))
                    val halfStroke = strokeWidth / 2.0f
                    // Packs halfStroke into both 32-bit halves of a Long, the float-pair layout
                    // used for every size here. With stroke 5 both halves hold 2.5, the offset at
                    // which a centered stroke lies fully inside the bounds.
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The high 32 bits of the packed size are read as width and the low 32 bits as
                    // height. Subtracting the stroke gives the inset size, 95 by 35 for a 100 by
                    // 40 size with stroke 5.
                    val insetWidth = Float.fromBits((cacheScope.a.f() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((cacheScope.a.f() and 0xffffffffL).toInt()) - strokeWidth
                    val borderSize = (insetWidth.toRawBits().toLong() shl 32) or
                        (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    // With stroke 20 on a smaller side of 39 (cap ceil(19.5) = 20), doubleStroke
                    // is 40 > 39, so fillArea is true. Stroke 5 on a side of 40 gives 10, which
                    // keeps stroking.
                    val doubleStroke = strokeWidth * 2.0f
                    // a stroke this wide covers the whole shape, so the shape is filled instead
                    val fillArea = doubleStroke > SizeMath.minDimension(cacheScope.a.f())
                    // The outline is built for the full packed size and layout direction, and its
                    // runtime type selects one of the branches below.
                    val outline = node.shape.createOutline(cacheScope.a.f(), cacheScope.a.getLayoutDirection(), cacheScope)
                    if (outline is GenericOutline) {
                        // A filled generic outline goes straight to DrawCallback(9). Otherwise the
                        // border is rasterized into an image kept in the node's cache.
                        val brush = node.brush
                        val outlinePath = outline.path
                        if (fillArea) {
                            drawResult = cacheScope.c(DrawCallback(9, outline, brush))
                        } else {
                            val configFlag: Int
                            val tint: TintFilter?
                            if (brush is SolidBrush) {
                                val color = Colors.withAlpha(1.0f, brush.color)
                                tint = TintFilter(color, 5)
                                configFlag = 1
                            } else {
                                configFlag = 0
                                tint = null
                            }
                            // Left and top of the path's bounding box are kept so that drawing can
                            // be shifted to put that corner at the image origin.
                            val bounds = outlinePath.bounds()
                            val top = bounds.top
                            val left = bounds.left
                            // The cache and its path are created on first use and reused
                            // afterwards. The path is reset each time, so no earlier geometry
                            // survives.
                            var cache = node.cache
                            if (cache == null) {
                                cache = BorderCache()
                                node.cache = cache
                            }
                            var borderPath = cache.path
                            if (borderPath == null) {
                                borderPath = Paths.create()
                                cache.path = borderPath
                            }
                            borderPath.reset()
                            DrawPath.addRect(borderPath, bounds)
                            // borderPath starts as the bounds rectangle and is then combined in
                            // place with the outline path through op with mode 0.
                            borderPath.op(borderPath, outlinePath, 0)
                            val imageRef = Ref.ObjectRef<Any?>()
                            // The image size is the bounds width and height, each rounded up to
                            // whole pixels and packed high and low. For example, bounds of 10.2 by
                            // 4.5 give 11 by 5.
                            val imageSize = (ceil(bounds.right - left).toInt().toLong() shl 32) or
                                (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL)
                            val currentCache = node.cache!!
                            val cachedImage = currentCache.image
                            val cachedCanvas = currentCache.canvas
                            val currentConfig = if (cachedImage != null) ImageConfig(cachedImage.configValue()) else null
                            val configMatches: Int
                            // configMatches is 1 when a cached image's config value is 0 or equals
                            // configFlag. With no cached image, it is 0.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val imageConfig = if (cachedImage != null) ImageConfig(cachedImage.configValue()) else null
                                configMatches = if (imageConfig == null || configFlag != imageConfig.value) 0 else 1
                            } else {
                                configMatches = 1
                            }
                            // reuse the cached image only when it is big enough and has a fitting config
                            val image: CachedImage
                            val imageCanvas: BitmapCanvas
                            // Both the cached image and its canvas must exist for reuse. The size
                            // checked against the bitmap is the packed value from
                            // cacheScope.a.f(), not imageSize, whereas a replacement image is
                            // created at imageSize and its canvas stored with it.
                            if (cachedImage != null && cachedCanvas != null &&
                                !(Float.fromBits((cacheScope.a.f() shr 32).toInt()) > cachedImage.bitmap.width) &&
                                (!(Float.fromBits((cacheScope.a.f() and 0xffffffffL).toInt()) > cachedImage.bitmap.height) &&
                                    configMatches != 0)
                            ) {
                                image = cachedImage
                                imageCanvas = cachedCanvas
                            } else {
                                image = ImageBitmaps.create((imageSize shr 32).toInt(), (imageSize and 0xffffffffL).toInt(), configFlag)
                                currentCache.image = image
                                imageCanvas = Canvases.from(image)
                                currentCache.canvas = imageCanvas
                            }
                            // The offscreen draw scope is created once per cache and reused on
                            // later rebuilds.
                            var drawScope = currentCache.drawScope
                            if (drawScope == null) {
                                drawScope = OffscreenDrawScope()
                                currentCache.drawScope = drawScope
                            }
                            val drawContext = drawScope.context
                            val params = drawScope.params
                            val sizeF = SizeConversions.toSize(imageSize)
                            val layoutDirection = cacheScope.a.getLayoutDirection()
                            // The scope's density, layout direction, canvas and size are saved and
                            // pointed at cacheScope, the image canvas and the image size. They are
                            // put back after drawing, so the shared scope is left as it was.
                            val previousDensity = params.density
                            val scope: DrawingScope = drawScope
                            val previousDirection = params.layoutDirection
                            val previousCanvas = params.canvas
                            val previousSize = params.size
                            params.density = cacheScope
                            params.layoutDirection = layoutDirection
                            params.canvas = imageCanvas
                            params.size = sizeF
                            imageCanvas.save()
                            // Each rendering starts by drawing a Colors.black rectangle over the
                            // whole image size, before the translation is applied.
                            DrawingScope.drawRectDefault(scope, Colors.black, sizeF, 0.0f, 58)
                            // Translating by minus left and minus top maps the outline's bounding
                            // box onto the image starting at its origin.
                            val translateX = -left
                            val translateY = -top
                            (drawContext.transform as DrawTransform).translate(translateX, translateY)
                            try {
                                // The outline is stroked at twice the stroke width. Because a
                                // stroke is centered on its path, the half lying inside the shape
                                // is exactly strokeWidth wide.
                                DrawingScope.drawPathDefault(
                                    scope, outline.path, brush, 0.0f,
                                    StrokeStyle(doubleStroke, 0.0f, 0, 0, null, 30), 52
                                )
                                // The scale factors enlarge drawing by one pixel in total about
                                // the center. For example, an image 100 wide gives 101 / 100 =
                                // 1.01, so the borderPath drawn next reaches half a pixel past
                                // each edge.
                                val scaleX = (Float.fromBits((scope.size() shr 32).toInt()) + 1.0f) /
                                    Float.fromBits((scope.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((scope.size() and 0xffffffffL).toInt()) + 1.0f) /
                                    Float.fromBits((scope.size() and 0xffffffffL).toInt())
                                val pivot = scope.center()
                                // The canvas save and the saved size are restored in finally, and
                                // the outer finally undoes the translation, so a throw while
                                // drawing still leaves the transforms balanced.
                                val savedSize = drawContext.getSize()
                                drawContext.canvas().save()
                                try {
                                    (drawContext.transform as DrawTransform).scale(scaleX, scaleY, pivot)
                                    DrawingScope.drawPathDefault(scope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.canvas().restore()
                                    drawContext.setSize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as DrawTransform).translate(-translateX, -translateY)
                            }
                            imageCanvas.restore()
                            params.density = previousDensity
                            params.layoutDirection = previousDirection
                            params.canvas = previousCanvas
                            params.size = previousSize
                            // The finished bitmap is prepared for drawing and stored in imageRef.
                            // CachedBorderDraw receives that reference together with the bounds,
                            // packed size and tint.
                            image.bitmap.prepareToDraw()
                            imageRef.element = image
                            drawResult = cacheScope.c(CachedBorderDraw(bounds, imageRef, imageSize, tint, 0))
                        }
                    } else if (outline is RoundedOutline) {
                        // A round rect that RoundRects.isSimple accepts is drawn directly from its
                        // top-left radius, the half-stroke offset, the inset size and a stroke
                        // style, with fillArea passed along.
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        if (RoundRects.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30)
                            drawResult = cacheScope.c(
                                RoundedBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                            )
                        } else {
                            // This branch reuses the same cached path object as the generic
                            // branch, so whichever branch runs last decides its content.
                            var cache = node.cache
                            if (cache == null) {
                                cache = BorderCache()
                                node.cache = cache
                            }
                            var borderPath = cache.path
                            if (borderPath == null) {
                                borderPath = Paths.create()
                                cache.path = borderPath
                            }
                            borderPath.reset()
                            DrawPath.addRoundRect(borderPath, roundRect)
                            if (!fillArea) {
                                // cut the inner rounded rect out so only the border ring remains
                                val innerPath = Paths.create()
                                // The inner round rect is computed from the outer width and
                                // height, starting at strokeWidth on each side. For example, a
                                // round rect spanning 0 to 100 by 0 to 40 with stroke 5 yields 5,5
                                // to 95,35, and every corner radius is shrunk by the stroke.
                                val innerRight = roundRect.right - roundRect.left - strokeWidth
                                val innerBottom = roundRect.bottom - roundRect.top - strokeWidth
                                val topLeftRadius = CornerRadii.shrink(strokeWidth, roundRect.topLeftRadius)
                                val topRightRadius = CornerRadii.shrink(strokeWidth, roundRect.topRightRadius)
                                val bottomLeftRadius = CornerRadii.shrink(strokeWidth, roundRect.bottomLeftRadius)
                                val bottomRightRadius = CornerRadii.shrink(strokeWidth, roundRect.bottomRightRadius)
                                DrawPath.addRoundRect(
                                    innerPath,
                                    RoundRectShape(
                                        strokeWidth, strokeWidth, innerRight, innerBottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                                    )
                                )
                                borderPath.op(borderPath, innerPath, 0)
                            }
                            // The returned callback holds the cached borderPath itself, so a later
                            // reset of that path changes what it draws.
                            drawResult = cacheScope.c(DrawCallback(8, borderPath, brush))
                        }
                    } else if (outline is RectOutline) {
                        val brush = node.brush
                        // When filling, the rectangle starts at zero offset and covers the whole
                        // packed size with FillStyle. Otherwise it starts at the half-stroke
                        // offset with the inset size, so stroke 5 on 100 by 40 is centered from
                        // 2.5 to 97.5 and covers exactly 0 to 100.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) cacheScope.a.f() else borderSize
                        val style: DrawStyle = if (fillArea) FillStyle else StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30)
                        drawResult = cacheScope.c(RectBorderDraw(brush, rectTopLeft, rectSize, style))
                    } else {
                        BranchErrors.unmatched()
                        drawResult = null
                    }
                } else {
                    drawResult = cacheScope.c(ContentDrawLambda(21))
                }
                drawResult
            }
            14 -> {
                val holder = captured as ClickHolder
                (holder.onClick as Function0<*>).invoke()
                Unit
            }
            15 -> {
                val binder = captured as MessageImageBinder
                // The invoke argument is the clicked image's position. Nothing happens when the
                // binder has no message or no onImageClick listener.
                val position = value as Int
                val message = binder.message as ChatMessageItem?
                if (message != null) {
                    val onImageClick = binder.onImageClick
                    if (onImageClick != null) {
                        val type = ListenerParams.ImageClickType.USER_IMAGE
                        val id = message.id
                        val chatId = message.chatId
                        // Only the image URLs are passed on, in the message's image order,
                        // together with the id, chat id, prompt and flags. The eighth argument is
                        // always false and the type is always USER_IMAGE.
                        val urls = (message.images as ArrayList<MessageImage>).map { it.url }
                        val prompt = message.prompt
                        val isGenerated = message.isGenerated
                        val isUser = message.isUser
                        onImageClick.invoke(ImageClickParams(id, chatId, urls, position, prompt, isGenerated, isUser, false, type))
                    }
                }
                Unit
            }
            16 -> {
                (captured as AppCompatButton).backgroundTintList = ColorStateList.valueOf(value as Int)
                Unit
            }
            17 -> {
                val filter = captured as ChatBotFilter
                val feature = value as BotFeature
                // Matches only chat-bot features whose kind and code both equal the filter's.
                feature is BotFeature.ChatBot && feature.kind == filter.kind && feature.code == filter.code
            }
            18 -> {
                val featureClass = captured as Class<*>
                val feature = value as BotFeature
                // Keeps a feature exactly when it is an instance of the captured class, subclasses
                // included.
                featureClass.isInstance(feature)
            }
            19 -> {
                val fragment = captured as ChooseStyleFragment
                val navController = NavigationUtils.findNavController(fragment)
                if (navController != null) {
                    // u() is called on the NavController only when one is found, and the argument
                    // is ignored.
                    navController.u()
                }
                Unit
            }
            20 -> {
                val found = captured as Ref.BooleanRef
                val node = value as TreeNode
                // Once found is true, the node is no longer read. Until then the result is the
                // node's isActive, so after the first active node every call sets found to true
                // and returns false.
                val matched = if (!found.element) {
                    (node as FlaggedNode).isActive
                } else {
                    true
                }
                found.element = matched
                !matched
            }
            21 -> {
                val node: androidx.compose.foundation.a = captured as ClickNode
                // k0 runs only while j0 is true; otherwise the call does nothing.
                if (node.j0) {
                    node.k0.invoke()
                }
                Unit
            }
            22 -> {
                val fragment = captured as CopyrightInfringementBottomFragment
                val id = value as String
                // The analytics event depends on whether the report concerns a chat or not, and
                // the same check later picks the toast text.
                if (fragment.args.reportArgs is ReportArgs.Chat) {
                    val tracker = (fragment.viewModel.analytics as AnalyticsHolder).tracker
                    val event = ChatIdCopiedEvent
                    (tracker as AnalyticsTracker).track(event)
                } else {
                    val tracker = (fragment.viewModel.analytics as AnalyticsHolder).tracker
                    val event = MessageIdCopiedEvent
                    (tracker as AnalyticsTracker).track(event)
                }
                // The id is copied as plain text with an empty label before the toast is shown.
                val systemService = fragment.requireContext().getSystemService("clipboard")
                (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", id))
                val context = fragment.requireContext()
                val message = fragment.getString(
                    if (fragment.args.reportArgs is ReportArgs.Chat) R.string.feedback_chat_id_copied
                    else R.string.feedback_message_id_copied
                )
                // ToastUtils.show receives 8 dp converted to pixels and truncated to Int, along
                // with the message.
                ToastUtils.show(context, DisplayUtils.dpToPx(8).toInt(), message)
                Unit
            }
            // The Callable's result, or its exception, passes straight back to the caller.
            23 -> (captured as Callable<*>).call()
            24 -> {
                val fragment = captured as CreateAssistantFragment
                val navController = NavigationUtils.findNavController(fragment)
                if (navController != null) {
                    navController.u()
                }
                Unit
            }
            25 -> {
                val connection = value as SqlConnection
                // Only the connection argument is used here, and captured is ignored.
                val statement = connection.prepare("SELECT * FROM CustomAssistantDb WHERE isDelete = 0")
                try {
                    // Column positions are resolved by name once, before stepping, and reused for
                    // every row.
                    val idIndex = ColumnIndex.getOrThrow(statement, "id")
                    val avatarIndex = ColumnIndex.getOrThrow(statement, "avatar")
                    val behaviorIndex = ColumnIndex.getOrThrow(statement, "behavior")
                    val relationshipIndex = ColumnIndex.getOrThrow(statement, "relationship")
                    val colorIndex = ColumnIndex.getOrThrow(statement, "color")
                    val promptIndex = ColumnIndex.getOrThrow(statement, "prompt")
                    val positionIndex = ColumnIndex.getOrThrow(statement, "index")
                    val deleteIndex = ColumnIndex.getOrThrow(statement, "isDelete")
                    val list = ArrayList<CustomAssistantEntry>()
                    // Each step yields one row, and each text column is converted to its entity
                    // type through CustomAssistantDaoImpl.
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        val avatarText = statement.getText(avatarIndex)
                        val avatar: CustomAssistAvatarDb = CustomAssistantDaoImpl.toAvatar(avatarText)
                        val behaviour: CustomAssistBehaviourDb = CustomAssistantDaoImpl.toBehaviour(statement.getText(behaviorIndex))
                        val relationship: CustomAssistRelationshipDb =
                            CustomAssistantDaoImpl.toRelationship(statement.getText(relationshipIndex))
                        val color: CustomAssistColorDb = CustomAssistantDaoImpl.toColor(statement.getText(colorIndex))
                        val prompt = statement.getText(promptIndex)
                        // index is stored as an integer and narrowed from Long to Int. isDelete
                        // maps any nonzero value to true, but the WHERE clause admits only rows
                        // where it is 0.
                        val position = statement.getLong(positionIndex).toInt()
                        val isDeleted = statement.getLong(deleteIndex).toInt() != 0
                        list.add(CustomAssistantEntry(id, avatar, behaviour, relationship, color, prompt, position, isDeleted))
                    }
                    list
                } finally {
                    // The statement is closed in finally, even when a conversion throws partway
                    // through the rows.
                    statement.close()
                }
            }
            26 -> {
                val key = captured as BotFeatureKey
                val feature = value as BotFeature
                // Matches non-Cms features whose key equals the captured key.
                feature !is BotFeature.ChatBot.Cms && feature.key == key
            }
            27 -> {
                (captured as coil3.disk.a).Z = true
                Unit
            }
            28 -> {
                (captured as PendingAction).invoke()
                Unit
            }
            else -> {
                val handler = captured as DragHandler
                val change = value as PointerChange
                // The handler receives the change and the horizontal part of its position delta,
                // taken from the high 32 bits of the packed offset. The change is consumed only
                // after the handler returns.
                handler.invoke(change, Float.fromBits((PointerMath.positionDelta(change, false) shr 32).toInt()))
                change.consume()
                Unit
            }
        }
    }
}
