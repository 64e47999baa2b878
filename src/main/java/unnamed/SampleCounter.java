/*
 * Holds offsets and a count. weightedSum returns a when b is 0 and otherwise gives b three
 * quarters' weight, so (100, 200) gives 25 + 150 = 175.
 */
package unnamed;

public final class SampleCounter {
  public long startOffset;
  public long endOffset;
  public long position;
  public long length;
  public int count;

  public static long weightedSum(long a, long b) {
    if (b == 0) {
      return a;
    }
    return a / 4 + 3 * (b / 4);
  }
}
