/*
 * Draw-time state of a vector image: a tree of groups and paths under rootGroup, a name map, root
 * alpha and base size. drawGroup walks the tree depth first, composing each group's matrix with
 * its parent's. For every path it builds an Android Path, applies a clip or a trim, and fills and
 * strokes it with paints created once and reused. The two Path fields, rootMatrix, pathMeasure and
 * both paints are scratch objects shared by every path drawn, so each is reset or overwritten
 * before use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.util.ArrayList;

public final class VectorDrawableState {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    /**
     * strokePaint, fillPaint and pathMeasure start null and are created on first need in
     * drawGroup.
     */
    public Paint strokePaint;
    public Paint fillPaint;
    public PathMeasure pathMeasure;
    /**
     * Holds a path's full transform scaled to the target size, and is overwritten for each path.
     */
    public final Matrix rootMatrix = new Matrix();
    public float baseAlpha = 0.0f;
    public float viewportWidth = 0.0f;
    /**
     * The target width and height are divided by the base size to get scale factors; for example,
     * base 24 drawn at 48 px gives 2.
     */
    public float baseWidth = 0.0f;
    public float baseHeight = 0.0f;
    /**
     * Root alpha in the range 0 to 255, read and written through the alpha accessors.
     */
    public int rootAlpha = 255;
    public String rootName = null;
    public Boolean autoMirrored = null;
    /**
     * Name-to-node map. The copy constructor registers this state under rootName and hands the map
     * to the group copy.
     */
    public final NodeMap nodeMap = new NodeMap(0);
    public final VectorGroup rootGroup;
    public final Path path;
    public final Path renderPath;

    public VectorDrawableState(VectorDrawableState vectorDrawableState) {
        // The paths are new Path copies, so drawing into this state leaves the source's paths
        // unchanged. The paints and pathMeasure are not copied and start null.
        this.rootGroup = new VectorGroup(vectorDrawableState.rootGroup, this.nodeMap);
        this.path = new Path(vectorDrawableState.path);
        this.renderPath = new Path(vectorDrawableState.renderPath);
        this.baseAlpha = vectorDrawableState.baseAlpha;
        this.viewportWidth = vectorDrawableState.viewportWidth;
        this.baseWidth = vectorDrawableState.baseWidth;
        this.baseHeight = vectorDrawableState.baseHeight;
        this.rootAlpha = vectorDrawableState.rootAlpha;
        this.rootName = vectorDrawableState.rootName;
        String str = vectorDrawableState.rootName;
        if (str != null) {
            this.nodeMap.put(str, this);
        }
        this.autoMirrored = vectorDrawableState.autoMirrored;
    }

    public final void drawGroup(VectorGroup vectorGroup, Matrix matrix, Canvas canvas, int i, int i2) {
        ArrayList children = vectorGroup.children;
        // Parent matrix first, then this group's transform. The result is stored in the group, and
        // child groups drawn next read it as their parent matrix.
        vectorGroup.matrix.set(matrix);
        Matrix matrix3 = vectorGroup.matrix;
        matrix3.preConcat(vectorGroup.transform);
        // Saved here and restored at the end, so a clip path affects only the later siblings in
        // this group and their descendants.
        canvas.save();
        for (int i3 = 0; i3 < children.size(); i3++) {
            VectorDrawableBase vectorDrawableBase = (VectorDrawableBase) children.get(i3);
            if (vectorDrawableBase instanceof VectorGroup) {
                drawGroup((VectorGroup) vectorDrawableBase, matrix3, canvas, i, i2);
            } else if (vectorDrawableBase instanceof VectorPath) {
                VectorPath vectorPath = (VectorPath) vectorDrawableBase;
                // Per-axis scale from base size to target pixels; the smaller of the two is used
                // for stroke width.
                float f = i / this.baseWidth;
                float f2 = i2 / this.baseHeight;
                float fMin = Math.min(f, f2);
                Matrix matrix4 = this.rootMatrix;
                matrix4.set(matrix3);
                matrix4.postScale(f, f2);
                float[] fArr = {0.0f, 1.0f, 1.0f, 0.0f};
                // mapVectors ignores translation, so the two unit vectors capture only scale,
                // rotation and skew.
                matrix3.mapVectors(fArr);
                float fHypot = (float) Math.hypot(fArr[0], fArr[1]);
                float fHypot2 = (float) Math.hypot(fArr[2], fArr[3]);
                // The cross product gives the area scale, and dividing it by the longer mapped
                // vector yields a length scale for stroke width. For example, uniform scale 2 maps
                // the vectors to (0,2) and (2,0), both of length 2, with cross -4, so the scale is
                // 4 / 2 = 2.
                float f3 = fArr[0] * fArr[3] - fArr[1] * fArr[2];
                float fMax = Math.max(fHypot, fHypot2);
                float fAbs;
                if (fMax > 0.0f) {
                    fAbs = Math.abs(f3) / fMax;
                } else {
                    fAbs = 0.0f;
                }
                // A transform that collapses the path to a line or a point gives 0, and the path
                // is then skipped.
                if (fAbs != 0.0f) {
                    Path path = this.path;
                    path.reset();
                    PathNode[] pathNodeArr = vectorPath.pathData;
                    if (pathNodeArr != null) {
                        TaskAwaiter.toPath(pathNodeArr, path);
                    }
                    Path path2 = this.renderPath;
                    path2.reset();
                    if (vectorPath instanceof ClipPathNode) {
                        // pathFlags 0 selects WINDING and any other value selects EVEN_ODD; fills
                        // below use the same rule.
                        path2.setFillType(vectorPath.pathFlags == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        path2.addPath(path, matrix4);
                        canvas.clipPath(path2);
                    } else {
                        FullVectorPath fullVectorPath = (FullVectorPath) vectorPath;
                        float f4 = fullVectorPath.trimPathStart;
                        if (f4 != 0.0f || fullVectorPath.trimPathEnd != 1.0f) {
                            float f5 = fullVectorPath.trimPathOffset;
                            // The offset shifts both ends, and the modulo wraps them into the
                            // range 0 to 1. For example, start 0.25, end 1 and offset 0 give 0.25
                            // and 0. The wrapping branch then draws from a quarter of the length
                            // to the end, plus an empty segment at 0.
                            float f6 = (f4 + f5) % 1.0f;
                            float f7 = (fullVectorPath.trimPathEnd + f5) % 1.0f;
                            PathMeasure measure = this.pathMeasure;
                            if (measure == null) {
                                measure = new PathMeasure();
                                this.pathMeasure = measure;
                            }
                            measure.setPath(path, false);
                            float length = this.pathMeasure.getLength();
                            float f8 = f6 * length;
                            float f9 = f7 * length;
                            path.reset();
                            PathMeasure segmentMeasure = this.pathMeasure;
                            // When the start lies after the end, the visible part crosses the
                            // path's start point and is written as two segments into the reset
                            // path.
                            if (f8 > f9) {
                                segmentMeasure.getSegment(f8, length, path, true);
                                this.pathMeasure.getSegment(0.0f, f9, path, true);
                            } else {
                                segmentMeasure.getSegment(f8, f9, path, true);
                            }
                            path.rLineTo(0.0f, 0.0f);
                        }
                        path2.addPath(path, matrix4);
                        FillValue fillValue = fullVectorPath.fill;
                        // A fill is drawn only when there is a shader or a non-zero color.
                        if ((Shader) fillValue.shader != null || fillValue.color != 0) {
                            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                            if (this.fillPaint == null) {
                                (this.fillPaint = new Paint(1)).setStyle(Paint.Style.FILL);
                            }
                            Paint paint2 = this.fillPaint;
                            Shader shader = (Shader) fillValue.shader;
                            if (shader != null) {
                                shader.setLocalMatrix(matrix4);
                                paint2.setShader(shader);
                                // A shader supplies its own colors, so fillAlpha goes to the paint
                                // alpha instead.
                                paint2.setAlpha(Math.round(fullVectorPath.fillAlpha * 255.0f));
                            } else {
                                paint2.setShader(null);
                                paint2.setAlpha(255);
                                int i4 = fillValue.color;
                                float f10 = fullVectorPath.fillAlpha;
                                PorterDuff.Mode mode = VectorDefaults.DEFAULT_BLEND_MODE;
                                // Without a shader, the color's alpha byte is scaled by fillAlpha
                                // and its RGB is kept. For example, alpha 200 with fillAlpha 0.5
                                // gives 100.
                                paint2.setColor(i4 & 0xffffff | (int) (Color.alpha(i4) * f10) << 24);
                            }
                            paint2.setColorFilter(null);
                            path2.setFillType(fullVectorPath.pathFlags == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            canvas.drawPath(path2, paint2);
                        }
                        FillValue fillValue2 = fullVectorPath.stroke;
                        if ((Shader) fillValue2.shader != null || fillValue2.color != 0) {
                            if (this.strokePaint == null) {
                                (this.strokePaint = new Paint(1)).setStyle(Paint.Style.STROKE);
                            }
                            Paint paint4 = this.strokePaint;
                            Paint.Join join = fullVectorPath.join;
                            // Join and cap are set only when non-null. A null leaves whatever
                            // value the previous path set on the shared paint.
                            if (join != null) {
                                paint4.setStrokeJoin(join);
                            }
                            Paint.Cap cap = fullVectorPath.cap;
                            if (cap != null) {
                                paint4.setStrokeCap(cap);
                            }
                            paint4.setStrokeMiter(fullVectorPath.miter);
                            Shader shader2 = (Shader) fillValue2.shader;
                            if (shader2 != null) {
                                shader2.setLocalMatrix(matrix4);
                                paint4.setShader(shader2);
                                paint4.setAlpha(Math.round(fullVectorPath.strokeAlpha * 255.0f));
                            } else {
                                paint4.setShader(null);
                                paint4.setAlpha(255);
                                int i5 = fillValue2.color;
                                float f11 = fullVectorPath.strokeAlpha;
                                PorterDuff.Mode mode2 = VectorDefaults.DEFAULT_BLEND_MODE;
                                paint4.setColor(i5 & 0xffffff | (int) (Color.alpha(i5) * f11) << 24);
                            }
                            paint4.setColorFilter(null);
                            // Stroke width scales with the smaller axis factor and the transform's
                            // length scale. For example, width 1 with axis factors 2 and 3 and
                            // length scale 1 gives 2.
                            paint4.setStrokeWidth(fullVectorPath.strokeWidth * (fMin * fAbs));
                            canvas.drawPath(path2, paint4);
                        }
                    }
                }
            }
        }
        // Matches the save above and removes any clips made in this group.
        canvas.restore();
    }

    public float getAlpha() {
        return getRootAlpha() / 255.0f;
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    public void setAlpha(float f) {
        // The conversion truncates: 0.5 becomes 127, and getAlpha then returns about 0.498.
        setRootAlpha((int) (f * 255.0f));
    }

    public void setRootAlpha(int i) {
        this.rootAlpha = i;
    }

    /**
     * Creates an empty root group and new paths; every other field takes its declared default.
     */
    public VectorDrawableState() {
        this.rootGroup = new VectorGroup();
        this.path = new Path();
        this.renderPath = new Path();
    }
}
