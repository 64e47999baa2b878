/*
 * Receives loaded chat items together with their source, and single chat events.
 */
package unnamed;

import java.util.ArrayList;

public interface ChatEventListener {
    ChatLoadingStateConverter defaults = new ChatLoadingStateConverter(26);

    void onItemsLoaded(ItemsSource source, ArrayList items);

    void onEvent(ChatEvent event);
}
