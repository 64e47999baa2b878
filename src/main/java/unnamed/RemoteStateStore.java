/*
 * Keeps a map from key to input controller configuration in a MutableStateFlow that starts empty,
 * so collectors see each new map. updateState first settles the attach items, using the remote
 * config's attachment menu when the configuration has none. It then publishes a copy under the key
 * with a compare-and-set loop.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RemoteStateStore {

    public static final int DEFAULT_VERSION;
    
    public final FirebaseRemoteConfigSource repository;
    public final MutableStateFlow<Map<String, InputControllerConfiguration>> stateByKey;

    static {
        DEFAULT_VERSION = 0;
    }
    
    public RemoteStateStore(FirebaseRemoteConfigSource repository) {
        this.repository = repository;
        this.stateByKey = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    }

    public final void updateState(String key, InputControllerConfiguration state) {
        String key1 = key;
        InputControllerConfiguration config = state;
        Collection attachItems = (Collection) config.getAttachItems();
        // Without attachments of its own, the configuration takes the remote ones
        Set glowState = (Set) (attachItems.isEmpty()
                ? CollectionsKt.toSet(this.repository.getAttachments().getMenu())
                : attachItems);

        MutableStateFlow<Map<String, InputControllerConfiguration>> stateFlow;
        Map<String, InputControllerConfiguration> oldValue;
        Map<String, InputControllerConfiguration> newValue;
        // Each pass rebuilds the map from the latest value. compareAndSet fails if another writer
        // replaced the map in between, so concurrent updates to other keys are not lost.
        do {
            stateFlow = this.stateByKey;
            oldValue = stateFlow.getValue();
            Map<String, InputControllerConfiguration> map = oldValue;
            InputControllerConfiguration copy = config.copy(glowState, config.getHasStyleButton(), config.getCollapsedInputStartIconAction(), config.getExpandedInputStartIconAction(), config.getHasModelSwitcher(), config.getHasImageSettingsSwitcher(), config.getHasVoiceModeButton(), config.isInputStartIconVisible(), config.isMultipleAttachAllowed(), config.getSwitcherSource());
            // plus returns a new map and leaves the old one untouched; for example, {a=x} plus (b,
            // y) gives {a=x, b=y}, and an existing key is replaced.
            newValue = MapsKt.plus(map, new Pair<>(key1, copy));
        } while (!stateFlow.compareAndSet(oldValue, newValue));
    }

}
