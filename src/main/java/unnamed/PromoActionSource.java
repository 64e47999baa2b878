package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * A navigation action: an action id plus the argument bundle sent with it.
 */
public interface PromoActionSource extends NavDirections {
    Bundle getArguments();

    int getActionId();
}
