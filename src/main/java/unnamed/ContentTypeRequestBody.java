/*
 * Wraps an OkHttp RequestBody so that it reports a fixed media type, while the length and the
 * bytes written still come from the wrapped body.
 */
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ContentTypeRequestBody extends RequestBody {
   public final RequestBody body;
   public final MediaType contentType;

   public ContentTypeRequestBody(RequestBody body, MediaType contentType) {
      this.body = body;
      this.contentType = contentType;
   }

   @Override
   public final long contentLength() throws IOException {
      // Forwarded as is, so a -1 "length unknown" from the wrapped body also reaches OkHttp.
      return this.body.contentLength();
   }

   @Override
   public final MediaType contentType() {
      return this.contentType;
   }

   @Override
   public final void writeTo(BufferedSink sink) throws IOException {
      // The bytes are streamed by the wrapped body, and the content type it would report is
      // ignored.
      this.body.writeTo(sink);
   }
}
