/*
 * Turns each animation frame into an Android Path. It blends a keyframe's start and end shapes,
 * each made of cubic segments, then applies any modifiers in the list from last to first. Each
 * modifier reads the output of the previous stage, and the final shape becomes line and cubic
 * commands. The shapeData and path fields are reused across calls, so every call returns the same
 * Path object and the next frame overwrites its contents.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeMorphAnimation extends KeyframeProgressAnimation {
    /**
     * Optional modifiers applied after blending; when null, the blended shape goes straight to
     * path building.
     */
    public ArrayList modifiers;
    /**
     * Reusable output buffer whose curve list is grown or trimmed to the input size on each frame.
     */
    public final ShapeData shapeData = new ShapeData();
    public final Path path = new Path();

    public ShapeMorphAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object interpolateValue(Keyframe keyframe, float interpolatedKeyframeProgress) {
        ShapeData shapeA = (ShapeData)keyframe.startValue;
        ShapeData shapeB = (ShapeData)keyframe.endValue;
        ShapeData result = this.shapeData;
        ArrayList resultCurves = result.curves;
        if (result.initialPoint == null) {
            result.initialPoint = new PointF();
        }

        // The blended shape is closed if either keyframe shape is closed.
        result.closed = shapeA.closed || shapeB.closed;
        ArrayList aCurves = shapeA.curves;
        ArrayList bCurves = shapeB.curves;
        // A mismatch only logs a warning. Blending continues over the shorter list, and the extra
        // curves of the longer shape are ignored.
        if (aCurves.size() != bCurves.size()) {
            StringBuilder sb = new StringBuilder("Curves must have the same number of control points. Shape 1: ");
            sb.append(aCurves.size());
            sb.append("\tShape 2: ");
            sb.append(bCurves.size());
            Logger.warn(sb.toString());
        }

        // Example: inputs with 5 and 4 curves give 4, so a buffer of 6 drops its last two segments
        // and a buffer of 2 gains two new ones.
        int minCurvesSize = Math.min(aCurves.size(), bCurves.size());
        if (resultCurves.size() < minCurvesSize) {
            for(int i = resultCurves.size(); i < minCurvesSize; ++i) {
                resultCurves.add(new CubicSegment());
            }
        } else if (resultCurves.size() > minCurvesSize) {
            for(int i = resultCurves.size() - 1; i >= minCurvesSize; --i) {
                resultCurves.remove(resultCurves.size() - 1);
            }
        }

        PointF shapeAInitialPoint = shapeA.initialPoint;
        PointF shapeBInitialPoint = shapeB.initialPoint;
        float x = MathUtils.interpolate(shapeAInitialPoint.x, shapeBInitialPoint.x, interpolatedKeyframeProgress);
        float y = MathUtils.interpolate(shapeAInitialPoint.y, shapeBInitialPoint.y, interpolatedKeyframeProgress);
        PointF point = result.initialPoint;
        if (point == null) {
            point = new PointF();
            result.initialPoint = point;
        }

        point.set(x, y);

        int k;
        // Each index is independent, so running from the end changes nothing. The control1,
        // control2 and vertex points are blended into the buffer segment at the same index.
        for(k = resultCurves.size() - 1; k >= 0; --k) {
            CubicSegment c1 = (CubicSegment)aCurves.get(k);
            CubicSegment c2 = (CubicSegment)bCurves.get(k);
            PointF cp1 = c1.control1;
            PointF cp2 = c1.control2;
            PointF v1 = c1.vertex;
            PointF cp1_ = c2.control1;
            PointF cp2_ = c2.control2;
            PointF v2 = c2.vertex;
            c1 = (CubicSegment)resultCurves.get(k);
            x = MathUtils.interpolate(cp1.x, cp1_.x, interpolatedKeyframeProgress);
            y = MathUtils.interpolate(cp1.y, cp1_.y, interpolatedKeyframeProgress);
            c1.control1.set(x, y);
            c1 = (CubicSegment)resultCurves.get(k);
            x = MathUtils.interpolate(cp2.x, cp2_.x, interpolatedKeyframeProgress);
            y = MathUtils.interpolate(cp2.y, cp2_.y, interpolatedKeyframeProgress);
            c1.control2.set(x, y);
            c1 = (CubicSegment)resultCurves.get(k);
            x = MathUtils.interpolate(v1.x, v2.x, interpolatedKeyframeProgress);
            y = MathUtils.interpolate(v1.y, v2.y, interpolatedKeyframeProgress);
            c1.vertex.set(x, y);
        }

        if (this.modifiers != null) {
            k = this.modifiers.size() - 1;

            while(k >= 0) {
                ShapeModifier modifier = (ShapeModifier)this.modifiers.get(k);
                ArrayList inputShapes = result.curves;
                // Shapes with two or fewer curves are not rounded, and a modifier amount of
                // exactly 0 leaves the shape unchanged.
                if (inputShapes.size() > 2) {
                    float amount = ((Float)modifier.valueAnimation.getValue()).floatValue();
                    if (amount != 0.0F) {
                        boolean isClosed = result.closed;
                        // The first pass counts output curves. A sharp corner, where both
                        // neighbouring control points equal the previous vertex, becomes two
                        // curves, and any other corner stays one. An open shape never splits its
                        // first or last segment. For example, a closed square with four sharp
                        // corners needs 8 curves.
                        int numCurves = 0;

                        for(int i = inputShapes.size() - 1; i >= 0; --i) {
                            CubicSegment segment = (CubicSegment)inputShapes.get(i);
                            CubicSegment previousSegment = (CubicSegment)inputShapes.get(ShapeModifier.wrapIndex(i - 1, inputShapes.size()));
                            // In an open shape the first segment starts from initialPoint instead
                            // of the last segment's vertex.
                            PointF previousPoint = i == 0 && !isClosed ? result.initialPoint : previousSegment.vertex;
                            PointF previousOutPoint = i == 0 && !isClosed ? previousPoint : previousSegment.control2;
                            PointF currentOutPoint = segment.control1;
                            boolean isLastSegment = !isClosed && (i == 0 || i == inputShapes.size() - 1);
                            if (previousOutPoint.equals(previousPoint) && currentOutPoint.equals(previousPoint) && !isLastSegment) {
                                numCurves += 2;
                            } else {
                                ++numCurves;
                            }
                        }

                        ShapeData cachedShape = modifier.cachedShape;
                        // The cached shape is rebuilt only when the needed curve count changes, so
                        // its segments are reused from frame to frame.
                        if (cachedShape == null || cachedShape.curves.size() != numCurves) {
                            List shapes = new ArrayList(numCurves);

                            for(int i = 0; i < numCurves; ++i) {
                                shapes.add(new CubicSegment());
                            }

                            modifier.cachedShape = new ShapeData(new PointF(0.0F, 0.0F), false, (ArrayList)shapes);
                        }

                        ShapeData localShape = modifier.cachedShape;
                        // The cached shape takes its closed flag and initial point from the
                        // current input before its curves are filled.
                        localShape.closed = isClosed;
                        PointF inPoint = result.initialPoint;
                        float initialX = inPoint.x;
                        float initialY = inPoint.y;
                        PointF outPoint = localShape.initialPoint;
                        if (outPoint == null) {
                            outPoint = new PointF();
                            localShape.initialPoint = outPoint;
                        }

                        outPoint.set(initialX, initialY);
                        ArrayList newCurves = localShape.curves;
                        int shapeCount = 0;

                        // The second pass mirrors the counting pass. shapeCount advances by 2 for
                        // a split corner and by 1 otherwise, so it ends equal to numCurves.
                        for(int i = 0; i < inputShapes.size(); ++i) {
                            CubicSegment segment = (CubicSegment)inputShapes.get(i);
                            CubicSegment previousSegment = (CubicSegment)inputShapes.get(ShapeModifier.wrapIndex(i - 1, inputShapes.size()));
                            CubicSegment previousPreviousSegment = (CubicSegment)inputShapes.get(ShapeModifier.wrapIndex(i - 2, inputShapes.size()));
                            PointF previousVertex = i == 0 && !isClosed ? result.initialPoint : previousSegment.vertex;
                            PointF previousOutPoint = i == 0 && !isClosed ? previousVertex : previousSegment.control2;
                            PointF currentInPoint = segment.control1;
                            PointF previousPreviousVertex = previousPreviousSegment.vertex;
                            PointF currentVertex = segment.vertex;
                            boolean isLastSegment = !isClosed && (i == 0 || i == inputShapes.size() - 1);
                            if (previousOutPoint.equals(previousVertex) && currentInPoint.equals(previousVertex) && !isLastSegment) {
                                float halfDist1 = (float)Math.hypot(previousVertex.x - previousPreviousVertex.x, previousVertex.y - previousPreviousVertex.y);
                                float halfDist2 = (float)Math.hypot(currentVertex.x - previousVertex.x, currentVertex.y - previousVertex.y);
                                // The ratio is capped at 0.5 for each adjacent edge. For example,
                                // an amount of 10 with edge lengths 40 and 8 gives ratios 0.25 and
                                // 0.5.
                                float distRatio1 = Math.min(amount / halfDist1, 0.5F);
                                float distRatio2 = Math.min(amount / halfDist2, 0.5F);
                                float prevInX = ViewUtils.lerp(previousPreviousVertex.x, previousVertex.x, distRatio1, previousVertex.x);
                                float prevInY = ViewUtils.lerp(previousPreviousVertex.y, previousVertex.y, distRatio1, previousVertex.y);
                                float currentOutX = ViewUtils.lerp(currentVertex.x, previousVertex.x, distRatio2, previousVertex.x);
                                float currentOutY = ViewUtils.lerp(currentVertex.y, previousVertex.y, distRatio2, previousVertex.y);
                                float magic = 0.5519F;
                                // Each new control handle lies 0.5519 of the way from its cut
                                // point toward the original corner vertex.
                                float prevOutX = prevInX - (prevInX - previousVertex.x) * magic;
                                float prevOutY = prevInY - (prevInY - previousVertex.y) * magic;
                                float currentInX = currentOutX - (currentOutX - previousVertex.x) * magic;
                                float currentInY = currentOutY - (currentOutY - previousVertex.y) * magic;
                                // The previous output curve is shortened to end at the first cut
                                // point. The current curve becomes the rounded arc ending at the
                                // second cut point, and the next curve's first control starts
                                // there.
                                CubicSegment newPreviousSegment = (CubicSegment)newCurves.get(ShapeModifier.wrapIndex(shapeCount - 1, newCurves.size()));
                                CubicSegment newCurrentSegment = (CubicSegment)newCurves.get(shapeCount);
                                newPreviousSegment.control2.set(prevInX, prevInY);
                                newPreviousSegment.vertex.set(prevInX, prevInY);
                                // At index 0 the shape itself starts at the first cut point, so
                                // the initial point moves there too.
                                if (i == 0) {
                                    PointF newInitialPoint = localShape.initialPoint;
                                    if (newInitialPoint == null) {
                                        newInitialPoint = new PointF();
                                        localShape.initialPoint = newInitialPoint;
                                    }

                                    newInitialPoint.set(prevInX, prevInY);
                                }

                                newCurrentSegment.control1.set(prevOutX, prevOutY);
                                CubicSegment newNextSegment = (CubicSegment)newCurves.get(shapeCount + 1);
                                newCurrentSegment.control2.set(currentInX, currentInY);
                                newCurrentSegment.vertex.set(currentOutX, currentOutY);
                                newNextSegment.control1.set(currentOutX, currentOutY);
                                shapeCount += 2;
                            } else {
                                // A corner that is not sharp is copied as it is. The previous
                                // output curve ends at the original vertex with its original
                                // incoming control, and the current curve keeps its outgoing
                                // control.
                                CubicSegment apexSegment = (CubicSegment)newCurves.get(ShapeModifier.wrapIndex(shapeCount - 1, newCurves.size()));
                                CubicSegment currentSegment = (CubicSegment)newCurves.get(shapeCount);
                                PointF previousControl2 = previousSegment.control2;
                                apexSegment.control2.set(previousControl2.x, previousControl2.y);
                                PointF previousSegmentVertex = previousSegment.vertex;
                                apexSegment.vertex.set(previousSegmentVertex.x, previousSegmentVertex.y);
                                PointF segmentControl1 = segment.control1;
                                currentSegment.control1.set(segmentControl1.x, segmentControl1.y);
                                ++shapeCount;
                            }
                        }

                        // Later modifiers and path building read the rounded shape, and the
                        // blended buffer is left untouched.
                        result = localShape;
                    }
                }

                --k;
            }
        }

        Path path = this.path;
        // The shared Path is cleared before it is rebuilt, so no commands from the previous frame
        // remain.
        path.reset();
        PointF initialPoint = result.initialPoint;
        ArrayList shapes = result.curves;
        path.moveTo(initialPoint.x, initialPoint.y);
        // A shared scratch point that tracks the pen position while segments are added.
        PointF currentPoint = MathUtils.tempPoint;
        currentPoint.set(initialPoint.x, initialPoint.y);

        for(int i = 0; i < shapes.size(); ++i) {
            CubicSegment curveSegment = (CubicSegment)shapes.get(i);
            PointF cp1 = curveSegment.control1;
            PointF cp2 = curveSegment.control2;
            PointF vtx = curveSegment.vertex;
            // A segment whose first control lies on the current point and whose second control
            // lies on its vertex is drawn as a straight line; any other segment is drawn as a
            // cubic.
            if (cp1.equals(currentPoint) && cp2.equals(vtx)) {
                path.lineTo(vtx.x, vtx.y);
            } else {
                path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vtx.x, vtx.y);
            }

            currentPoint.set(vtx.x, vtx.y);
        }

        // Closing is decided only by the final stage's flag, either the blended value or the one a
        // modifier copied.
        if (result.closed) {
            path.close();
        }

        return path;
    }
}
