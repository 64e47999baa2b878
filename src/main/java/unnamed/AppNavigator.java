/*
 * Navigation controller subclass whose constructor just hands the Android context to its base.
 */
package unnamed;

import android.content.Context;

public final class AppNavigator extends androidx.navigation.d {
    public AppNavigator(Context context) {
        super(context);
    }
}
