/*
 * Reads the keyframe list stored under a "k" entry of a Lottie JSON object, then links
 * neighbouring keyframes. parseKeyframes builds each Keyframe through KeyframeParser.parse and
 * passes the finished list to fixKeyframeEnds, which completes each keyframe's end from the one
 * after it.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;

public abstract class KeyframeParser2 {
    /**
     * Holds the single name "k"; the match result is compared against 0, its position.
     */
    public static final DatabaseHolder KEY_OPTIONS = DatabaseHolder.of("k");


    public static ArrayList parseKeyframes(com.airbnb.lottie.parser.moshi.JsonReader reader, AnimationComposition animationComposition, float f, ValueParser valueParser, boolean z) {
        ArrayList arrayList = new ArrayList();
        // A string in place of the value is an expression, which is unsupported. A warning is
        // added to the composition and an empty list is returned.
        if (reader.Z() == JsonReader$Token.STRING) {
            animationComposition.addWarning("Lottie doesn't support expressions.");
            return arrayList;
        }
        reader.c();
        while (reader.s()) {
            // Only a result of 0 (the "k" entry) is parsed; any other result goes to reader.l0.
            if (reader.j0(KEY_OPTIONS) != 0) {
                reader.l0();
            } else if (reader.Z() == JsonReader$Token.BEGIN_ARRAY) {
                reader.a();
                // An array starting with a number becomes one keyframe parsed with the fifth
                // argument false. An array of anything else yields one keyframe per element, each
                // parsed with true.
                if (reader.Z() == JsonReader$Token.NUMBER) {
                    arrayList.add(KeyframeParser.parse(reader, animationComposition, f, valueParser, false, z));
                } else {
                    while (reader.s()) {
                        arrayList.add(KeyframeParser.parse(reader, animationComposition, f, valueParser, true, z));
                    }
                }
                reader.g();
            } else {
                arrayList.add(KeyframeParser.parse(reader, animationComposition, f, valueParser, false, z));
            }
        }
        reader.n();
        fixKeyframeEnds(arrayList);
        return arrayList;
    }

    /**
     * Sets each keyframe's endFrame to the next one's startFrame and, when endValue is missing,
     * borrows the next startValue, rebuilding the path of shape keyframes. For example, with
     * starts 0 and 10 the first keyframe ends at 10.
     */
    public static void fixKeyframeEnds(ArrayList arrayList) {
        int size = arrayList.size();
        int i2 = 0;
        int i3;
        while (true) {
            i3 = size - 1;
            if (i2 >= i3) {
                break;
            }
            Keyframe keyframe = (Keyframe) arrayList.get(i2);
            Keyframe keyframe2 = (Keyframe) arrayList.get(i2 + 1);
            keyframe.endFrame = keyframe2.startFrame;
            if (keyframe.endValue == null) {
                Object c = keyframe2.startValue;
                if (c != null) {
                    keyframe.endValue = c;
                    if (keyframe instanceof ShapeKeyframe) {
                        ((ShapeKeyframe) keyframe).createPath();
                    }
                }
            }
            i2++;
        }
        Keyframe keyframe3 = (Keyframe) arrayList.get(i3);
        // A trailing keyframe lacking either value is removed, unless it is the only keyframe in
        // the list.
        if ((keyframe3.startValue == null || keyframe3.endValue == null) && arrayList.size() > 1) {
            arrayList.remove(keyframe3);
        }
    }
}
