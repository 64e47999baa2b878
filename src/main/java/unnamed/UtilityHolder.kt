/*
 * Single class implementing many unrelated callback interfaces, each method a small standalone
 * behaviour: parsing a scaled float, camera profile lookup, registering log encoders, layout
 * arrangements, scale computation, preference summaries, flexible type creation, response body
 * mapping and enum lookups. The typeId field changes behaviour only in map and toString; other
 * methods ignore it. The companion holds preset instances keyed by id, a mutable sharedInstance
 * slot, and static helpers for type wrapping and enum parsing.
 */
package unnamed

import android.content.ContextWrapper
import android.media.CamcorderProfile
import android.text.TextUtils
import androidx.compose.ui.unit.LayoutDirection
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatSourceDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FunctionScopeStateTypeDb
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import okhttp3.ResponseBody

/**
 * Shared implementation of many small callbacks; [typeId] selects the behaviour where it differs.
 */
open class UtilityHolder(@JvmField val typeId: Int) :
  ValueParser,
  CamcorderProfileSource,
  EncoderConfigurator,
  ScaleCalculator,
  PairFilter,
  StoreCleaner,
  ValueSupplier,
  DensitySource,
  kotlin.coroutines.e,
  SummaryProvider,
  HorizontalArrangement,
  VerticalArrangement,
  FlexibleTypeFactory,
  EqualityPolicy,
  BodyMapper,
  SuccessContinuation<Void, Boolean>,
  CollectionFactory,
  MenuCallback,
  ScopeResolver {

  /**
   * The argument is not used; every instance built this way gets typeId 29.
   */
  constructor(typeIdentifier: CallbackList) : this(29)

  /**
   * Reads one float from the JSON reader and multiplies it, so 2.5 with scale 2 gives 5.0.
   */
  override fun parse(reader: com.airbnb.lottie.parser.moshi.a, scale: Float): Any {
    return JsonValueReader.readFloat(reader) * scale
  }

  /**
   * Always throws, as provide does.
   */
  override fun resolve(scope: ResolveScope): Any {
    throw NullPointerException()
  }

  override fun getProfile(cameraId: Int, quality: Int): CamcorderProfile = CamcorderProfile.get(cameraId, quality)

  override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
  }

  /**
   * Registers each of the ten encoders twice, under its model type and under its implementation
   * class, so values typed either way reach the same encoder.
   */
  override fun configure(registry: EncoderRegistry) {
    val logBatchEncoder = LogBatchEncoder.INSTANCE
    registry.registerEncoder(LogBatch::class.java, logBatchEncoder)
    registry.registerEncoder(LogBatchImpl::class.java, logBatchEncoder)
    val logRequestEncoder = LogRequestEncoder.INSTANCE
    registry.registerEncoder(LogRequestModel::class.java, logRequestEncoder)
    registry.registerEncoder(LogRequestImpl::class.java, logRequestEncoder)
    val clientInfoEncoder = ClientInfoEncoder.INSTANCE
    registry.registerEncoder(ClientInfoModel::class.java, clientInfoEncoder)
    registry.registerEncoder(ClientInfoImpl::class.java, clientInfoEncoder)
    val androidClientInfoEncoder = AndroidClientInfoEncoder.INSTANCE
    registry.registerEncoder(AndroidClientInfoModel::class.java, androidClientInfoEncoder)
    registry.registerEncoder(AndroidClientInfoImpl::class.java, androidClientInfoEncoder)
    val logEventEncoder = LogEventEncoder.INSTANCE
    registry.registerEncoder(LogEventModel::class.java, logEventEncoder)
    registry.registerEncoder(LogEventImpl::class.java, logEventEncoder)
    val complianceDataEncoder = ComplianceDataEncoder.INSTANCE
    registry.registerEncoder(ComplianceDataModel::class.java, complianceDataEncoder)
    registry.registerEncoder(ComplianceDataImpl::class.java, complianceDataEncoder)
    val privacyContextEncoder = PrivacyContextEncoder.INSTANCE
    registry.registerEncoder(PrivacyContextModel::class.java, privacyContextEncoder)
    registry.registerEncoder(PrivacyContextImpl::class.java, privacyContextEncoder)
    val requestContextEncoder = RequestContextEncoder.INSTANCE
    registry.registerEncoder(RequestContextModel::class.java, requestContextEncoder)
    registry.registerEncoder(RequestContextImpl::class.java, requestContextEncoder)
    val networkInfoEncoder = NetworkInfoEncoder.INSTANCE
    registry.registerEncoder(NetworkInfoModel::class.java, networkInfoEncoder)
    registry.registerEncoder(NetworkInfoImpl::class.java, networkInfoEncoder)
    val experimentIdsEncoder = ExperimentIdsEncoder.INSTANCE
    registry.registerEncoder(ExperimentIdsModel::class.java, experimentIdsEncoder)
    registry.registerEncoder(ExperimentIdsImpl::class.java, experimentIdsEncoder)
  }

  override fun spacing(): Float = 0.0f

  /**
   * Unpacks width (high bits) and height (low bits) as raw float bits from each packed size, then
   * keeps the larger of the two ratios so the scaled source covers the destination on both axes. A
   * 200 by 100 source and a 100 by 80 destination give max(0.5, 0.8) = 0.8. A zero source
   * dimension gives an infinite or NaN ratio.
   */
  override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
    val scale = Math.max(
      Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
      Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt())
    )
    // Both halves of the packed result carry the same scale.
    val packed = (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    val defaultValue = ScaleFactorDefaults.defaultValue
    return packed
  }

  /**
   * Accepts every item regardless of context.
   */
  override fun accepts(item: FilterItem, context: FilterContext): Boolean = true

  override fun clear(store: ClearableStore) {
    store.clear()
  }

  override fun get(): Any = DefaultValue.INSTANCE

  /**
   * Reads the display density from the wrapper's resources on each call.
   */
  override fun density(wrapper: ContextWrapper): Float = wrapper.resources.displayMetrics.density

  /**
   * A null or empty text shows the not_set string; any other text is shown as is. A preference
   * that is not an EditTextPreference fails the cast.
   */
  override fun provideSummary(preference: Preference): CharSequence? {
    val editTextPreference: EditTextPreference = preference as EditTextPreference
    return if (TextUtils.isEmpty(editTextPreference.text)) editTextPreference.a.getString(R.string.not_set) else editTextPreference.text
  }

  /**
   * Only the id kotlin.jvm.PlatformType yields a real flexible type. Any other id gives an
   * ERROR_FLEXIBLE_TYPE error type naming the id and both bounds. For platform types, the isRaw
   * check on the proto picks between the two builders.
   */
  override fun create(
    proto: ProtoBuf.Type,
    flexibleId: String,
    lowerBound: SimpleKotlinType,
    upperBound: SimpleKotlinType
  ): ResolvedKotlinType {
    if (flexibleId != "kotlin.jvm.PlatformType") {
      return ErrorTypeFactory.createErrorType(
        ErrorTypeKind.ERROR_FLEXIBLE_TYPE,
        flexibleId,
        lowerBound.toString(),
        upperBound.toString()
      )
    }
    if (proto.o(JvmTypeExtensions.isRaw)) {
      return kotlin.reflect.jvm.internal.impl.load.java.lazy.types.c(lowerBound, upperBound)
    }
    return kotlin.reflect.jvm.internal.impl.types.d.a(lowerBound, upperBound)
  }

  /**
   * Structural equality: two values match when == holds, which includes two nulls.
   */
  override fun equivalent(a: Any?, b: Any?): Boolean = a == b

  /**
   * Never reports a match, even for the same object.
   */
  override fun matches(a: Any?, b: Any?): Boolean = false

  /**
   * Id 2 closes the body and yields null; any other id returns the result of g() on the body.
   */
  override fun map(value: Any?): Any? {
    return when (typeId) {
      2 -> {
        (value as ResponseBody).close()
        null
      }
      else -> (value as ResponseBody).g()
    }
  }

  /**
   * Left to right passes false as the last argument of place; any other direction passes true.
   */
  override fun arrange(
    density: LayoutDensity,
    totalSize: Int,
    sizes: IntArray,
    layoutDirection: LayoutDirection,
    outPositions: IntArray
  ) {
    if (layoutDirection == LayoutDirection.Ltr) {
      ArrangementPlacement.place(totalSize, sizes, outPositions, false)
      return
    }
    ArrangementPlacement.place(totalSize, sizes, outPositions, true)
  }

  override fun hasProfile(cameraId: Int, quality: Int): Boolean = CamcorderProfile.hasProfile(cameraId, quality)

  override fun provide(scope: ResolveScope): Any {
    throw NullPointerException()
  }

  /**
   * This form always passes false, so no direction applies.
   */
  override fun arrange(density: LayoutDensity, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
    ArrangementPlacement.place(totalSize, sizes, outPositions, false)
  }

  /**
   * A LinkedHashSet keeps insertion order and drops duplicates.
   */
  override fun construct(): Any = LinkedHashSet<Any?>()

  /**
   * Writes a newline only between elements, never after the last one. flushPending runs first, so
   * whatever it writes comes before the newline.
   */
  fun writeSeparator(state: OutputState, node: ElementNode) {
    if (node.next != null) {
      state.flushPending()
      (state.output as CharSink).append('\n')
    }
  }

  /**
   * Ignores the void result and returns an already completed task holding true.
   */
  override fun then(result: Void?): Task<Boolean> {
    return Tasks.forResult(true)
  }

  /**
   * Ids 13 and 17 have fixed names; every other id uses the default Object string.
   */
  override fun toString(): String {
    return when (typeId) {
      13 -> "StructuralEqualityPolicy"
      17 -> "Arrangement#Center"
      else -> super.toString()
    }
  }

  override fun onOpenSubMenu(subMenu: MenuModel): Boolean = false

  companion object {
    /**
     * Starts null and can be written by any caller; nothing in this class reads it.
     */
    @JvmField
    var sharedInstance: UtilityHolder? = null

    @JvmField
    val TYPE_1 = UtilityHolder(1)
    @JvmField
    val TYPE_2 = UtilityHolder(2)
    @JvmField
    val TYPE_3 = UtilityHolder(3)
    @JvmField
    val TYPE_4 = UtilityHolder(4)
    @JvmField
    val TYPE_5 = UtilityHolder(5)
    @JvmField
    val TYPE_6 = UtilityHolder(6)
    @JvmField
    val TYPE_7 = UtilityHolder(7)
    @JvmField
    val TYPE_8 = UtilityHolder(8)
    @JvmField
    val TYPE_9 = UtilityHolder(9)
    @JvmField
    val TYPE_10 = UtilityHolder(10)
    @JvmField
    val TYPE_11 = UtilityHolder(11)
    @JvmField
    val TYPE_16 = AuxiliaryHolder(16)
    @JvmField
    val TYPE_17 = AuxiliaryHolder(17)
    @JvmField
    val TYPE_18 = AuxiliaryHolder(18)
    @JvmField
    val TYPE_19 = AuxiliaryHolder(19)
    /**
     * Id 13 is the one that toString reports as StructuralEqualityPolicy.
     */
    @JvmField
    val STRUCTURAL_EQUALITY_POLICY = UtilityHolder(13)
    @JvmField
    val TYPE_14 = UtilityHolder(14)
    @JvmField
    val TYPE_15 = UtilityHolder(15)

    /**
     * Returns the type itself when it is already a DelegatingSimpleType. Otherwise only
     * type-parameter types and checker.c types are candidates, and all others return null. A
     * candidate is wrapped when its parameter is lazy and not yet initialized, when
     * useCorrectedNullability is set and the type is nullable, or otherwise when its lower bound
     * has no Any supertype. Wrapping uses the lower bound made non-null.
     */
    @JvmStatic
    fun toDelegatingType(type: KotlinType, useCorrectedNullability: Boolean): DelegatingSimpleType? {
      if (type is DelegatingSimpleType) {
        return type
      }
      type.typeConstructor()
      val needsWrapping: Boolean
      if (type.typeConstructor().declarationDescriptor() !is TypeParameterDescriptor &&
        type !is kotlin.reflect.jvm.internal.impl.types.checker.c
      ) {
        needsWrapping = false
      } else {
        val descriptor = type.typeConstructor().declarationDescriptor()
        val lazyParameter = descriptor as? LazyTypeParameter
        needsWrapping = if (lazyParameter == null || lazyParameter.isInitialized) {
          if (useCorrectedNullability && type.typeConstructor().declarationDescriptor() is TypeParameterDescriptor) {
            TypeNullability.isNullable(type)
          } else {
            !SupertypeSearch.hasSupertype(
              TypeCheckerStates.create(false, null, 24),
              FlexibleTypes.lowerBound(type),
              AnyTypeMarker.INSTANCE
            )
          }
        } else {
          true
        }
      }
      if (needsWrapping) {
        if (type is FlexibleType) {
          type.lowerBound.typeConstructor() == type.upperBound.typeConstructor()
        }
        return DelegatingSimpleType(FlexibleTypes.lowerBound(type).withNullability(false), useCorrectedNullability)
      }
      return null
    }

    /**
     * Returns the first entry whose value equals the string, so duplicates resolve to the earliest
     * entry; no match gives UNKNOWN.
     */
    @JvmStatic
    fun functionScopeStateOf(value: String): FunctionScopeStateTypeDb {
      return FunctionScopeStateTypeDb.entries.firstOrNull { it.value == value } ?: FunctionScopeStateTypeDb.UNKNOWN
    }

    /**
     * Same lookup for chat sources; an unknown string falls back to Local.
     */
    @JvmStatic
    fun chatSourceOf(value: String): ChatSourceDb {
      return ChatSourceDb.entries.firstOrNull { it.value == value } ?: ChatSourceDb.Local
    }
  }
}
