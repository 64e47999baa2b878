/*
 * Returns a new basic ActivityOptions from the platform makeBasic factory.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
  public static ActivityOptions makeBasicOptions() {
    return ActivityOptions.makeBasic();
  }
}
