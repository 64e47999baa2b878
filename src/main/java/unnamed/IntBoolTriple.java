package unnamed;

/**
 * Small immutable triple of int + two boolean flags.
 */
public final class IntBoolTriple {

  public final int value;
  public final boolean firstFlag;
  public final boolean secondFlag;

  /**
   * All fields are final, so an instance never changes after construction.
   */
  public IntBoolTriple(int value, boolean firstFlag, boolean secondFlag) {
    this.value = value;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
  }
}
