/*
 * Gathers unrelated static helpers in the companion of an abstract class whose toString hands off
 * to describe(). They cover stream copying, hex and SHA-1 hashing, device environment checks,
 * coroutine channel selection by capacity, bitmap and drawable conversion, GL helpers, a TeX
 * delimiter builder, a depth-first graph walk, Compose focus-tree searches, composable settings
 * and theme pieces, date-format builder helpers and a descriptor subclass collector. The only
 * shared state is the companion's constants, built once in declaration order when the companion
 * loads. dfs and ifAny lead into doDfs, and any null they reject goes to throwNotNullArgument;
 * toAssistantItem uses iconResourceFor, and ThemeOptions emits one ThemeCard per mode. Each
 * composable starts a restart group, works out dirty bits, either emits or skips, and then
 * registers a restart lambda.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.opengl.GLES20
import android.util.Log
import android.view.DragEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants.mapper.AssistantIconVariant
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Scanner
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Subclasses only supply describe(); kind is a val fixed at 29, so toString goes to describe() for
 * every instance.
 */
abstract class ChannelFactory {
  @JvmField
  val kind: Int = 29

  /**
   * The else branch falls back to the default Object string, but with kind always 29 it is not
   * taken.
   */
  override fun toString(): String {
    return when (this.kind) {
      29 -> describe()
      else -> super.toString()
    }
  }

  /**
   * Supplies the text that toString returns.
   */
  abstract fun describe(): String

  companion object {
    /**
     * Maps a nibble value from 0 to 15 to its lowercase hex digit by index; toHexString reads from
     * this table.
     */
    @JvmField
    val HEX_DIGITS_LOWER: CharArray = charArrayOf(
      '0',
      '1',
      '2',
      '3',
      '4',
      '5',
      '6',
      '7',
      '8',
      '9',
      'a',
      'b',
      'c',
      'd',
      'e',
      'f'
    )

    /**
     * Holds the same sixteen lowercase digits as HEX_DIGITS_LOWER, in the same order.
     */
    @JvmField
    val HEX_CHARS: CharArray = charArrayOf(
      '0',
      '1',
      '2',
      '3',
      '4',
      '5',
      '6',
      '7',
      '8',
      '9',
      'a',
      'b',
      'c',
      'd',
      'e',
      'f'
    )

    /**
     * Companion initialisers run top to bottom, so this block runs after both hex tables are built
     * and before COMPOSABLE_CONTENT is created.
     */
    init {
      val unusedContent = LambdaGroup(13, 0.toByte())
      androidx.compose.runtime.internal.a(-2094240446, unusedContent, false)
    }

    @JvmField
    val COMPOSABLE_CONTENT: androidx.compose.runtime.internal.a =
      androidx.compose.runtime.internal.a(-504321201, LambdaGroup(14, 0.toByte()), false)

    @JvmField
    val DATA_STORE_DEFAULT: androidx.datastore.core.a = androidx.datastore.core.a()

    @JvmField
    val LOCK: Any = Any()

    @JvmField
    val POINTER_ICON_DEFAULT: PointerIconCode = PointerIconCode(1000)

    init {
      PointerIconCode(1007)
    }

    @JvmField
    val POINTER_ICON_TEXT: PointerIconCode = PointerIconCode(1008)

    @JvmField
    val POINTER_ICON_HAND: PointerIconCode = PointerIconCode(1002)

    @JvmField
    val VARIANT_MARKER: VariantMarker = VariantMarker(1)

    @JvmField
    val PLAIN_MARKER: PlainMarker = PlainMarker()

    /**
     * Copies until read reports end of stream with -1. Neither stream is closed or flushed here,
     * so the caller still owns both.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyStream(`in`: InputStream, out: OutputStream) {
      // A read may return fewer than 8192 bytes, so only the first bytesRead bytes of the buffer
      // are written. For example, 20000 bytes arriving in full reads go out as 8192, 8192 and
      // 3616.
      val buffer = ByteArray(8192)
      var bytesRead: Int
      while ((`in`.read(buffer).also { bytesRead = it }) != -1) {
        out.write(buffer, 0, bytesRead)
      }
    }

    /**
     * Uses case-sensitive substring checks on the build constants: any PRODUCT containing "sdk",
     * or any HARDWARE containing "goldfish" or "ranchu", counts as an emulator.
     */
    @JvmStatic
    fun isEmulator(): Boolean {
      return android.os.Build.PRODUCT.contains("sdk") || android.os.Build.HARDWARE.contains("goldfish") || android.os.Build.HARDWARE.contains(
        "ranchu"
      )
    }

    /**
     * Three checks decide the result. A "test-keys" build tag and a su binary in /system/xbin
     * count only on a non-emulator, while Superuser.apk counts on any device.
     */
    @JvmStatic
    fun isRootedDevice(): Boolean {
      val isEmulator = isEmulator()
      val buildTags = android.os.Build.TAGS
      if (!isEmulator && buildTags != null && buildTags.contains("test-keys")) {
        return true
      }
      // This check has no emulator guard, so an emulator image that carries this file also reports
      // true.
      if (File("/system/app/Superuser.apk").exists()) {
        return true
      } else {
        val file = File("/system/xbin/su")
        return !isEmulator && file.exists()
      }
    }

    // Bit 1: emulator, bit 2: rooted device, bit 4: debugger attached or awaited.
    @JvmStatic
    fun getEnvironmentFlags(): Int {
      // The bits combine independently. For example, an emulator that is waiting for a debugger
      // yields 1 or 4 = 5. isRootedDevice calls isEmulator again internally.
      var flags = 0

      if (isEmulator()) {
        flags = flags or 1
      }
      if (isRootedDevice()) {
        flags = flags or 2
      }
      if (android.os.Debug.isDebuggerConnected() || android.os.Debug.waitingForDebugger()) {
        flags = flags or 4
      }
      return flags
    }

    /**
     * Writes two characters per byte, high nibble first, so the output is exactly twice the input
     * length; an empty array gives an empty string.
     */
    @JvmStatic
    fun toHexString(buffer: ByteArray): String {
      val result = CharArray(buffer.size * 2)
      for (i in buffer.indices) {
        // Masking with 255 undoes sign extension, so byte -1 becomes 255 and then "ff". For 0x3C =
        // 60, 60 ushr 4 = 3 and 60 and 15 = 12, giving "3c".
        val x = buffer[i].toInt() and 255
        result[2 * i] = HEX_DIGITS_LOWER[x ushr 4]
        result[2 * i + 1] = HEX_DIGITS_LOWER[x and 15]
      }
      return String(result)
    }

    /**
     * Hashes the string's UTF-8 bytes (Kotlin's default for toByteArray) and returns 40 lowercase
     * hex characters. If SHA-1 is unavailable, it logs the error and returns an empty string
     * instead of throwing.
     */
    @JvmStatic
    fun sha1Hex(string: String): String {
      val data = string.toByteArray()
      try {
        val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-1")
        messageDigest.update(data)
        return toHexString(messageDigest.digest())
      } catch (ex: NoSuchAlgorithmException) {
        Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", ex)
      }

      return ""
    }

    // Murmur3 mixing step for a single 32-bit block.
    @JvmStatic
    fun scrambleHash(token: Int): Int {
      // Int multiplication wraps modulo 2^32, so the result can be any Int, including a negative
      // one. Only the block mixing is done here; there is no combining with a running hash and no
      // finalisation.
      var k: Int = token
      k *= -862048943
      k = Integer.rotateLeft(k, 15)
      k *= 461845907
      return k
    }

    /**
     * A null prefix, or one longer than array, gives false. An empty prefix gives true because the
     * loop never runs.
     */
    @JvmStatic
    fun startsWith(array: ByteArray, potentialPrefix: ByteArray?): Boolean {
      if (potentialPrefix == null || array.size < potentialPrefix.size) {
        return false
      }
      for (i in potentialPrefix.indices) {
        if (array[i] != potentialPrefix[i]) {
          return false
        }
      }
      return true
    }

    @JvmStatic
    fun readStreamToString(inputStream: FileInputStream): String {
      // The "\\A" delimiter matches only at the start of input, so next() returns the whole stream
      // as one token. An empty stream gives an empty string. Scanner decodes with the platform
      // default charset.
      val scanner = Scanner(inputStream).useDelimiter("\\A")
      return try {
        if (scanner.hasNext()) scanner.next() else ""
      } finally {
        // Closing the Scanner also closes the FileInputStream it wraps, so the caller must not
        // reuse that stream.
        scanner.close()
      }
    }

    /**
     * Expects exactly nBytes in chunks of at most 8192, so 10000 bytes are requested as 8192 then
     * 1808. A zero or negative nBytes copies nothing.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyBytes(from: ByteReader, to: OutputStream, nBytes: Int) {
      var totalBytesRead = 0
      val buffer = ByteArray(8192)
      while (totalBytesRead < nBytes) {
        val chunkSize: Int = Math.min(nBytes - totalBytesRead, 8192)
        val bytesRead: Int = from.read(buffer, 0, chunkSize)
        // Any short read counts as a failure: StreamErrors.fail is called and the loop stops, so
        // bytes from that partial chunk are not written.
        if (bytesRead != chunkSize) {
          StreamErrors.fail("Failed to copy the given amount of bytes from the inputstream to the output stream.")
          break
        }
        totalBytesRead += bytesRead
        to.write(buffer, 0, bytesRead)
      }
    }

    /**
     * An IntArray is widened element by element into a new LongArray. A LongArray is returned as
     * the same instance. Any other Serializable gives null.
     */
    @JvmStatic
    fun toLongArray(array: Serializable): LongArray? {
      return if (array is IntArray) {
        val longArray = LongArray(array.size)
        var index = 0
        for (element in array) {
          longArray[index++] = element.toLong()
        }
        longArray
      } else if (array is LongArray) {
        array
      } else {
        null
      }
    }

    /**
     * The capacity argument selects the channel kind. The special values -2, -1, 0 and
     * Int.MAX_VALUE are handled first; any other value, including other negatives, reaches the
     * last two branches unchanged.
     */
    @JvmStatic
    fun createChannel(
      capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND, onUndeliveredElement: ((Any?) -> Unit)? = null
    ): kotlinx.coroutines.channels.a? {
      // With -2 and SUSPEND, a suspending channel is built with ChannelSettings.DEFAULT_CAPACITY.
      // Any other overflow policy gets a size-1 OverflowChannel with that policy.
      if (capacity == -2) {
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
          val channelMarker = kotlinx.coroutines.channels.a.d
          val bufferSize = ChannelSettings.DEFAULT_CAPACITY
          return kotlinx.coroutines.channels.a(onUndeliveredElement, bufferSize)
        }
        return OverflowChannel(1, onBufferOverflow, onUndeliveredElement)
      }
      // -1 is the conflated case named in the error message. It becomes a size-1 OverflowChannel
      // that drops the oldest element, and it is rejected with null when a non-SUSPEND policy is
      // given.
      if (capacity == -1) {
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
          return OverflowChannel(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement)
        }
        ArgumentErrors.invalidArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
        return null
      }
      // A zero capacity with SUSPEND stays a zero-capacity suspending channel. With a dropping
      // policy it becomes a one-slot OverflowChannel, because a zero-slot buffer would have
      // nothing to drop.
      if (capacity == 0) {
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
          return kotlinx.coroutines.channels.a(onUndeliveredElement, 0)
        }
        return OverflowChannel(1, onBufferOverflow, onUndeliveredElement)
      }
      // At Int.MAX_VALUE the overflow policy is ignored, since the buffer is never full.
      if (capacity == Int.MAX_VALUE) {
        return kotlinx.coroutines.channels.a(onUndeliveredElement, Int.MAX_VALUE)
      }
      // For example, capacity 5 with SUSPEND gives a suspending channel of capacity 5, while
      // capacity 5 with DROP_OLDEST gives OverflowChannel(5, DROP_OLDEST, ...).
      if (onBufferOverflow == BufferOverflow.SUSPEND) {
        return kotlinx.coroutines.channels.a(onUndeliveredElement, capacity)
      }
      return OverflowChannel(capacity, onBufferOverflow, onUndeliveredElement)
    }

    @JvmStatic
    @Synchronized
    fun getTotalMemory(context: Context): Long {
      val memoryInfo = ActivityManager.MemoryInfo()
      val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      activityManager.getMemoryInfo(memoryInfo)
      return memoryInfo.totalMem
    }

    @JvmStatic
    fun checkGlError(op: String) {
      // glGetError returns and clears one error flag per call, so only the first pending error is
      // reported. Any remaining flags stay for the next check.
      val error = GLES20.glGetError()
      if (error != GLES20.GL_NO_ERROR) {
        throw RuntimeException("$op: glError $error")
      }
    }

    /**
     * A null closeable is a no-op. An IOException from close is logged under the Crashlytics tag
     * with the caller's message; any other exception propagates.
     */
    @JvmStatic
    fun closeLogging(closeable: Closeable?, errorMessage: String?) {
      if (closeable == null) {
        return
      }
      try {
        closeable.close()
      } catch (e: IOException) {
        Log.e("FirebaseCrashlytics", errorMessage, e)
      }
    }

    /**
     * Swallows checked exceptions from close but rethrows RuntimeException. The RuntimeException
     * catch must come before the general Exception catch, or runtime errors would be swallowed
     * too.
     */
    @JvmStatic
    fun closeSilently(closeable: Closeable?) {
      if (closeable == null) {
        return
      }
      try {
        closeable.close()
      } catch (e: RuntimeException) {
        throw e
      } catch (ignored: Exception) {
        // ignore
      }
    }

    /**
     * Looks up the resource in the package that owns the app icon, because that package can differ
     * from context.packageName.
     */
    @JvmStatic
    fun getResourceIdentifier(context: Context, name: String?, defType: String?): Int {
      val packageName: String
      val resources: Resources = context.resources
      val applicationInfo: ApplicationInfo = context.applicationContext.applicationInfo
      val icon = applicationInfo.icon
      // Falls back to context.packageName when there is no icon id, when the icon belongs to the
      // "android" framework package, or when the icon id cannot be resolved. getIdentifier returns
      // 0 if the name is not found.
      packageName = if (icon > 0) {
        try {
          val pkgName = context.resources.getResourcePackageName(icon)
          if ("android" == pkgName) context.packageName else pkgName
        } catch (ignored: Resources.NotFoundException) {
          context.packageName
        }
      } else {
        context.packageName
      }
      return resources.getIdentifier(name, defType, packageName)
    }

    @JvmStatic
    fun getDragPosition(holder: DragEventHolder): Long {
      // The cast throws ClassCastException if the holder does not carry a DragEvent.
      val dragEvent = holder.event as DragEvent
      val x = dragEvent.x
      val y = dragEvent.y
      // Packs x into the high 32 bits and y into the low 32 bits. The mask stops a negative y bit
      // pattern from sign-extending over x. For example, x = 1.0f and y = 2.0f give
      // 0x3F80000040000000. Raw bits keep NaN payloads unchanged.
      return java.lang.Float.floatToRawIntBits(x).toLong() shl 32 or
              (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
    }

    /**
     * Returns the wrapped bitmap itself when its size and config already match, so the result may
     * be the very instance the image holds. Otherwise it draws the image into a new bitmap.
     */
    @JvmStatic
    fun toBitmap(image: ImageHandle): Bitmap {
      val width = image.width
      val height = image.height
      val isBitmapImage = image is BitmapImage
      var config: Bitmap.Config? = if (isBitmapImage) {
        (image as BitmapImage).bitmap.config
      } else {
        null
      }
      // A null config, whether from a non-bitmap image or a bitmap that reports none, defaults to
      // ARGB_8888. A bitmap whose config was null therefore never passes the reuse check below.
      if (config == null) {
        config = Bitmap.Config.ARGB_8888
      }
      if (isBitmapImage) {
        val source = (image as BitmapImage).bitmap
        if (source.width == width && source.height == height && source.config == config) {
          return source
        }
      }
      val bitmap = Bitmap.createBitmap(width, height, config!!)
      image.draw(Canvas(bitmap))
      return bitmap
    }

    /**
     * A BitmapDrawable is unwrapped to its bitmap so that toBitmap can later reuse it without
     * drawing. Any other drawable is kept as is.
     */
    @JvmStatic
    fun fromDrawable(drawable: Drawable): ImageHandle {
      if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        return BitmapImage(bitmap)
      }
      return DrawableImage(drawable)
    }

    /**
     * Reverses fromDrawable. A DrawableImage gives back its original drawable, a BitmapImage is
     * wrapped with the given resources, and any other image is wrapped in ImageDrawableAdapter.
     */
    @JvmStatic
    fun toDrawable(image: ImageHandle, resources: Resources): Drawable {
      if (image is DrawableImage) {
        return image.drawable
      }
      if (image is BitmapImage) {
        val bitmap = image.bitmap
        return BitmapDrawable(resources, bitmap)
      }
      return ImageDrawableAdapter(image, 1)
    }

    /**
     * Always throws IllegalArgumentException. The index selects both the parameter name and the
     * method name for the message: for example, 4 gives "nodes" of "dfs", 7 gives "nodes" of
     * "ifAny", and 22 gives "current" of "doDfs".
     */
    @JvmStatic
    fun throwNotNullArgument(index: Int) {
      val args = arrayOfNulls<Any>(3)
      args[0] = when (index) {
        1, 5, 8, 11, 15, 18, 21, 23 -> "neighbors"
        2, 12, 16, 19, 24 -> "visited"
        3, 6, 13, 25 -> "handler"
        9 -> "predicate"
        10, 14 -> "node"
        22 -> "current"
        else -> "nodes"
      }
      // The class named in the message is fixed, whichever index is passed.
      args[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS"
      args[2] = when (index) {
        7, 8, 9 -> "ifAny"
        10, 11, 12, 13, 14, 15, 16 -> "dfsFromNode"
        17, 18, 19, 20, 21 -> "topologicalOrder"
        22, 23, 24, 25 -> "doDfs"
        else -> "dfs"
      }
      val m: String = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
      throw IllegalArgumentException(m)
    }

    // Builds a delimiter at least minHeight tall, stacking extension pieces when no single glyph is large enough.
    @JvmStatic
    fun createDelimiter(symbol: String, environment: TexEnvironment, minHeight: Float): TexBox {
      // First tries successively larger glyphs of the symbol. If none reaches minHeight, it
      // assembles the delimiter from extension pieces when the font table has them.
      val font = environment.font
      val style = environment.style
      var glyph = font.getChar(style, symbol)
      val metrics = glyph.metrics
      var height = metrics.height
      var depth = metrics.depth
      var total = 0.0F
      var character = glyph.character
      var fontCode = glyph.fontCode
      // total, character and fontCode are refreshed at the top of each pass, so after the break
      // they describe the last glyph tried, not the first.
      while (true) {
        total = height + depth
        character = glyph.character
        fontCode = glyph.fontCode
        // Stops as soon as the glyph is tall enough or no larger variant exists.
        if (!(total < minHeight) || !TexFont.hasNextLarger(glyph)) {
          break
        }
        glyph = TexFont.getNextLarger(glyph, style)
        val largerMetrics = glyph.metrics
        height = largerMetrics.height
        depth = largerMetrics.depth
      }
      // A single glyph whose height plus depth is at least minHeight needs no assembly.
      if (total >= minHeight) {
        return CharBox(glyph)
      }
      val info = TexFont.FONT_INFOS[fontCode]
      val mapping = info.charMapping
      val extensions = info.extensions
      // When the font has a charMapping, the character is first translated through it before
      // indexing the extensions table. A null entry means the glyph cannot be extended.
      if ((if (mapping == null) extensions[character.code] else extensions[(mapping[character] as Char).code]) != null) {
        val box = VerticalBox()
        val fontKey = glyph.fontKey
        val sizeFactor = TexFont.getSizeFactor(style)
        val partInfo = TexFont.FONT_INFOS[fontCode]
        val partMapping = partInfo.charMapping
        val partExtensions = partInfo.extensions
        val parts: IntArray = if (partMapping == null) {
          partExtensions[character.code]
        } else {
          partExtensions[(partMapping[character] as Char).code]
        }
        // Each extension code becomes a piece, and code -1 marks a piece that is absent and left
        // null.
        val pieces = arrayOfNulls<TexChar>(parts.size)
        for (index in parts.indices) {
          val code = parts[index]
          if (code == -1) {
            pieces[index] = null
          } else {
            val pieceChar = code.toChar()
            val pieceInfo = TexFont.FONT_INFOS[fontCode]
            val pieceMapping = pieceInfo.charMapping
            val allMetrics = pieceInfo.metrics
            val values: FloatArray = if (pieceMapping == null) {
              allMetrics[pieceChar.code]
            } else {
              allMetrics[(pieceMapping[pieceChar] as Char).code]
            }
            val pieceWidth = values[0]
            val pieceHeight = values[1]
            val pieceDepth = values[2]
            val pieceItalic = values[3]
            val formulas = TexFormula.FORMULA_MAP
            // Metric rows are read as width, height, depth and italic correction, and scaled by
            // the style's size factor.
            val pieceMetrics = CharMetrics(pieceWidth, pieceHeight, pieceDepth, pieceItalic, 1.0F * sizeFactor, sizeFactor)
            pieces[index] = TexChar(pieceChar, fontKey, fontCode, pieceMetrics)
          }
        }
        // Pieces are read by position as top, middle, repeat and bottom, so parts must hold at
        // least four entries.
        val top = pieces[0]
        val middle = pieces[1]
        val repeat = pieces[2]
        val bottom = pieces[3]
        if (top != null) {
          box.add(CharBox(top))
        }
        val hasMiddle = middle != null
        if (hasMiddle) {
          box.add(CharBox(middle))
        }
        if (bottom != null) {
          box.add(CharBox(bottom))
        }
        val repeatBox = CharBox(repeat)
        // Adds repeat pieces until height plus depth strictly exceeds minHeight. With top and
        // bottom, each pass inserts one repeat after top and, if there is a middle, one before
        // bottom, so [top, middle, bottom] becomes [top, rep, middle, rep, bottom]. With only a
        // bottom, repeats are prepended; otherwise they are appended. The same repeatBox instance
        // is reused for every insertion.
        while (box.height + box.depth <= minHeight) {
          if (top != null && bottom != null) {
            box.insert(1, repeatBox)
            if (hasMiddle) {
              box.insert(box.children.size - 1, repeatBox)
            }
            continue
          }
          if (bottom != null) {
            box.insert(0, repeatBox)
            continue
          }
          box.add(repeatBox)
        }
        return box
      }
      // Without extension pieces, the largest glyph found is returned even if it is still shorter
      // than minHeight.
      return CharBox(glyph)
    }

    /**
     * Null nodes raise IllegalArgumentException for "nodes" of "dfs". One visited set is shared
     * across all roots, so a node reachable from several roots is handled only once. The handler's
     * result() is returned after every root has been walked.
     */
    @JvmStatic
    fun dfs(nodes: Collection<*>?, neighbors: NeighborProvider, handler: NodeHandler): Any? {
      if (nodes == null) {
        throwNotNullArgument(4)
        throw NullPointerException()
      }
      val visited = VisitedSet(26)
      for (node in nodes) {
        doDfs(node, neighbors, visited, handler)
      }
      return handler.result()
    }

    /**
     * Recurses once per edge followed, so stack depth grows with the longest path walked.
     */
    @JvmStatic
    fun doDfs(current: Any?, neighbors: NeighborProvider, visited: VisitedSet, handler: NodeHandler) {
      if (current == null) {
        throwNotNullArgument(22)
        throw NullPointerException()
      }
      // Marking a node as visited before asking the handler is what ends cycles. A node whose
      // beforeChildren returns false stays marked, and its subtree is pruned. The cast requires
      // visited.values to be a HashSet.
      if (!(visited.values as HashSet<Any>).add(current) || !handler.beforeChildren(current)) {
        return
      }
      for (neighbor in neighbors.getNeighbors(current)) {
        doDfs(neighbor, neighbors, visited, handler)
      }
      // afterChildren runs only after every neighbour's subtree has finished, which gives
      // post-order callbacks.
      handler.afterChildren(current)
    }

    @JvmStatic
    fun findFocusedTarget(focusTarget: androidx.compose.ui.focus.d): androidx.compose.ui.focus.d? {
      // Reaches the owner of focusTarget, casts its focusOwner and takes the node its h() returns.
      // Only an attached node is returned; otherwise the result is null.
      val active = ((NodeUtils.requireOwner(focusTarget) as androidx.compose.ui.platform.c)
        .focusOwner as androidx.compose.ui.focus.c).h()
      if (active != null && active.isAttached) {
        return active
      }
      return null
    }

    @JvmStatic
    fun focusRect(focusTarget: androidx.compose.ui.focus.d): BoundsRect {
      // Yields BoundsRect.EMPTY unless the target is attached, has a coordinator, and the root
      // coordinates from that coordinator are attached. The !! assumes rootCoordinates never
      // returns null.
      if (focusTarget.isAttached) {
        val coordinator = focusTarget.coordinator
        if (coordinator != null) {
          var coordinates: LayoutCoords? = LayoutHelpers.rootCoordinates(coordinator)
          if (!coordinates!!.isAttached()) {
            coordinates = null
          }
          if (coordinates != null) {
            return focusTarget.U0(coordinates)
          }
        }
      }
      return BoundsRect.EMPTY
    }

    // Returns the first attached child focus target that is active, an active parent or captured.
    @JvmStatic
    fun findActiveChild(focusTarget: androidx.compose.ui.focus.d): androidx.compose.ui.focus.d? {
      // Searches descendants with an explicit stack, popping from the end, so later-pushed
      // subtrees are visited first.
      val attached = focusTarget.node.isAttached
      if (attached) {
        if (!attached) {
          StateChecks.illegalState("visitChildren called on an unattached node")
        }
        val stack = GrowableArray(arrayOfNulls<ModifierNode>(16))
        val root = focusTarget.node
        val firstChild = root.child
        if (firstChild == null) {
          NodeUtils.addChildren(stack, root)
        } else {
          stack.add(firstChild)
        }
        while (true) {
          var size = stack.size
          if (size == 0) {
            return null
          }
          size--
          val removed = stack.removeAt(size) as ModifierNode
          // When the popped node's aggregate set lacks bit 0x400, its chain is not scanned;
          // NodeUtils.addChildren queues the next level instead.
          if ((removed.aggregateChildKindSet and 0x400) == 0) {
            NodeUtils.addChildren(stack, removed)
            continue
          }
          var current: ModifierNode? = removed
          while (current != null) {
            // Only the first node in the chain carrying bit 0x400 is examined. The break
            // afterwards means the search continues with the stack, not further down this chain.
            if ((current.kindSet and 0x400) != 0) {
              var candidate: ModifierNode? = current
              var branches: GrowableArray<ModifierNode?>? = null
              scan@ while (candidate != null) {
                if (candidate is androidx.compose.ui.focus.d) {
                  if (candidate.node.isAttached) {
                    // Ordinals 0 to 2 return at once. Ordinal 3 leaves the scan without queuing
                    // this node's children, so everything beneath such a target is skipped. Any
                    // other ordinal goes to BranchErrors.
                    val ordinal = candidate.W0().ordinal
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                      return candidate
                    }
                    if (ordinal != 3) {
                      BranchErrors.noMatchingBranch()
                      return null
                    }
                  }
                } else if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                  // A delegating node with exactly one matching delegate is followed directly.
                  // When there are several, all matching delegates, including the one already
                  // picked, go to branches and are popped one at a time.
                  var delegate = candidate.delegate
                  var count = 0
                  while (delegate != null) {
                    if ((delegate.kindSet and 0x400) != 0) {
                      if (++count == 1) {
                        candidate = delegate
                      } else {
                        if (branches == null) {
                          branches = GrowableArray(arrayOfNulls<ModifierNode>(16))
                        }
                        if (candidate != null) {
                          branches.add(candidate)
                          candidate = null
                        }
                        branches.add(delegate)
                      }
                    }
                    delegate = delegate.child
                  }
                  if (count == 1) {
                    continue@scan
                  }
                }
                candidate = NodeUtils.popOrNull(branches)
              }
              break
            }
            current = current.child
          }
        }
      }
      return null
    }

    /**
     * "web_owl" gets its icon whatever the variant. Other built-in ids use a per-variant table,
     * and unknown ids fall to a shared default.
     */
    @JvmStatic
    fun iconResourceFor(source: AssistantSource, variant: AssistantIconVariant): Int {
      if (source is BuiltInAssistant) {
        val id = source.id
        if (id == "web_owl") {
          return 2131231860
        }
        if (variant == AssistantIconVariant.Redesign) {
          // The Redesign table covers assist0 to assist9, but the older table below has no entry
          // for assist0. So "assist0" with a non-Redesign variant gets the default 2131231632.
          when (id) {
            "assist0" -> return 2131230850
            "assist1" -> return 2131230851
            "assist2" -> return 2131230854
            "assist3" -> return 2131230855
            "assist4" -> return 2131230856
            "assist5" -> return 2131230857
            "assist6" -> return 2131230858
            "assist7" -> return 2131230859
            "assist8" -> return 2131230860
            "assist9" -> return 2131230861
          }
          return 2131231632
        }
        when (id) {
          "assist1" -> return 2131231633
          "assist2" -> return 2131231634
          "assist3" -> return 2131231635
          "assist4" -> return 2131231636
          "assist5" -> return 2131231637
          "assist6" -> return 2131231638
          "assist7" -> return 2131231639
          "assist8" -> return 2131231640
          "assist9" -> return 2131231641
        }
        return 2131231632
      }
      // A custom assistant's icon comes from its icon and colour indices. A web assistant gets one
      // fixed icon. Any other subtype goes to BranchErrors and returns 0.
      if (source is CustomAssistant) {
        return AssistantIcons.resolve(source.iconIndex, source.colorIndex)
      }
      if (source is WebAssistant) {
        return 2131231522
      }
      BranchErrors.noMatchingBranch()
      return 0
    }

    @JvmStatic
    fun getFuture(resolver: FutureResolver): CompleterFuture {
      // The completer and the future are linked both ways before the resolver runs, so attach can
      // complete the future right away. completer.a starts as the resolver's class.
      val completer = androidx.concurrent.futures.b()
      completer.c = PendingResult()
      val future = CompleterFuture(completer)
      completer.b = future
      completer.a = resolver.javaClass
      try {
        // A non-null value from attach replaces completer.a. An exception thrown by attach fails
        // the future instead of reaching the caller, so a future is always returned.
        val tag = resolver.attach(completer)
        if (tag != null) {
          completer.a = tag
          return future
        }
        return future
      } catch (e: Exception) {
        future.setFailure(e)
        return future
      }
    }

    @JvmStatic
    fun hasNonPrimaryMode(style: TextStyleSpec): Boolean {
      val platformStyle = style.platformStyle
      val paragraphStyle = platformStyle?.paragraphStyle
      val mode = if (paragraphStyle != null) {
        ModeValue(paragraphStyle.mode)
      } else {
        null
      }
      // Returns false only when both platformStyle and paragraphStyle exist and the mode value is
      // 1. A missing style at either level gives true.
      return !(mode != null && mode.value == 1)
    }

    @JvmStatic
    fun ifAny(nodes: List<*>?, neighbors: NeighborProvider, predicate: Function1<*, *>): Boolean? {
      if (nodes == null) {
        throwNotNullArgument(7)
        throw NullPointerException()
      }
      // The one-element array is the mutable flag the handler shares across the walk. The Boolean
      // the handler reports as its result is returned.
      val found = BooleanArray(1)
      return dfs(nodes, neighbors, AnyMatchHandler(predicate, found)) as Boolean?
    }

    @JvmStatic
    fun isLayoutReady(focusTarget: androidx.compose.ui.focus.d): Boolean {
      // Returns true only when the coordinator's d0 is non-null and both J() and I() return true.
      // The coordinator is read again before the second check.
      val coordinator = focusTarget.coordinator
      if (coordinator != null) {
        val layoutNode = coordinator.d0
        if (layoutNode != null && layoutNode.J()) {
          val currentCoordinator = focusTarget.coordinator
          if (currentCoordinator != null) {
            val currentLayoutNode = currentCoordinator.d0
            if (currentLayoutNode != null && currentLayoutNode.I()) {
              return true
            }
          }
        }
      }
      return false
    }

    @JvmStatic
    fun compileShader(type: Int, source: String): Int {
      // glCreateShader returns 0 on failure, and that 0 is returned without an exception, so
      // callers must check it.
      val shader = GLES20.glCreateShader(type)
      if (shader != 0) {
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, 35713, status, 0)
        // A status of 0 means compilation failed. The info log is read before the shader is
        // deleted, and the shader is deleted before the throw, so no handle remains.
        if (status[0] == 0) {
          val infoLog = GLES20.glGetShaderInfoLog(shader)
          GLES20.glDeleteShader(shader)
          throw RuntimeException("Could not compile shader $type:$infoLog")
        }
      }
      return shader
    }

    // Lets the nearest beyond-bounds layout bring in extra items in the given direction until block returns a result.
    @JvmStatic
    fun searchBeyondBounds(
      focusTarget: androidx.compose.ui.focus.d,
      direction: Int,
      block: Function1<Any?, Any?>
    ): Any? {
      // First climbs the ancestors to find the nearest one of the focus type. That search covers
      // the rest of this node's chain, then each parent layout node's chain from its tail.
      if (!focusTarget.node.isAttached) {
        StateChecks.illegalState("visitAncestors called on an unattached node")
      }
      var current: ModifierNode? = focusTarget.node.parent
      var layoutNode: androidx.compose.ui.node.h? = NodeUtils.requireLayoutNode(focusTarget)
      var steps = 0
      var layoutDirection = 1
      var result: Any? = null
      var found: ModifierNode? = null
      search@ while (true) {
        // These values are reset on every pass of the outer loop, so only the pass that breaks out
        // leaves them behind.
        steps = 0
        layoutDirection = 1
        result = null
        if (layoutNode == null) {
          found = null
          break
        }
        // If the head's aggregate set lacks bit 0x400, no node in this layout node's chain can
        // match, so the chain is skipped.
        if (((layoutNode.u0.head as ModifierNode).aggregateChildKindSet and 0x400) != 0) {
          while (current != null) {
            if ((current.kindSet and 0x400) != 0) {
              var candidate: ModifierNode? = current
              var branches: GrowableArray<ModifierNode?>? = null
              scan@ while (candidate != null) {
                if (candidate is androidx.compose.ui.focus.d) {
                  found = candidate
                  break@search
                }
                if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                  var delegate = candidate.delegate
                  var count = 0
                  while (delegate != null) {
                    if ((delegate.kindSet and 0x400) != 0) {
                      if (++count == 1) {
                        candidate = delegate
                      } else {
                        if (branches == null) {
                          branches = GrowableArray(arrayOfNulls<ModifierNode>(16))
                        }
                        if (candidate != null) {
                          branches.add(candidate)
                          candidate = null
                        }
                        branches.add(delegate)
                      }
                    }
                    delegate = delegate.child
                  }
                  if (count == 1) {
                    continue@scan
                  }
                }
                candidate = NodeUtils.popOrNull(branches)
              }
            }
            current = current.parent
          }
        }
        // Moves to layoutNode.w() and continues from that chain's tail. When none remains, current
        // is cleared, and the next pass ends the search with found = null.
        layoutNode = layoutNode.w()
        if (layoutNode != null) {
          val chain = layoutNode.u0
          if (chain != null) {
            current = chain.tail as TailNode
            continue
          }
        }
        current = null
      }
      val ancestor = found as androidx.compose.ui.focus.d?
      if (ancestor == null || ancestor.V0() != focusTarget.V0()) {
        val layout = focusTarget.V0()
        if (layout != null) {
          // Direction values 1 and 2 are swapped (1 becomes 2, and 2 keeps the initial 1), while 3
          // to 6 pass through. Any other value is rejected and gives null.
          when (direction) {
            5 -> layoutDirection = 5
            6 -> layoutDirection = 6
            3 -> layoutDirection = 3
            4 -> layoutDirection = 4
            1 -> layoutDirection = 2
            2 -> {}
            else -> {
              ArgumentErrors.unsupported("Unsupported direction for beyond bounds layout")
              return null
            }
          }
          // When the layout has no items, none visible, or is detached, block is still called once
          // with the empty scope, and its result is returned.
          if (layout.state.itemCount() > 0 && layout.state.hasVisibleItems() && layout.isAttached) {
            val forward = layout.isForward(layoutDirection)
            val state = layout.state
            // The interval starts as the single last placed index when moving forward, otherwise
            // the first placed index. For example, forward from 9 it starts as [9,9].
            val startIndex = if (forward) {
              state.lastPlacedIndex()
            } else {
              state.firstPlacedIndex()
            }
            val interval = Ref.ObjectRef<IndexInterval>()
            val intervals = layout.intervals
            val firstInterval = IndexInterval(startIndex, startIndex)
            (intervals.entries as GrowableArray<IndexInterval>).add(firstInterval)
            interval.element = firstInterval
            // At most twice the visible count of steps are allowed, capped at the item count. Four
            // visible items out of 100 allow 8 steps, while out of 5 they allow 5.
            var limit = layout.state.visibleCount() * 2
            val itemCount = layout.state.itemCount()
            if (limit > itemCount) {
              limit = itemCount
            }
            // Each step widens the interval by one item, [9,9] to [9,10] to [9,11] going forward,
            // swaps it into the layout's list, calls l() on the layout node and runs block. The
            // loop stops on a non-null result, when hasMoreContent is false, or at the limit.
            while (result == null && layout.hasMoreContent(interval.element, layoutDirection) && steps < limit) {
              val previous = interval.element
              var start = previous.start
              var end = previous.end
              if (layout.isForward(layoutDirection)) {
                end++
              } else {
                start--
              }
              val nextInterval = IndexInterval(start, end)
              (layout.intervals.entries as GrowableArray<IndexInterval>).add(nextInterval)
              (layout.intervals.entries as GrowableArray<IndexInterval>).remove(interval.element)
              interval.element = nextInterval
              steps++
              NodeUtils.requireLayoutNode(layout).l()
              result = block.invoke(BeyondBoundsScope(layout, interval, layoutDirection))
            }
            (layout.intervals.entries as GrowableArray<IndexInterval>).remove(interval.element)
            NodeUtils.requireLayoutNode(layout).l()
            return result
          }
          return block.invoke(BeyondBoundsNode.EMPTY_SCOPE)
        }
      }
      return null
    }

    /**
     * forceUnlocked clears the lock flag regardless of the source. Web assistants have no list
     * item and give null; unknown subtypes go to BranchErrors and also give null.
     */
    @JvmStatic
    fun toAssistantItem(source: AssistantSource, forceUnlocked: Boolean, variant: AssistantIconVariant): AssistantListItem? {
      if (source is BuiltInAssistant) {
        val id = source.id
        val title = source.title
        val locked = if (forceUnlocked) false else source.isLocked
        val highlighted = source.isHighlighted
        val icon = iconResourceFor(source, variant)
        return BuiltInAssistantItem(id, title, locked, icon, highlighted)
      }
      if (source is CustomAssistant) {
        val id = source.id
        val title = source.title
        val icon = iconResourceFor(source, variant)
        return CustomAssistantItem(icon, id, title)
      }
      if (source is WebAssistant) {
        return null
      }
      BranchErrors.noMatchingBranch()
      return null
    }

    @JvmStatic
    fun imageSourceFor(source: AssistantSource, fallbackRes: Int, preferPreview: Boolean): ImageSource {
      // Only built-in assistants can have remote images; everything else uses fallbackRes.
      val assistant = if (source is BuiltInAssistant) source else null
      if (assistant != null) {
        val imageUrl = assistant.imageUrl
        // With preferPreview the preview URL is placed before the main image URL. The first URL
        // becomes the primary one, and the rest are passed on as fallbacks.
        var urls: List<*>? = if (preferPreview) {
          NodeHandler.listOfPresent(assistant.previewUrl, imageUrl)
        } else {
          NodeHandler.listOfPresent(imageUrl)
        }
        if (urls != null) {
          // An empty list is treated like a null one, which sends it to the resource fallback.
          if (urls.isEmpty()) {
            urls = null
          }
          if (urls != null) {
            return RemoteImage(urls.first() as String, urls.drop(1), null)
          }
        }
      }
      return ResourceImage(fallbackRes)
    }

    /**
     * Each parameter gets a two-bit dirty slot: 2/4, 16/32 and 128/256. A slot is checked with
     * changedInstance only when the caller's changed value leaves it unset.
     */
    @JvmStatic
    fun ConfirmationDialog(
      onDismissRequest: Function0<*>,
      onPrimary: Function0<*>,
      onSecondary: Function0<*>,
      composer: UiComposer,
      changed: Int
    ) {
      composer.startRestartGroup(-2074478061)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onPrimary)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSecondary)) 256 else 128)
      }
      // When all three slots say unchanged, dirty and 0x93 equals 2 + 16 + 128 = 146, so the body
      // may be skipped. Otherwise the dialog is emitted, forwarding onDismissRequest's bits
      // through dirty and 0xe.
      if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        androidx.compose.ui.window.b.a(
          onDismissRequest,
          DialogOptions(3),
          ComposableLambdas.rememberLambda(134145898, DialogContent(onPrimary, onSecondary, onDismissRequest, 3), composer),
          composer,
          (dirty and 0xe) or 0x1b0
        )
      } else {
        composer.skipToGroupEnd()
      }
      // The restart lambda captures the caller's original changed value, not dirty, so a
      // recomposition re-checks every argument.
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = RestartLambda(onDismissRequest, onPrimary, onSecondary, changed, 0)
      }
    }

    /**
     * Uses the same protocol with two slots: 18 = 2 + 16 means both unchanged, and dirty and 0x7e
     * forwards both slots to the container.
     */
    @JvmStatic
    fun SelectionContent(
      selection: androidx.compose.foundation.text.selection.f,
      content: androidx.compose.runtime.internal.a,
      composer: UiComposer,
      changed: Int
    ) {
      composer.startRestartGroup(2080741862)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(selection)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
      }
      if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        NodeUtils.selectionContainer(selection, content, composer, dirty and 0x7e)
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = SelectionRestartLambda(selection, content, changed, 1)
      }
    }

    @JvmStatic
    fun SettingsRow(
      icon: ImageSource,
      title: TextResource,
      onClick: Function0<*>,
      modifier: UiModifier,
      trailing: androidx.compose.runtime.internal.a,
      composer: UiComposer,
      changed: Int
    ) {
      composer.startRestartGroup(1816584827)
      // Every slot is recomputed from the composer regardless of changed. 0xc00 fixes the modifier
      // slot, and 9362 = 2 + 16 + 128 + 1024 + 8192 is the all-unchanged pattern tested below.
      val dirty = changed or (if (composer.changed(icon)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 256 else 128) or 0xc00
      val resultModifier: UiModifier
      if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val shape = AppTheme.shapes(composer).large
        val verticalAlignment = Alignments.CENTER_VERTICALLY
        // The card is at least 72 tall and fills the width. It is clipped, filled, and then
        // outlined with a 1-wide border in the same shape.
        val bordered = BorderModifiers.border(
          background(
            ClipModifiers.clip(Sizes.minHeight(Sizes.FILL_MAX_WIDTH, 72.0F), shape),
            AppTheme.colors(composer).cardBackground(),
            ClickModifiers.RECTANGLE_SHAPE
          ),
          1.0F,
          AppTheme.colors(composer).cardBorder(),
          shape
        )
        // The remembered click lambda is rebuilt only when onClick's slot reports a change (256)
        // or the slot is still empty. Otherwise the earlier lambda is reused.
        val clickChanged = (dirty and 0x380) == 256
        var clickHandler = composer.rememberedValue()
        if (clickChanged || clickHandler === ComposerSentinels.EMPTY) {
          clickHandler = ClickLambda(7, onClick)
          composer.updateRememberedValue(clickHandler)
        }
        val clickable = ClickModifiers.clickable(bordered, false, null, clickHandler as Function0<*>, 15)
        AppTheme.dimens(composer)
        val padded = PaddingModifiers.padding(clickable, 16.0F)
        val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, verticalAlignment, composer, 54)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocalMap()
        val rowModifier = androidx.compose.ui.b.c(composer, padded)
        val nodeFactory = androidx.compose.ui.node.d.b
        // Every layout node follows the same sequence: start a reusable node, create or reuse it,
        // then set the measure policy, locals, composite hash and modifier. Calls must match
        // end(true) in the same order on every composition.
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.f
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.d.e
        NodeUpdater.set(composer, rowLocals, setLocalMap)
        val setCompositeHash = androidx.compose.ui.node.d.g
        NodeUpdater.setCompositeHash(composer, rowHash, setCompositeHash)
        val onInitialize = androidx.compose.ui.node.d.h
        NodeUpdater.initialize(composer, onInitialize)
        val setModifier = androidx.compose.ui.node.d.d
        NodeUpdater.set(composer, rowModifier, setModifier)
        val rowScope = RowScopeValue.INSTANCE
        val emptyModifier = EmptyModifier.INSTANCE
        // The leading row holds a 24-wide tinted icon, a 16-wide spacer and the title. Together
        // with the trailing row, it is spread apart by SPACE_BETWEEN.
        val leadingModifier = rowScope.weighted(emptyModifier, false)
        val leadingPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, verticalAlignment, composer, 48)
        val leadingHash = composer.compoundKeyHash.hashCode()
        val leadingLocals = composer.currentLocalMap()
        val leadingMaterialized = androidx.compose.ui.b.c(composer, leadingModifier)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        NodeUpdater.set(composer, leadingPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, leadingLocals, setLocalMap)
        NodeUpdates.setCompositeHashIfChanged(leadingHash, composer, setCompositeHash, composer, onInitialize)
        NodeUpdater.set(composer, leadingMaterialized, setModifier)
        AppTheme.dimens(composer)
        val iconModifier = Sizes.size(emptyModifier, 24.0F)
        val iconTint = AppTheme.colors(composer).contentColor()
        // (dirty shl 15) and 0x70000 moves the icon's two dirty bits into the slot where the icon
        // call expects its image argument.
        IconComposables.icon(
          iconModifier, null, null, null, TintFilter(iconTint, 5), icon, null, 0, null, null, null, composer,
          (dirty shl 15) and 0x70000, 0, 4046
        )
        AppTheme.dimens(composer)
        androidx.datastore.preferences.protobuf.n.f(composer, Sizes.width(emptyModifier, 16.0F))
        val titleStyle = AppTheme.typography(composer).bodyStyle
        NodeUpdater.text(
          title, null, AppTheme.colors(composer).contentColor(), null, 2, false, 1, 0, null, titleStyle,
          arrayOfNulls<Any>(0), composer, ((dirty shr 3) and 0xe) or 0xc30000, 2906
        )
        // The first end(true) closes the leading row. The two at the bottom close the trailing row
        // and then the outer row.
        composer.end(true)
        AppTheme.dimens(composer)
        val trailingPolicy = RowLayouts.rowMeasurePolicy(
          SpacedArrangement(4.0F, true, LambdaGroup(4, 0.toByte())), verticalAlignment, composer, 48
        )
        val trailingHash = composer.compoundKeyHash.hashCode()
        val trailingLocals = composer.currentLocalMap()
        val trailingMaterialized = androidx.compose.ui.b.c(composer, emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        NodeUpdater.set(composer, trailingPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, trailingLocals, setLocalMap)
        NodeUpdates.setCompositeHashIfChanged(trailingHash, composer, setCompositeHash, composer, onInitialize)
        NodeUpdater.set(composer, trailingMaterialized, setModifier)
        trailing.invoke(rowScope, composer, 54)
        composer.end(true)
        composer.end(true)
        resultModifier = emptyModifier
      } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = RowRestartLambda(icon, title, onClick, resultModifier, trailing, changed)
      }
    }

    @JvmStatic
    fun ThemeCard(
      modifier: UiModifier,
      mode: ThemeMode,
      selected: Boolean,
      onClick: Function0<*>,
      composer: UiComposer,
      changed: Int
    ) {
      composer.startRestartGroup(116555734)
      // Four two-bit slots. 1170 = 2 + 16 + 128 + 1024 means the modifier, mode, selected and
      // onClick are all unchanged.
      val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changedInt(mode.ordinal)) 32 else 16) or
        (if (composer.changedBoolean(selected)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
      if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val horizontalAlignment = Alignments.CENTER_HORIZONTALLY
        AppTheme.dimens(composer)
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(
          SpacedArrangement(4.0F, true, LambdaGroup(4, 0.toByte())), horizontalAlignment, composer, 48
        )
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnModifier = androidx.compose.ui.b.c(composer, modifier)
        val nodeFactory = androidx.compose.ui.node.d.b
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.f
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.d.e
        NodeUpdater.set(composer, columnLocals, setLocalMap)
        val setCompositeHash = androidx.compose.ui.node.d.g
        NodeUpdater.setCompositeHash(composer, columnHash, setCompositeHash)
        val onInitialize = androidx.compose.ui.node.d.h
        NodeUpdater.initialize(composer, onInitialize)
        val setModifier = androidx.compose.ui.node.d.d
        NodeUpdater.set(composer, columnModifier, setModifier)
        val fillWidth = Sizes.FILL_MAX_WIDTH
        val sized = Sizes.height(fillWidth, 88.0F)
        val backgroundColor: Long
        // Each branch opens a replace group under its own key, so the slot table keeps selected
        // and unselected content apart. Both branches open and close a group even when they emit
        // nothing.
        if (selected) {
          composer.startReplaceGroup(-314851540)
          backgroundColor = AppTheme.colors(composer).selectedBackground()
        } else {
          composer.startReplaceGroup(-314850415)
          backgroundColor = AppTheme.colors(composer).unselectedBackground()
        }
        composer.end(false)
        val withBackground = background(sized, backgroundColor, AppTheme.shapes(composer).medium)
        val emptyModifier = EmptyModifier.INSTANCE
        val borderModifier: UiModifier
        if (selected) {
          composer.startReplaceGroup(-1170266885)
          borderModifier = BorderModifiers.border(
            emptyModifier, 1.0F, AppTheme.colors(composer).contentColor(), AppTheme.shapes(composer).medium
          )
          composer.end(false)
        } else {
          composer.startReplaceGroup(-1170129214)
          composer.end(false)
          borderModifier = emptyModifier
        }
        // The border appears only when selected. Background, border and ripple are all clipped to
        // the medium shape before click handling is added.
        val cardModifier = ClickModifiers.clickable(
          ClipModifiers.clip(withBackground.then(borderModifier), AppTheme.shapes(composer).medium), false, null, onClick, 15
        )
        val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false)
        val boxHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentLocalMap()
        val boxModifier = androidx.compose.ui.b.c(composer, cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, boxLocals, setLocalMap)
        NodeUpdates.setCompositeHashIfChanged(boxHash, composer, setCompositeHash, composer, onInitialize)
        NodeUpdater.set(composer, boxModifier, setModifier)
        // Ordinals 0, 1 and 2 pick the dark, light and system icons. Any other value goes to
        // BranchErrors and returns.
        val iconRes = when (mode.ordinal) {
          0 -> R.drawable.ic_theme_dark
          1 -> R.drawable.ic_theme_light
          2 -> R.drawable.ic_theme_auto
          else -> {
            BranchErrors.noMatchingBranch()
            return
          }
        }
        val themeIcon = LayoutHelpers.painterFor(iconRes)
        AppTheme.dimens(composer)
        val iconSize = Sizes.size(emptyModifier, 32.0F)
        val center = Alignments.CENTER
        val boxScope = BoxScopeValue.INSTANCE
        val iconModifier = boxScope.align(iconSize, center)
        val iconTint = AppTheme.colors(composer).contentColor()
        IconComposables.icon(
          iconModifier, null, null, null, TintFilter(iconTint, 5), themeIcon, null, 0, null, null, null, composer, 0, 0, 4046
        )
        // A check mark is drawn at the top end of the box only for the selected card.
        if (selected) {
          composer.startReplaceGroup(1044830282)
          val checkIcon = LayoutHelpers.painterFor(R.drawable.ic_check_circle)
          AppTheme.dimens(composer)
          val checkPadding = PaddingModifiers.padding(emptyModifier, 8.0F)
          AppTheme.dimens(composer)
          val checkModifier = boxScope.align(Sizes.size(checkPadding, 20.0F), Alignments.TOP_END)
          val checkTint = AppTheme.colors(composer).contentColor()
          val checkFilter = TintFilter(checkTint, 5)
          IconComposables.icon(
            checkModifier, ImageScales.FIT, null, null, checkFilter, checkIcon, null, 0, null, null, null, composer, 48, 0, 4044
          )
          composer.end(false)
        } else {
          composer.startReplaceGroup(1045303528)
          composer.end(false)
        }
        composer.end(true)
        // The title table uses the same ordinal order as the icon table, so each card's icon and
        // label agree.
        val titleRes = when (mode.ordinal) {
          0 -> R.string.dark_theme_title
          1 -> R.string.light_theme_title
          2 -> R.string.system_theme_title
          else -> {
            BranchErrors.noMatchingBranch()
            return
          }
        }
        val title = TextResource(titleRes)
        val titleStyle = AppTheme.typography(composer).labelStyle
        NodeUpdater.text(
          title, fillWidth, AppTheme.colors(composer).contentColor(), TextAlignment(3), 0, false, 0, 0, null, titleStyle,
          arrayOfNulls<Any>(0), composer, 48, 3056
        )
        composer.end(true)
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = ThemeCardRestartLambda(modifier, mode, selected, onClick, changed)
      }
    }

    @JvmStatic
    fun ThemeSheet(
      mode: ThemeMode,
      onSelect: Function1<*, *>,
      onDismiss: Function0<*>,
      composer: UiComposer,
      changed: Int
    ) {
      composer.startRestartGroup(818612600)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composer.changedInt(mode.ordinal)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSelect)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
      }
      // The body is skipped when the mode, onSelect and onDismiss slots all say unchanged (146).
      if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val sheetState = androidx.compose.material3.i.f(composer, 6, 2)
        // The coroutine scope is created only while the remembered slot is empty, so one scope
        // survives across recompositions of this sheet.
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope === ComposerSentinels.EMPTY) {
          rememberedScope = CoroutineScopes.compositionScope(EmptyCoroutineContext, composer)
          composer.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as UiCoroutineScope
        // (dirty shl 3) and 0x1c00 moves onDismiss's bits from 0x180 up to 0xc00, which is the
        // slot of the sheet's fourth argument.
        SheetComposables.sheet(
          TextResource(R.string.theme_title),
          null,
          sheetState,
          onDismiss,
          ComposableLambdas.rememberLambda(690345940, ThemeSheetContent(mode, coroutineScope, sheetState, onSelect, 4), composer),
          composer,
          ((dirty shl 3) and 0x1c00) or 0x6000,
          2
        )
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = RestartLambda(mode, onSelect, onDismiss, changed, 17)
      }
    }

    @JvmStatic
    fun ThemeOptions(mode: ThemeMode, onSelect: Function1<*, *>, composer: UiComposer, changed: Int) {
      composer.startRestartGroup(1353673571)
      // Two slots; 18 = 2 + 16 means both mode and onSelect are unchanged.
      val dirty = (if (composer.changedInt(mode.ordinal)) 4 else 2) or changed or (if (composer.changedInstance(onSelect)) 32 else 16)
      if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val fillWidth = Sizes.FILL_MAX_WIDTH
        val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false)
        val boxHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentLocalMap()
        val boxModifier = androidx.compose.ui.b.c(composer, fillWidth)
        val nodeFactory = androidx.compose.ui.node.d.b
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.f
        NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.d.e
        NodeUpdater.set(composer, boxLocals, setLocalMap)
        val setCompositeHash = androidx.compose.ui.node.d.g
        NodeUpdater.setCompositeHash(composer, boxHash, setCompositeHash)
        val onInitialize = androidx.compose.ui.node.d.h
        NodeUpdater.initialize(composer, onInitialize)
        val setModifier = androidx.compose.ui.node.d.d
        NodeUpdater.set(composer, boxModifier, setModifier)
        // The row fills the width, is capped at a height of 380 and is centred in the full-width
        // box.
        val rowModifier = ImageSource.adjustModifier(Sizes.heightIn(EmptyModifier.INSTANCE, 0.0F, 380.0F, 1).then(fillWidth))
        val center = Alignments.CENTER
        val alignedRow = BoxScopeValue.INSTANCE.align(rowModifier, center)
        composer.consume(LocalValues.CURRENT) as LocalInfo
        val rowPolicy = RowLayouts.rowMeasurePolicy(
          SpacedArrangement(8.0F, true, LambdaGroup(4, 0.toByte())), Alignments.TOP, composer, 0
        )
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = androidx.compose.ui.b.c(composer, alignedRow)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocals, setLocalMap)
        NodeUpdates.setCompositeHashIfChanged(rowHash, composer, setCompositeHash, composer, onInitialize)
        NodeUpdater.set(composer, rowMaterialized, setModifier)
        composer.startReplaceGroup(204854022)
        // The cards are emitted in the fixed order SYSTEM, LIGHT, DARK. Each has weight 1 and a
        // height of at most 112, so the three share the row equally.
        for (option in ListFactory.listOf(ThemeMode.SYSTEM, ThemeMode.LIGHT, ThemeMode.DARK) as List<ThemeMode>) {
          val cardModifier = Sizes.heightIn(WeightModifier(1.0F, true), 0.0F, 112.0F, 1)
          val isSelected = option == mode
          // A card's select lambda is rebuilt when onSelect's slot reports a change (32) or when
          // this card's option ordinal changed; otherwise the remembered one is reused.
          val invalid = ((dirty and 0x70) == 32) or composer.changedInt(option.ordinal)
          var selectHandler = composer.rememberedValue()
          if (invalid || selectHandler === ComposerSentinels.EMPTY) {
            selectHandler = ThemeSelectLambda(onSelect, option, 0)
            composer.updateRememberedValue(selectHandler)
          }
          // Passing 0 as changed makes ThemeCard compare every argument itself.
          ThemeCard(cardModifier, option, isSelected, selectHandler as Function0<*>, composer, 0)
        }
        composer.end(false)
        composer.end(true)
        composer.end(true)
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = ThemeRowRestartLambda(mode, changed, 6, onSelect)
      }
    }

    @JvmStatic
    fun appendAlternativeParsing(
      builder: FormatBuilderSpec,
      alternatives: Array<Function1<Any?, Any?>>,
      primary: Function1<Any?, Any?>
    ) {
      // Each alternative is built in its own fresh child builder and becomes one ConcatFormat;
      // their order matches the array.
      val formats = ArrayList<Any?>(alternatives.size)
      for (alternative in alternatives) {
        val child = builder.newBuilder()
        alternative.invoke(child)
        val childParts = child.structure()
        formats.add(ConcatFormat(childParts.items))
      }
      // The primary format is built last. It is appended together with the alternatives as one
      // AlternativesFormat entry on the parent builder.
      val child = builder.newBuilder()
      primary.invoke(child)
      val childParts = child.structure()
      val mainFormat = ConcatFormat(childParts.items)
      builder.structure().add(AlternativesFormat(mainFormat, formats))
    }

    @JvmStatic
    fun appendOptional(builder: FormatBuilderSpec, onZero: String, block: Function1<Any?, Any?>) {
      // The block fills a fresh child builder. Its parts are concatenated and passed together with
      // onZero to kotlinx.datetime.internal.format.c, which is appended to the parent.
      val parts = builder.structure()
      val child = builder.newBuilder()
      block.invoke(child)
      val childParts = child.structure()
      val format = ConcatFormat(childParts.items)
      parts.add(kotlinx.datetime.internal.format.c(onZero, format))
    }

    @JvmStatic
    fun brushBackground(brush: PaintBrush, shape: RoundedShape): UiModifier {
      // Returns a standalone element with colour 0L and the brush; it is not chained onto any
      // existing modifier.
      return BackgroundElement(0L, brush, shape, androidx.compose.ui.platform.p.a, 1)
    }

    @JvmStatic
    fun background(modifier: UiModifier, color: Long, shape: ShapeSpec): UiModifier {
      val inspectorInfo = androidx.compose.ui.platform.p.a
      // Uses then, so the background applies after every element already in modifier.
      return modifier.then(BackgroundElement(color, null, shape, inspectorInfo, 2))
    }

    // Binary search for the entry whose range contains index.
    @JvmStatic
    fun findIndex(index: Int, entries: GrowableArray<*>): Int {
      // Requires entries sorted by startIndex. It returns the last entry whose start is at most
      // index, or 0 when index is before the first entry or the list is empty.
      var high = entries.size - 1
      var low = 0
      while (low < high) {
        val middle = (high - low) / 2 + low
        val content = entries.content
        val start = (content[middle] as IntervalEntry).startIndex
        if (start == index) {
          return middle
        }
        // With starts [0,10,20], index 15 moves low to 2 and returns 1 because 15 < 20. Index 25
        // ends with low = 2. Index 5 moves high to 0 and returns 0.
        if (start >= index) {
          high = middle - 1
          continue
        }
        low = middle + 1
        if (index < (content[low] as IntervalEntry).startIndex) {
          return middle
        }
      }
      return low
    }

    @JvmStatic
    fun buildFormat(builder: FormatBuilderSpec): BuiltFormat {
      // Captures the builder's current items; parts appended later are not accounted for here.
      return BuiltFormat(builder.structure().items)
    }

    @JvmStatic
    fun appendLiteral(builder: FormatBuilderSpec, value: String) {
      // Appends a fixed text part at the builder's current end.
      builder.structure().add(ConstantFormat(value))
    }

    @JvmStatic
    fun compareTimePoints(first: TimePoint, second: TimePoint): Int {
      // Reports how the difference first minus second compares with zero, which orders the two
      // points.
      val difference = first.minus(second)
      return DurationMath.compare(difference, 0L)
    }

    @JvmStatic
    fun collectSubclasses(
      baseClass: ClassDesc,
      result: LinkedHashSet<Any?>,
      scope: MemberScopeRef,
      includeNested: Boolean
    ) {
      // Walks every classifier in scope. An expected class is replaced by the classifier found
      // under its name, and when that classifier is a type alias, the class it expands to is used.
      for (descriptor in kotlin.reflect.jvm.internal.impl.resolve.scopes.d.a(scope, KindFilters.CLASSIFIERS, 2) as Collection<DeclDescriptor>) {
        if (descriptor is ClassDesc) {
          var candidate: ClassDesc? = descriptor
          if (descriptor.isExpected()) {
            val name = descriptor.name
            val classifier = scope.getClassifier(name, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS)
            candidate = if (classifier is ClassDesc) {
              classifier
            } else if (classifier is kotlin.reflect.jvm.internal.impl.descriptors.impl.a) {
              (classifier as TypeAliasDesc).classDescriptor()
            } else {
              null
            }
          }
          if (candidate == null) {
            continue
          }
          val checkMode = DescriptorChecks.CHECK_MODE
          // A candidate is added once any supertype passes isSubclassOf against
          // baseClass.original(). The LinkedHashSet drops duplicates and keeps first-found order.
          for (supertype in candidate.typeConstructor().supertypes() as Collection<TypeRef>) {
            if (DescriptorChecks.isSubclassOf(supertype, baseClass.original())) {
              result.add(candidate)
              break
            }
          }
          // Nested classes are searched whether or not the candidate matched, so a matching inner
          // class of a non-matching outer class is still collected.
          if (includeNested) {
            val innerScope = candidate.innerScope()
            collectSubclasses(baseClass, result, innerScope, includeNested)
          }
        }
      }
    }
  }
}
