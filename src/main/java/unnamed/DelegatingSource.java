/*
 * Forwards read, close and timeout to the wrapped ByteSource unchanged. Subclasses may override
 * read and close, while timeout and toString are final.
 */
package unnamed;

import java.io.IOException;

public abstract class DelegatingSource implements ByteSource {
   public final ByteSource delegate;

   public DelegatingSource(ByteSource delegate) {
      this.delegate = delegate;
   }

   @Override
   public long read(DataBuffer sink, long byteCount) {
      return this.delegate.read(sink, byteCount);
   }

   @Override
   public void close() throws IOException {
      this.delegate.close();
   }

   @Override
   public final Timeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public final String toString() {
      // Produces the runtime class's simple name followed by the delegate's string in parentheses.
      return new StringBuilder(this.getClass().getSimpleName()).append('(').append(this.delegate).append(')').toString();
   }
}
