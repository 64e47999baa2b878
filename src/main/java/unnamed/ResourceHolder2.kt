/*
 * Holds one untyped target and implements many unrelated callback interfaces, each method casting
 * target to the type it needs. Constructors fill target from a quirk lookup, an empty ByteString
 * stack, a nested holder or any given object, and methods that read target throw
 * ClassCastException if a different constructor was used. Its jobs include converting images to
 * JPEG packets, building a memory cache, forwarding socket and transport events, balancing rope
 * byte strings, scaling an editor image, choosing a settings transform, scheduling grid
 * prefetches, logging profile-install results and reading class-header annotation arguments. The
 * descriptor-builder methods return this unchanged.
 */
package unnamed

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.util.Log
import android.util.Size
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.utils.ImageUtil
import androidx.core.widget.NestedScrollView
import androidx.profileinstaller.ProfileInstallReceiver
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview.PhotoCasesPreviewFragment
import io.socket.client.SocketIOException
import io.socket.engineio.client.Transport
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.Arrays
import java.util.Objects
import java.util.Stack
import kotlin.collections.EmptyList
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import org.json.JSONException
import org.json.JSONObject

class ResourceHolder2 : ExpiringCache, DescriptorCopyBuilder, ResultCallback3, DifferentialMotionFlingTarget, FutureCallback, PreviewCallback, ResultListener4, AnnotationArgumentVisitor {
	/**
	 * Set by a constructor; afterwards only setMaxSizePercent replaces it.
	 */
	var target: Any? = null

	/**
	 * Code 25 stores the result of looking up ExtraCroppingQuirk in DeviceQuirks.a, which may be
	 * null. Code 26 stores an empty stack for balance. Any other code leaves target null.
	 */
	constructor(i: Int) {
		when (i) {
			25 -> {
				var quirk = DeviceQuirks.a.d(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
				target = quirk
			}
			26 -> {
				target = Stack<ByteString>()
			}
		}
	}

	constructor() {
	}

	/**
	 * Code 9 stores the IncorrectJpegMetadataQuirk looked up in quirks. Any other code stores a
	 * nested code-9 holder, which is the shape toJpegBytes expects.
	 */
	constructor(quirks: ComponentHolder, i: Int) {
		when (i) {
			9 -> {
				var quirk = quirks.d(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?
				target = quirk
			}
			else -> {
				target = ResourceHolder2(quirks, 9)
			}
		}
	}

	/**
	 * buildMemoryCache uses this form to wrap weakCache as a strong cache that holds nothing
	 * itself.
	 */
	constructor(o: Any?) {
		target = o
	}

	companion object {
		@JvmStatic
		@Throws(ImageCaptureException::class)
		fun yuvToJpeg(input: JpegInput): ImagePacket {
			val packet = input.a
			val image = packet.a as ImageProxy
			val cropRect = packet.e
			val bytes: ByteArray
			try {
				bytes = JpegEncoding.U(image, cropRect, input.b, packet.f)
			} catch (e: ImageUtil.CodecFailedException) {
				throw ImageCaptureException("Failed to encode the image to JPEG.", e)
			}
			val exif: Exif
			try {
				val stream = ByteArrayInputStream(bytes)
				exif = Exif(ExifInterface(stream))
			} catch (e: IOException) {
				throw ImageCaptureException("Failed to extract Exif from YUV-generated JPEG", e)
			}
			// The output is the crop itself, so its rect starts at the origin: a crop of
			// (100,50)-(500,350) gives size 400x300 and rect (0,0,400,300).
			val size = Size(cropRect.width(), cropRect.height())
			val rect = Rect(0, 0, cropRect.width(), cropRect.height())
			val rotation = packet.f
			val transform = packet.g
			// Shift the transform so that it maps into the cropped image
			val matrix = Matrix(transform)
			// With left 100 and top 50, a point at (100,50) in the full image maps to (0,0).
			matrix.postTranslate(-cropRect.left.toFloat(), -cropRect.top.toFloat())
			val captureResult = packet.h
			return ImagePacket(bytes, exif, 256, size, rect, rotation, matrix, captureResult)
		}
	}

	override fun A(kind: CallableMemberDescriptor.Kind): DescriptorCopyBuilder {
		return this
	}

	/**
	 * A zero velocity reports false. Otherwise G stops any running animation first, then k
	 * receives the velocity truncated toward zero.
	 */
	override fun B(velocity: Float): Boolean {
		if (velocity == 0.0f) {
			return false
		}
		G()
		var scrollView = target as NestedScrollView
		scrollView.k(velocity.toInt())
		return true
	}

	/**
	 * Nested annotation arguments are not visited.
	 */
	override fun C(classId: ClassId, name: Item): AnnotationArgumentVisitor? {
		return null
	}

	/**
	 * As a strong cache this holder stores nothing: lookups return null, z reports false and
	 * getSize is 0.
	 */
	override fun D(key: MemoryCacheKey): ImageValue? {
		return null
	}

	override fun E(name: Item): DescriptorCopyBuilder {
		return this
	}

	override fun F(): Float {
		var scrollView = target as NestedScrollView
		return -scrollView.getVerticalScrollFactorCompat()
	}

	override fun G() {
		var scrollView = target as NestedScrollView
		scrollView.d.abortAnimation()
	}

	override fun H(): DescriptorCopyBuilder {
		return this
	}

	/**
	 * Needs the MaxSizeFactory stored by setMaxSizePercent; if it is missing, reports through
	 * CoroutineErrors.nullPointer and returns null. A positive size builds ActionModeCallback from
	 * that size and weakCache. Zero or a negative size wraps weakCache in a holder whose put
	 * forwards to weakCache.
	 */
	fun buildMemoryCache(): RealMemoryCache? {
		var weakCache = TimerDialogBuilder(8)
		var sizeFactory = target as MaxSizeFactory?
		if (sizeFactory == null) {
			CoroutineErrors.nullPointer("maxSizeBytesFactory == null");
			return null
		}
		// Accepts any Number from the factory and narrows it to Long.
		var maxSize = (sizeFactory.invoke() as Number).toLong()
		var strongCache: ExpiringCache
		if (maxSize > 0) {
			strongCache = ActionModeCallback(maxSize, weakCache)
		} else {
			strongCache = ResourceHolder2(weakCache)
		}

		return RealMemoryCache(strongCache, weakCache)
	}

	/**
	 * target must be a SocketTask whose own target is a HeartbeatTask. A non-null error clears
	 * manager.e, calls O0 and emits reconnect_error. Null means success: manager.e is cleared, the
	 * backoff count is reset to 0 and the earlier count is emitted with reconnect.
	 */
	fun onReconnectAttempt(e: SocketIOException?) {
		var task = target as SocketTask
		var heartbeat = task.target as HeartbeatTask

		if (e !== null) {
			io.socket.client.c.c0.fine("reconnect attempt error")

			var manager = heartbeat.socket
			manager.e = false
			manager.O0()
			heartbeat.socket.v0("reconnect_error", e);
		} else {
			io.socket.client.c.c0.fine("reconnect success");
			var manager = heartbeat.socket
			var backoff = manager.i
			// Read before the reset, so listeners get the earlier count, such as 3, rather than 0.
			var attempts = backoff.state
			manager.e = false
			backoff.state = 0
			manager.v0("reconnect", *arrayOf<Any?>(attempts))
		}
	}

	/**
	 * An open packet while OPENING moves the transport to OPEN, sets c and emits open. It then
	 * falls through and is also emitted as packet. A close packet moves to CLOSED, emits close and
	 * returns false; every other packet returns true.
	 */
	fun handlePacket(packet: Packet): Boolean {
		var transport = target as PollingTransport
		if (transport.Z === Transport.ReadyState.OPENING && "open" == packet.a) {
			transport.Z = Transport.ReadyState.OPEN
			transport.c = true
			transport.v0("open")
		}

		if ("close" == packet.a) {
			transport.Z = Transport.ReadyState.CLOSED
			transport.v0("close")
			return false
		}
		transport.v0("packet", packet)
		return true
	}

	/**
	 * Leaves, where f() is true, go into the stack held in target. Ropes are split recursively
	 * through c then d, so leaves arrive left to right. Any other ByteString type is reported as
	 * an invalid argument.
	 */
	fun balance(byteString: ByteString) {
		if (byteString.f()) {
			val size: Int = byteString.size()
			val minLengthByDepth = RopeByteString.v

			// binarySearch returns -(insertion)-1 on a miss, so this picks the last depth whose
			// minimum is not above size. If v were [1,1,2,3,5,8], size 4 gives -5, which becomes
			// 3; newLeafLength is then v[4] = 5.
			var minLengthIndex = Arrays.binarySearch(minLengthByDepth, size)
			if (minLengthIndex < 0) {
				minLengthIndex = -(minLengthIndex + 1) - 1
			}
			val newLeafDepth = minLengthIndex + 1
			val newLeafLength = minLengthByDepth[newLeafDepth]
			var stack = target as Stack<ByteString>
			// Pushes directly when the stack is empty or its top is at least as long as the next
			// depth's minimum; with a top of length 7 and a minimum of 5, the leaf is pushed.
			if (stack.isEmpty() || stack.peek().size() >= newLeafLength) {
				stack.push(byteString)
				return
			}
			val newTreeDepth = minLengthIndex
			val newTreeMinLength = minLengthByDepth[newTreeDepth]

			// Otherwise joins every stack top shorter than this depth's minimum as a left child,
			// then appends the leaf on the right, which keeps byte order.
			var newTree: ByteString = stack.pop()
			while (!stack.isEmpty() && stack.peek().size() < newTreeMinLength) {
				val left: ByteString = stack.pop()
				newTree = RopeByteString(left, newTree)
			}
			newTree = RopeByteString(newTree, byteString)

			// Keeps folding earlier trees in from the left until the top reaches the minimum one
			// depth above the new tree's b value.
			while (!stack.isEmpty()) {
				val minTrees = RopeByteString.v
				var minTreeIndex = Arrays.binarySearch(minTrees, (newTree as RopeByteString).b)
				if (minTreeIndex < 0) {
					minTreeIndex = -(minTreeIndex + 1) - 1
				}
				val minTreeLength = minTrees[minTreeIndex + 1]
				if (stack.peek().size() >= minTreeLength) {
					break
				}
				val left: ByteString = stack.pop()
				newTree = RopeByteString(left, newTree)
			}
			stack.push(newTree)

			return
		}
		if (byteString is RopeByteString) {
			balance(byteString.c)
			balance(byteString.d)
		} else {
			val valueOf: String = byteString.javaClass.toString()
			CoroutineErrors.invalidArgument(TextBuilders.appendTwoAndReturn("Has a new type of ByteString been created? Found ", valueOf, StringBuilder(valueOf.length + 49)))
		}
	}

	/**
	 * Accepts 0.0 through 1.0 inclusive. Values such as 1.5 or NaN fail the check and are
	 * reported, leaving target unchanged. Must run before buildMemoryCache, which reads the
	 * factory stored here.
	 */
	fun setMaxSizePercent(percent: Double, context: Context) {
		if (!(0.0 <= percent && percent <= 1.0)) {
			CoroutineErrors.invalidArgument("percent must be in the range [0.0, 1.0].")
			return
		}
		target = MaxSizeFactory(percent, context)

	}

	/**
	 * Returns early only when d() is at least e and scale is 1 or more. With d() = 3 and e = 3, a
	 * scale of 1.2 is ignored but 0.9 proceeds.
	 */
	fun onScale(scale: Float, focusX: Float, focusY: Float) {
		var attacher = target as EditorViewHolder
		if (!(attacher.d() < attacher.e) && !(scale < 1.0f)) {
			return
		}
		var listener = attacher.f0
		if (listener !== null) {
			var binding = (listener as SuccessListener).owner as ImageBinding
			// Any real change of scale, larger or smaller, makes the listener's image view fully
			// opaque.
			if (scale != 1.0f) {
				binding.imageView.setAlpha(1.0f)
			}
		}

		var matrix = attacher.a0
		matrix.postScale(scale, scale, focusX, focusY)
		attacher.a()
	}

	@Throws(JSONException::class)
	fun parseSettings(settings: JSONObject): Settings {
		val json = settings
		val settingsVersion = json.getInt("settings_version")
		var temp: SettingsJsonTransform
		if (settingsVersion != 3) {
			Log.e(
				"FirebaseCrashlytics",
				"Could not determine SettingsJsonTransform for settings version " +
					settingsVersion +
					". Using default settings values.",
				null
			)
			temp = StateEqualityPolicy(24)
		} else {
			temp = MultiTypeHandler(8)
		}
		var elements = target as DialogResultKey
		return temp.a(elements, json)
	}

	/**
	 * target must be the nested holder from the two-argument constructor. Without the quirk, the
	 * whole first-plane buffer is copied. With it, the copy may be cut so that it starts at a
	 * later start-of-image marker.
	 */
	fun toJpegBytes(input: JpegInput, format: Int): ImagePacket {
		val packet = input.a
		val holder = target as ResourceHolder2
		val image = packet.a as ImageProxy
		val quirk = holder.target as IncorrectJpegMetadataQuirk?
		var start: Int = 0
		var bytes: ByteArray
		if (quirk !== null) {
			val buffer = image.j()[0].f()
			val capacity = buffer.capacity()
			bytes = ByteArray(capacity)
			buffer.rewind()
			buffer.get(bytes)
			// Search for a second start-of-image marker (0xFFD8), skipping the first one.
			var soiIndex = 2
			// Walk the marker segments looking for the start-of-scan marker (0xFFDA).
			var segmentIndex = 2
			while (true) {
				// Skips each in-range marker that is not start-of-scan by its big-endian length
				// plus 2 for the marker bytes; a length of 0x00,0x10 moves the index 18 bytes.
				if (segmentIndex + 4 <= capacity && bytes[segmentIndex] == (-1).toByte()) {
					if (bytes[segmentIndex + 1] != (-38).toByte()) {
						val high: Int = bytes[segmentIndex + 2].toInt() and 0xff
						val low: Int = bytes[segmentIndex + 3].toInt() and 0xff
						segmentIndex += (high shl 8 or low) + 2
						continue
					}
				} else {
					while (true) {
						val next = soiIndex + 1
						if (next > capacity) {
							start = -1
							break
						}
						if (bytes[soiIndex] == (-1).toByte() && bytes[next] == (-40).toByte()) {
							start = soiIndex
							break
						}
						soiIndex = next
					}
					if (start == -1) {
						break
					}
				}
				// Runs with start 0 when start-of-scan was reached cleanly, or with the found
				// offset; the copy ends at the buffer's limit, not its capacity.
				bytes = Arrays.copyOfRange(bytes, start, buffer.limit())
				break
			}
		} else {
			val buffer = image.j()[0].f()
			bytes = ByteArray(buffer.capacity())
			buffer.rewind()
			buffer.get(bytes)
		}
		val exif = packet.b
		// Exif must be present. Only the bytes and the caller's format differ from the incoming
		// packet.
		Objects.requireNonNull(exif)
		val size = packet.d
		val cropRect = packet.e
		val rotation = packet.f
		val transform = packet.g
		val captureResult = packet.h
		val result = ImagePacket(bytes, exif, format, size, cropRect, rotation, transform, captureResult)
		return result
	}

	/**
	 * For each (index, constraints) pair that measureResult.k returns for line, calls state.o.a
	 * and collects what it returns. A null measure result yields an empty list. The finally block
	 * passes the snapshot, id and lambda captured before the try to SnapshotAccess.z, even if
	 * reading the state throws.
	 */
	fun schedulePrefetch(line: Int): ArrayList<Any?> {
		var state = target as androidx.compose.foundation.lazy.grid.b
		val requests: MutableList<Any?> = ArrayList<Any?>()
		val snapshot: Snapshot? = SnapshotAccess.n()
		var lambda: Function1<*, *>? = null
		if (snapshot != null) {
			lambda = snapshot.e()
		}
		val snapshotId = SnapshotAccess.u(snapshot)
		try {
			var measureResult: LazyMeasureResult?
			if (state.b_2) {
				measureResult = state.c
			} else {

				measureResult = (state.e as StateValueHolder).getValue() as LazyMeasureResult?
			}
			if (measureResult != null) {
				val ref = Ref.IntRef()
				// One shared counter, starting at 1, goes into every request's callback along with
				// the list, line and measure result.
				ref.element = 1
				var list = measureResult!!.k.invoke(line) as List<Pair<*, *>>


				val count = list!!.size
				for (index in 0 until count) {
					val pair = list!!.get(index) as Pair<*, *>
					val prefetchState = state.o
					val intValue = (pair.first as Number).toInt()

					val constraints = (pair.second as Constraints).a
					val prefetchAction = DispatchingLambda2(null, ref, list, line, measureResult)
					val request = prefetchState.a(intValue, constraints, false, prefetchAction)
					requests.add(request)
				}
			}
		} finally {
			SnapshotAccess.z(snapshot, snapshotId, lambda)
		}
		return requests as ArrayList<Any?>
	}


	override fun c() {
	}

	override fun clear() {
	}

	override fun d(list: EmptyList): DescriptorCopyBuilder {
		return this
	}

	override fun e(list: List<*>): DescriptorCopyBuilder {
		return this
	}

	/**
	 * Hides the target fragment's loading view with duration argument 200; i does the same
	 * whatever result it receives.
	 */
	override fun f() {
		val fragment = target as PhotoCasesPreviewFragment
		VisibilityAnimator.animateVisibility(fragment.binding.loadingView, false, 200L);
	}

	override fun g(modality: Modality): DescriptorCopyBuilder {
		return this
	}

	override fun h(visibility: VisibilityOption): DescriptorCopyBuilder {
		return this
	}

	override fun i(result: SuccessResult2) {
		val fragment = target as PhotoCasesPreviewFragment
		VisibilityAnimator.animateVisibility(fragment.binding.loadingView, false, 200L);
	}

	override fun j(): DescriptorCopyBuilder {
		return this
	}

	override fun k() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
	}

	/**
	 * Codes 9 and unlisted codes log an empty message. Codes 6, 7 and 8 are logged as errors with
	 * o cast to Throwable; the rest log at debug level and ignore o. In every case the code
	 * becomes the receiver's result code.
	 */
	override fun l(i: Int, o: Any?) {
		val res = when (i) {
			1 -> "RESULT_INSTALL_SUCCESS"
			2 -> "RESULT_ALREADY_INSTALLED"
			3 -> "RESULT_UNSUPPORTED_ART_VERSION"
			4 -> "RESULT_NOT_WRITABLE"
			5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
			6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
			7 -> "RESULT_IO_EXCEPTION"
			8 -> "RESULT_PARSE_EXCEPTION"
			10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
			11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
			else -> ""
		}
		if (i != 6 && i != 7 && i != 8) {
			Log.d("ProfileInstaller", res)
		} else {

			Log.e("ProfileInstaller", res, (o as Throwable?))
		}
		var receiver = target as ProfileInstallReceiver
		receiver.setResultCode(i)
	}

	override fun m(): DescriptorCopyBuilder {
		return this
	}

	/**
	 * Fills the target ClassHeaderReader by argument name. k maps an Int to a header kind, or
	 * UNKNOWN when unmapped. mv takes an IntArray, xs a non-empty String and xi an Int. pn, other
	 * names and wrongly typed values change nothing.
	 */
	override fun n(name: Item, value: Any?) {
		var reader = target as ClassHeaderReader
		val objectString = name.c()
		if ("k" == objectString) {
			if (value is Int) {
				val kind = KotlinClassHeader.Kind.c.get(value) as KotlinClassHeader.Kind?
				reader.i = kind ?: KotlinClassHeader.Kind.UNKNOWN
			}

		} else if ("mv" == objectString) {
			if (value is IntArray) {
				reader.a = value
			}
		} else if ("xs" == objectString) {
			if (value is String) {
				if (value.isNotEmpty()) {
					reader.b = value
				}
			}
		} else if ("xi" == objectString) {
			if (value is Int) {
				reader.c = value
			}
		} else if ("pn" == objectString) {
		}
	}

	override fun o(size: Long) {

	}

	override fun onFailure(e: Throwable) {
		var completer = this.target as androidx.concurrent.futures.b
		completer.d(e)
	}

	/**
	 * If completing with the value throws, the completer is failed with that exception instead.
	 */
	override fun onSuccess(o: Any?) {
		var completer = target as androidx.concurrent.futures.b
		try {
			completer.b(o)
		} catch (e: Throwable) {
			completer.d(e)
		}
	}

	override fun p(): DescriptorCopyBuilder {
		return this
	}

	override fun q(slots: SlotCollection): DescriptorCopyBuilder {
		return this
	}

	override fun r(owner: DescriptorOwner): DescriptorCopyBuilder {
		return this
	}

	override fun s(): DescriptorCopyBuilder {
		return this

	}

	override fun t(signature: SignatureBase): DescriptorCopyBuilder {
		return this
	}

	override fun u(): DescriptorCopyBuilder {
		return this
	}

	override fun v(name: Item, value: ClassLiteral) {

	}

	/**
	 * Only d1 and d2 get a MetadataArrayVisitor bound to this holder, with modes 0 and 1; any
	 * other name returns null.
	 */
	override fun w(name: Item): AnnotationArrayArgumentVisitor? {
		val arrayName = name.c()
		if ("d1" == arrayName) {
			return MetadataArrayVisitor(this, 0)
		} else if ("d2" == arrayName) {
			return MetadataArrayVisitor(this, 1)
		}
		return null
	}

	override fun x(name: Item, enumClassId: ClassId, entryName: Item) {

	}


	override fun y(annotations: AnnotationsValue): DescriptorCopyBuilder {
		return this
	}

	override fun z(key: MemoryCacheKey): Boolean {
		return false
	}

	override fun getSize(): Long {
		return 0
	}

	/**
	 * The builder methods above record nothing, so this returns whatever FunctionDescriptorCopy
	 * target already held.
	 */
	override fun build(): DescriptorCopy {
		var descriptor = target as FunctionDescriptorCopy
		return descriptor
	}

	/**
	 * When buildMemoryCache used this holder as the strong cache, every entry goes only to the
	 * weak cache in target.
	 */
	override fun put(key: MemoryCacheKey, image: CachedImage, map: Map<*, *>, size: Long) {
		var weakCache = target as TimerDialogBuilder
		weakCache.h(key, image, map, size)
	}
}
