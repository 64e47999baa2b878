/*
 * Turns an HTTP response body into an object. It skips a fixed leading marker if one is present,
 * parses one JSON value from the rest with the held adapter, and rejects any trailing content. The
 * body is closed whether parsing succeeds or throws.
 */
package unnamed;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader$Token;

import okhttp3.ResponseBody;

import okio.ByteString;

public final class BomStrippingConverter implements BodyConverter {
    public static final ByteString LEADING_MARKER;
    public final JsonParameterizedType jsonAdapter;

    static {
        ByteString empty = ByteString.d;
        LEADING_MARKER = ChatLoadingStateConverter.decodeHex("EFBBBF");
    }

    public BomStrippingConverter(JsonParameterizedType jsonAdapter) {
        this.jsonAdapter = jsonAdapter;
    }

    @Override
    public final Object convert(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        BufferedSource source = responseBody.source();
        Object objFromJson;
        try {
            ByteString marker = LEADING_MARKER;
            // rangeEquals at offset 0 only peeks at the bytes, and skip then consumes exactly the
            // marker's length, so a body without the marker is parsed from its first byte.
            if (source.rangeEquals(0L, marker)) {
                source.skip(marker.data.length);
            }
            JsonSourceReader jsonSourceReader = new JsonSourceReader(source);
            objFromJson = this.jsonAdapter.fromJson(jsonSourceReader);
            // Anything other than end of input after the first JSON value makes the conversion
            // throw, even though a value was already parsed.
            if (jsonSourceReader.peek() != JsonReader$Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
        } finally {
            // Closing in finally releases the body on both the success path and the exception
            // path.
            responseBody.close();
        }
        return objFromJson;
    }
}
