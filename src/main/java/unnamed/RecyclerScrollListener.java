package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener {
   /**
    * The callbacks do nothing by default. Subclasses override only the ones they need.
    */
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
   }

   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
   }
}
