/*
 * Writes ints and shorts in a chosen byte order, one byte at a time, through a DataOutputStream
 * wrapped around the same stream that the filter wraps. byteOrder is public and is read on every
 * call, so the order can change between writes. If it is neither LITTLE_ENDIAN nor BIG_ENDIAN, the
 * int and short writers emit nothing. The unsigned writers range-check the value and then reuse
 * the signed writers on the low bits.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianOutputStream extends FilterOutputStream {
    public ByteOrder byteOrder;
    public final DataOutputStream dataStream;

    public EndianOutputStream(final OutputStream out, final ByteOrder byteOrder) {
        super(out);
        // Every write here goes through dataStream, which sits on out, so bytes reach the
        // underlying stream in call order.
        this.dataStream = new DataOutputStream(out);
        this.byteOrder = byteOrder;
    }

    public final void writeByte(int values) throws IOException {
        this.dataStream.write(values);
    }

    public final void writeInt(int val) throws IOException {
        // 0x12345678 is written as 78 56 34 12 in little-endian order and as 12 34 56 78 in
        // big-endian order.
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.dataStream.write(val & 0xFF);
            this.dataStream.write((val >>> 8) & 0xFF);
            this.dataStream.write((val >>> 16) & 0xFF);
            this.dataStream.write((val >>> 24) & 0xFF);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.dataStream.write((val >>> 24) & 0xFF);
            this.dataStream.write((val >>> 16) & 0xFF);
            this.dataStream.write((val >>> 8) & 0xFF);
            this.dataStream.write(val & 0xFF);
        }
    }

    public final void writeShort(final short n) throws IOException {
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The short is sign-extended to an int before the shift, but the 0xFF mask keeps only
            // the wanted byte; (short) 0xFFFE is written as FE FF.
            this.dataStream.write(n & 0xFF);
            this.dataStream.write((n >>> 8) & 0xFF);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.dataStream.write((n >>> 8) & 0xFF);
            this.dataStream.write(n & 0xFF);
        }
    }

    public final void writeUnsignedShort(final int n) throws IOException {
        if (n <= 65535) {
            // The cast keeps the low 16 bits, so 65535 becomes the short -1 and is written as FF
            // FF.
            this.writeShort((short) n);
            return;
        }
        // Values above 65535 reach Checks.fail and are not written.
        Checks.fail("val is larger than the maximum value of a 16-bit unsigned integer");
    }

    public final void writeUnsignedInt(final long n) throws IOException {
        // 4294967295 is 2^32 - 1; the int cast keeps the low 32 bits, so that value is written as
        // FF FF FF FF.
        if (n <= 4294967295L) {
            this.writeInt((int) n);
            return;
        }
        Checks.fail("val is larger than the maximum value of a 32-bit unsigned integer");
    }

    @Override
    public final void write(final byte[] array) throws IOException {
        this.dataStream.write(array);
    }

    @Override
    public final void write(final byte[] array, final int n, final int offset) throws IOException {
        this.dataStream.write(array, n, offset);
    }
}
