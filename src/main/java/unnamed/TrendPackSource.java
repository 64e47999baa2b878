/*
 * Stateless singleton whose id is always the fixed string "Trend pack".
 */
package unnamed;

public final class TrendPackSource implements Identifiable4 {
  public static final TrendPackSource INSTANCE = new TrendPackSource();

  @Override
  public final String getId() {
    return "Trend pack";
  }
}
