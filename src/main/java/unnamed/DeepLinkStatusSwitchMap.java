/*
 * Maps each DeepLinkResult.Status ordinal to a switch case number: FOUND to 1, NOT_FOUND to 2, and
 * any other status stays 0.
 */
package unnamed;

import com.appsflyer.deeplink.DeepLinkResult;

public abstract class DeepLinkStatusSwitchMap {
  public static final int[] $SwitchMap$com$appsflyer$deeplink$DeepLinkResult$Status;

  static {
    int[] is = new int[DeepLinkResult.Status.values().length];
    try {
      is[DeepLinkResult.Status.FOUND.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[DeepLinkResult.Status.NOT_FOUND.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$appsflyer$deeplink$DeepLinkResult$Status = is;
  }
}
