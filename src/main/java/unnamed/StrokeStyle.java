package unnamed;

/**
 * Holds a style id and two float parameters. Style 1 describes a basic stroke
 * (width and miter limit), style 3 is used for fling calculations.
 */
public final class StrokeStyle {

  public int style;

  /**
   * The line width; for style 3 the friction.
   */
  public float width;

  /**
   * The line miter limit; for style 3 the physical coefficient.
   */
  public float miterLimit;

  /**
   * Creates a style 0 instance; only the last two values are kept.
   *
   * @param ignoredSourceType not used
   * @param ignoredAttributes not used
   * @param defaultStrength stored as the width
   * @param ignoredBaseline stored as the miter limit
   */
  public StrokeStyle(final float ignoredSourceType, final float ignoredAttributes,
                     final float defaultStrength, final float ignoredBaseline) {
    this.style = 0;
    this.width = defaultStrength;
    this.miterLimit = ignoredBaseline;
  }

  /**
   * Creates a basic stroke of the given width with a miter limit of 10.
   *
   * @param width the stroke width
   */
  public StrokeStyle(final float width) {
    this(width, 10.0F);
  }

  /**
   * Creates a basic stroke with the given line width and miter limit.
   *
   * @param width the stroke width
   * @param miterLimit the miter limit
   */
  public StrokeStyle(final float width, final float miterLimit) {
    this.style = 1;
    this.width = width;
    this.miterLimit = miterLimit;

  }

  /**
   * Creates an instance with only the style set.
   *
   * @param ignored the style
   */
  public StrokeStyle(final int ignored) {
    // width and miterLimit keep Java's default of 0.0F.
    this.style = ignored;
  }

  /**
   * Creates a style 3 instance whose coefficient is derived from the density.
   */
  public StrokeStyle(final float width, final TextConstraints attributes) {
    this.style = 3;
    this.width = width;
    // miterLimit = density × 386.0878 × 160 × 0.84. A density of 2 gives about 103780.4.
    float scalar = attributes.getDensity();
    final float decay = FlingConstants.flingDecay;
    this.miterLimit = scalar * 386.0878F * 160.0F * 0.84F;
  }

  /**
   * Computes the distance and duration for the given velocity.
   *
   * @return the velocity, distance and duration
   */
  public FlingInfo simulate(final float base) {
    // With v = width × miterLimit and w = ln(|base| × 0.35 / v): distance =
    // v·e^(w·decay/(decay−1)), and duration in ms = 1000·e^(w/(decay−1)).
    final double weight = logRatio(base);
    final double ratio = FlingConstants.flingDecay / (FlingConstants.flingDecay - 1.0);
    final double baseline = width * miterLimit;
    final float dist = (float) (baseline * Math.exp(ratio * weight));
    final long time = (long) (1000.0 * Math.exp(weight / (FlingConstants.flingDecay - 1.0)));
    return new FlingInfo(base, dist, time);
  }

  /**
   * Helper method used by {@link #simulate(float)}.
   *
   * @return the natural log of the scaled velocity divided by width times miter limit
   */
  public double logRatio(final float base) {
    final float[] positions = FlingTables.positions;
    final float velocity = width * miterLimit;
    // The sign of base is dropped, so ±base give the same result. When width × miterLimit is 0, as
    // after the style-only constructor, the quotient is infinite or NaN.
    return Math.log((double) (Math.abs(base) * 0.35F) / velocity);
  }

  /**
   * Style 1 prints as {@code BasicStroke{width=..., miterLimit=...}}.
   */
  @Override
  public String toString() {
    switch (this.style) {
      case 1:
        return ViewUtils.appendFloatChar(new StringBuilder().append("BasicStroke{width=")
          .append(width).append(", miterLimit="), miterLimit, '}');
      default:
        return super.toString();
    }
  }
}
