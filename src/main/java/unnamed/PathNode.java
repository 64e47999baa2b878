/*
 * Holds one path command as a verb character with its float arguments, and draws an elliptical arc
 * into an android Path. arcTo maps both endpoints into a space where the ellipse is a unit circle
 * and finds the circle's center from the two arc flags. It then measures the sweep, splits it into
 * cubic Bézier segments and maps them back onto the real ellipse.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathNode {


  public final float[] points;
  public char verb;

  public PathNode(PathNode node) {
    verb = node.verb;
    float[] floats = node.points;
    points = TaskAwaiter.copyOf(floats, floats.length);
  }

  public PathNode(char verb, float[] points) {
    super();
    this.verb = verb;
    this.points = points;
  }
  public static void arcTo(
      Path path,
      float startX,
      float startY,
      float endX,
      float endY,
      float horizontalEllipseRadius,
      float verticalEllipseRadius,
      float theta,
      boolean isMoreThanHalf,
      boolean isPositiveArc) {

    double thetaD = Math.toRadians(theta);
    double cosTheta = Math.cos(thetaD);
    double sinTheta = Math.sin(thetaD);

    // Rotating by -theta and dividing by the radii turns the ellipse into a unit circle, so the
    // center search below is circle geometry.
    double x0 = (startX * cosTheta + startY * sinTheta) / horizontalEllipseRadius;
    double y0 = (-startX * sinTheta + startY * cosTheta) / verticalEllipseRadius;

    double x1 = (endX * cosTheta + endY * sinTheta) / horizontalEllipseRadius;
    double y1 = (-endX * sinTheta + endY * cosTheta) / verticalEllipseRadius;

    double dx = x0 - x1;
    double dy = y0 - y1;

    double xm = (x0 + x1) / 2;
    double ym = (y0 + y1) / 2;
    double dsq = dx * dx + dy * dy;
    if (dsq == 0.0) {
      Log.w("PathParser", " Points are coincident");
      return; // Points are coincident
    }
    // The center lies sqrt(1 - dsq/4) from the chord midpoint, and s scales the perpendicular
    // (-dy, dx) of length sqrt(dsq) to exactly that distance. A negative disc therefore means the
    // chord is longer than the diameter 2.
    double disc = 1.0 / dsq - 1.0 / 4.0;
    if (disc < 0.0) {
      Log.w("PathParser", "Points are too far apart " + dsq);
      // Radii grow just enough for the points to fit: unit-space dsq 9 (distance 3) gives adjust
      // of about 1.500008, so the retry sees a distance of 1.99999 and a small positive disc.
      float adjust = (float) (Math.sqrt(dsq) / 1.99999);
      arcTo(path, startX, startY, endX, endY, horizontalEllipseRadius * adjust,
          verticalEllipseRadius * adjust, theta, isMoreThanHalf, isPositiveArc);
      return; // Points are too far apart
    }
    double s = Math.sqrt(disc);
    double sdx = s * dx;
    double sdy = s * dy;
    double cx;
    double cy;

    // The two flags pick one of the two candidate centers on either side of the chord.
    if (isMoreThanHalf == isPositiveArc) {
      cx = xm - sdy;
      cy = ym + sdx;
    } else {
      cx = xm + sdy;
      cy = ym - sdx;
    }

    double eta0 = Math.atan2((y0 - cy), (x0 - cx));

    double eta1 = Math.atan2(y1 - cy, x1 - cx);

    double sweep = eta1 - eta0;
    // Forces the sign of the sweep to match isPositiveArc: eta0 0 and eta1 π/2 with isPositiveArc
    // false become π/2 - 2π = -3π/2.
    if (isPositiveArc != sweep >= 0.0) {
      if (sweep > 0) {
        sweep -= 2 * Math.PI;
      } else {
        sweep += 2 * Math.PI;
      }
    }

    cx *= horizontalEllipseRadius;
    cy *= verticalEllipseRadius;
    double tcx = cx * cosTheta - cy * sinTheta;
    double tcy = cx * sinTheta + cy * cosTheta;

    // Each segment covers at most π/4: a sweep of π/2 gives 2 segments, and 0.1 gives 1.
    int segments = (int) Math.ceil(Math.abs(sweep * 4 / Math.PI));

    double eta1_1 = eta0;
    double cosTheta_1 = Math.cos(thetaD);
    double sinTheta_1 = Math.sin(thetaD);
    double cosEta1 = Math.cos(eta0);
    double sinEta1 = Math.sin(eta0);
    double e1x = startX;
    double e1y = startY;
    // Derivative of the ellipse at the start angle; this and each later derivative set how far the
    // control points sit from the endpoints.
    double ep1x = (-horizontalEllipseRadius * cosTheta_1 * sinEta1) - (verticalEllipseRadius
        * sinTheta_1 * cosEta1);
    double ep1y = (-horizontalEllipseRadius * sinTheta_1 * sinEta1) + (verticalEllipseRadius
        * cosTheta_1 * cosEta1);

    double anglePerSegment = sweep / segments;
    for (int i = 0; i < segments; i++) {
      double eta2 = eta1_1 + anglePerSegment;
      double sinEta2 = Math.sin(eta2);
      double cosEta2 = Math.cos(eta2);
      double e2x = tcx + (horizontalEllipseRadius * cosTheta_1 * cosEta2) - (verticalEllipseRadius
          * sinTheta_1 * sinEta2);
      double e2y = tcy + (horizontalEllipseRadius * sinTheta_1 * cosEta2) + (verticalEllipseRadius
          * cosTheta_1 * sinEta2);
      double ep2x = -horizontalEllipseRadius * cosTheta_1 * sinEta2 - verticalEllipseRadius
          * sinTheta_1 * cosEta2;
      double ep2y = -horizontalEllipseRadius * sinTheta_1 * sinEta2 + verticalEllipseRadius
          * cosTheta_1 * cosEta2;
      double tanDiff2 = Math.tan((eta2 - eta1_1) / 2);
      // Tangent length factor for a cubic that approximates an arc of this angle; each control
      // point lies alpha times the derivative away from its endpoint.
      double alpha =
          Math.sin(eta2 - eta1_1) * (Math.sqrt(4.0 + (3.0 * tanDiff2 * tanDiff2)) - 1) / 3;
      double q1x = e1x + alpha * ep1x;
      double q1y = e1y + alpha * ep1y;
      double q2x = e2x - alpha * ep2x;
      double q2y = e2y - alpha * ep2y;

      path.rLineTo(0.0F, 0.0F);
      path.cubicTo((float) q1x,
          (float) q1y,
          (float) q2x,
          (float) q2y,
          (float) e2x,
          (float) e2y);
      // Each segment's end point and derivative become the start of the next segment.
      eta1_1 = eta2;
      e1x = e2x;
      e1y = e2y;
      ep1x = ep2x;
      ep1y = ep2y;
    }
  }

}
