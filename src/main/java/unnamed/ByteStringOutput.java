/*
 * Collects written bytes in a mutable buffer and a list of finished chunks, and joins them into
 * one ByteString on demand. When the buffer fills, allocateBuffer hands it over as a chunk and
 * starts a new one. flushBuffer moves the pending bytes into the list, and toByteString then
 * concatenates every chunk. flushedBytes plus bufferPosition equals the total number of bytes
 * written. The write methods and toByteString lock the instance.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;

public final class ByteStringOutput extends OutputStream {
   public static final byte[] EMPTY_BYTES = new byte[0];
   public int flushedBytes;
   public int bufferPosition;
   public final ArrayList chunks = new ArrayList();
   public byte[] buffer = new byte[128];

   /**
    * Adds the full buffer as a chunk and sizes the next one to the largest of minSize, half the
    * bytes flushed so far, and 128. For example, a handover that brings flushedBytes to 384 gives
    * a 192-byte buffer.
    */
   public final void allocateBuffer(int minSize) {
      LiteralByteString chunk = new LiteralByteString(this.buffer);
      this.chunks.add(chunk);
      this.flushedBytes += this.buffer.length;
      minSize = Math.max(minSize, this.flushedBytes >>> 1);
      this.buffer = new byte[Math.max(128, minSize)];
      this.bufferPosition = 0;
   }

   public final void flushBuffer() {
      if(this.bufferPosition < this.buffer.length) {
         if(this.bufferPosition > 0) {
            // Copies only the filled part, so the buffer can be reused from position 0 without
            // changing the chunk.
            byte[] copy = new byte[this.bufferPosition];
            System.arraycopy(this.buffer, 0, copy, 0, Math.min(this.buffer.length, this.bufferPosition));
            LiteralByteString chunk = new LiteralByteString(copy);
            this.chunks.add(chunk);
         }
      } else {
         LiteralByteString chunk = new LiteralByteString(this.buffer);
         this.chunks.add(chunk);
         // The full array now belongs to the chunk, so it is replaced. The next write sees a
         // position equal to the zero length and allocates a new buffer.
         this.buffer = EMPTY_BYTES;
      }

      this.flushedBytes += this.bufferPosition;
      this.bufferPosition = 0;
   }

   public final synchronized ByteString toByteString() {
      this.flushBuffer();
      Collection chunks = this.chunks;
      return chunks.isEmpty() ? ByteString.EMPTY : ByteString.balancedConcat(chunks.iterator(), chunks.size());
   }

   @Override
   public final String toString() {
      String hash = Integer.toHexString(System.identityHashCode(this));
      int size;
      synchronized(this) {
         size = this.flushedBytes + this.bufferPosition;
      }

      return String.format("<ByteString.Output@%s size=%d>", hash, Integer.valueOf(size));
   }

   @Override
   public final synchronized void write(int value) {
      if(this.bufferPosition == this.buffer.length) {
         this.allocateBuffer(1);
      }

      byte[] buffer = this.buffer;
      int position = this.bufferPosition;
      this.bufferPosition = position + 1;
      buffer[position] = (byte)value;
   }

   @Override
   public final synchronized void write(byte[] bytes, int offset, int length) {
      int capacity = this.buffer.length;
      int position = this.bufferPosition;
      if(length <= capacity - position) {
         System.arraycopy(bytes, offset, this.buffer, this.bufferPosition, length);
         this.bufferPosition += length;
      } else {
         // For example, writing 200 bytes at position 0 of a 128-byte buffer copies 128 bytes
         // here, and the other 72 start the next buffer.
         int copied = this.buffer.length - this.bufferPosition;
         System.arraycopy(bytes, offset, this.buffer, this.bufferPosition, copied);
         offset += copied;
         length -= copied;
         this.allocateBuffer(length);
         System.arraycopy(bytes, offset, this.buffer, 0, length);
         this.bufferPosition = length;
      }

   }
}
