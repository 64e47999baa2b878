/*
 * Mutable node record that pairs an integer type with optional JSON array data, a tag, and two
 * indices; position starts at -1.
 */
package unnamed;

import org.json.JSONArray;

public final class JsonNode {
    public int index;
    public int position;
    public int type;
    public String tag;
    public Object data;

    public JsonNode(int type, JSONArray data) {
        this.position = -1;
        this.type = type;
        this.data = data;
    }

    public JsonNode(int type) {
        this.position = -1;
        this.type = type;
    }
}
