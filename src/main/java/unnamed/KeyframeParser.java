/*
 * Reads one Lottie keyframe from a JSON reader into a Keyframe. Values come from the supplied
 * ValueParser. This class reads the keys around them (start frame, start and end value, hold flag,
 * easing points o and i, and the to and ti points) and turns the easing points into interpolators
 * with createInterpolator. parseKeyframe picks the path from its two flags. NAMES and POINT_NAMES
 * are shared by both object parsers.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

public abstract class KeyframeParser {

    /**
     * Shared interpolator for keyframes without an easing curve, such as hold keyframes or
     * keyframes missing o or i.
     */
    public static final LinearInterpolator LINEAR_INTERPOLATOR;
    /**
     * Keys read inside a keyframe object. A key's position in this list is its case number in the
     * parsing switches, so reordering the list breaks both parsers.
     */
    public static final DatabaseHolder NAMES;
    public static final DatabaseHolder POINT_NAMES;

    static {
        LINEAR_INTERPOLATOR = new LinearInterpolator();
        NAMES = DatabaseHolder.of(
                "t", "s", "e", "o", "i", "h", "to", "ti"
        );
        // x maps to case 0 and y to case 1 inside an o or i object.
        POINT_NAMES = DatabaseHolder.of("x", "y");
    }

    /**
     * Builds a cubic PathInterpolator from two control points. A path rejected as looping back on
     * itself gets one retry, and any other rejection yields linear timing.
     */
    public static BaseInterpolator createInterpolator(PointF cp1, PointF cp2) {
        // Clamps control points within valid bounds
        cp1.x = MathUtils.clamp(cp1.x, -1.0F, 1.0F);
        // The points are changed in place, so callers keep the clamped values; for example, cp1
        // (1.4, 250) becomes (1.0, 100).
        cp1.y = MathUtils.clamp(cp1.y, -100.0F, 100.0F);
        cp2.x = MathUtils.clamp(cp2.x, -1.0F, 1.0F);
        cp2.y = MathUtils.clamp(cp2.y, -100.0F, 100.0F);

        InterpolatorCache lock = KeyframeCaches.interpolators;

        try {
            return new PathInterpolator(cp1.x, cp1.y, cp2.x, cp2.y);
        } catch (IllegalArgumentException e) {
            // Only the self-loop message earns a retry. Any other IllegalArgumentException returns
            // a new LinearInterpolator.
            if (!"The Path cannot loop back on itself.".equals(e.getMessage())) {
                return new LinearInterpolator();
            }
            // The retry caps cp1.x at 1 and raises cp2.x to at least 0, so cp2.x -0.4 becomes 0.
            // If this constructor also throws, the exception leaves the method.
            return new PathInterpolator(Math.min(cp1.x, 1.0f), cp1.y, Math.max(cp2.x, 0.0f), cp2.y);
        }
    }

    /**
     * composition is used only on the two position paths. The non-position path also ignores the
     * component-wise flag.
     */
    public static Keyframe parseKeyframe(
            com.airbnb.lottie.parser.moshi.a reader,
            Composition composition,
            float scale,
            ValueParser parser,
            boolean isPositionKeyframe,
            boolean hasComponentWiseTemporal
    ) {
        if (isPositionKeyframe) {
            if (hasComponentWiseTemporal) {
                return parseSeparateTemporalPositionKeyframe(
                        reader, composition, scale, parser
                );
            }
            return parsePositionKeyframe(
                    reader, composition, scale, parser
            );
        }

        // No t, s or e keys are read here, so the result holds only the start value, parsed at the
        // reader's current place.
        Object startValue = parser.parse(reader, scale);
        return new Keyframe(
                startValue
        );
    }

    /**
     * Reads a keyframe object with at most one easing curve. Keys may come in any order, and
     * missing keys keep the defaults below, such as start frame 0.
     */
    private static Keyframe parsePositionKeyframe(
            com.airbnb.lottie.parser.moshi.a reader,
            Composition composition,
            float scale,
            ValueParser parser
    ) {
        float startFrame = 0.0f;
        boolean hold = false;
        PointF startPoint = null;
        PointF endPoint = null;
        Object startValue = null;
        Object endValue = null;
        PointF inTangent = null;
        PointF outTangent = null;

        reader.c();

        while (reader.s()) {
            // Case numbers follow NAMES: t is the start frame, s the start value, e the end value,
            // o and i the easing points, h the hold flag, and to and ti the extra points. Any
            // other key is passed to reader.l0.
            switch (reader.j0(NAMES)) {
                case 0:
                    startFrame = (float) reader.I();
                    break;
                case 1:
                    startValue = parser.parse(reader, scale);
                    break;
                case 2:
                    endValue = parser.parse(reader, scale);
                    break;
                case 3:
                    // o and i are read with scale 1, while to and ti use the caller's scale.
                    startPoint = JsonParseUtils.parsePoint(reader, 1.0F);
                    break;
                case 4:
                    endPoint = JsonParseUtils.parsePoint(reader, 1.0F);
                    break;
                case 5:
                    // Only a value of exactly 1 marks a hold keyframe.
                    hold = reader.U() == 1;
                    break;
                case 6:
                    inTangent = JsonParseUtils.parsePoint(reader, scale);
                    break;
                case 7:
                    outTangent = JsonParseUtils.parsePoint(reader, scale);
                    break;
                default:
                    reader.l0();
                    break;
            }
        }
        reader.n();

        // A hold keyframe keeps its start value for the whole span: end is set to start and the
        // easing points are dropped, so the check below picks the linear interpolator. Example: h
        // 1 with s [5, 5] and e [9, 9] gives start and end [5, 5].
        if (hold) {
            endValue = startValue;
            startPoint = null;
            endPoint = null;
        }

        Keyframe keyframe;
        BaseInterpolator interpolator = LINEAR_INTERPOLATOR;
        // A curve needs both o and i; if either is missing, the shared linear interpolator is
        // used.
        if (startPoint != null && endPoint != null) {
            interpolator = createInterpolator(startPoint, endPoint);
        }

        keyframe = new Keyframe(
                composition,
                startValue,
                endValue,
                interpolator,
                startFrame,
                null
        );
        // to and ti are set after construction and stay null when their keys are absent.
        keyframe.o = inTangent;
        keyframe.p = outTangent;
        return keyframe;
    }

    /**
     * Reads the same keys as parsePositionKeyframe, but o and i may each be an object whose x and
     * y hold a number or a list, which yields separate first and second curves. Here, o and i
     * given as plain points use the caller's scale.
     */
    private static Keyframe parseSeparateTemporalPositionKeyframe(
            com.airbnb.lottie.parser.moshi.a reader,
            Composition composition,
            float scale,
            ValueParser parser
    ) {
        float startFrame = 0.0f;
        boolean hold = false;
        PointF startPoint = null;
        PointF endPoint = null;
        Object startValue = null;
        Object endValue = null;
        PointF inTangent = null;
        PointF outTangent = null;
        PointF temporalOut = null;
        PointF temporalOut2 = null;
        PointF temporalIn = null;
        PointF temporalIn2 = null;

        reader.c();

        while (reader.s()) {
            switch (reader.j0(NAMES)) {
                case 0:
                    startFrame = (float) reader.I();
                    break;
                case 1:
                    startValue = parser.parse(reader, scale);
                    break;
                case 2:
                    endValue = parser.parse(reader, scale);
                    break;
                case 3:
                    // An object marks per-component easing; any other token is read as a single
                    // point.
                    JsonReader$Token token = reader.Z();
                    JsonReader$Token beginObject = JsonReader$Token.BEGIN_OBJECT;

                    if (token == beginObject) {
                        float ix;
                        float iy;
                        float ox;
                        float oy;
                        reader.c();
                        // A missing x or y key leaves its entries at 0.
                        iy = 0.0f;
                        ox = 0.0f;
                        oy = 0.0f;
                        ix = 0.0f;
                        while (reader.s()) {
                            switch (reader.j0(POINT_NAMES)) {
                                case 0:
                                    // A plain number sets both entries. A list gives its first
                                    // number to ox and its second number, if present, to ix.
                                    // Example: x [0.3, 0.7] gives ox 0.3 and ix 0.7, while x 0.3
                                    // or [0.3] gives 0.3 for both.
                                    JsonReader$Token token1 = reader.Z();
                                    if (token1 == JsonReader$Token.NUMBER) {
                                        ox = (float) reader.I();
                                        ix = ox;
                                    } else {
                                        reader.a();
                                        ox = (float) reader.I();
                                        if (reader.Z() == JsonReader$Token.NUMBER) {
                                            ix = (float) reader.I();
                                        } else {
                                            ix = ox;
                                        }
                                        reader.g();
                                    }
                                    break;
                                case 1:
                                    JsonReader$Token token2 = reader.Z();
                                    if (token2 == JsonReader$Token.NUMBER) {
                                        oy = (float) reader.I();
                                        iy = oy;
                                    } else {
                                        reader.a();
                                        oy = (float) reader.I();
                                        if (reader.Z() == JsonReader$Token.NUMBER) {
                                            iy = (float) reader.I();
                                        } else {
                                            iy = oy;
                                        }
                                        reader.g();
                                    }
                                    break;
                                default:
                                    reader.l0();
                                    break;
                            }
                        }
                        // The first entries of x and y form temporalOut, and the second entries
                        // form temporalIn.
                        temporalOut = new PointF(ox, oy);
                        temporalIn = new PointF(ix, iy);
                        reader.n();
                    } else {
                        startPoint = JsonParseUtils.parsePoint(reader, scale);
                    }
                    break;
                case 4:
                    // The i key is handled like o, filling temporalOut2 and temporalIn2.
                    if (reader.Z() == JsonReader$Token.BEGIN_OBJECT) {
                        float ix, iy, ox, oy;
                        reader.c();
                        iy = 0.0f;
                        ox = 0.0f;
                        oy = 0.0f;
                        ix = 0.0f;
                        while (reader.s()) {
                            switch (reader.j0(POINT_NAMES)) {
                                case 0:
                                    if (reader.Z() == JsonReader$Token.NUMBER) {
                                        ox = (float) reader.I();
                                        ix = ox;
                                    } else {
                                        reader.a();
                                        ox = (float) reader.I();
                                        if (reader.Z() == JsonReader$Token.NUMBER) {
                                            ix = (float) reader.I();
                                        } else {
                                            ix = ox;
                                        }
                                        reader.g();
                                    }
                                    break;
                                case 1:
                                    if (reader.Z() == JsonReader$Token.NUMBER) {
                                        oy = (float) reader.I();
                                        iy = oy;
                                    } else {
                                        reader.a();
                                        oy = (float) reader.I();
                                        if (reader.Z() == JsonReader$Token.NUMBER) {
                                            iy = (float) reader.I();
                                        } else {
                                            iy = oy;
                                        }
                                        reader.g();
                                    }
                                    break;
                                default:
                                    reader.l0();
                                    break;
                            }
                        }
                        temporalOut2 = new PointF(ox, oy);
                        temporalIn2 = new PointF(ix, iy);
                        reader.n();
                    } else {
                        endPoint = JsonParseUtils.parsePoint(reader, scale);
                    }
                    break;
                case 5:
                    hold = reader.U() == 1;
                    break;
                case 6:
                    inTangent = JsonParseUtils.parsePoint(reader, scale);
                    break;
                case 7:
                    outTangent = JsonParseUtils.parsePoint(reader, scale);
                    break;
                default:
                    reader.l0();
                    break;
            }
        }
        reader.n();

        Keyframe keyframe;
        BaseInterpolator leftInterpolator = null;
        BaseInterpolator rightInterpolator = null;
        BaseInterpolator defaultInterpolator = null;

        // The order of choice is hold, then one curve from plain o and i points, then two curves
        // when both o and i were objects, and otherwise linear. Hold wins even when easing points
        // were read. Mixed input, such as o as an object with i as a plain point, ends in the
        // linear case.
        if (hold) {
            endValue = startValue;
            defaultInterpolator = LINEAR_INTERPOLATOR;
        } else if (startPoint != null && endPoint != null) {
            defaultInterpolator = createInterpolator(startPoint, endPoint);
        } else if (temporalOut != null && temporalIn != null && temporalOut2 != null && temporalIn2 != null) {
            // The first curve pairs the first entries of o and i, and the second curve pairs their
            // second entries. For example, o x [0.3, 0.7] and i x [0.6, 0.2] give x values 0.3 and
            // 0.6 to the first curve and 0.7 and 0.2 to the second.
            leftInterpolator = createInterpolator(temporalOut, temporalOut2);
            rightInterpolator = createInterpolator(temporalIn, temporalIn2);
        } else {
            defaultInterpolator = LINEAR_INTERPOLATOR;
        }

        // Two interpolators exist only in the object case; every other case uses the constructor
        // that takes a single interpolator.
        if (leftInterpolator != null && rightInterpolator != null) {
            keyframe = new Keyframe(
                    composition,
                    startValue,
                    endValue,
                    leftInterpolator,
                    rightInterpolator,
                    startFrame
            );
        } else {
            keyframe = new Keyframe(
                    composition,
                    startValue,
                    endValue,
                    defaultInterpolator,
                    startFrame,
                    null
            );
        }

        keyframe.o = inTangent;
        keyframe.p = outTangent;
        return keyframe;
    }
}
