/*
 * Detects whether a value, or anything nested inside JSON arrays and objects, is a byte array.
 * containsByteArray recurses depth-first through array elements and object values and stops at the
 * first match.
 */
package unnamed;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {
    public static final Logger logger = Logger.getLogger(JsonUtils.class.getName());

    public static boolean containsByteArray(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof byte[]) {
            return true;
        }

        if (object instanceof JSONArray) {
            JSONArray array = (JSONArray) object;
            int length = array.length();
            // Null slots are mapped to null up front, so the recursion returns false for them.
            for (int i = 0; i < length; i++) {
                Object value;
                try {
                    value = array.isNull(i) ? null : array.get(i);
                } catch (JSONException e) {
                    // A read failure ends the whole search with false, even if later elements
                    // would have matched.
                    logger.log(Level.WARNING, "An error occured while retrieving data from JSONArray", e);
                    return false;
                }
                if (containsByteArray(value)) {
                    return true;
                }
            }
        } else if (object instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) object;
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value;
                try {
                    value = jsonObject.get(key);
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while retrieving data from JSONObject", e);
                    return false;
                }

                if (containsByteArray(value)) {
                    return true;
                }
            }
        }

        // Reached for scalars, empty containers and containers with no byte array at any depth;
        // for example, an array of only strings and numbers yields false.
        return false;
    }
}
