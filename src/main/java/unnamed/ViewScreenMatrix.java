package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

/**
 * Builds the matrix that maps a view's coordinates into window coordinates, reusing its
 * buffers between calls.
 */
public final class ViewScreenMatrix {

  public final Matrix fillScreenTransform = new Matrix();

  public final int[] locationBuffer = new int[2];

  /**
   * Fills a 4x4 matrix from a view to the window space.
   */
  public void fillScreenMatrix(View view, float[] screenMatrix) {
    // The matrix is a reused field and transformMatrixToGlobal modifies it in place, so it is
    // reset to identity first to keep the previous call's transform out of this one.
    fillScreenTransform.reset();
    view.transformMatrixToGlobal(fillScreenTransform);

    // Find the root view of the hierarchy.
    View parent = view;
    ViewParent grandParent = view.getParent();
    // Stops at the first parent that is not a View. A view with no parent is its own root.
    while (grandParent instanceof View) {
      parent = (View)grandParent;
      grandParent = parent.getParent();
    }

    // We need to translate from this coordinate system back to the windows understanding of coordinates.
    parent.getLocationOnScreen(locationBuffer);
    int onScreenLeft = locationBuffer[0];
    int onScreenTop = locationBuffer[1];
    parent.getLocationInWindow(locationBuffer);
    int inWindowLeft = locationBuffer[0];
    int inWindowTop = locationBuffer[1];

    // The transform so far maps into screen coordinates, and this offset moves it into window
    // coordinates. For example, a root at screen (0, 100) and window (0, 0) gives an offset of (0,
    // -100).
    int diffX = inWindowLeft - onScreenLeft;
    int diffY = inWindowTop - onScreenTop;
    fillScreenTransform.postTranslate(diffX, diffY);

    // screenMatrix must hold at least 16 floats. getValues fills only the first 9, in row-major
    // order.
    fillScreenTransform.getValues(screenMatrix);

    // Convert from 3x3 android.graphics.Matrix to OpenGL 4x4 matrix.
    float m0 = screenMatrix[0];
    // All nine values are copied out first because the 4x4 writes below reuse the same indices.
    float m1 = screenMatrix[1];
    float m2 = screenMatrix[2];
    float m3 = screenMatrix[3];
    float m4 = screenMatrix[4];
    float m5 = screenMatrix[5];
    float m6 = screenMatrix[6];
    float m7 = screenMatrix[7];
    float m8 = screenMatrix[8];

    // The output is column-major, with each group of four being one column. Z passes through
    // unchanged, and the translation m2, m5 lands at indices 12 and 13.
    screenMatrix[0] = m0;
    screenMatrix[1] = m3;
    screenMatrix[2] = 0f;
    screenMatrix[3] = m6;
    screenMatrix[4] = m1;
    screenMatrix[5] = m4;
    screenMatrix[6] = 0f;
    screenMatrix[7] = m7;
    screenMatrix[8] = 0f;
    screenMatrix[9] = 0f;
    screenMatrix[10] = 1f;
    screenMatrix[11] = 0f;
    screenMatrix[12] = m2;
    screenMatrix[13] = m5;
    screenMatrix[14] = 0f;
    screenMatrix[15] = m8;
  }
}
