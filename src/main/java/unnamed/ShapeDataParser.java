/*
 * Parses an animated path property from JSON: parseAnimatablePath reads an object whose k member
 * holds keyframes and whose x and y members may hold separate keyframed values, while
 * parseKeyframeList turns k into keyframes scaled by the display density. When k is present its
 * ShapeGroup wins; otherwise x and y form a StaticPath.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.ArrayList;

public abstract class ShapeDataParser {
    public static final DatabaseHolder KEY_NAMES = DatabaseHolder.of(
        "k", "x", "y"
    );

    public static ShapeGroup parseKeyframeList(JsonReader jsonReader, AnimationComposition composition) {
        ArrayList list = new ArrayList<>();

        // An array means keyframes, and each element that is an object is parsed with
        // interpolation; any other value is read as a single static point wrapped in one Keyframe.
        if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                boolean shouldInterpolate = jsonReader.peek() == JsonReader.Token.BEGIN_OBJECT;
                Keyframe keyframe = KeyframeParser.parseKeyframe(jsonReader, composition, Density.scale(), StateEqualityPolicy.DEFAULT_TYPE, shouldInterpolate, false);
                list.add(new ShapeKeyframe(composition, keyframe));
            }
            jsonReader.endArray();
            // Runs once the whole array is read, so the fix-up sees every keyframe.
            KeyframeParser2.fixKeyframeEnds(list);
        } else {
            list.add(new Keyframe(JsonParseUtils.parsePoint(jsonReader, Density.scale())));
        }

        return new ShapeGroup(0, list);
    }

    public static AnimatablePath parseAnimatablePath(JsonReader jsonReader, AnimationComposition composition) {
        jsonReader.beginObject();
        ShapeGroup shapeGroup = null;
        AnimatableValue nonStaticPropertyGroup = null;
        AnimatableValue nonStaticPropertyGroup2 = null;
        boolean isExpression = false;

        while (jsonReader.peek() != JsonReader.Token.END_OBJECT) {
            // selectName returns the position in KEY_NAMES, so 0 is k, 1 is x and 2 is y; any
            // other name and its value are skipped.
            int index = jsonReader.selectName(KEY_NAMES);
            if (index == 0) {
                shapeGroup = parseKeyframeList(jsonReader, composition);
            } else if (index != 1) {
                if (index != 2) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else {
                    // A string value is an expression, which is skipped and only noted for the
                    // warning below.
                    if (jsonReader.peek() != JsonReader.Token.STRING) {
                        nonStaticPropertyGroup = ChatUiUtils.createColorKeyframes(jsonReader, composition, true);
                    } else {
                        jsonReader.skipValue();
                        isExpression = true;
                    }
                }
            } else {
                if (jsonReader.peek() != JsonReader.Token.STRING) {
                    nonStaticPropertyGroup2 = ChatUiUtils.createColorKeyframes(jsonReader, composition, true);
                } else {
                    jsonReader.skipValue();
                    isExpression = true;
                }
            }
        }
        jsonReader.endObject();

        if (isExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }

        if (shapeGroup != null) {
            return shapeGroup;
        }
        return new StaticPath(nonStaticPropertyGroup2, nonStaticPropertyGroup);
    }
}
