/*
 * Creates a keyframe animation over the stored keyframe list. kind3, fixed at construction,
 * chooses the animation class and its mode argument.
 */
package unnamed;

import java.util.List;

public final class SourceFactory extends DynamicValueHolder {

    public final int kind3;

    public SourceFactory(final List keyframes, int kind) {
        super(keyframes, 2);
        this.kind3 = kind;
    }

    @Override
    public final KeyframeProgressAnimation create() {
        // Kinds 0 and 2 give KeyframeEvaluator with modes 0 and 1. Kinds 1, 3 and 4 give
        // KeyframeInterpolation with modes 0, 1 and 2. Kind 5 gives ShapeMorphAnimation. Any other
        // kind gives KeyframeEvaluator with mode 2.
        switch (this.kind3) {
            case 0:
                return new KeyframeEvaluator((List) data, 0);
            case 1:
                return new KeyframeInterpolation((List) data, 0);
            case 2:
                return new KeyframeEvaluator((List) data, 1);
            case 3:
                return new KeyframeInterpolation((List) data, 1);
            case 4:
                return new KeyframeInterpolation((List) data, 2);
            case 5:
                return new ShapeMorphAnimation((List) data);
            default:
                return new KeyframeEvaluator((List) data, 2);
        }
    }
}
