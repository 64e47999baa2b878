/*
 * Pairs a SharedPreferences instance with a set of keys, storing both references as given.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PrefsState {
   public final SharedPreferences preferences;
   public final Set keys;

   public PrefsState(SharedPreferences preferences, Set keys) {
      this.preferences = preferences;
      this.keys = keys;
   }
}
