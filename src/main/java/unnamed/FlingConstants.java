package unnamed;

public abstract class FlingConstants {

  /**
   * Equals ln(0.78) / ln(0.9), about 2.358, and is computed once at class load.
   */
  public static final float flingDecay = (float) (Math.log(0.78) / Math.log(0.9));
}
