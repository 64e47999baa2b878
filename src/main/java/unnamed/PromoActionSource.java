package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * A navigation action: an action id plus the argument bundle sent with it. The bundle is built by
 * toBundle (the name the actions use) and handed to Navigation as getArguments.
 */
public interface PromoActionSource extends NavDirections {
    default Bundle getArguments() {
        return toBundle();
    }

    default Bundle toBundle() {
        return getArguments();
    }

    int getActionId();
}
