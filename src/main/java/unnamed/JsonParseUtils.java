/*
 * Reads colors, points and floats from a Lottie JSON reader and multiplies point coordinates by a
 * factor the caller supplies. parsePoints calls parsePoint for each nested array, and the object
 * form of parsePoint calls parseFloat for each coordinate. parseFloat accepts the same two token
 * kinds, ordinals 0 and 6, as the array and bare forms of parsePoint.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;

public abstract class JsonParseUtils {

    /**
     * Names for point objects: index 0 is x and index 1 is y, which is the order parsePoint
     * matches against.
     */
    public static final DatabaseHolder XY_NAMES = DatabaseHolder.of("x", "y");

    public static int parseColor(com.airbnb.lottie.parser.moshi.JsonReader reader) {
        reader.a();
        // Each component is multiplied by 255 and truncated, so 0.5 becomes 127 and 1.0 becomes
        // 255; alpha is always 255.
        int red = (int) (reader.I() * 255.0d);
        int green = (int) (reader.I() * 255.0d);
        int blue = (int) (reader.I() * 255.0d);
        while (reader.s()) {
            reader.l0();
        }
        reader.g();
        return Color.argb(255, red, green, blue);
    }

    public static PointF parsePoint(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) {
        int ordinal = reader.Z().ordinal();
        if (ordinal == 0) {
            reader.a();
            float x = (float) reader.I();
            float y = (float) reader.I();
            while (reader.Z() != JsonReader$Token.END_ARRAY) {
                reader.l0();
            }
            reader.g();
            // Both coordinates are multiplied by scale; for (10, 20) and scale 2 the result is
            // (20, 40).
            return new PointF(x * scale, y * scale);
        }
        if (ordinal == 2) {
            reader.c();
            // The defaults of 0 stay when a key is missing, so an object with only y = 5 gives (0,
            // 5 times scale).
            float x = 0.0f;
            float y = 0.0f;
            while (reader.s()) {
                int nameIndex = reader.j0(XY_NAMES);
                if (nameIndex == 0) {
                    x = parseFloat(reader);
                } else if (nameIndex != 1) {
                    reader.k0();
                    reader.l0();
                } else {
                    y = parseFloat(reader);
                }
            }
            reader.n();
            return new PointF(x * scale, y * scale);
        }
        if (ordinal == 6) {
            float x = (float) reader.I();
            float y = (float) reader.I();
            while (reader.s()) {
                reader.l0();
            }
            return new PointF(x * scale, y * scale);
        }
        // Any other token goes to failWithValue; the null return applies only if that call
        // returns.
        Unreachable.failWithValue(reader.Z(), "Unknown point starts with ");
        return null;
    }

    public static ArrayList parsePoints(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) {
        ArrayList points = new ArrayList();
        reader.a();
        // Collects points while each next token is BEGIN_ARRAY; the list is empty if the first
        // token isn't.
        while (reader.Z() == JsonReader$Token.BEGIN_ARRAY) {
            reader.a();
            points.add(parsePoint(reader, scale));
            reader.g();
        }
        reader.g();
        return points;
    }

    public static float parseFloat(com.airbnb.lottie.parser.moshi.JsonReader reader) {
        float value;
        JsonReader$Token token = reader.Z();
        int ordinal = token.ordinal();
        if (ordinal != 0) {
            if (ordinal == 6) {
                value = (float) reader.I();
            } else {
                ResultDispatcher.failWithValue(token, "Unknown value for token of type ");
                return 0.0f;
            }
        } else {
            reader.a();
            value = (float) reader.I();
            while (reader.s()) {
                reader.l0();
            }
            reader.g();
        }
        return value;
    }
}
