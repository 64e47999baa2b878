/*
 * Builds the Android Path for a Lottie polystar shape from keyframe animations for point count,
 * position, rotation, radii and roundness. The shape is either a star, with alternating outer and
 * inner vertices, or a regular polygon. The constructor creates these animations, registers them
 * with the owning layer and listens to them; any change clears the cache flag and invalidates the
 * drawable. getPath rebuilds the path only when that flag is false, applies the simultaneous trim
 * paths collected by onListsChanged, and caches the result. Value callbacks are routed to
 * individual animations by property.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.content.PolystarShape$Type;
import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public final class PolystarContent implements PathProvider, AnimationListener, KeyPathElement {
    /**
     * Inner radius and inner roundness exist only for STAR shapes and stay null for polygons.
     */
    public final KeyframeProgressAnimation innerRadius;
    public final KeyframeProgressAnimation innerRoundness;
    public final boolean hidden;

    public final PolystarShape$Type shapeType;
    public final KeyframeProgressAnimation points;
    public final KeyframeAnimation position;
    public final KeyframeProgressAnimation rotation;
    public final boolean reversed;

    public final KeyframeProgressAnimation outerRadius;
    public final KeyframeProgressAnimation outerRoundness;
    public final com.airbnb.lottie.b lottieDrawable;
    public final String name;
    /**
     * True means path already holds the current geometry. getPath sets the flag after a rebuild,
     * and onValueChanged clears it.
     */
    public boolean pathDirty;
    public final Path path;
    public final TrimPathsContainer trimPathsContainer;

    public PolystarContent(com.airbnb.lottie.b lottieDrawable, BaseLayer baseLayer, PolystarData polystar) {
        KeyframeAnimation points;
        KeyframeAnimation position;
        KeyframeAnimation rotation;
        KeyframeAnimation innerRadius;
        KeyframeAnimation outerRadius;
        KeyframeAnimation outerRoundness;
        KeyframeAnimation innerRoundness;
        this.path = new Path();
        // Holds the simultaneous trim paths found by onListsChanged. getPath applies them to each
        // rebuilt path.
        this.trimPathsContainer = new TrimPathsContainer(1);
        this.lottieDrawable = lottieDrawable;
        this.name = polystar.name;
        PolystarShape$Type type = polystar.type;
        this.shapeType = type;
        this.hidden = polystar.hidden;
        this.reversed = polystar.reversed;

        // Each property gets its own animation from the shape data. All of them except position
        // are cast to the progress type whose values getPath reads as Float.
        points = polystar.points.createAnimation();
        this.points = (KeyframeProgressAnimation) points;
        position = polystar.position.createAnimation();
        this.position = position;
        rotation = polystar.rotation.createAnimation();
        this.rotation = (KeyframeProgressAnimation) rotation;
        outerRadius = polystar.outerRadius.createAnimation();
        this.outerRadius = (KeyframeProgressAnimation) outerRadius;
        outerRoundness = polystar.outerRoundness.createAnimation();
        this.outerRoundness = (KeyframeProgressAnimation) outerRoundness;

        // Only STAR shapes create the inner radius and inner roundness animations. The two later
        // STAR checks must match this one, or addAnimation and addListener would receive null.
        if (type == PolystarShape$Type.STAR) {
            innerRadius = polystar.innerRadius.createAnimation();
            this.innerRadius = (KeyframeProgressAnimation) innerRadius;
            innerRoundness = polystar.innerRoundness.createAnimation();
            this.innerRoundness = (KeyframeProgressAnimation) innerRoundness;
        } else {
            innerRadius = null;
            this.innerRadius = null;
            this.innerRoundness = null;
            innerRoundness = null;
        }
        // Each animation is added to the layer and listened to by this content, so any value
        // change calls onValueChanged.
        baseLayer.addAnimation(points);
        baseLayer.addAnimation(position);
        baseLayer.addAnimation(rotation);
        baseLayer.addAnimation(outerRadius);
        baseLayer.addAnimation(outerRoundness);
        if (type == PolystarShape$Type.STAR) {
            baseLayer.addAnimation(innerRadius);
            baseLayer.addAnimation(innerRoundness);
        }
        points.addListener(this);
        position.addListener(this);
        rotation.addListener(this);
        outerRadius.addListener(this);
        outerRoundness.addListener(this);
        if (type == PolystarShape$Type.STAR) {
            innerRadius.addListener(this);
            innerRoundness.addListener(this);
        }
    }

    @Override
    public final void onValueChanged() {
        // Clearing the flag makes the next getPath rebuild the path. invalidateSelf asks the
        // drawable to redraw with the new geometry.
        this.pathDirty = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void onListsChanged(List list, List list2) {
        // Only the first list is scanned. Trim paths of type SIMULTANEOUSLY are kept and attached
        // to this content, and all other content is ignored.
        for (int i = 0; i < list.size(); i++) {
            Content content = (Content) list.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.type == ShapeTrimPath$Type.SIMULTANEOUSLY) {
                    this.trimPathsContainer.contents.add(trimPath);
                    trimPath.attach(this);
                }
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        MiscUtils.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final void addValueCallback(ActionModeCallback lottieValueCallback, Object obj) {
        // Callbacks are routed by the identity of the property key. Inner radius and inner
        // roundness callbacks are dropped for polygons because those animations are null, and
        // unknown keys are ignored.
        if (obj == AnimationProperty.POINTS) {
            this.points.setValueCallback(lottieValueCallback);
            return;
        }
        if (obj == AnimationProperty.ROTATION) {
            this.rotation.setValueCallback(lottieValueCallback);
            return;
        }
        if (obj == AnimationProperty.POSITION) {
            this.position.setValueCallback(lottieValueCallback);
        } else if (obj == AnimationProperty.INNER_RADIUS && this.innerRadius != null) {
            this.innerRadius.setValueCallback(lottieValueCallback);
        } else if (obj == AnimationProperty.OUTER_RADIUS) {
            this.outerRadius.setValueCallback(lottieValueCallback);
        } else if (obj == AnimationProperty.INNER_ROUNDNESS && this.innerRoundness != null) {
            this.innerRoundness.setValueCallback(lottieValueCallback);
        } else if (obj == AnimationProperty.OUTER_ROUNDNESS) {
            this.outerRoundness.setValueCallback(lottieValueCallback);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        // While the geometry is still current, the cached path is returned unchanged.
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, which is cached as well.
        if (this.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        // Branch 0 draws alternating outer and inner vertices and reads innerRadius, which the
        // constructor sets only for STAR. Branch 1 draws a polygon. Any other ordinal leaves the
        // path empty apart from the trim step.
        int subtype = this.shapeType.ordinal();
        KeyframeAnimation position = this.position;
        KeyframeAnimation outerRadius = this.outerRadius;
        KeyframeAnimation outerRoundness = this.outerRoundness;
        double defaultRotation = 0.0;
        KeyframeAnimation rotation = this.rotation;
        KeyframeAnimation points = this.points;
        if (subtype == 0) {
            float numPoints = (Float) points.getValue();
            // Rotation is in degrees, and 90 is subtracted so that with no rotation the first
            // vertex sits at -90 degrees, straight up in Android's y-down coordinates.
            double currentAngle = Math.toRadians((rotation != null ? ((Float) rotation.getValue()).floatValue() : defaultRotation) - 90.0);
            double numPointsDouble = numPoints;
            // A full turn is divided by the point count, and reversed negates the step to draw in
            // the other direction. Example: 5 points give 72 degrees per point and 36 degrees
            // between an outer vertex and the next inner one.
            float anglePerPoint = (float) (6.283185307179586 / numPointsDouble);
            float signedAnglePerPoint = this.reversed ? anglePerPoint * -1.0F : anglePerPoint;
            float halfAnglePerPoint = signedAnglePerPoint / 2.0F;
            // The fractional part of the point count. For 5.5 points the fraction is 0.5, and the
            // start angle moves by (1 - 0.5) times the half step, a quarter of the roughly
            // 65.5-degree step, or about 16.4 degrees.
            float partialPointAmount = numPoints - (int) numPoints;
            if (partialPointAmount != 0.0F) {
                currentAngle += (double) ((1.0F - partialPointAmount) * halfAnglePerPoint);
            }
            float outerRadiusValue = (Float) outerRadius.getValue();
            float innerRadiusValue = (Float) this.innerRadius.getValue();
            KeyframeAnimation innerRoundness = this.innerRoundness;
            float innerRoundnessValue;
            if (innerRoundness != null) {
                // Roundness is stored as a percentage, so 50 becomes 0.5.
                innerRoundnessValue = (Float) innerRoundness.getValue() / 100.0F;
            } else {
                innerRoundnessValue = 0.0F;
            }
            float outerRoundnessValue;
            if (outerRoundness != null) {
                outerRoundnessValue = (Float) outerRoundness.getValue() / 100.0F;
            } else {
                outerRoundnessValue = 0.0F;
            }
            float partialPointRadius;
            float previousX;
            float previousY;
            double angle;
            // With a partial point, drawing starts at a radius interpolated by ViewUtils.lerp, and
            // the first angle step is scaled by the fraction. Otherwise drawing starts on an outer
            // vertex, and the first loop step lands on an inner vertex half a point later.
            if (partialPointAmount != 0.0F) {
                partialPointRadius = ViewUtils.lerp(outerRadiusValue, innerRadiusValue, partialPointAmount, innerRadiusValue);
                double radius = partialPointRadius;
                previousX = (float) (Math.cos(currentAngle) * radius);
                previousY = (float) (Math.sin(currentAngle) * radius);
                this.path.moveTo(previousX, previousY);
                angle = currentAngle + signedAnglePerPoint * partialPointAmount / 2.0F;
            } else {
                double radius = outerRadiusValue;
                previousX = (float) (Math.cos(currentAngle) * radius);
                previousY = (float) (radius * Math.sin(currentAngle));
                this.path.moveTo(previousX, previousY);
                angle = currentAngle + halfAnglePerPoint;
                partialPointRadius = 0.0F;
            }
            // There are two vertices per point, with a partial point rounded up: 5 points give 10
            // steps and 5.5 points give 12.
            double numSteps = Math.ceil(numPointsDouble) * 2.0;
            int step = 0;
            // Alternates between the inner and the outer radius on each step.
            int outerPoint = 0;
            while (true) {
                double stepDouble = step;
                if (!(stepDouble < numSteps)) {
                    break;
                }
                float radius = outerPoint != 0 ? outerRadiusValue : innerRadiusValue;
                // In the partial case the second-to-last step moves only by the fraction's share
                // of the angle, and the last vertex uses the partial radius. For 5.5 points the
                // angles then add up to exactly one turn, ending back on the start point.
                float angleStep = partialPointRadius != 0.0F && stepDouble == numSteps - 2.0 ? signedAnglePerPoint * partialPointAmount / 2.0F : halfAnglePerPoint;
                if (partialPointRadius != 0.0F && stepDouble == numSteps - 1.0) {
                    radius = partialPointRadius;
                }
                double radiusDouble = radius;
                float x = (float) (Math.cos(angle) * radiusDouble);
                float y = (float) (Math.sin(angle) * radiusDouble);
                // Without roundness, vertices are joined by straight lines. Otherwise each segment
                // is a cubic curve.
                if (innerRoundnessValue == 0.0F && outerRoundnessValue == 0.0F) {
                    this.path.lineTo(x, y);
                } else {
                    // Control directions are the circle's tangents at each end, found by turning
                    // the vertex angle back by pi/2.
                    double previousTangentAngle = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                    float previousCos = (float) Math.cos(previousTangentAngle);
                    float previousSin = (float) Math.sin(previousTangentAngle);
                    double currentTangentAngle = (float) (Math.atan2(y, x) - 1.5707963267948966);
                    float currentCos = (float) Math.cos(currentTangentAngle);
                    float currentSin = (float) Math.sin(currentTangentAngle);
                    // A handle length is the radius times the roundness of the vertex it leaves
                    // from. The previous vertex used the opposite radius, which is why the
                    // selections are swapped. Example: outer radius 100 at roundness 0.5 gives a
                    // handle of about 23.9.
                    float previousTangentLength = (outerPoint != 0 ? innerRadiusValue : outerRadiusValue) * (outerPoint != 0 ? innerRoundnessValue : outerRoundnessValue) * 0.47829F;
                    float previousControlX = previousCos * previousTangentLength;
                    float previousControlY = previousTangentLength * previousSin;
                    float currentTangentLength = (outerPoint != 0 ? outerRadiusValue : innerRadiusValue) * (outerPoint != 0 ? outerRoundnessValue : innerRoundnessValue) * 0.47829F;
                    float currentControlX = currentCos * currentTangentLength;
                    float currentControlY = currentTangentLength * currentSin;
                    // With a partial point, the handles at the very first and very last vertex are
                    // scaled down by the fraction.
                    if (partialPointAmount != 0.0F) {
                        if (step == 0) {
                            previousControlX *= partialPointAmount;
                            previousControlY *= partialPointAmount;
                        } else if (stepDouble == numSteps - 1.0) {
                            currentControlX *= partialPointAmount;
                            currentControlY *= partialPointAmount;
                        }
                    }
                    // The first control point sits back from the previous vertex along its
                    // tangent, and the second sits forward of the current vertex along its
                    // tangent.
                    this.path.cubicTo(previousX - previousControlX, previousY - previousControlY, currentControlX + x, y + currentControlY, x, y);
                }
                angle += (double) angleStep;
                outerPoint ^= 1;
                step++;
                // The vertex just drawn becomes the starting end of the next segment's tangent
                // calculation.
                previousX = x;
                previousY = y;
            }
            // Vertices are built around the origin and then moved to the animated position before
            // the path is closed.
            PointF point3 = (PointF) position.getValue();
            this.path.offset(point3.x, point3.y);
            this.path.close();
        } else if (subtype == 1) {
            // Polygons drop any fractional part of the point count, so 6.7 becomes 6.
            int pointCount = (int) Math.floor(((Float) points.getValue()).floatValue());
            double currentAngle = Math.toRadians((rotation != null ? ((Float) rotation.getValue()).floatValue() : defaultRotation) - 90.0);
            double pointCountDouble = pointCount;
            float roundness = (Float) outerRoundness.getValue() / 100.0F;
            float radius = (Float) outerRadius.getValue();
            double radiusDouble = radius;
            float previousX = (float) (Math.cos(currentAngle) * radiusDouble);
            float previousY = (float) (Math.sin(currentAngle) * radiusDouble);
            this.path.moveTo(previousX, previousY);
            // Example: 6 points give 60 degrees between vertices. Because the loop starts one step
            // past the start angle and takes one step per point, the last vertex lands back on the
            // start point.
            double anglePerPoint = (float) (6.283185307179586 / pointCountDouble);
            // The ceiling of a whole number leaves it unchanged, so the loop runs once per vertex.
            // With zero points it runs no steps.
            double numSteps = Math.ceil(pointCountDouble);
            double angle = currentAngle + anglePerPoint;
            int step = 0;
            while (step < numSteps) {
                float x = (float) (Math.cos(angle) * radiusDouble);
                float y = (float) (Math.sin(angle) * radiusDouble);
                if (roundness != 0.0F) {
                    double previousTangentAngle = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                    float previousCos = (float) Math.cos(previousTangentAngle);
                    float previousSin = (float) Math.sin(previousTangentAngle);
                    double currentTangentAngle = (float) (Math.atan2(y, x) - 1.5707963267948966);
                    float currentCos = (float) Math.cos(currentTangentAngle);
                    float currentSin = (float) Math.sin(currentTangentAngle);
                    // Polygon handles use a quarter of radius times roundness, so radius 100 at
                    // roundness 0.5 gives 12.5.
                    float tangentLength = radius * roundness * 0.25F;
                    this.path.cubicTo(previousX - previousCos * tangentLength, previousY - tangentLength * previousSin, currentCos * tangentLength + x, y + tangentLength * currentSin, x, y);
                } else {
                    this.path.lineTo(x, y);
                }
                angle += anglePerPoint;
                step++;
                previousX = x;
                previousY = y;
            }
            PointF v61 = (PointF) position.getValue();
            this.path.offset(v61.x, v61.y);
            this.path.close();
        }
        // Every branch, including one that drew nothing, ends with close and the trim step. The
        // result is then marked as current.
        this.path.close();
        this.trimPathsContainer.apply(this.path);
        this.pathDirty = true;
        return this.path;
    }
}
