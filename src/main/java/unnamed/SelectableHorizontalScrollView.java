package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

/**
 * Base horizontal scroll view that also listens for adapter item selection.
 */
public abstract class SelectableHorizontalScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
  protected SelectableHorizontalScrollView() {
    // The superclass gets a null Context; this constructor offers no way to pass one.
    super(null);
  }
}
