package unnamed;

public abstract class BorderPainter {

  public final WindowInsetsCompat defaults;

  public ImmutableInsets[] paints;

  public BorderPainter() {
    this(new WindowInsetsCompat((WindowInsetsCompat) null));
  }

  public BorderPainter(final WindowInsetsCompat defaults) {
    this.defaults = defaults;
  }

  public abstract WindowInsetsCompat build();

  public abstract void applyOuter(final ImmutableInsets outer);

  public abstract void applyEdge(final ImmutableInsets edge);

  public abstract void applyInner(final ImmutableInsets inner);

  public abstract void applyBase(final ImmutableInsets base);

  public abstract void applyOverlay(final ImmutableInsets overlay);

  /**
   * Stores the value in every slot whose bit is set in the mask.
   *
   * @param layerMask bit mask of the slots to fill
   * @param p the value to store, or null to clear
   */
  public void assignPaint(final int layerMask, final ImmutableInsets p) {
    // The array is created on the first call, with ten slots, one for each bit from 1 to 512.
    if (this.paints == null) {
      this.paints = new ImmutableInsets[10];
    }
    // k takes the ten values 1, 2, 4 … 512, so mask bits above 512 are ignored. A mask of 0x30
    // fills the slots for 16 and 32.
    for (int k = 1; k <= 512; k <<= 1) {
      if ((layerMask & k) != 0) {
        this.paints[InsetTypeIndex.indexOf(k)] = p;
      }
    }
  }

  /**
   * Applies the stored values. The first two slots are merged, with the defaults filling
   * any gap; the slots for 16, 32 and 64 are applied only when set.
   */
  public final void applyPaints() {
    // If assignPaint was never called, nothing is applied, not even the defaults.
    if (this.paints != null) {
      final ImmutableInsets paint0 = this.paints[0];
      final ImmutableInsets paint1 = this.paints[1];
      final WindowInsetsCompat defaults = this.defaults;
      // applyBase always runs here. A missing slot 1 falls back to paragraph 2 of the defaults,
      // and a missing slot 0 to paragraph 1.
      final ImmutableInsets mask = paint1 == null ? defaults.contextComponent.getParagraph(2) : paint1;
      applyBase(ImmutableInsets.union(paint0 == null ?
        defaults.contextComponent.getParagraph(1) : paint0, mask));
      final ImmutableInsets paint2 = this.paints[InsetTypeIndex.indexOf(16)];
      if (paint2 != null) {
        applyInner(paint2);
      }
      final ImmutableInsets paint3 = this.paints[InsetTypeIndex.indexOf(32)];
      if (paint3 != null) {
        applyOuter(paint3);
      }
      final ImmutableInsets paint4 = this.paints[InsetTypeIndex.indexOf(64)];
      if (paint4 != null) {
        applyOverlay(paint4);
      }
    }
  }

}
