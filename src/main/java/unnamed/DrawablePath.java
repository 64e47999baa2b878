/*
 * Vector path node that stores a name, flag bits and an array of PathSegment nodes. setPathData
 * either rewrites the existing segments in place or replaces them with deep copies, and the copy
 * constructor deep-copies another path the same way.
 */
package unnamed;

public abstract class DrawablePath extends VectorDrawableBase {
    public int pathFlags;
    /** The name of this path */
    public String pathName;
    /** The vector containing the pathData in its nodes */
    public PathSegment[] pathData;

    public PathSegment[] getPathData() {
        return pathData;
    }

    /** Returns the name of this path */
    public String getPathName() {
        return pathName;
    }

    public DrawablePath() {
        pathData = null;
        pathFlags = 0;
    }

    /**
     * An in-place update requires the same segment count and, at each index, the same verb and
     * point count. For example, three segments whose verbs and point counts all match just take
     * the new coordinates, but adding a fourth segment forces a freshly copied array. In-place
     * updates keep the existing segment objects, so anything holding them sees the new values.
     */
    public void setPathData(PathSegment[] pathData) {
        // Update in place when every node keeps its verb and point count
        boolean canMorph = this.pathData != null && pathData != null
                && this.pathData.length == pathData.length;
        if (canMorph) {
            for (int i = 0; i < this.pathData.length; i++) {
                if (this.pathData[i].verb != pathData[i].verb
                        || this.pathData[i].points.length != pathData[i].points.length) {
                    canMorph = false;
                    break;
                }
            }
        }
        if (canMorph) {
            for (int i = 0; i < pathData.length; i++) {
                this.pathData[i].verb = pathData[i].verb;
                for (int j = 0; j < pathData[i].points.length; j++) {
                    this.pathData[i].points[j] = pathData[i].points[j];
                }
            }
        } else {
            PathSegment[] copy = new PathSegment[pathData.length];
            for (int i = 0; i < pathData.length; i++) {
                copy[i] = new PathSegment(pathData[i]);
            }
            this.pathData = copy;
        }
    }

    public DrawablePath(DrawablePath copy) {
        // pathFlags is reset to 0 rather than taken from the source; only the name and the
        // deep-copied segments carry over.
        pathFlags = 0;
        pathName = copy.pathName;
        PathSegment[] source = copy.pathData;
        PathSegment[] nodes = new PathSegment[source.length];
        for (int i = 0; i < source.length; i++) {
            nodes[i] = new PathSegment(source[i]);
        }
        pathData = nodes;
    }

}
