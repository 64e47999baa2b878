package unnamed;

/**
 * A value paired with an extra index.
 */
public final class IndexedValueItem extends IndexedHolder {

  public final Object value;

  public final int index2;

  public IndexedValueItem(final Object value, final int index2, final int index) {
    // index goes to IndexedHolder; index2 is kept here next to value.
    super(index);
    this.value = value;
    this.index2 = index2;
  }
}
