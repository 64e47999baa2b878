package unnamed;

import com.caverock.androidsvg.k;

import java.util.ArrayList;

/// PathBuilder collects the points of a path as it is traced, one per vertex.
public final class PathBuilder implements PathConsumer {
    public final ArrayList points;
    public PathPoint current;
    public boolean arcPending, closePending;
    public boolean absoluteCoords;
    public int subpathStart;
    public float lastX, lastY;

    /**
     * Traces polygon once through this consumer; a null polygon leaves points empty and current
     * null.
     */
    public PathBuilder(k svg, PathSource polygon) {

        points = new ArrayList<>();
        current = null;
        arcPending = false;
        absoluteCoords = true;
        subpathStart = -1;



        if(polygon == null) {
            return; 
        } 
         polygon.consume(this);

        // A path ending right after close() still needs the subpath-start swap that moveTo does
        // before a new subpath.
        if(closePending) {
            // Store the result of the closing into the point
            // that stands for the original moveTo of the current
            // subpath:
            current.connect((PathPoint)points.get(subpathStart));
            points.set(subpathStart, current);
            closePending = false;
        }

        // current is null here only when no moveTo was reported.
        if(current != null) {
            // Add the last point of the path:
            points.add(current);
        }
    }

    @Override
    public final void moveTo(float x, float y) {
        if(closePending) {
            // Match the result of the closing of the
            // previous subpath to the original point
            // of that subpath:
            current.connect((PathPoint)points.get(subpathStart));
            points.set(subpathStart, current);
            closePending = false;
        }
        if(current != null) {
            // Finish the previous subpath with its last point:
            points.add(current);
        }
        lastX = x;
        lastY = y;
        current = new PathPoint(x, y, 0f, 0f);
        // current is not in the list yet, so this is the index it takes when it is next stored.
        subpathStart = points.size();
    }

    @Override
    public final void lineTo(float x, float y) {
        current.setPoint(x, y);
        points.add(current);
        float prevX = current.x, prevY = current.y;
        current = new PathPoint(x, y, x-prevX, y-prevY);
        closePending = false;
    }

    @Override
    public final void cubicTo(float ctrlX1, float ctrlY1, float ctrlX2, float ctrlY2, float x, float y) {
        if(absoluteCoords || arcPending) {
            // Inside an arc only the first curve adds a point
            current.setPoint(ctrlX1, ctrlY1);
            points.add(current);
            arcPending = false;
        }
        current = new PathPoint(x, y, x-ctrlX2, y-ctrlY2);
        closePending = false;
    }

    @Override
    public final void quadTo(float ctrlX1, float ctrlY1, float x, float y) {
        current.setPoint(ctrlX1, ctrlY1);
        points.add(current);
        current = new PathPoint(x, y, x-ctrlX1, y-ctrlY1);
        closePending = false;
    }

    @Override
    public final void arcTo(float rx, float ry, float xAxisRotation, boolean largeArcFlag, boolean sweepFlag, float x, float y) {
        // The arc is handed to k.a, which reports it back through this consumer:
        arcPending = true;
        absoluteCoords = false;
        float prevX = current.x, prevY = current.y;
         
        k.a(prevX, prevY, rx, ry, xAxisRotation, largeArcFlag, sweepFlag, x, y, this);
        // Restored so that cubics outside an arc each store their pending point again.
        absoluteCoords = true;
        closePending = false;
    }

    @Override
    public final void close() {
        // lastX and lastY change only in moveTo, so the closing line returns to the current
        // subpath's start.
        points.add(current);
        lineTo(lastX, lastY);
        // Set after lineTo, because lineTo clears it.
        closePending = true;
    }


}
