/*
 * Wraps another JSON adapter in one of two ways, chosen by constructor. Mode 0 converts JSON
 * arrays to and from typed Java arrays, handling each element through the delegate. Mode 1 writes
 * the delegate's output with a given indent string. elementClassOrIndent holds the element Class
 * in mode 0 and the indent String in mode 1, and every method switches on mode.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;

public final class JsonArrayOrIndentAdapter extends JsonParameterizedType {
    public final int mode;

    @Override
    public boolean isLenient() {
        // Only the indent mode defers leniency to the delegate; array mode uses the superclass
        // answer.
        switch (this.mode) {
            case 0:
                return super.isLenient();
            case 1:
                return this.delegate.isLenient();
            default:
                return super.isLenient();
        }
    }

    public final JsonParameterizedType delegate;
    public final Serializable elementClassOrIndent;
    public static final ArrayAdapterFactory FACTORY = new ArrayAdapterFactory(0);

    @Override
    public Object fromJson(JsonReaderType reader) {
        switch (this.mode) {
            case 0:
                // Elements are gathered first because the length is unknown until endArray; e.g.
                // [1,2,3] with Integer.class yields an Integer array of length 3.
                ArrayList list = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(this.delegate.fromJson(reader));
                }
                reader.endArray();
                Object array = Array.newInstance((Class<?>) this.elementClassOrIndent, list.size());
                for (int i = 0; i < list.size(); i++) {
                    Array.set(array, i, list.get(i));
                }
                return array;
            default:
                // Reading ignores the indent and goes straight to the delegate.
                return this.delegate.fromJson(reader);
        }
    }

    @Override
    public void toJson(JsonWriterType writer, Object value) {
        switch (this.mode) {
            case 0:
                writer.beginArray();
                int length = Array.getLength(value);
                for (int index = 0; index < length; index++) {
                    this.delegate.toJson(writer, Array.get(value, index));
                }
                writer.endArray();
                return;
            default:
                // The previous indent is restored in finally even if the delegate throws, and a
                // null previous indent comes back as an empty string.
                String previousIndent = writer.indent;
                if (previousIndent == null) {
                    previousIndent = "";
                }
                writer.setIndent((String) this.elementClassOrIndent);
                try {
                    this.delegate.toJson(writer, value);
                } finally {
                    writer.setIndent(previousIndent);
                }
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return this.delegate + ".array()";
            default:
                StringBuilder builder = new StringBuilder().append(this.delegate).append(".indent(\"");
                return PakcageUtils.appendAndBuild((String) this.elementClassOrIndent, "\")", builder);
        }
    }

    public JsonArrayOrIndentAdapter(Class<?> elementClass, JsonParameterizedType delegate) {
        super();
        this.mode = 0;
        this.elementClassOrIndent = elementClass;
        this.delegate = delegate;
    }

    public JsonArrayOrIndentAdapter(String indent, JsonParameterizedType delegate) {
        super();
        this.mode = 1;
        this.delegate = delegate;
        this.elementClassOrIndent = indent;
    }
}
