package unnamed;

public final class MapEntryIterator2 extends TrieEntry {
  public final int mode;

  public MapEntryIterator2(int mode) {
    this.mode = mode;
  }

  /**
   * Returns the next element of iteration from the key/value pair array: an entry in mode 0,
   * the key in mode 1, otherwise the value.
   *
   * @return the next element of iteration
   */
  @Override
  public final Object next() {
    // The array holds keys and values alternately, a key at an even index and its value right
    // after it.
    return switch (mode) {
      case 0 -> {
        var i = index;
        // Every mode advances by a whole pair, so index stays on a key; from 4, an entry reads
        // array[4] and array[5], and the next call starts at 6.
        index += 2;
        yield new KeyValueEntry(0, array[i], array[i + 1]);
      }
      case 1 -> {
        var i = index;
        index += 2;
        yield array[i];
      }
      default -> {
        var i = index;
        index += 2;
        yield array[i + 1];
      }
    };
  }
}
