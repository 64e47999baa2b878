/*
 * Buffered writer in front of a ByteSink: each write appends to an in-memory SegmentBuffer and
 * then passes the count reported by completeSegmentByteCount on to the sink, so a partly filled
 * tail stays behind until emit, flush or close sends everything. Once closed is set, every write
 * except writeAll, and emit and flush, go through CoroutineErrors.illegalState with the message
 * closed and return null or 0 after that call. close writes out the remainder, closes the sink,
 * and runs only once.
 */
package unnamed;

import java.nio.ByteBuffer;

import okio.ByteString;

public final class SinkBuffer implements BufferedOutput {
   /**
    * Set by close even when writing or closing fails, so close never repeats.
    */
   public boolean closed;
   public final ByteSink sink;
   /**
    * Holds bytes not yet handed to the sink; buffer2 returns it as is.
    */
   public final SegmentBuffer buffer;

   public SinkBuffer(ByteSink sink) {
      this.sink = sink;
      this.buffer = new SegmentBuffer();
   }

   @Override
   public SegmentBuffer buffer2() {
      return this.buffer;
   }

   @Override
   public void close() {
      if (!this.closed) {
         // Flush what is buffered, then close the sink; the first failure is rethrown after both steps.
         Throwable failure = null;

         try {
            long size = this.buffer.size;
            if (size > 0L) {
               this.sink.writeBuffer(this.buffer, size);
            }
         } catch (Throwable e) {
            // Remember the write failure but still try to close the sink.
            failure = e;
         }

         try {
            this.sink.close();
         } catch (Throwable e) {
            // A close failure is kept only if writing succeeded, so the earliest failure wins.
            if (failure == null) {
               failure = e;
            }
         }

         this.closed = true;
         if (failure != null) {
            // Thrown unchecked and unwrapped, whatever its declared type.
            throw SinkBuffer.<RuntimeException>rethrow(failure);
         }
      }
   }

   @Override
   public BufferedOutput emit() {
      if (this.closed) {
         CoroutineErrors.illegalState("closed");
         return null;
      }

      // Unlike emitCompleteSegments, sends the whole buffer, partial segment included; the sink
      // itself is not flushed.
      long size = this.buffer.size;
      if (size > 0L) {
         this.sink.writeBuffer(this.buffer, size);
      }

      return this;
   }

   public BufferedOutput emitCompleteSegments() {
      if (this.closed) {
         CoroutineErrors.illegalState("closed");
         return null;
      }

      // Only the count reported as complete is written; the remainder waits for later writes or
      // for emit, flush or close.
      long count = this.buffer.completeSegmentByteCount();
      if (count > 0L) {
         this.sink.writeBuffer(this.buffer, count);
      }

      return this;
   }

   @Override
   public void flush() {
      if (this.closed) {
         CoroutineErrors.illegalState("closed");
         return;
      }

      long size = this.buffer.size;
      if (size > 0L) {
         this.sink.writeBuffer(this.buffer, size);
      }

      // Buffered bytes reach the sink before the sink's own flush, so the flush covers everything
      // written so far.
      this.sink.flush();
   }

   @Override
   public boolean isOpen() {
      boolean open;
      if (!this.closed) {
         open = true;
      } else {
         open = false;
      }

      return open;
   }

   @Override
   public IoTimeout timeout() {
      return this.sink.timeout();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("buffer(");
      builder.append(this.sink);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int write(ByteBuffer source) {
      if (this.closed) {
         CoroutineErrors.illegalState("closed");
         return 0;
      }

      // Returns the count the buffer copied from source, not what reached the sink.
      int written = this.buffer.write(source);
      this.emitCompleteSegments();
      return written;
   }

   @Override
   public long writeAll(ByteSource source) {
      long total;
      long count;
      // Reads at most 8192 bytes per pass until the source reports -1, emitting complete segments
      // after each pass; the total counts bytes read into the buffer, which may still hold a
      // partial segment on return.
      for(total = 0L; (count = source.read(this.buffer, 8192L)) != -1L; this.emitCompleteSegments()) {
         total += count;
      }

      return total;
   }

   @Override
   public void writeBuffer(SegmentBuffer source, long byteCount) {
      if (this.closed) {
         CoroutineErrors.illegalState("closed");
         return;
      }

      this.buffer.writeBuffer(source, byteCount);
      this.emitCompleteSegments();
   }

   @Override
   public BufferedOutput writeUtf8Range(int beginIndex, int endIndex, String string) {
      if (this.closed) {
         CoroutineErrors.illegalState("closed");
         return null;
      }

      this.buffer.appendUtf8Range(beginIndex, endIndex, string);
      this.emitCompleteSegments();
      return this;
   }

   @Override
   public BufferedOutput write(byte[] source) {
      if (this.closed) {
         CoroutineErrors.illegalState("closed");
         return null;
      }

      this.buffer.write(source, 0, source.length);
      this.emitCompleteSegments();
      return this;
   }

   @Override
   public BufferedOutput write3(int byteCount, byte[] source) {
      if (this.closed) {
         CoroutineErrors.illegalState("closed");
         return null;
      }

      // Copies only the first byteCount bytes of source.
      this.buffer.write(source, 0, byteCount);
      this.emitCompleteSegments();
      return this;
   }

   @Override
   public BufferedOutput write2(ByteString byteString) {
      if (this.closed) {
         CoroutineErrors.illegalState("closed");
         return null;
      }

      this.buffer.appendByteString(byteString);
      this.emitCompleteSegments();
      return this;
   }

   @Override
   public BufferedOutput writeByte(int value) {
      if (this.closed) {
         CoroutineErrors.illegalState("closed");
         return null;
      }

      this.buffer.appendByte(value);
      this.emitCompleteSegments();
      return this;
   }

   @Override
   public BufferedOutput writeDecimalLong(long value) {
      if (this.closed) {
         CoroutineErrors.illegalState("closed");
         return null;
      }

      this.buffer.appendDecimalLong(value);
      this.emitCompleteSegments();
      return this;
   }

   @Override
   public BufferedOutput writeHexadecimalLong(long value) {
      if (this.closed) {
         CoroutineErrors.illegalState("closed");
         return null;
      }

      this.buffer.appendHexadecimalLong(value);
      this.emitCompleteSegments();
      return this;
   }

   @Override
   public BufferedOutput writeInt(int value) {
      if (this.closed) {
         CoroutineErrors.illegalState("closed");
         return null;
      }

      this.buffer.appendInt(value);
      this.emitCompleteSegments();
      return this;
   }

   @Override
   public BufferedOutput writeShort(int value) {
      if (this.closed) {
         CoroutineErrors.illegalState("closed");
         return null;
      }

      this.buffer.appendShort(value);
      this.emitCompleteSegments();
      return this;
   }

   @Override
   public BufferedOutput writeUtf8(String string) {
      if (this.closed) {
         CoroutineErrors.illegalState("closed");
         return null;
      }

      this.buffer.appendUtf8(string);
      this.emitCompleteSegments();
      return this;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
