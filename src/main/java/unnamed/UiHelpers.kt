/*
 * Gathers static helpers on the companion of UiHelpers: Compose composables for a discover screen
 * and for tooltips, Modifier.Node tree lookups, an HTTP Cache-Control parser, conversion of camera
 * images to JPEG or Bitmap, shared-flow factories, multi-paragraph text drawing and SQLite trigger
 * cleanup. discoverScreenContent chooses between discoverPlaceholder and discoverBlocksList, which
 * calls trackGridBlocks, and it shows agentActionPopup while a long-pressed target is held.
 * tooltipHost drives tooltipPopup and tooltipAnchor through one shared flag state. Each composable
 * opens a group with a fixed key and folds its arguments into dirty bits. It then either runs its
 * body or calls composer.R(), and unless it returns early it hands a rebuilt call to the restart
 * scope from composer.r().
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Build
import android.view.View
import android.view.inputmethod.HandwritingGesture
import androidx.camera.core.ImageProcessingUtil
import androidx.camera.core.internal.utils.ImageUtil.CodecFailedException
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.scroll.FeedName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.GridImpressionTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.model.AgentBlockLayout
import java.io.ByteArrayOutputStream
import java.nio.Buffer
import java.util.Collections
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow

abstract class UiHelpers {

    abstract fun provide(): Any?

    companion object {

        @JvmField
        var executor: ExecutorService? = null

        @JvmField
        val lock: Any = Any()

        // Created once with the fixed key 1886219749 around a ComposableLambdaDispatcher2(11)
        // block, and shared by every caller.
        @JvmField
        val composableLambda2: androidx.compose.runtime.internal.a =
            androidx.compose.runtime.internal.a(1886219749, ComposableLambdaDispatcher2(11), false)

        @JvmField
        val sharedInstance: zs1 = zs1()

        // Shared zero-length result that toDescriptorArray returns for null or empty input, so no
        // new array is made in that case.
        @JvmField
        val emptyArray: Array<zv6> = arrayOf<zv6>()

        @JvmField
        val undefinedMarker: vh1 = vh1("NO_VALUE", 3)

        @JvmField
        val sharedBuffer: xh = xh(1022)

        // Passes kw2(source) to modifier.f when enabled and q35.b otherwise, so source is ignored
        // while disabled.
        @JvmStatic
        fun wrapIf(modifier: t35, enabled: Boolean, source: h85): t35 {
            return modifier.f(if (enabled) kw2(source) else q35.b)
        }

        @JvmStatic
        fun asBufferedFlow(
            flow: j17,
            context: CoroutineContext,
            capacity: Int,
            overflow: BufferOverflow
        ): av2 {
            // The && binds tighter than ||: the flow comes back unchanged only when capacity is 0
            // or -3 and overflow is SUSPEND, and any other pair is wrapped in lt0 with the same
            // context. Capacity 64 with SUSPEND, or capacity 0 with DROP_OLDEST, both produce an
            // lt0.
            if (capacity != 0 && capacity != -3 || overflow != BufferOverflow.SUSPEND) {
                return lt0(capacity, flow, context, overflow)
            }
            return flow
        }

        @JvmStatic
        fun launchFuture(scope: uo1, block: Function2<*, *, *>): CompletableFuture<Any?> {
            val emptyContext = EmptyCoroutineContext
            val start = CoroutineStart.DEFAULT
            // The coroutine context comes from mo1.b applied to the scope and
            // EmptyCoroutineContext, and the start mode is always CoroutineStart.DEFAULT.
            val context: CoroutineContext = mo1.b(scope, emptyContext)
            val future = CompletableFuture<Any?>()
            val coroutine = va1(context, future)
            // The coroutine is registered as the future's handle callback before c0 starts the
            // block, so it is attached to the future before the block first runs; the caller gets
            // the future back at once, without waiting for the block to finish.
            future.handle(coroutine)
            coroutine.c0(start, coroutine, block)
            return future
        }

        @JvmStatic
        fun getClassDescriptor(descriptor: zv6): u44? {
            // Recurses through aw6 wrappers via their a field until it reaches a bl1, whose b is
            // the result; any other descriptor, at any depth, yields null.
            if (descriptor is bl1) {
                return descriptor.b
            }
            if (descriptor is aw6) {
                return getClassDescriptor(descriptor.a)
            }
            return null
        }

        @JvmStatic
        fun getInteropView(node: s35): View? {
            // Reads d0 from the node coordinator of a_2; requireNodeCoordinator throws when the
            // node has no coordinator, while a missing interop view only reaches uk2.j and gives
            // null.
            val holder = requireNodeCoordinator(node.a_2).d0
            val interopView: View? = holder?.getInteropView()
            if (interopView != null) {
                return interopView
            }
            uk2.j("Could not fetch interop view")
            return null
        }

        @JvmStatic
        fun isRgbaFormat(format: Int): Boolean {
            // True only for the two format codes 256 and 4101; toBitmap takes its byte-decoding
            // path for exactly these codes.
            return format == 256 || format == 4101
        }

        @JvmStatic
        fun isProcessCanceled(error: Throwable): Boolean {
            // Matches by canonical name string while walking up through superclasses, so any
            // subclass of that exception also counts and the exception class need not be loadable
            // here. A class whose canonicalName is null, such as an anonymous one, fails the
            // comparison and the walk moves on to its superclass.
            var type: Class<*>? = error.javaClass
            do {
                if (type!!.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
                    return true
                }
                type = type.superclass
            } while (type != null)
            return false
        }

        @JvmStatic
        fun applyScrollable(
            modifier: t35,
            state: w54,
            flingBehavior: bf4,
            orientation: Orientation,
            enabled: Boolean
        ): t35 {
            // Wraps state, flingBehavior, orientation and enabled in one cf4 and hands it to
            // modifier.f.
            return modifier.f(cf4(state, flingBehavior, orientation, enabled))
        }

        @JvmStatic
        fun serializerNotFoundMessage(type: u44): String {
            // When type.c() gives null the fixed placeholder text takes the place of the class
            // name; ln0.n receives the three pieces in order.
            val name = type.c()
            return ln0.n(
                "Serializer for class '",
                name ?: "<local class name not available>",
                "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
            )
        }

        // Reads the first value of every Cache-Control and Pragma header and collects its directives.
        @JvmStatic
        fun parseCacheControl(headers: td5): kl0 {
            // -1 marks a directive that never appeared. Parsed numbers come from bf8.a, which gets
            // -1 as its first argument except for max-stale, where it gets Int.MAX_VALUE.
            var maxAgeSeconds = -1
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var headerValue: String? = null
            var noCache = false
            var noStore = false
            var mustRevalidate = false
            // headers.a is read as a map from name to a list of values. Only the first value in
            // each list is parsed, and a list that is empty or starts with null is skipped.
            for (entry in (headers.a as Map<*, *>).entries) {
                val name = entry.key as String
                val value = (entry.value as List<*>).firstOrNull() as String? ?: continue
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    // Only the first Cache-Control value seen is kept in headerValue; later values
                    // are still parsed for directives.
                    if (headerValue == null) {
                        headerValue = value
                    }
                } else if (!name.equals("Pragma", ignoreCase = true)) {
                    continue
                }
                var pos = 0
                // Each pass reads one directive and its optional parameter, then leaves index at
                // or past the next separator. Every branch below moves index at least one
                // character beyond pos, so the loop always ends.
                while (pos < value.length) {
                    var index = pos
                    while (index < value.length && !"=,;".contains(value[index])) {
                        index++
                    }
                    // Trace for 'max-age=60, no-cache': the first pass yields directive max-age
                    // with parameter 60 and stops on the comma. The next pass starts on that
                    // comma, gives an empty directive that matches nothing and steps over it. The
                    // last pass trims ' no-cache' and ends past the string.
                    val directive = value.substring(pos, index).trim()
                    val parameter: String?
                    if (index != value.length && value[index] != ',' && value[index] != ';') {
                        // Skip the '=' and any whitespace before the parameter.
                        index++
                        while (index < value.length && (value[index] == ' ' || value[index] == '\t')) {
                            index++
                        }
                        // A quoted parameter is the raw text between the quotes, without trimming,
                        // and index resumes just after the closing quote; for max-age="30" the
                        // parameter is 30.
                        if (index < value.length && value[index] == '"') {
                            index++
                            val quoteEnd = value.indexOf('"', index)
                            parameter = value.substring(index, quoteEnd)
                            index = quoteEnd + 1
                        } else {
                            // An unquoted parameter runs up to the next comma or semicolon and is
                            // trimmed, so 'max-age = 60 ;' yields directive max-age and parameter
                            // 60.
                            var parameterEnd = index
                            while (parameterEnd < value.length && !",;".contains(value[parameterEnd])) {
                                parameterEnd++
                            }
                            parameter = value.substring(index, parameterEnd).trim()
                            index = parameterEnd
                        }
                    } else {
                        // No '=' follows the directive: index steps over the separator, or one
                        // past the end of the value, and the directive carries no parameter.
                        index++
                        parameter = null
                    }
                    when {
                        "no-cache".equals(directive, ignoreCase = true) -> noCache = true
                        "no-store".equals(directive, ignoreCase = true) -> noStore = true
                        "max-age".equals(directive, ignoreCase = true) -> maxAgeSeconds = bf8.a(-1, parameter)
                        "s-maxage".equals(directive, ignoreCase = true) -> bf8.a(-1, parameter)
                        "private".equals(directive, ignoreCase = true) ||
                            "public".equals(directive, ignoreCase = true) -> {
                        }
                        "must-revalidate".equals(directive, ignoreCase = true) -> mustRevalidate = true
                        "max-stale".equals(directive, ignoreCase = true) ->
                            maxStaleSeconds = bf8.a(Int.MAX_VALUE, parameter)
                        "min-fresh".equals(directive, ignoreCase = true) -> minFreshSeconds = bf8.a(-1, parameter)
                    }
                    // The when above matches directive names regardless of case, gives private and
                    // public no effect and ignores unknown names; the next pass starts where this
                    // one stopped.
                    pos = index
                }
            }
            // The kl0 arguments run in the order noCache, noStore, maxAge, mustRevalidate,
            // maxStale, minFresh.
            return kl0(noCache, noStore, maxAgeSeconds, mustRevalidate, maxStaleSeconds, minFreshSeconds)
        }

        // Optionally widens the range over the whitespace that separates a word from the text around it,
        // then deletes the range and places the cursor at its end.
        @JvmStatic
        fun adjustWordRange(range: Long, text: cm, enabled: Boolean, callback: d75) {
            var packedRange = range
            if (enabled) {
                // The range arrives packed with start in the high 32 bits and end in the low 32
                // bits; a range from 5 to 9 is (5 shl 32) or 9.
                var start = (packedRange shr 32).toInt()
                var end = (packedRange and 0xffffffffL).toInt()
                // At either edge of the text the missing neighbour is taken as code point 10, so
                // the tests below never read outside the text.
                var before = if (start > 0) Character.codePointBefore(text, start) else 10
                var after = 10
                if (end < text.b.length) {
                    after = Character.codePointAt(text, end)
                }
                // Only one side is widened. start moves left when the code point before passes
                // qv8.D and the one after passes qv8.C or qv8.B; otherwise end moves right under
                // the mirrored test. If neither test holds, the range stays as given.
                if (qv8.D(before) && (qv8.C(after) || qv8.B(after))) {
                    do {
                        // Steps by Character.charCount, so a surrogate pair moves start by two;
                        // reaching 0 stops the walk because nothing precedes it.
                        start -= Character.charCount(before)
                        if (start == 0) {
                            break
                        }
                        before = Character.codePointBefore(text, start)
                    } while (qv8.D(before))
                    packedRange = rf4.e(start, end)
                } else if (qv8.D(after) && (qv8.C(before) || qv8.B(before))) {
                    while (true) {
                        // end advances over each code point that passes qv8.D and stops at the
                        // first one that fails, or at the text length; the widened range is then
                        // repacked with rf4.e.
                        end += Character.charCount(after)
                        if (end != text.b.length) {
                            after = Character.codePointAt(text, end)
                            if (qv8.D(after)) {
                                continue
                            }
                        }
                        packedRange = rf4.e(start, end)
                        break
                    }
                }
            }
            val cursor = (0xffffffffL and packedRange).toInt()
            val selection = dy6(cursor, cursor)
            val deleteLength = ev7.d(packedRange)
            // Both commands reach the callback together inside one nf3, with the dy6 cursor placed
            // before the z22 that carries deleteLength from ev7.d. The callback is invoked exactly
            // once, whether or not enabled widened anything.
            val commands = arrayOf<hg2>(selection, z22(deleteLength, 0))
            callback.invoke(nf3(commands))
        }

        @JvmStatic
        fun maybeNodeFromList(stack: e95?): s35? {
            // Reads the entry at the last index, c - 1, through k and casts it to s35; a null
            // stack or a count c of 0 gives null.
            if (stack != null) {
                var size = stack.c
                if (size != 0) {
                    size--
                    return stack.k(size) as s35
                }
            }
            return null
        }

        @JvmStatic
        fun getCoordinatesFor(node: e22, kind: Int): androidx.compose.ui.node.m {
            // Starts from the coordinator v of a_2, which must be non-null. Only when that
            // coordinator's Z0() is this very node and sf5.g(kind) holds does it step on to e0,
            // which must then be non-null too.
            val coordinator = (node as s35).a_2.v!!
            if (coordinator.Z0() !== node || !sf5.g(kind)) {
                return coordinator
            }
            return coordinator.e0!!
        }

        @JvmStatic
        fun requireLayoutCoordinates(node: e22): androidx.compose.ui.node.m {
            // Both attachment checks report through ct3.b: first the node's own a_2.b0, then b0 on
            // the Z0() of the coordinator found for kind 2.
            if (!(node as s35).a_2.b0) {
                ct3.b("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
            }
            val coordinator = getCoordinatesFor(node, 2)
            if (!coordinator.Z0().b0) {
                ct3.b("LayoutCoordinates is not attached.")
            }
            return coordinator
        }

        @JvmStatic
        fun requireNodeCoordinator(node: e22): androidx.compose.ui.node.h {
            // When a_2 has no coordinator v, the exception built by bn0.v is thrown. Otherwise the
            // result is that coordinator's d0, which requireOwner, getInteropView and
            // addChildNodes build on.
            val coordinator = (node as s35).a_2.v
                ?: throw bn0.v("Cannot obtain node coordinator. Is the Modifier.Node attached?")
            return coordinator.d0
        }

        @JvmStatic
        fun requireOwner(node: e22): io5 {
            // The owner is c0 of the node coordinator; null there throws, and a node without a
            // coordinator has already thrown inside requireNodeCoordinator.
            return requireNodeCoordinator(node).c0 ?: throw bn0.v("This node does not have an owner.")
        }

        @JvmStatic
        fun roundToIntRect(rect: bc6): rw3 {
            // Each edge goes through Math.round, which rounds halves toward positive infinity: 1.5
            // becomes 2 and -1.5 becomes -1.
            return rw3(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))
        }

        // The array length is a power of two, so the mask wraps the index around.
        @JvmStatic
        fun collectChildNodes(slots: Array<Any?>, index: Long, value: Any?) {
            // The long index is cut to an int before masking; with 8 slots, index 13 lands in 13
            // and 7 = 5, and index -1 lands in 7.
            slots[index.toInt() and (slots.size - 1)] = value
        }

        @JvmStatic
        fun identityString(o: Any): String {
            // Anonymous classes have an empty simple name, so their full binary name is used
            // instead.
            val name = if (o.javaClass.isAnonymousClass) o.javaClass.name else o.javaClass.simpleName
            // The identity hash is printed in lowercase hex padded to at least seven digits, as in
            // Foo@00001a2; larger hashes print all their digits.
            return StringBuilder(name).append('@')
                .append(String.format("%07x", System.identityHashCode(o))).toString()
        }

        @JvmStatic
        @Throws(CodecFailedException::class)
        fun encodeYuvToJpeg(image: vo3, cropRect: Rect, quality: Int, rotationDegrees: Int): ByteArray? {
            // Only format code 35 is handled; any other code goes to ns2.b with the message and
            // the result is null.
            if (image.format == 35) {
                val yPlane = image.j()[0]
                val uPlane = image.j()[1]
                val vPlane = image.j()[2]
                val yBuffer = yPlane.f()
                val uBuffer = uPlane.f()
                val vBuffer = vPlane.f()
                (yBuffer as Buffer).rewind()
                (uBuffer as Buffer).rewind()
                (vBuffer as Buffer).rewind()
                // The three buffers are rewound first, so copying starts at the plane start
                // whatever position earlier readers left; ySize is then the full Y length.
                val ySize = yBuffer.remaining()
                val width = image.width
                // Room for the Y area plus half as many chroma bytes as pixels: for 640 by 480
                // with ySize 307200 the array holds 307200 + 153600 = 460800 bytes.
                val nv21 = ByteArray(image.height * width / 2 + ySize)
                var offset = 0
                // Copies width bytes per row, then jumps to the next row start using the row
                // stride k(), capped at ySize, so padding at row ends is skipped; with width 640
                // and stride 704, row 1 is read from position 704.
                for (row in 0 until image.height) {
                    yBuffer.get(nv21, offset, image.width)
                    offset += image.width
                    val rowStart = yBuffer.position() - image.width
                    (yBuffer as Buffer).position(Math.min(ySize, yPlane.k() + rowStart))
                }
                val chromaHeight = image.height / 2
                val chromaWidth = image.width / 2
                val vRowStride = vPlane.k()
                val uRowStride = uPlane.k()
                val vPixelStride = vPlane.i()
                val uPixelStride = uPlane.i()
                // One scratch row per chroma plane, sized by its row stride. Each read takes at
                // most the bytes still remaining, so a final row shorter than the stride still
                // reads without underflow.
                val vRow = ByteArray(vRowStride)
                val uRow = ByteArray(uRowStride)
                for (row in 0 until chromaHeight) {
                    vBuffer.get(vRow, 0, Math.min(vRowStride, vBuffer.remaining()))
                    uBuffer.get(uRow, 0, Math.min(uRowStride, uBuffer.remaining()))
                    var vIndex = 0
                    var uIndex = 0
                    // The pixel stride walks each scratch row: with stride 2 the samples come from
                    // indexes 0, 2, 4 and so on, and each column writes two output bytes.
                    for (column in 0 until chromaWidth) {
                        // NV21 stores the chroma samples interleaved as V, U.
                        val next = offset + 1
                        nv21[offset] = vRow[vIndex]
                        offset += 2
                        nv21[next] = uRow[uIndex]
                        vIndex += vPixelStride
                        uIndex += uPixelStride
                    }
                }
                val imageWidth = image.width
                val height = image.height
                // The filled array goes to YuvImage with format code 17, the image size and no
                // strides.
                val yuvImage = YuvImage(nv21, 17, imageWidth, height, null)
                val out = ByteArrayOutputStream()
                // Tags are set in a fixed order: these defaults with Orientation always 1, then
                // whatever image.Q() adds, then rotationDegrees through builder.d, and the two
                // size tags last.
                val builder = tl2()
                val orientation = 1.toString()
                val attributes = builder.a
                builder.c("Orientation", orientation, attributes)
                builder.c("XResolution", "72/1", attributes)
                builder.c("YResolution", "72/1", attributes)
                builder.c("ResolutionUnit", 2.toString(), attributes)
                builder.c("YCbCrPositioning", 1.toString(), attributes)
                builder.c("Make", Build.MANUFACTURER, attributes)
                builder.c("Model", Build.MODEL, attributes)
                if (image.Q() != null) {
                    image.Q().a(builder)
                }
                builder.d(rotationDegrees)
                builder.c("ImageWidth", image.width.toString(), attributes)
                builder.c("ImageLength", image.height.toString(), attributes)
                val directories = Collections.list(sl2(builder))
                // Defaults go into directories[1] and directories[2] only when that directory
                // already holds entries, so an empty directory stays empty in the vl2 result.
                if (!(directories[1] as Map<*, *>).isEmpty()) {
                    builder.b("ExposureProgram", 0.toString(), directories)
                    builder.b("ExifVersion", "0230", directories)
                    builder.b("ComponentsConfiguration", "1,2,3,0", directories)
                    builder.b("MeteringMode", 0.toString(), directories)
                    builder.b("LightSource", 0.toString(), directories)
                    builder.b("FlashpixVersion", "0100", directories)
                    builder.b("FocalPlaneResolutionUnit", 2.toString(), directories)
                    builder.b("FileSource", 3.toString(), directories)
                    builder.b("SceneType", 1.toString(), directories)
                    builder.b("CustomRendered", 0.toString(), directories)
                    builder.b("SceneCaptureType", 0.toString(), directories)
                    builder.b("Contrast", 0.toString(), directories)
                    builder.b("Saturation", 0.toString(), directories)
                    builder.b("Sharpness", 0.toString(), directories)
                }
                if (!(directories[2] as Map<*, *>).isEmpty()) {
                    builder.b("GPSVersionID", "2300", directories)
                    builder.b("GPSSpeedRef", "K", directories)
                    builder.b("GPSTrackRef", "T", directories)
                    builder.b("GPSImgDirectionRef", "T", directories)
                    builder.b("GPSDestBearingRef", "T", directories)
                    builder.b("GPSDestDistanceRef", "K", directories)
                }
                val exif = vl2(directories)
                // The JPEG is written through gm2, which wraps the output stream together with the
                // exif data; a false result from compressToJpeg throws CodecFailedException
                // instead of returning partial bytes.
                if (!yuvImage.compressToJpeg(cropRect, quality, gm2(out, exif))) {
                    throw CodecFailedException("YuvImage failed to encode jpeg.")
                }
                return out.toByteArray()
            }
            ns2.b(image.format, "Incorrect image format of the input image proxy: ")
            return null
        }

        @JvmStatic
        fun discoverBlocksList(
            blocks: List<*>,
            listState: androidx.compose.foundation.lazy.c,
            onModelClick: Function2<*, *, *>,
            onModelsShowAll: Function0<*>,
            onToolClick: Function2<*, *, *>,
            onToolsShowAll: Function0<*>,
            onAssistantClick: Function2<*, *, *>,
            onAssistantsShowAll: Function0<*>,
            onCreateAssistant: Function0<*>,
            onAssistantEdit: Function1<*, *>,
            onAssistantLongPress: Function2<*, *, *>,
            onShownChange: Function1<*, *>,
            onImpression: k43,
            onItemEvent: l43,
            bottomPadding: Float,
            composer: bd1,
            changed: Int,
            changed1: Int
        ) {
            // Opens a group with a fixed key; the restart registration at the end reruns this
            // function with the original changed words.
            composer.Z(-1231970368)
            // dirty holds three bits per parameter, the first slot starting at bit 1. The caller's
            // bits are kept when that slot is non-zero; otherwise the composer check sets the
            // upper bit (4 for this slot) when it returns true and the lower bit (2) when false.
            // For blocks, bit 8 of changed picks composer.h over composer.f.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(blocks) else composer.h(blocks)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(listState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onModelClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onModelsShowAll)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onToolClick)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.h(onToolsShowAll)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.h(onAssistantClick)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.h(onAssistantsShowAll)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.h(onCreateAssistant)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.h(onAssistantEdit)) 536870912 else 268435456)
            }
            // The parameters after onAssistantEdit do not fit in one int, so dirty1 restarts the
            // three-bit slots at bit 1 for onAssistantLongPress through bottomPadding.
            var dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composer.h(onAssistantLongPress)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.h(onShownChange)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.h(onImpression)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.h(onItemEvent)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.c(bottomPadding)) 16384 else 8192)
            }
            // The mask keeps bit 0 and the low bit of every slot. The body is skipped only when
            // bit 0 is clear and every slot in both words has that low bit set, as when each check
            // returned false; one slot at 4 makes the comparison differ and the body runs.
            if (composer.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
                val context = composer.j(LocalContext) as Context
                val bottomPaddingPx = (composer.j(androidx.compose.ui.platform.m.h) as i32).d0(bottomPadding)
                // The pattern used throughout: a value is built only when composer.L() returns the
                // uc1.a marker, then stored with h0, so later passes reuse the same object.
                var rememberedBounds = composer.L()
                val empty = uc1.a
                if (rememberedBounds === empty) {
                    // The bounds start at bc6.e and are updated by the p6 callback attached to the
                    // list modifier below.
                    rememberedBounds = androidx.compose.runtime.k.f(bc6.e)
                    composer.h0(rememberedBounds)
                }
                val boundsState = rememberedBounds as a95
                // The visible area keeps the stored bounds but lowers the bottom edge d by the
                // bottom padding in pixels; a bottom of 2000 with 120 pixels of padding gives
                // 1880.
                val visibleBounds = bc6.b(
                    boundsState.value as bc6, 0.0f, 0.0f,
                    (boundsState.value as bc6).d - bottomPaddingPx, 7
                )
                val screenWidthDp = (composer.j(LocalConfiguration) as Configuration).screenWidthDp
                // Column count follows the screen width in dp: 359 gives 3, 360 to 519 give 4, 520
                // to 619 give 5, and 620 or more give 6.
                val columns = if (screenWidthDp < 360) {
                    3
                } else if (screenWidthDp < 520) {
                    4
                } else if (screenWidthDp < 620) {
                    5
                } else {
                    6
                }
                var rememberedMaps = composer.L()
                if (rememberedMaps === empty) {
                    val feeds = listOf(
                        FeedName.NEW_DISCOVER_AI_MODELS,
                        FeedName.NEW_DISCOVER_AI_TOOLS,
                        FeedName.NEW_DISCOVER_ASSISTANTS
                    )
                    // One n77 per feed, created once. The map must hold all three feeds because
                    // trackGridBlocks fetches each with getValue, which throws for a missing key.
                    rememberedMaps = feeds.associateWith { n77() }
                    composer.h0(rememberedMaps)
                }
                val visibilityMaps = rememberedMaps as Map<*, *>
                val blocksChanged = dirty and 0xe
                // Only the blocks slot and the onImpression slot are forwarded: dirty1 bits 7 to 9
                // shifted left by 6 land in bits 13 to 15, the fifth slot of trackGridBlocks.
                trackGridBlocks(
                    blocks, columns, visibilityMaps, visibleBounds, onImpression, composer,
                    ((dirty1 shl 6) and 0xe000) or blocksChanged
                )
                val fillWidth = g57.b(q35.b, 1.0f)
                var boundsUpdater = composer.L()
                if (boundsUpdater === empty) {
                    boundsUpdater = p6(boundsState, 2)
                    composer.h0(boundsUpdater)
                }
                val listModifier = rp1.U(fillWidth, boundsUpdater as Function1<*, *>)
                composer.j(a72.a) as z62
                val contentPadding = zo5(0.0f, 16.0f, 0.0f, bottomPadding)
                // The content lambda is rebuilt only when an input it captures changed: for each
                // callback the test is whether its slot equals 4, and blocks is also rechecked
                // with composer.h when bit 8 is set. listState and bottomPadding are not captured
                // by l8, so they are left out.
                val invalid = (blocksChanged == 4 || (dirty and 8) != 0 && composer.h(blocks)) or
                    composer.d(columns) or
                    composer.h(visibilityMaps) or
                    ((dirty and 0x380) == 256) or
                    composer.h(context) or
                    ((dirty and 0x1c00) == 2048) or
                    ((dirty1 and 0x70) == 32) or
                    ((dirty1 and 0x380) == 256) or
                    ((dirty1 and 0x1c00) == 2048) or
                    ((0x70000000 and dirty) == 536870912) or
                    ((0x1c00000 and dirty) == 8388608) or
                    ((0x380000 and dirty) == 1048576) or
                    ((0xe000000 and dirty) == 67108864) or
                    ((dirty1 and 0xe) == 4) or
                    ((dirty and 0xe000) == 16384) or
                    ((0x70000 and dirty) == 131072)
                var content = composer.L()
                if (invalid || content === empty) {
                    val listContent = l8(
                        blocks, columns, visibilityMaps, onModelsShowAll, onAssistantsShowAll, onCreateAssistant,
                        onAssistantLongPress, onToolsShowAll, onModelClick, context, onShownChange, onImpression,
                        onItemEvent, onAssistantEdit, onAssistantClick, onToolClick
                    )
                    composer.h0(listContent)
                    content = listContent
                }
                // listState keeps its own slot from dirty, while the modifier slot is fixed at 6;
                // the content is the remembered l8.
                ic4.b(
                    listModifier, listState, contentPadding, null, null, null, false, null,
                    content as Function1<*, *>, composer, (dirty and 0x70) or 6, 504
                )
            } else {
                composer.R()
            }
            // The restart lambda g8 receives the original changed and changed1, not the computed
            // dirty words.
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = g8(
                    blocks, listState, onModelClick, onModelsShowAll, onToolClick, onToolsShowAll,
                    onAssistantClick, onAssistantsShowAll, onCreateAssistant, onAssistantEdit,
                    onAssistantLongPress, onShownChange, onImpression, onItemEvent, bottomPadding, changed, changed1
                )
            }
        }

        @JvmStatic
        fun discoverPlaceholder(layout: AgentBlockLayout, composer: bd1, changed: Int) {
            composer.Z(-1433104875)
            // The first slot comes from checking the constant false and the second from checking
            // the ordinal of layout, so a switch between layouts sets 32 in that slot.
            val dirty = (if (composer.g(false)) 4 else 2) or changed or (if (composer.d(layout.ordinal)) 32 else 16)
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                val isGrid = layout == AgentBlockLayout.Grid
                val modifier = q35.b
                val fillWidth = g57.b(modifier, 1.0f)
                // The column node is emitted in a fixed order: b0, then k with the factory when
                // composer.S is set or k0 otherwise, then the qb4 setters for measure policy,
                // locals, key hash and modifier; p(true) at the end closes it.
                val measurePolicy = s91.a(ur.c, gg2.b0, composer, 0)
                val compositeKeyHash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = androidx.compose.ui.b.c(composer, fillWidth)
                val factory = androidx.compose.ui.node.d.b
                composer.b0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                qb4.J(composer, measurePolicy, androidx.compose.ui.node.d.f)
                qb4.J(composer, locals, androidx.compose.ui.node.d.e)
                qb4.y(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                qb4.H(composer, androidx.compose.ui.node.d.h_2)
                qb4.J(composer, materialized, androidx.compose.ui.node.d.d)
                val dimens = a72.a
                composer.j(dimens) as z62
                // Each of the three sections follows n.f with a 16 size from g57.i, and each sits
                // in its own group whose key differs between grid and list, so a layout change
                // swaps that group instead of reusing its slots.
                androidx.datastore.preferences.protobuf.n.f(composer, g57.i(modifier, 16.0f))
                if (isGrid) {
                    composer.X(-2051032154)
                    AiModelsPlaceholder.grid(null, composer, 0)
                } else {
                    composer.X(-2051031102)
                    AiModelsPlaceholder.list(null, null, composer, 0)
                }
                composer.p(false)
                composer.j(dimens) as z62
                androidx.datastore.preferences.protobuf.n.f(composer, g57.i(modifier, 16.0f))
                if (isGrid) {
                    composer.X(-2051027643)
                    AiToolsPlaceholder.grid(null, composer, 0)
                } else {
                    composer.X(-2051026623)
                    AiToolsPlaceholder.list(null, null, composer, 0)
                }
                composer.p(false)
                composer.j(dimens) as z62
                androidx.datastore.preferences.protobuf.n.f(composer, g57.i(modifier, 16.0f))
                if (isGrid) {
                    composer.X(-2051023192)
                    wh0.M(null, composer, 0)
                } else {
                    composer.X(-2051022041)
                    // Only this list call forwards bits, namely the first dirty slot, which
                    // belongs to the constant false check.
                    wh0.L(null, null, composer, dirty and 0xe)
                }
                composer.p(false)
                composer.p(true)
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = k8(layout, changed, 0)
            }
        }

        @JvmStatic
        fun discoverScreenContent(
            state: DiscoverState,
            onModelClick: Function2<*, *, *>?,
            onModelsShowAll: Function0<*>?,
            onToolClick: Function2<*, *, *>?,
            onToolsShowAll: Function0<*>?,
            onAssistantClick: Function2<*, *, *>?,
            onAssistantsShowAll: Function0<*>?,
            onCreateAssistant: Function0<*>?,
            onAssistantEdit: Function1<*, *>?,
            onAssistantDelete: Function1<*, *>?,
            onShown: Function1<*, *>?,
            listState: androidx.compose.foundation.lazy.c?,
            onImpression: k43?,
            onItemEvent: l43?,
            bottomPadding: Float,
            composer: bd1,
            changed: Int,
            defaults: Int
        ) {
            composer.Z(832631650)
            // state fills slot 0 of dirty, with bit 8 of changed choosing composer.h over
            // composer.f.
            var dirty = changed or (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2)
            // defaults has one bit per optional parameter, from 2 for onModelClick up to 0x4000
            // for bottomPadding. An omitted parameter gets both low bits of its slot, 6 shifted
            // into place, so it never forces the body to run.
            val modelClickDefault = defaults and 2
            var modelClick = onModelClick
            dirty = if (modelClickDefault != 0) {
                dirty or 0x30
            } else {
                dirty or (if (composer.h(onModelClick)) 32 else 16)
            }
            val modelsShowAllDefault = defaults and 4
            var modelsShowAll = onModelsShowAll
            dirty = if (modelsShowAllDefault != 0) {
                dirty or 0x180
            } else {
                dirty or (if (composer.h(onModelsShowAll)) 256 else 128)
            }
            val toolClickDefault = defaults and 8
            var toolClick = onToolClick
            dirty = if (toolClickDefault != 0) {
                dirty or 0xc00
            } else {
                dirty or (if (composer.h(onToolClick)) 2048 else 1024)
            }
            val toolsShowAllDefault = defaults and 0x10
            var toolsShowAll = onToolsShowAll
            dirty = if (toolsShowAllDefault != 0) {
                dirty or 0x6000
            } else {
                dirty or (if (composer.h(onToolsShowAll)) 16384 else 8192)
            }
            val assistantClickDefault = defaults and 0x20
            var assistantClick = onAssistantClick
            dirty = if (assistantClickDefault != 0) {
                dirty or 0x30000
            } else {
                dirty or (if (composer.h(onAssistantClick)) 131072 else 65536)
            }
            val assistantsShowAllDefault = defaults and 0x40
            var assistantsShowAll = onAssistantsShowAll
            dirty = if (assistantsShowAllDefault != 0) {
                dirty or 0x180000
            } else {
                dirty or (if (composer.h(onAssistantsShowAll)) 1048576 else 524288)
            }
            val createAssistantDefault = defaults and 0x80
            dirty = if (createAssistantDefault != 0) {
                dirty or 0xc00000
            } else {
                dirty or (if (composer.h(onCreateAssistant)) 8388608 else 4194304)
            }
            val editDefault = defaults and 0x100
            dirty = if (editDefault != 0) {
                dirty or 0x6000000
            } else {
                dirty or (if (composer.h(onAssistantEdit)) 67108864 else 33554432)
            }
            val deleteDefault = defaults and 0x200
            dirty = if (deleteDefault != 0) {
                dirty or 0x30000000
            } else {
                dirty or (if (composer.h(onAssistantDelete)) 536870912 else 268435456)
            }
            val shownDefault = defaults and 0x400
            // onShown opens dirty1; listState, impression, item event and padding follow in the
            // next slots.
            var dirty1 = if (shownDefault != 0) {
                6
            } else {
                if (composer.h(onShown)) 4 else 2
            }
            // listState sets 32 only when it was passed and composer.f returns true; an omitted
            // state always gets 16.
            dirty1 = dirty1 or (if ((defaults and 0x800) == 0 && composer.f(listState)) 32 else 16)
            val impressionDefault = defaults and 0x1000
            dirty1 = if (impressionDefault != 0) {
                dirty1 or 0x180
            } else {
                dirty1 or (if (composer.h(onImpression)) 256 else 128)
            }
            val itemEventDefault = defaults and 0x2000
            dirty1 = if (itemEventDefault != 0) {
                dirty1 or 0xc00
            } else {
                dirty1 or (if (composer.h(onItemEvent)) 2048 else 1024)
            }
            val paddingDefault = defaults and 0x4000
            dirty1 = if (paddingDefault != 0) {
                dirty1 or 0x6000
            } else {
                dirty1 or (if (composer.c(bottomPadding)) 16384 else 8192)
            }
            var padding = bottomPadding
            val delete: Function1<*, *>?
            val list: androidx.compose.foundation.lazy.c?
            val createAssistant: Function0<*>?
            val edit: Function1<*, *>?
            val impression: k43?
            val itemEvent: l43?
            val shown: Function1<*, *>?
            if (composer.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
                composer.T()
                val empty = uc1.a
                // composer.T() and composer.q() enclose the default handling. When bit 0 of
                // changed is set and composer.y() returns false, the passed values are kept and no
                // defaults are built.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.R()
                    if ((defaults and 0x800) != 0) {
                        dirty1 = dirty1 and 0x70.inv()
                    }
                    edit = onAssistantEdit
                    shown = onShown
                    list = listState
                    itemEvent = onItemEvent
                    createAssistant = onCreateAssistant
                    delete = onAssistantDelete
                    impression = onImpression
                } else {
                    // Each omitted callback is replaced by a value remembered once, so the
                    // replacement keeps its identity across passes: h8 for two-argument callbacks,
                    // j7 for no-argument ones, j8 for one-argument ones, hc1 for impressions and
                    // ComposableLambdaDispatcher2(0) for item events.
                    if (modelClickDefault != 0) {
                        var remembered = composer.L()
                        if (remembered === empty) {
                            remembered = h8(2, 0.toByte())
                            composer.h0(remembered)
                        }
                        modelClick = remembered as Function2<*, *, *>
                    }
                    if (modelsShowAllDefault != 0) {
                        var remembered = composer.L()
                        if (remembered === empty) {
                            remembered = j7(2)
                            composer.h0(remembered)
                        }
                        modelsShowAll = remembered as Function0<*>
                    }
                    if (toolClickDefault != 0) {
                        var remembered = composer.L()
                        if (remembered === empty) {
                            remembered = h8(0, 0.toByte())
                            composer.h0(remembered)
                        }
                        toolClick = remembered as Function2<*, *, *>
                    }
                    if (toolsShowAllDefault != 0) {
                        var remembered = composer.L()
                        if (remembered === empty) {
                            remembered = j7(3)
                            composer.h0(remembered)
                        }
                        toolsShowAll = remembered as Function0<*>
                    }
                    if (assistantClickDefault != 0) {
                        var remembered = composer.L()
                        if (remembered === empty) {
                            remembered = h8(1, 0.toByte())
                            composer.h0(remembered)
                        }
                        assistantClick = remembered as Function2<*, *, *>
                    }
                    if (assistantsShowAllDefault != 0) {
                        var remembered = composer.L()
                        if (remembered === empty) {
                            remembered = j7(4)
                            composer.h0(remembered)
                        }
                        assistantsShowAll = remembered as Function0<*>
                    }
                    if (createAssistantDefault != 0) {
                        var remembered = composer.L()
                        if (remembered === empty) {
                            remembered = j7(5)
                            composer.h0(remembered)
                        }
                        createAssistant = remembered as Function0<*>
                    } else {
                        createAssistant = onCreateAssistant
                    }
                    if (editDefault != 0) {
                        var remembered = composer.L()
                        if (remembered === empty) {
                            remembered = j8(0)
                            composer.h0(remembered)
                        }
                        edit = remembered as Function1<*, *>
                    } else {
                        edit = onAssistantEdit
                    }
                    if (deleteDefault != 0) {
                        var remembered = composer.L()
                        if (remembered === empty) {
                            remembered = j8(1)
                            composer.h0(remembered)
                        }
                        delete = remembered as Function1<*, *>
                    } else {
                        delete = onAssistantDelete
                    }
                    if (shownDefault != 0) {
                        var remembered = composer.L()
                        if (remembered === empty) {
                            remembered = j8(2)
                            composer.h0(remembered)
                        }
                        shown = remembered as Function1<*, *>
                    } else {
                        shown = onShown
                    }
                    if ((defaults and 0x800) != 0) {
                        // An omitted listState comes from pf4.a, and its dirty1 slot is cleared to
                        // 0 because the value was made here rather than compared.
                        list = pf4.a(composer)
                        dirty1 = dirty1 and 0x70.inv()
                    } else {
                        list = listState
                    }
                    if (impressionDefault != 0) {
                        var remembered = composer.L()
                        if (remembered === empty) {
                            remembered = hc1(1)
                            composer.h0(remembered)
                        }
                        impression = remembered as k43
                    } else {
                        impression = onImpression
                    }
                    if (itemEventDefault != 0) {
                        var remembered = composer.L()
                        if (remembered === empty) {
                            remembered = ComposableLambdaDispatcher2(0)
                            composer.h0(remembered)
                        }
                        itemEvent = remembered as l43
                    } else {
                        itemEvent = onItemEvent
                    }
                    if (paddingDefault != 0) {
                        // An omitted bottomPadding becomes 0.
                        padding = 0.0f
                    }
                }
                composer.q()
                // shownState starts false and is shared by two pieces: the effect built from s(1,
                // shown, shownState) and the p6 updater handed to the list as onShownChange.
                var rememberedShown = composer.L()
                if (rememberedShown === empty) {
                    rememberedShown = androidx.compose.runtime.k.f(false)
                    composer.h0(rememberedShown)
                }
                val shownState = rememberedShown as a95
                // The effect is rebuilt when the onShown slot equals 4; by3.g receives Unit as its
                // key.
                val shownChanged = (dirty1 and 0xe) == 4
                var effect = composer.L()
                if (shownChanged || effect === empty) {
                    effect = s(1, shown, shownState)
                    composer.h0(effect)
                }
                by3.g(Unit, effect as Function1<*, *>, composer)
                var shownUpdater = composer.L()
                if (shownUpdater === empty) {
                    shownUpdater = p6(shownState, 3)
                    composer.h0(shownUpdater)
                }
                val onShownChange = shownUpdater as Function1<*, *>
                val haptics = composer.j(wq.a) as uq
                // targetState holds the long-pressed AgentMenuTarget or null, and offsetState
                // holds an nw3 position starting at 0; both are handed to the p7 long-press
                // handler and read below to place the popup.
                var rememberedTarget = composer.L()
                if (rememberedTarget === empty) {
                    rememberedTarget = androidx.compose.runtime.k.f(null)
                    composer.h0(rememberedTarget)
                }
                val targetState = rememberedTarget as a95
                var rememberedOffset = composer.L()
                if (rememberedOffset === empty) {
                    rememberedOffset = androidx.compose.runtime.k.f(nw3(0L))
                    composer.h0(rememberedOffset)
                }
                val offsetState: qb7 = rememberedOffset as a95
                // While a target is held, hasTarget is true, and androidx.activity.compose.a.a
                // receives f8(targetState, 1) as its callback.
                val hasTarget = (targetState.value as AgentMenuTarget?) != null
                var dismissTarget = composer.L()
                if (dismissTarget === empty) {
                    dismissTarget = f8(targetState, 1)
                    composer.h0(dismissTarget)
                }
                androidx.activity.compose.a.a(hasTarget, dismissTarget as Function0<*>, composer, 48)
                val hapticsChanged = composer.h(haptics)
                var longPress = composer.L()
                if (hapticsChanged || longPress === empty) {
                    // The long-press handler is rebuilt when haptics changes; this screen passes
                    // its own handler to the list, and no caller parameter exists for long press.
                    longPress = p7(haptics, targetState, offsetState, 2)
                    composer.h0(longPress)
                }
                val onAssistantLongPress = longPress as Function2<*, *, *>
                // DiscoverLoading shows the placeholder with its layout and DiscoverContent shows
                // the list; any other state closes its group, calls wh1.b() and returns before the
                // restart scope is set.
                if (state is DiscoverLoading) {
                    composer.X(1295158743)
                    discoverPlaceholder(state.layout, composer, 0)
                    composer.p(false)
                } else {
                    if (state !is DiscoverContent) {
                        composer.X(1295158078)
                        composer.p(false)
                        wh1.b()
                        return
                    }
                    composer.X(1295163342)
                    val blocks = state.blocks
                    // Slots of discoverBlocksList sit one position later, so dirty is shifted left
                    // by 3: onModelClick moves from bits 4 to 6 up to 7 to 9, and the
                    // onAssistantDelete slot falls off. blocks gets slot 0, so the list checks it
                    // itself, and the listState slot comes from dirty1. In the second word
                    // onShownChange is fixed at 0x30, the long-press slot stays 0, and impression,
                    // item event and padding keep their dirty1 positions.
                    val shifted = dirty shl 3
                    discoverBlocksList(
                        blocks, list!!, modelClick!!, modelsShowAll!!, toolClick!!, toolsShowAll!!,
                        assistantClick!!, assistantsShowAll!!, createAssistant!!, edit!!,
                        onAssistantLongPress, onShownChange, impression!!, itemEvent!!, padding, composer,
                        (shifted and 0x380) or (dirty1 and 0x70) or (shifted and 0x1c00) or (shifted and 0xe000) or
                            (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000) or
                            (shifted and 0xe000000) or (shifted and 0x70000000),
                        (dirty1 and 0x380) or 0x30 or (dirty1 and 0x1c00) or (dirty1 and 0xe000)
                    )
                    composer.p(false)
                }
                // A non-null target opens the action popup at the stored offset; otherwise an
                // empty group with a different key keeps the slot layout in step.
                val target = targetState.value as AgentMenuTarget?
                if (target == null) {
                    composer.X(1496200550)
                    composer.p(false)
                } else {
                    composer.X(1496200551)
                    val position = (offsetState.value as nw3).a
                    // The confirm lambda e8 captures delete, target and targetState, so it is
                    // rebuilt when the onAssistantDelete slot equals 4 or composer.h returns true
                    // for target.
                    val deleteChanged = ((dirty and 0x70000000) == 536870912) or composer.h(target)
                    var confirmDelete = composer.L()
                    if (deleteChanged || confirmDelete === empty) {
                        confirmDelete = e8(delete, target, targetState, 0)
                        composer.h0(confirmDelete)
                    }
                    val onDeleteConfirmed = confirmDelete as Function0<*>
                    var dismissPopup = composer.L()
                    if (dismissPopup === empty) {
                        dismissPopup = f8(targetState, 0)
                        composer.h0(dismissPopup)
                    }
                    // 384 sets both low bits of the onDismiss slot, so agentActionPopup treats the
                    // remembered f8(targetState, 0) as unchanging.
                    agentActionPopup(position, onDeleteConfirmed, dismissPopup as Function0<*>, composer, 384)
                    composer.p(false)
                }
            } else {
                // On a skipped pass the restart lambda receives the passed arguments, not the
                // defaults built on earlier passes.
                composer.R()
                edit = onAssistantEdit
                delete = onAssistantDelete
                shown = onShown
                createAssistant = onCreateAssistant
                list = listState
                impression = onImpression
                itemEvent = onItemEvent
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = g8(
                    state, modelClick, modelsShowAll, toolClick, toolsShowAll, assistantClick, assistantsShowAll,
                    createAssistant, edit, delete, shown, list, impression, itemEvent, padding, changed, defaults
                )
            }
        }

        @JvmStatic
        fun agentActionPopup(offset: Long, onDelete: Function0<*>, onDismiss: Function0<*>, composer: bd1, changed: Int) {
            composer.Z(609016555)
            // offset is checked with composer.e and onDelete with composer.h; onDismiss is never
            // checked here, so its slot bits come only from changed.
            val dirty = changed or (if (composer.e(offset)) 4 else 2) or (if (composer.h(onDelete)) 32 else 16)
            // The skip test covers bit 0 and the low bits of all three slots, 0x93 against 0x92;
            // onDismiss satisfies it only when the caller marks it, as discoverScreenContent does
            // with 384.
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                val offsetChanged = (dirty and 0xe) == 4
                var positionProvider = composer.L()
                // The eu position provider is rebuilt only when the offset slot equals 4, so an
                // unchanged packed offset reuses it.
                if (offsetChanged || positionProvider === uc1.a) {
                    positionProvider = eu(offset)
                    composer.h0(positionProvider)
                }
                // xy5(true, 8) and the content lambda built by uf1.S around o3(4, onDelete) go to
                // androidx.compose.ui.window.d.a together with onDismiss.
                androidx.compose.ui.window.d.a(
                    positionProvider as eu, onDismiss, xy5(true, 8),
                    uf1.S(722517133, o3(4, onDelete), composer), composer, 3504, 0
                )
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = mg(offset, onDelete, onDismiss, changed)
            }
        }

        @JvmStatic
        fun deleteAssistantButton(onClick: Function0<*>, composer: bd1, changed: Int) {
            composer.Z(-1949508857)
            val dirty = changed or (if (composer.h(onClick)) 4 else 2)
            if (composer.O(dirty and 1, (dirty and 3) != 2)) {
                val shape = e10.p(composer).i
                val modifier = q35.b
                // The background uses the shape from e10.p(composer).i and the C0 colour of
                // e10.l(composer), combined through ja1.o.
                val background = ja1.o(wh0.W(modifier, shape), e10.l(composer).C0(), rp1.g)
                val clickChanged = (dirty and 0xe) == 4
                var clickHandler = composer.L()
                if (clickChanged || clickHandler === uc1.a) {
                    // The click handler ha(1, onClick) is rebuilt only when the onClick slot
                    // equals 4, then handed to rp1.w with mask 15.
                    clickHandler = ha(1, onClick)
                    composer.h0(clickHandler)
                }
                val clickable = rp1.w(background, false, null, clickHandler as Function0<*>, 15)
                e10.n(composer)
                e10.n(composer)
                val padded = cn2.M(clickable, 16.0f, 20.0f)
                val alignment = gg2.Z
                // The row node follows the emit order b0, k or k0, then the qb4 setters; the
                // modifier setter is folded into the bn0.c call that also returns the label
                // string.
                val measurePolicy = km6.a(ur.a, alignment, composer, 48)
                val compositeKeyHash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = androidx.compose.ui.b.c(composer, padded)
                val factory = androidx.compose.ui.node.d.b
                composer.b0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                qb4.J(composer, measurePolicy, androidx.compose.ui.node.d.f)
                qb4.J(composer, locals, androidx.compose.ui.node.d.e)
                qb4.y(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                qb4.H(composer, androidx.compose.ui.node.d.h_2)
                val label = bn0.c(R.string.custom_assistant_delete, composer, materialized, androidx.compose.ui.node.d.d)
                val textStyle = e10.q(composer).p
                qb4.b(
                    label, null, e10.l(composer).e(), null, 0, false, 0, 0, null, textStyle,
                    arrayOf<Any>(), composer, 0, 3066
                )
                e10.n(composer)
                // g57.m with 32 comes between the label and the icon, which gets g57.i with 24.
                androidx.datastore.preferences.protobuf.n.f(composer, g57.m(modifier, 32.0f))
                val icon = ke4.x(R.drawable.ic_minus_circle, composer)
                e10.n(composer)
                nw1.c(icon, null, g57.i(modifier, 24.0f), null, ik1.b, 0.0f, null, composer, 24632, 104)
                // p(true) closes the row node opened with b0.
                composer.p(true)
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = o3(changed, 5, onClick)
            }
        }

        @JvmStatic
        fun tooltipHost(
            positionProvider: wy5,
            tooltip: androidx.compose.runtime.internal.a,
            state: androidx.compose.material3.n,
            content: androidx.compose.runtime.internal.a,
            composer: bd1,
            changed: Int
        ) {
            composer.Z(-1221877520)
            // Nine slots: positionProvider, tooltip, state, then the fixed q35.b modifier, null,
            // false, true, false, and content; bit 0x200 of changed chooses composer.h over
            // composer.f for state.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(positionProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(tooltip)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(state) else composer.h(state)) 256 else 128)
            }
            val modifierChanged = changed and 0xc00
            val modifier = q35.b
            if (modifierChanged == 0) {
                dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(null)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(false)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.g(true)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.g(false)) 8388608 else 4194304)
            }
            val dirtyAll = if ((0x6000000 and changed) == 0) {
                dirty or (if (composer.h(content)) 67108864 else 33554432)
            } else {
                dirty
            }
            // The mask 0x2492493 tests bit 0 and the low bit of all nine slots.
            if (composer.O(dirtyAll and 1, (0x2492493 and dirtyAll) != 38347922)) {
                var rememberedScope = composer.L()
                val empty = uc1.a
                // One coroutine scope from by3.q and one flag state starting false are remembered;
                // both go to tooltipPopup and the flag also to tooltipAnchor, which is how the two
                // pieces share state.
                if (rememberedScope === empty) {
                    rememberedScope = by3.q(EmptyCoroutineContext, composer)
                    composer.h0(rememberedScope)
                }
                val coroutineScope = rememberedScope as uo1
                var rememberedFlag = composer.L()
                if (rememberedFlag === empty) {
                    rememberedFlag = androidx.compose.runtime.k.f(false)
                    composer.h0(rememberedFlag)
                }
                val transientFlag = rememberedFlag as a95
                val measurePolicy = ei0.c(gg2.b_2, false)
                val compositeKeyHash = rp1.D(composer)
                val locals = composer.l()
                val materialized = androidx.compose.ui.b.c(composer, modifier)
                val factory = androidx.compose.ui.node.d.b
                composer.b0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                qb4.J(composer, measurePolicy, androidx.compose.ui.node.d.f)
                qb4.J(composer, locals, androidx.compose.ui.node.d.e)
                val setCompositeKeyHash = androidx.compose.ui.node.d.g
                // The key hash is written through bn0.w only on insert or when the stored value
                // differs from compositeKeyHash.
                if (composer.S || composer.L() != compositeKeyHash) {
                    bn0.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                qb4.J(composer, materialized, androidx.compose.ui.node.d.d)
                // tooltipPopup is composed only while state.b() is true; the other branch opens an
                // empty group with its own key.
                if (state.b()) {
                    composer.X(-1891243071)
                    // Bits move to the slots of tooltipPopup: positionProvider stays in bits 1 to
                    // 3, state moves from bits 7 to 9 down to 4 to 6, the null slot from 13 to 15
                    // down to 7 to 9, tooltip from 4 to 6 up to 19 to 21, and 0x30000 marks
                    // transientFlag as fixed.
                    tooltipPopup(
                        positionProvider, state, coroutineScope, false, transientFlag, tooltip, composer,
                        (dirtyAll and 0xe) or 0x30000 or ((dirtyAll shr 3) and 0x70) or
                            ((dirtyAll shr 6) and 0x380) or ((dirtyAll shl 15) and 0x380000)
                    )
                    composer.p(false)
                } else {
                    composer.X(-1890863476)
                    composer.p(false)
                }
                // For tooltipAnchor the host's true slot, bits 19 to 21, moves to bits 1 to 3,
                // state to 4 to 6, the host's second false to 10 to 12, the modifier to 13 to 15
                // and content to 16 to 18, while 0x180 marks transientFlag as fixed.
                tooltipAnchor(
                    state, transientFlag, content, composer,
                    ((dirtyAll shr 18) and 0xe) or 0x180 or ((dirtyAll shr 3) and 0x70) or
                        ((dirtyAll shr 12) and 0x1c00) or (0xe000 and (dirtyAll shl 3)) or ((dirtyAll shr 9) and 0x70000)
                )
                composer.p(true)
                // The t(state, 12) callback is rebuilt when the state slot equals 4, or when bit
                // 0x200 is set and composer.h returns true for state; by3.g receives state as its
                // key.
                val stateChanged = (dirtyAll and 0x380) == 256 || ((dirtyAll and 0x200) != 0 && composer.h(state))
                var disposer = composer.L()
                if (stateChanged || disposer === empty) {
                    disposer = t(state, 12)
                    composer.h0(disposer)
                }
                by3.g(state, disposer as Function1<*, *>, composer)
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = p3(positionProvider, tooltip, state, content, changed)
            }
        }

        @JvmStatic
        fun provideSelection(
            manager: androidx.compose.foundation.text.selection.f,
            content: androidx.compose.runtime.internal.a,
            composer: bd1,
            changed: Int
        ) {
            composer.Z(1533506138)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(manager)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(content)) 32 else 16)
            }
            // Skipped only when bit 0 is clear and both slots have their low bit set, 0x13 against
            // 0x12.
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                composer.X(-885604480)
                // content keeps its own slot, bits 4 to 6, when forwarded to qd4.e together with
                // manager.f().
                qd4.e(manager.f(), content, composer, dirty and 0x70)
                composer.p(false)
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = fa1(manager, content, changed, 0)
            }
        }

        // Packs the raw bits of two floats into one long, the first in the high half.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            // The mask stops sign extension: -1f has raw bits 0xBF800000, and without the mask its
            // negative long would fill the high half. packFloats(1f, 2f) gives 0x3F80000040000000,
            // and raw bits keep NaN payloads as they are.
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun createSharedFlow(replay: Int, extraBufferCapacity: Int, overflow: BufferOverflow): kotlinx.coroutines.flow.h? {
            // Checks run in order: negative replay, then negative extraBufferCapacity, then both
            // zero with an overflow other than SUSPEND; each failure hands a message to uk2.g or
            // h34.B and returns null.
            if (replay >= 0) {
                if (extraBufferCapacity >= 0) {
                    if (replay <= 0 && extraBufferCapacity <= 0 && overflow != BufferOverflow.SUSPEND) {
                        h34.B(
                            overflow,
                            "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
                        )
                        return null
                    }
                    val total = extraBufferCapacity + replay
                    // The sum can wrap: replay 1 with extraBufferCapacity Int.MAX_VALUE overflows
                    // to a negative total, which is clamped to Int.MAX_VALUE.
                    val bufferCapacity = if (total < 0) Int.MAX_VALUE else total
                    return kotlinx.coroutines.flow.h(replay, bufferCapacity, overflow)
                }
                uk2.g(o77.q(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "))
                return null
            }
            uk2.g(o77.q(replay, "replay cannot be negative, but was "))
            return null
        }

        @JvmStatic
        fun createSharedFlowDefault(
            replay: Int,
            extraBufferCapacity: Int,
            overflow: BufferOverflow?,
            defaults: Int
        ): kotlinx.coroutines.flow.h? {
            // Bits 1, 2 and 4 of defaults select 0, 0 and SUSPEND; when bit 4 is clear, a null
            // overflow throws at the !!.
            return createSharedFlow(
                if ((defaults and 1) != 0) 0 else replay,
                if ((defaults and 2) != 0) 0 else extraBufferCapacity,
                if ((defaults and 4) != 0) BufferOverflow.SUSPEND else overflow!!
            )
        }

        @JvmStatic
        fun tooltipPopup(
            positionProvider: wy5,
            state: androidx.compose.material3.n,
            coroutineScope: uo1,
            focusable: Boolean,
            transientFlag: a95,
            tooltip: androidx.compose.runtime.internal.a,
            composer: bd1,
            changed: Int
        ) {
            composer.Z(-1413720282)
            // Seven slots: positionProvider, state, the null third argument, coroutineScope,
            // focusable, transientFlag and tooltip; bit 0x40 of changed chooses composer.h over
            // composer.f for state.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(positionProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(null)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(coroutineScope)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(focusable)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(transientFlag)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(tooltip)) 1048576 else 524288)
            }
            // 0x92493 covers bit 0 and the low bit of all seven slots.
            if (composer.O(dirty and 1, (0x92493 and dirty) != 599186)) {
                val description = ac4.B(R.string.tooltip_description, composer)
                val caretChanged = (dirty and 0x380) == 256
                // The dismiss lambda captures state, coroutineScope and transientFlag, so it is
                // rebuilt when the state, null or transientFlag slot equals 4, or when composer.h
                // returns true for the scope.
                val invalid = ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && composer.h(state)) or
                    caretChanged or
                    composer.h(coroutineScope) or
                    ((0x70000 and dirty) == 131072)
                var dismiss = composer.L()
                if (invalid || dismiss === uc1.a) {
                    dismiss = androidx.compose.material3.internal.e(state, coroutineScope, transientFlag)
                    composer.h0(dismiss)
                }
                // focusable goes into xy5 with 14, the content wraps the description string and
                // tooltip in dd0, the positionProvider slot is forwarded, and 0xc00 marks the
                // content lambda as fixed.
                androidx.compose.ui.window.d.a(
                    positionProvider, dismiss as Function0<*>, xy5(focusable, 14),
                    uf1.S(-1287705660, dd0(0, description, tooltip), composer), composer,
                    (dirty and 0xe) or 0xc00, 0
                )
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = cd0(positionProvider, state, coroutineScope, focusable, transientFlag, tooltip, changed)
            }
        }

        // Reports the ids of every grid-laid block so their visible cells can be tracked.
        @JvmStatic
        fun trackGridBlocks(
            blocks: List<*>,
            columns: Int,
            visibilityMaps: Map<*, *>,
            bounds: bc6,
            onImpression: k43,
            composer: bd1,
            changed: Int
        ) {
            composer.Z(1595646988)
            // Five slots: blocks, columns, visibilityMaps, bounds and onImpression; bits 8 and
            // 0x200 of changed choose composer.h over composer.f for blocks and for the maps.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(blocks) else composer.h(blocks)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(columns)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(visibilityMaps) else composer.h(visibilityMaps)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(bounds)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onImpression)) 16384 else 8192)
            }
            if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
                // Models, tools and assistants blocks each pair their item ids with their own
                // feed, but only a block whose layout is Grid is tracked. An UntrackedBlock is
                // passed over, and any other block calls wh1.b() and returns, leaving later blocks
                // and the restart scope untouched.
                for (block in blocks) {
                    var gridEntry: Pair<FeedName, List<Any?>>? = null
                    if (block is ModelsBlock) {
                        val entry = Pair<FeedName, List<Any?>>(
                            FeedName.NEW_DISCOVER_AI_MODELS,
                            block.items.map { it.id }
                        )
                        if (block.layout == AgentBlockLayout.Grid) {
                            gridEntry = entry
                        }
                    } else if (block is ToolsBlock) {
                        val entry = Pair<FeedName, List<Any?>>(
                            FeedName.NEW_DISCOVER_AI_TOOLS,
                            block.items.map { it.id }
                        )
                        if (block.layout == AgentBlockLayout.Grid) {
                            gridEntry = entry
                        }
                    } else if (block !is AssistantsBlock) {
                        if (block !is UntrackedBlock) {
                            wh1.b()
                            return
                        }
                    } else {
                        val entry = Pair<FeedName, List<Any?>>(
                            FeedName.NEW_DISCOVER_ASSISTANTS,
                            block.items.map { it.id }
                        )
                        if (block.layout == AgentBlockLayout.Grid) {
                            gridEntry = entry
                        }
                    }
                    if (gridEntry == null) {
                        continue
                    }
                    val feed = gridEntry.first
                    val ids = gridEntry.second
                    // Each tracker call sits inside a group opened with V and the feed and closed
                    // by p(false), so a feed keeps its own slots even when blocks are reordered.
                    composer.V(-2054232496, feed)
                    // After the shift by 3, the mask 0x7e380 forwards the columns, bounds and
                    // onImpression slots but drops the visibilityMaps slot, because track receives
                    // only the single map for this feed; feed and ids get slot 0.
                    GridImpressionTracker.track(
                        feed, ids, columns, visibilityMaps.getValue(feed) as Map<*, *>, bounds, onImpression,
                        composer, (dirty shl 3) and 0x7e380
                    )
                    composer.p(false)
                }
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = o8(blocks, columns, visibilityMaps, bounds, onImpression, changed)
            }
        }

        @JvmStatic
        fun tooltipAnchor(
            state: androidx.compose.material3.n,
            transientFlag: a95,
            content: androidx.compose.runtime.internal.a,
            composer: bd1,
            changed: Int
        ) {
            composer.Z(1873232064)
            // Six slots: the constant true, state, transientFlag, the constant false, the fixed
            // q35.b modifier and content; bit 0x40 of changed chooses composer.h over composer.f
            // for state.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(true)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(transientFlag)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(false)) 2048 else 1024)
            }
            val modifierChanged = changed and 0x6000
            val modifier = q35.b
            if (modifierChanged == 0) {
                dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(content)) 131072 else 65536)
            }
            if (composer.O(dirty and 1, (0x12493 and dirty) != 74898)) {
                var rememberedScope = composer.L()
                if (rememberedScope === uc1.a) {
                    rememberedScope = by3.q(EmptyCoroutineContext, composer)
                    composer.h0(rememberedScope)
                }
                val coroutineScope = rememberedScope as uo1
                val label = ac4.B(R.string.tooltip_label, composer)
                // The anchor modifier is built inside out: rj7.a with internal.h(state, 0), rj7.a
                // again with internal.h(state, 1), semantics from mj with the label via yq5, oz.F
                // with internal.f, and last r34.P with hb(7, state, transientFlag).
                val withHandlers = rj7.a(
                    rj7.a(modifier, state, androidx.compose.material3.internal.h(state, 0)),
                    state,
                    androidx.compose.material3.internal.h(state, 1)
                )
                val semantics = mj(label, coroutineScope, state, 2)
                val anchorModifier = r34.P(
                    oz.F(withHandlers.f(yq5(semantics)), androidx.compose.material3.internal.f(coroutineScope, state)),
                    hb(7, state, transientFlag)
                )
                val measurePolicy = ei0.c(gg2.b_2, false)
                val compositeKeyHash = rp1.D(composer)
                val locals = composer.l()
                val materialized = androidx.compose.ui.b.c(composer, anchorModifier)
                val factory = androidx.compose.ui.node.d.b
                composer.b0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                qb4.J(composer, measurePolicy, androidx.compose.ui.node.d.f)
                qb4.J(composer, locals, androidx.compose.ui.node.d.e)
                val setCompositeKeyHash = androidx.compose.ui.node.d.g
                if (composer.S || composer.L() != compositeKeyHash) {
                    bn0.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                qb4.J(composer, materialized, androidx.compose.ui.node.d.d)
                // The content slot moves from bits 16 to 18 down to bits 1 to 3, its only slot.
                content.invoke(composer, (dirty shr 15) and 0xe)
                composer.p(true)
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = u8(state, transientFlag, content, changed)
            }
        }

        @JvmStatic
        fun addChildNodes(stack: e95, node: s35) {
            // Children are visited from the last index down to 0, and the u0.g of each goes to
            // stack.b, so the first child is handed over last. If c - 1 is not below the length of
            // a, nothing is added.
            val children = requireNodeCoordinator(node).A()
            var index = children.c - 1
            val items = children.a
            if (index < items.size) {
                while (index >= 0) {
                    stack.b((items[index] as androidx.compose.ui.node.h).u0.g as s35)
                    index--
                }
            }
        }

        @JvmStatic
        fun findLayoutModifierNode(node: s35): androidx.compose.ui.node.f? {
            // Bit 2 of c_2 must be set on the node before anything is searched; the node itself is
            // returned when it is an f.
            if ((node.c_2 and 2) != 0) {
                if (node is androidx.compose.ui.node.f) {
                    return node
                }
                if (node is f22) {
                    var delegate: s35? = node.d0
                    // The delegate walk descends into d0 of an f22 whose c_2 also has bit 2, and
                    // otherwise moves on to f_2; the first f met is returned, and running out of
                    // delegates gives null.
                    while (delegate != null) {
                        if (delegate is androidx.compose.ui.node.f) {
                            return delegate
                        }
                        if (delegate is f22 && (delegate.c_2 and 2) != 0) {
                            delegate = delegate.d0
                            continue
                        }
                        delegate = delegate.f_2
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun cachedSerialNames(descriptor: zv6): Set<*> {
            // An rl0 supplies its own set from b(). Any other descriptor gets a fresh HashSet of
            // g(i) for every index below f(), so duplicate names collapse to one.
            if (descriptor is rl0) {
                return descriptor.b()
            }
            val names = HashSet<Any?>(descriptor.f())
            val count = descriptor.f()
            for (index in 0 until count) {
                names.add(descriptor.g(index))
            }
            return names
        }

        @JvmStatic
        fun calculateAlignmentLine(delegate: androidx.compose.ui.node.j, line: ce): Int {
            // A null child is reported through ct3.b before anything else runs.
            val child = delegate.C0()
            if (child == null) {
                ct3.b("Child of $delegate cannot be null when calculating alignment line")
            }
            // A line already present in the map from H0().a() is answered from that map, and a
            // null entry there gives Int.MIN_VALUE without asking the child.
            if (delegate.H0().a().containsKey(line)) {
                val position = delegate.H0().a().get(line) as Int?
                if (position != null) {
                    return position
                }
            } else {
                // Otherwise the child's own position from W is used; Int.MIN_VALUE there means the
                // line is absent and is returned unchanged.
                val position = child!!.W(line)
                if (position != Int.MIN_VALUE) {
                    // X and Y are set only around N0() and cleared right after it, so they are
                    // true just for that call.
                    child.X = true
                    delegate.Y = true
                    delegate.N0()
                    child.X = false
                    delegate.Y = false
                    // The child's J0 is added: its low 32 bits for an rj3 line, its high 32 bits
                    // otherwise. With position 10 and J0 equal to (3 shl 32) or 7, an rj3 line
                    // gives 17 and any other line gives 13.
                    return position + (if (line is rj3) (child.J0() and 0xffffffffL).toInt() else (child.J0() shr 32).toInt())
                }
            }
            return Int.MIN_VALUE
        }

        @JvmStatic
        fun clickableWithAnimation(
            modifier: t35,
            enabled: Boolean,
            role: al6?,
            interactionSource: l65?,
            indicationSource: h85?,
            animation: OnClickAnimation?,
            animationSpec: androidx.compose.animation.core.a?,
            onLongClick: Function0<*>?,
            onClick: Function0<*>,
            defaults: Int
        ): t35 {
            // defaults bits: 1 forces enabled to true, 4 clears role, 8 clears interactionSource,
            // 0x10 clears indicationSource, 0x80 picks RIPPLE, 0x100 clears animationSpec and
            // 0x800 clears onLongClick; no other bit is read. defaults 0x81 thus gives an enabled
            // click with RIPPLE and the passed role.
            val isEnabled = if ((defaults and 1) != 0) true else enabled
            val clickRole = if ((defaults and 4) != 0) null else role
            val interaction = if ((defaults and 8) != 0) null else interactionSource
            val indication = if ((defaults and 0x10) != 0) null else indicationSource
            val clickAnimation = if ((defaults and 0x80) != 0) {
                OnClickAnimation.RIPPLE
            } else {
                animation
            }
            val spec = if ((defaults and 0x100) != 0) null else animationSpec
            val longClick = if ((defaults and 0x800) != 0) null else onLongClick
            val inspectorInfo = androidx.compose.ui.platform.p.a
            // onClick is captured three times: by the ws1 semantics, by the s(27, ...) key handler
            // and directly by xs1, which receives everything in one element attached with the
            // inspector info p.a.
            val semantics = ws1(isEnabled, clickRole, onClick)
            val keyHandler = s(27, clickRole, onClick)
            return androidx.compose.ui.b.a(
                modifier, inspectorInfo,
                xs1(indication, clickAnimation, null, interaction, spec, semantics, keyHandler, isEnabled, longClick, onClick)
            )
        }

        @JvmStatic
        fun toDescriptorArray(descriptors: List<*>?): Array<zv6> {
            var nonEmpty = descriptors
            // Null and empty lists both return the shared emptyArray; any other list is copied
            // into a new array.
            if (nonEmpty == null || nonEmpty.isEmpty()) {
                nonEmpty = null
            }
            if (nonEmpty != null) {
                return (nonEmpty as List<zv6>).toTypedArray()
            }
            return emptyArray
        }

        // Flattens nested composites and skips empty parts; a single part is returned as is.
        @JvmStatic
        fun combineAll(name: String, parts: List<*>): fy4 {
            // Example: parts [ey4.b, A, ys0 holding B and C] flatten to A, B, C and give a new ys0
            // named name; [ey4.b] alone gives ey4.b, and [A] gives A itself.
            val flattened = i67()
            val empty = ey4.b
            for (element in parts) {
                val part = element as fy4
                if (part !== empty) {
                    if (part is ys0) {
                        u81.v(flattened, part.c)
                        continue
                    }
                    flattened.add(part)
                }
            }
            val size = flattened.a
            if (size != 0) {
                if (size != 1) {
                    return ys0(name, flattened.toArray(arrayOf<fy4>()))
                }
                return flattened.get(0) as fy4
            }
            return empty
        }

        @JvmStatic
        fun toBitmap(image: vo3): Bitmap? {
            val format = image.format
            // Dispatch by format code: 1 copies plane 0 into a new ARGB_8888 bitmap, 35 goes to
            // ImageProcessingUtil.a, 256 and 4101 are decoded from bytes, and any other code
            // reaches uk2.l and returns null.
            if (format != 1) {
                if (format != 35) {
                    if (format != 256 && format != 4101) {
                        uk2.l(
                            "Incorrect image format of the input image proxy: ", image.format,
                            ", only ImageFormat.YUV_420_888 and PixelFormat.RGBA_8888 are supported"
                        )
                        return null
                    }
                    if (isRgbaFormat(image.format)) {
                        val buffer = image.j()[0].f()
                        // Rewinds, then copies the whole capacity rather than just the remaining
                        // bytes and decodes all of it with BitmapFactory; a null decode goes to
                        // ns2.o and returns null.
                        val capacity = buffer.capacity()
                        val bytes = ByteArray(capacity)
                        (buffer as Buffer).rewind()
                        buffer.get(bytes)
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, capacity, null)
                        if (bitmap != null) {
                            return bitmap
                        }
                        ns2.o("Decode jpeg byte array failed")
                        return null
                    }
                    ns2.b(image.format, "Incorrect image format of the input image proxy: ")
                    return null
                }
                return ImageProcessingUtil.a(image)
            }
            // The bitmap takes the image size, and plane 0 is rewound before ImageProcessingUtil.c
            // copies it using that plane's row stride k().
            val bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
            (image.j()[0].f() as Buffer).rewind()
            ImageProcessingUtil.c(bitmap, image.j()[0].f(), image.j()[0].k())
            return bitmap
        }

        @JvmStatic
        fun hexDigitValue(digit: Char): Int {
            // ':' is the character after '9' and 'g' the one after 'f', so these are exclusive
            // upper bounds. '7' gives 7, 'b' (98) gives 98 - 87 = 11 and 'F' (70) gives 70 - 55 =
            // 15; anything else throws IllegalArgumentException.
            if ('0' <= digit && digit < ':') {
                return digit.code - 48
            }
            if ('a' <= digit && digit < 'g') {
                return digit.code - 87
            }
            if ('A' > digit || digit >= 'G') {
                throw IllegalArgumentException("Unexpected hex digit: $digit")
            }
            return digit.code - 55
        }

        @JvmStatic
        fun paintMultiParagraph(
            multiParagraph: w55,
            canvas: kr0,
            brush: zi0,
            alpha: Float,
            shadow: mz6,
            decoration: is7,
            drawStyle: xd2
        ) {
            // canvas.g() and canvas.p() enclose the drawing here; paintParagraphs moves the canvas
            // itself and relies on this pair around it.
            canvas.g()
            val paragraphs = multiParagraph.h
            // One paragraph, or a j87 brush, needs no shared shader, so each paragraph is painted
            // with the brush as given.
            if (paragraphs.size <= 1) {
                paintParagraphs(multiParagraph, canvas, brush, alpha, shadow, decoration, drawStyle)
            } else if (brush is j87) {
                paintParagraphs(multiParagraph, canvas, brush, alpha, shadow, decoration, drawStyle)
            } else {
                if (brush !is kz6) {
                    wh1.b()
                    return
                }
                // The shader size packs maxWidth in the high half and totalHeight in the low half,
                // the same layout as packFloats: paragraphs of 300 by 40 and 200 by 60 give 300 by
                // 100.
                val size = paragraphs.size
                var maxWidth = 0.0f
                var totalHeight = 0.0f
                for (index in 0 until size) {
                    val info = paragraphs[index] as cq5
                    totalHeight += info.a.b()
                    maxWidth = Math.max(maxWidth, info.a.d())
                }
                // One shader spans all paragraphs; its matrix is shifted back as each paragraph is drawn.
                val shader = brush.b(
                    (java.lang.Float.floatToRawIntBits(maxWidth).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(totalHeight).toLong() and 0xffffffffL)
                )
                val matrix = Matrix()
                shader.getLocalMatrix(matrix)
                val count = paragraphs.size
                for (index in 0 until count) {
                    val paragraph = (paragraphs[index] as cq5).a
                    // Each paragraph is drawn with bj0 wrapping the shared shader, after which the
                    // canvas moves down by that paragraph's height b().
                    paragraph.g(canvas, bj0(shader), alpha, shadow, decoration, drawStyle)
                    canvas.n(0.0f, paragraph.b())
                    matrix.setTranslate(0.0f, -paragraph.b())
                    shader.setLocalMatrix(matrix)
                }
            }
            canvas.p()
        }

        @JvmStatic
        fun paintParagraphs(
            multiParagraph: w55,
            canvas: kr0,
            brush: zi0,
            alpha: Float,
            shadow: mz6,
            decoration: is7,
            drawStyle: xd2
        ) {
            val paragraphs = multiParagraph.h
            val size = paragraphs.size
            // Each paragraph is painted at the current origin and the canvas then moves down by
            // its height b(), so the next starts below it; the moves add up and are not undone
            // here.
            for (index in 0 until size) {
                val info = paragraphs[index] as cq5
                info.a.g(canvas, brush, alpha, shadow, decoration, drawStyle)
                canvas.n(0.0f, info.a.b())
            }
        }

        @JvmStatic
        fun dropFtsSyncTriggers(connection: tm6) {
            // All trigger names are read first, and the statement is closed through cn2.k before
            // any DROP runs; on a failure cn2.k also receives the error, which is then rethrown.
            val triggerNames = buildList {
                val statement = connection.g0("SELECT name FROM sqlite_master WHERE type = 'trigger'")
                try {
                    while (statement.c0()) {
                        add(statement.P(0))
                    }
                } catch (error: Throwable) {
                    try {
                        throw error
                    } finally {
                        cn2.k(statement, error)
                    }
                }
                cn2.k(statement, null)
            }
            for (element in triggerNames) {
                val name = element as String
                // Only names starting with room_fts_content_sync_, case kept, are dropped, and IF
                // EXISTS stops a trigger that is already gone from failing the statement.
                if (name.startsWith("room_fts_content_sync_", ignoreCase = false)) {
                    bg4.o(connection, "DROP TRIGGER IF EXISTS $name")
                }
            }
        }

        @JvmStatic
        fun performFallback(gesture: HandwritingGesture, callback: d75): Int {
            // With no fallback text the result is 3 and the callback never runs; otherwise the
            // text reaches the callback once inside ca1(fallbackText, 1) and the result is 5.
            val fallbackText = gesture.fallbackText ?: return 3
            callback.invoke(ca1(fallbackText, 1))
            return 5
        }
    }
}
