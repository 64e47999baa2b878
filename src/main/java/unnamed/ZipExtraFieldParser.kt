/*
 * Reads the timestamps from one zip extra-field block into three shared refs, in the form picked
 * by mode. Mode 0 reads the extended-timestamp layout: a flag byte, then one 4-byte little-endian
 * int for each flag that is set. Mode 1 reads NTFS attribute tag 1: exactly three 8-byte
 * little-endian longs for the modified, access and create times. Blocks with any other tag read
 * nothing and return Unit. A block that is too short, the wrong size or repeated is reported
 * through throwIoException.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ZipExtraFieldParser private constructor(
    val mode: Int,
    val input: ByteReader,
    val modifiedTime: Ref.ObjectRef<Any?>,
    val accessTime: Ref.ObjectRef<Any?>,
    val createTime: Ref.ObjectRef<Any?>
) : Function2<Int, Long, Any?> {

    // Constructor for NTFS extra field
    constructor(
        modifiedTime: Ref.ObjectRef<Any?>,
        input: ByteReader,
        accessTime: Ref.ObjectRef<Any?>,
        createTime: Ref.ObjectRef<Any?>
    ) : this(1, input, modifiedTime, accessTime, createTime)

    // Constructor for Extended Timestamp extra field
    constructor(
        input: ByteReader,
        modifiedTime: Ref.ObjectRef<Any?>,
        accessTime: Ref.ObjectRef<Any?>,
        createTime: Ref.ObjectRef<Any?>
    ) : this(0, input, modifiedTime, accessTime, createTime)

    override fun invoke(tag: Int, size: Long): Any? {
        when (mode) {
            // The size must be at least 1 before the flag byte is read, so an empty block is
            // rejected without reading anything.
            0 -> if (tag == 21589) {
                if (size < 1L) {
                    ResultDispatcher.throwIoException("bad zip: extended timestamp extra too short")
                    return null
                }

                // Bits 1, 2 and 4 of the flag byte select the modified, access and create times.
                val flags = input.readByte()
                val mtime = (flags.toInt() and 1) == 1
                val atime = (flags.toInt() and 2) == 2
                val ctime = (flags.toInt() and 4) == 4

                // Each selected time adds 4 bytes to the one flag byte; for example, flags 3 need
                // 9 bytes, so a size of 5 is rejected.
                var required = 1L
                if (mtime) required += 4L
                if (atime) required += 4L
                if (ctime) required += 4L

                if (size < required) {
                    ResultDispatcher.throwIoException("bad zip: extended timestamp extra too short")
                    return null
                }

                if (mtime) modifiedTime.element = input.readIntLe()
                if (atime) accessTime.element = input.readIntLe()
                if (ctime) createTime.element = input.readIntLe()
            }
            else -> if (tag == 1) {
                // A modified time that is already set means tag 1 has appeared before in the same
                // field, so the block is rejected as repeated.
                if (modifiedTime.element != null) {
                    ResultDispatcher.throwIoException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    return null
                }
                if (size != 24L) {
                    ResultDispatcher.throwIoException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    return null
                }

                // The 24-byte size checked above is exactly three longs, read in the order
                // modified, access, create.
                modifiedTime.element = input.readLongLe()
                accessTime.element = input.readLongLe()
                createTime.element = input.readLongLe()
            }
        }
        return Unit
    }
}
