/*
 * Comparator whose ordering is fixed at construction by an integer kind. Each compare call casts
 * both arguments to the type that kind expects, so mixed or wrong types throw ClassCastException.
 * The CameraFlashQuirks constructor ignores its argument and sets kind 12. Like any kind above 11,
 * kind 12 falls to the else branch, which ranks CodecInfoHolder targets.
 */
package unnamed

import android.media.MediaCodec
import android.util.Size
import androidx.camera.core.c
import androidx.compose.ui.node.LayoutNode
import java.io.File

class MultiComparator : Comparator<Any?> {
	val kind: Int

	constructor(kind: Int) {
		this.kind = kind
	}

	constructor(quirks: CameraFlashQuirks) {
		this.kind = 12
	}

	override fun compare(left: Any?, right: Any?): Int {
		when (kind) {
			// Kinds 0, 2 and 3 swap the operands, giving descending order by index, modification
			// time and name.
			0 -> return (right as IndexedValue3).index.compareTo((left as IndexedValue3).index)
			1 -> return (left as SlotEntry).index.compareTo((right as SlotEntry).index)
			2 -> return (right as File).lastModified().compareTo((left as File).lastModified())
			3 -> return (right as File).name.compareTo((left as File).name)
			// Compares only the first FileNameConstants.prefixLength characters; a shorter name
			// makes substring throw.
			4 -> return (left as File).name.substring(0, FileNameConstants.prefixLength).compareTo((right as File).name.substring(0, FileNameConstants.prefixLength))
			5 -> {
				left as ByteArray
				right as ByteArray
				// Shorter arrays sort first; equal lengths order by the first differing signed
				// byte, so [1, -1] comes before [1, 2].
				if (left.size == right.size) {
					for (i in left.indices) {
						if (left[i] != right[i]) {
							return left[i] - right[i]
						}
					}
					return 0
				}
				return left.size - right.size
			}
			// Pairs order by span (second minus first); for example, (2, 5) with span 3 sorts
			// before (0, 4) with span 4.
			6 -> {
				(left as Pair<Int, Int>).let { p1 ->
					(right as Pair<Int, Int>).let { p2 ->
						return p1.second - p1.first - (p2.second - p2.first)
					}
				}
			}
			7 -> {
				val p1 = left as LayoutNode
				val p2 = right as LayoutNode
				LayoutNode.G0
				val z1 = p1.v0.p.s0
				val z2 = p2.v0.p.s0
				if (z1 == z2)
					return p1.x().compareTo(p2.x())
				else
					return z1.compareTo(z2)
			}
			8 -> return (left as PagingCursor).index.compareTo((right as PagingCursor).index)
			9 -> {
				left as Size
				right as Size
				// Compares areas as Long so large dimensions cannot overflow Int, and signum
				// reduces the result to -1, 0 or 1; for example, 640×480 against 800×600 gives -1.
				return java.lang.Long.signum(left.getWidth().toLong() * left.getHeight().toLong() - right.getWidth().toLong() * right.getHeight().toLong())
			}
			10 -> return (left as CaptureOption).optionId.compareTo((right as CaptureOption).optionId)
			11 -> return (left as ComparableCarrier).value.compareTo((right as ComparableCarrier).value)
			else -> {
				// Ranks class c 0, MediaCodec 2 and anything else 1, so ascending order puts c
				// first and MediaCodec last.
				val v1 = (left as CodecInfoHolder).info.targetClass.let {
					if (it == MediaCodec::class.java) 2
					else if (it == c::class.java) 0
					else 1
				}
				val v2 = (right as CodecInfoHolder).info.targetClass.let {
					if (it == MediaCodec::class.java) 2
					else if (it == c::class.java) 0
					else 1
				}
				return v1 - v2
			}
		}
	}
}
