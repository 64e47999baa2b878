/*
 * Orders candidate aspect ratios by how well each fits a reference rectangle. toRect maps a ratio
 * to the largest rectangle of that ratio inside a box sized by targetRatio, and the constructor
 * stores the rectangle for the wanted ratio as targetRect. compare ranks candidates whose
 * rectangles cover targetRect ahead of those that do not. Among covering candidates the smaller
 * area wins; among the rest the larger overlap wins.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;

import java.util.Comparator;

public final class AspectRatioComparator implements Comparator {
    public final RectF targetRect;
    public final Rational targetRatio;

    /**
     * A null targetRatio falls back to 4:3. It must be assigned before toRect runs, because toRect
     * reads it.
     */
    public AspectRatioComparator(Rational aspectRatio, Rational targetRatio) {
        if (targetRatio == null) {
            targetRatio = new Rational(4, 3);
        }
        this.targetRatio = targetRatio;
        this.targetRect = toRect(aspectRatio);
    }

    /**
     * toRect always anchors rectangles at the origin, so the overlap is the smaller width times
     * the smaller height; for example 4x2.25 and 3x3 give 3 * 2.25 = 6.75.
     */
    public static float intersectionArea(RectF rect1, RectF rect2) {
        float width1 = rect1.width();
        float width2 = rect2.width();
        if (width1 >= width2) {
            width1 = width2;
        }

        float height1 = rect1.height();
        float height2 = rect2.height();
        if (height1 >= height2) {
            height1 = height2;
        }

        return width1 * height1;
    }

    /**
     * Fits a rectangle of the given ratio inside a targetNumerator by targetDenominator box: wider
     * ratios keep the full box width and narrower ones keep the full height. Example with target
     * 4:3: 16:9 gives width 4 and height 9*4/16 = 2.25, and 1:1 gives width 1*3/1 = 3 and height
     * 3.
     */
    public final RectF toRect(Rational aspectRatio) {
        float aspectRatioFloat = aspectRatio.floatValue();
        float target = targetRatio.floatValue();
        if (aspectRatioFloat == target) {
            int targetNumerator = targetRatio.getNumerator();
            float numerator = (float) targetNumerator;
            int targetDenominator = targetRatio.getDenominator();
            float denominator = (float) targetDenominator;
            return new RectF(0.0F, 0.0F, numerator, denominator);
        }
        float currentAspect = aspectRatio.floatValue();
        if (currentAspect > this.targetRatio.floatValue()) {
            int targetNumerator = targetRatio.getNumerator();
            float width = (float) targetNumerator;
            int denominator = aspectRatio.getDenominator();
            int targetNumerator2 = targetRatio.getNumerator();
            int numerator = aspectRatio.getNumerator();
            float height = ((float) denominator) * ((float) targetNumerator2) / ((float) numerator);
            return new RectF(0.0F, 0.0F, width, height);
        }
        int numerator = aspectRatio.getNumerator();
        float width = ((float) numerator) * ((float) targetRatio.getDenominator()) / ((float) aspectRatio.getDenominator());
        int targetDenominator = targetRatio.getDenominator();
        float height = (float) targetDenominator;
        return new RectF(0.0F, 0.0F, width, height);
    }

    /**
     * A negative result means p0 sorts first. Example with target 4:3 and targetRect built from
     * 16:9 (4x2.25): 4:3 maps to 4x3, which covers it, and 1:1 maps to 3x3, which does not, so
     * compare(4:3, 1:1) returns -1.
     */
    @Override
    public final int compare(Object p0, Object p1) {
        Rational targetAspectRatio = (Rational) p0;
        Rational current = (Rational) p1;
        if (targetAspectRatio.equals(current)) {
            return 0;
        }
        RectF targetRect = this.toRect(targetAspectRatio);
        RectF currentRect = this.toRect(current);

        boolean targetContainsTarget = targetRect.width() >= this.targetRect.width() && targetRect.height() >= this.targetRect.height();
        boolean currentContainsTarget = currentRect.width() >= this.targetRect.width() && currentRect.height() >= this.targetRect.height();

        // When both cover targetRect, the one with the smaller area comes first.
        if (targetContainsTarget && currentContainsTarget) {
            float targetArea = targetRect.width() * targetRect.height();
            float currentArea = currentRect.width() * currentRect.height();
            int sign = (int) Math.signum(targetArea - currentArea);
            return sign;
        } else if (targetContainsTarget) {
            return -1;
        } else if (currentContainsTarget) {
            return 1;
        } else {
            // When neither covers it, the sign is negated so that the larger overlap sorts first;
            // 1:1 (overlap 6.75) comes before 3:4 (2.25x3, overlap 5.06).
            float currentArea = AspectRatioComparator.intersectionArea(currentRect, this.targetRect);
            float targetArea = AspectRatioComparator.intersectionArea(targetRect, this.targetRect);
            float diff = targetArea - currentArea;
            return (int) -Math.signum(diff);
        }
    }
}
