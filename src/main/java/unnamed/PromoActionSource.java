package unnamed;

import android.os.Bundle;

/**
 * A navigation action: an action id plus the argument bundle sent with it.
 */
public interface PromoActionSource {
    Bundle getArguments();

    int getActionId();
}
