/*
 * Mutable holder for a RecyclerView, its scrolling flag, visible index range and item count, with
 * no logic of its own.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState {
  public boolean      scrolling;
  public RecyclerView recyclerView;

  public int firstVisible;
  public int lastVisible;
  public int itemCount;
}
