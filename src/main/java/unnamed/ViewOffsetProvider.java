/*
 * Computes the start and end offsets, as floats, of a view relative to a parent ViewGroup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewOffsetProvider {
  float computeStartOffset(View view, ViewGroup viewGroup);

  float computeEndOffset(View view, ViewGroup viewGroup);
}
