/*
 * Converts any object into an OkHttp request body. The adapter writes the object as JSON into an
 * in-memory buffer, and the bytes are then wrapped with a JSON UTF-8 media type.
 */
package unnamed;

import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody$Companion$toRequestBody$1;

import okio.ByteString;

public final class JsonRequestBodyConverter implements BodyConverter {
  public static final MediaType MEDIA_TYPE;
  public final JsonParameterizedType adapter;

  static {
    Pattern pattern = MediaType.d;
    // The media type is parsed once in the static initializer and shared by every body this class
    // produces.
    MEDIA_TYPE = MediaType.Companion.a("application/json; charset=UTF-8");
  }

  public JsonRequestBodyConverter(JsonParameterizedType adapter) {
    this.adapter = adapter;
  }

  @Override
  public final Object convert(Object obj) {
    Buffer buffer = new Buffer();
    JsonWriter jsonWriter = new JsonWriter(buffer);
    this.adapter.toJson(jsonWriter, obj);
    // Reading buffer.size bytes drains everything the writer put into the buffer, so the body
    // holds the complete JSON.
    ByteString bytes = buffer.readByteString(buffer.size);
    bytes.getClass();
    return new RequestBody$Companion$toRequestBody$1(MEDIA_TYPE, bytes);
  }
}
