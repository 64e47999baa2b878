/*
 * Groups many unrelated interface implementations in one class, plus static helpers reached
 * through the companion. The integer styleId changes behaviour only in convertResponse; every
 * other instance method returns a constant, throws, or works only from its arguments. The
 * companion holds shared instances for fixed ids, a reader that checks a calendar item style
 * resource, JVM type descriptor parsing and printing, a plain GET connection opener, process
 * listing for the app's uid, lenient enum lookups by stored name, and preference helpers for
 * browser sign-in sessions. getCurrentProcessInfo builds on getProcessesWithSameUid and falls back
 * to a record built for the running process.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Build
import android.os.Process

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FileSyncStateDb

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.Executor

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

import okhttp3.ResponseBody

class ItemStyleHelper(@JvmField val styleId: Int) :
    ProviderFactory,
    BodyConverter,
    kotlin.coroutines.e,
    ThrowingCallback,
    ScaledValueParser,
    ValueFactory,
    ValueHolder,
    Resolver,
    FloatRangeSegments,
    StringValueSource,
    TypedItem,
    ItemFactory {

  companion object {
    @JvmField
    val floatParser = FloatValueParser()

    /**
     * Shared instances keyed by styleId; the id only matters to convertResponse, where STYLE_2
     * keeps the ResponseBody and all the others convert it to a Double.
     */
    @JvmField
    val STYLE_2 = ItemStyleHelper(2)
    @JvmField
    val STYLE_3 = ItemStyleHelper(3)
    @JvmField
    val STYLE_4 = ItemStyleHelper(4)
    @JvmField
    val STYLE_5 = ItemStyleHelper(5)
    @JvmField
    val STYLE_6 = ItemStyleHelper(6)
    @JvmField
    val STYLE_8 = ItemStyleHelper(8)
    @JvmField
    val STYLE_9 = ItemStyleHelper(9)
    @JvmField
    val STYLE_10 = ItemStyleHelper(10)
    @JvmField
    val STYLE_11 = ItemStyleHelper(11)
    @JvmField
    val STYLE_12 = ItemStyleHelper(12)
    @JvmField
    val STYLE_13 = ItemStyleHelper(13)
    @JvmField
    val STYLE_14 = ItemStyleHelper(14)
    @JvmField
    val STYLE_15 = ItemStyleHelper(15)
    @JvmField
    val STYLE_16 = ItemStyleHelper(16)

    /**
     * Validates and reads the calendar item style [styleResourceId].
     *
     * @param context Context to get resources and attributes from
     * @param styleResourceId resource ID for a calendar item style.
     * @return an [ItemStyleHelper] instance with id 19.
     */
    @JvmStatic
    fun createFromStyle(context: Context, styleResourceId: Int): ItemStyleHelper {
      // Rejects a zero resource id before any attributes are read, so obtainStyledAttributes never
      // runs with it.
      ArgumentChecks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResourceId != 0)

      // Read the calendar item style attributes
      val calendarStyle =
        context.obtainStyledAttributes(styleResourceId, StyleableAttributes.calendarItem)
      // Attribute indexes 0, 2, 1 and 3 feed left, top, right and bottom in that order, and an
      // absent attribute yields 0.
      val insetLeft =
        calendarStyle.getDimensionPixelOffset(
          0,
          0,
        )
      val insetTop =
        calendarStyle.getDimensionPixelOffset(
          2,
          0,
        )
      val insetRight =
        calendarStyle.getDimensionPixelOffset(
          1,
          0,
        )
      val insetBottom =
        calendarStyle.getDimensionPixelOffset(
          3,
          0,
        )
      val itemInsets = Rect(insetLeft, insetTop, insetRight, insetBottom)
      ResourceLookup.getColorStateList(context, calendarStyle, 4)
      ResourceLookup.getColorStateList(context, calendarStyle, 9)
      ResourceLookup.getColorStateList(context, calendarStyle, 7)
      calendarStyle.getDimensionPixelSize(
        8,
        0,
      )
      ShapeAppearanceBuilders.builder(
          context,
          calendarStyle.getResourceId(5, 0),
          calendarStyle.getResourceId(
            6, 0
          ),
          FixedCornerSize(0f),
        )
        .build()

      // Recycling is safe before the checks below because they read the copied Rect, not the
      // TypedArray.
      calendarStyle.recycle()
      val style = ItemStyleHelper(19)
      // The instance is created first but returned only if all four insets are zero or larger.
      ArgumentChecks.checkNonNegative(itemInsets.left)
      ArgumentChecks.checkNonNegative(itemInsets.top)
      ArgumentChecks.checkNonNegative(itemInsets.right)
      ArgumentChecks.checkNonNegative(itemInsets.bottom)
      return style
    }

    @JvmStatic
    fun parseDescriptor(descriptor: String): BaseNamedItem {
      // Reads one descriptor token: a primitive letter, V for void, [ for an array whose element
      // is parsed from the remaining text by recursion, and anything else goes to
      // BuilderUtilsKt.removeLastChars and becomes a NamedItemSignature; "[[" nests two array
      // signatures, and an empty string throws on descriptor[0].
      val ch = descriptor[0]
      val primitiveType = JvmPrimitiveType.values().find { it.c[0] == ch }
      if (primitiveType != null) return PrimitiveTypeSignature(primitiveType)
      if (ch == 'V') return PrimitiveTypeSignature(null)
      if (ch == '[') return ArrayTypeSignature(parseDescriptor(descriptor.substring(1)))
      return NamedItemSignature(BuilderUtilsKt.removeLastChars(1, 1, descriptor))
    }

    @JvmStatic
    @Throws(IOException::class)
    fun openGetConnection(apiUrl: String): OpenedConnection {
      // A malformed apiUrl throws MalformedURLException, which is an IOException, and a URL that
      // does not open an HttpURLConnection fails the cast with ClassCastException; connect() runs
      // before the connection is wrapped.
      val urlConnection = URL(apiUrl).openConnection() as HttpURLConnection
      urlConnection.requestMethod = "GET"
      urlConnection.connect()
      return OpenedConnection(urlConnection)
    }

    @JvmStatic
    fun getProcessesWithSameUid(context: Context): ArrayList<ProcessDetails>? {
      // Keeps only processes whose uid matches this app's; a missing ActivityManager or a null
      // process list gives an empty list, not null.
      val myUid: Int = context.applicationInfo.uid
      val defaultProcessName = context.applicationInfo.processName
      val am = context.getSystemService("activity") as? ActivityManager
      val runningProcesses: List<ActivityManager.RunningAppProcessInfo> =
        am?.runningAppProcesses ?: emptyList()

      val filteredProcesses = runningProcesses
        .filter { it.uid == myUid }
        .map { runningProcess ->
          val processName = runningProcess.processName
          // The return here exits getProcessesWithSameUid itself, so one process with a null name
          // makes the whole result null instead of only skipping that entry.
          if (processName == null) {
            NullChecks.missing("Null processName")
            return null
          }
          ProcessInfoBuilder()
            .apply {
              this.processName = processName
              pid = runningProcess.pid
              // setBits records which fields were assigned: 1 after pid, 2 after importance, 4
              // after defaultProcess, so a fully filled builder ends at 7.
              setBits = (setBits.toInt() or 1).toByte()
              importance = runningProcess.importance
              setBits = (setBits.toInt() or 2).toByte()
              defaultProcess = processName == defaultProcessName
              setBits = (setBits.toInt() or 4).toByte()
            }
            .build()
        }

      return ArrayList(filteredProcesses)
    }

    @JvmStatic
    fun findMessageStatusByName(name: String): ChatMessageStatusDb {
      // Exact, case-sensitive match; an unknown name falls back to Processing instead of throwing.
      return ChatMessageStatusDb.entries.find { it.value == name }
        ?: ChatMessageStatusDb.Processing
    }

    @JvmStatic
    fun findSyncStateByName(name: String): FileSyncStateDb {
      // Unlike findMessageStatusByName, this match ignores case, and an unknown name falls back to
      // Success.
      return FileSyncStateDb.entries.find { it.value.equals(name, ignoreCase = true) }
        ?: FileSyncStateDb.Success
    }

    @JvmStatic
    fun toDescriptor(type: BaseNamedItem): String? {
      // Builds descriptor text from the same three signature kinds parseDescriptor returns: arrays
      // put "[" before their element's text, a PrimitiveTypeSignature without a type prints V, and
      // named items go through BuilderUtilsKt.appendStringAndChar with an "L" prefix, the internal
      // name and ';'.
      return when (type) {
        is ArrayTypeSignature -> "[" + toDescriptor(type.elementType)

        is PrimitiveTypeSignature -> {
          val primitiveType = type.primitiveType
          if (primitiveType != null) primitiveType.c else "V"
        }

        is NamedItemSignature -> BuilderUtilsKt.appendStringAndChar(StringBuilder("L"),
            type.internalName, ';')

        else -> {
          BranchErrors.unmatched()
          null
        }
      }
    }

    @JvmStatic
    fun getBrowserSignInPreferences(context: Context, key: String): SharedPreferences {
      // Each key gets its own preferences file, named by appending it to a fixed prefix, and
      // MODE_PRIVATE keeps the file to this app.
      return context.getSharedPreferences(
        "com.google.firebase.auth.internal.browserSignInSessionStore.$key",
        Context.MODE_PRIVATE,
      )
    }

    @JvmStatic
    fun clearPreferences(preferences: SharedPreferences) {
      // Keys come from the getAll() snapshot taken before any removal; the inner apply() is the
      // Editor's own method, since a member wins over Kotlin's scope function, so in-memory values
      // drop at once and the disk write happens later.
      preferences.edit().apply {
        for (key in preferences.all.keys) {
          remove(key)
        }
        apply()
      }
    }
  }

  /**
   * Matches the current pid among same-uid processes, and the !! throws when
   * getProcessesWithSameUid returned null because of a nameless process.
   */
  fun getCurrentProcessInfo(context: Context): ProcessDetails {

    val myPid = Process.myPid()
    val allProcesses = getProcessesWithSameUid(context)!!
    var currentProcessInfo: ProcessDetails? = null
    for (process: ProcessDetails in allProcesses) {
      if ((process as ProcessDetailsValue).pid == myPid) {
        currentProcessInfo = process
        break
      }
    }
    if (currentProcessInfo == null) {
      // On SDK levels above 33 the name comes from Process.myProcessName(); otherwise
      // Application.getProcessName() is used, with "" when it returns null.
      val processName: String =
        if (Build.VERSION.SDK_INT > 33) {
          Process.myProcessName()
        } else {
          Application.getProcessName() ?: ""
        }
      currentProcessInfo =
        ProcessInfoBuilder()
          .apply {
            this.processName = processName
            pid = myPid
            setBits = (setBits.toInt() or 1).toByte()
            importance = 0
            defaultProcess = false
            // Sets bits 2 and 4 in one step, reaching 7 as on the list path, because importance
            // and defaultProcess are both assigned.
            setBits = (setBits.toInt() or 2 or 4).toByte()
          }
          .build()
    }
    return currentProcessInfo
  }

  override fun parseValue(reader: com.airbnb.lottie.parser.moshi.a, scale: Float): Any? {
    // Scales before rounding to an Int; 1.25 at scale 2 gives 2.5, which Math.round turns into 3.
    return Math.round(JsonParseUtils.parseFloat(reader) * scale)
  }

  override fun createProvider(configuration: OpenHelperConfiguration): OpenHelper {
    // The casts throw when context, name or callback is null or of another type.
    return FrameworkOpenHelper(
      configuration.context as Context,
      configuration.name as String,
      configuration.callback as OpenHelperCallback,
      configuration.useNoBackupDirectory,
      configuration.allowDataLossOnRecovery
    )
  }

  override fun isAtStart(progress: Float): Boolean {
    throw IllegalStateException("not implemented")
  }

  override fun isAtEnd(progress: Float): Boolean {
    return false
  }

  override fun getSpanSize(offset: Int, container: Container): Long {
    // The container's result must be a LayoutResult, and the word bounds found around offset come
    // back packed into one Long by RangePacking.pack.
    val layoutResult = container.result as LayoutResult
    val text = layoutResult.layoutInput.text.content
    val start: Int = TextBoundaries.startOf(offset, text)
    val end: Int = TextBoundaries.endOf(offset, text)
    return RangePacking.pack(start, end)
  }

  override fun resolve(request: ResolveRequest): ResolvedSignature? {
    return null
  }

  override fun create(container: ComponentLookup): Any? {
    // The container must be a CheckedComponentContainer, and the object stored under the key must
    // be an Executor, or a cast throws.
    val key = ClassAnnotationKey(NavArgMarker::class.java, Executor::class.java)
    val executor = (container as CheckedComponentContainer).get(key)
    return DispatcherFactory.fromExecutor(executor as Executor)
  }

  override fun getStart(): Float {
    return 1.0f
  }

  override fun getKeyframe(): KeyframeEntry {
    throw IllegalStateException("not implemented")
  }

  override fun getType(): ItemType {
    throw IllegalStateException("This method should not be called")
  }

  override fun getValue(): String {
    return "and_premium"
  }

  override fun getEnd(): Float {
    return 0.0f
  }

  override fun isEmpty(): Boolean {
    return true
  }

  override fun convertResponse(value: Any): Any? {
    // Only id 2 returns the body unchanged; every other id, including 19 from createFromStyle,
    // returns a Double.
    return when (styleId) {
      2 -> value as ResponseBody
      else -> (value as ResponseBody).g().toDouble()
    }
  }

  override fun createInstance(): Any {
    // A new LinkedHashMap on each call, so callers never share one and keys keep insertion order.
    return LinkedHashMap<Any, Any>()
  }
}
