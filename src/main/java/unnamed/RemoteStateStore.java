package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class RemoteStateStore {

    public static final int DEFAULT_VERSION;
    
    public final FirebaseRemoteConfigSource repository;
    public final kotlinx.coroutines.flow.k stateByKey;

    static {
        DEFAULT_VERSION = 0;
        ConfigDefaults defaults = FirebaseRemoteConfigSource.DEFAULTS;
    }
    
    public RemoteStateStore(FirebaseRemoteConfigSource repository) {
        this.repository = repository;
        this.stateByKey = StateFlowFactory.stateFlowOf(kotlin.collections.b.c());
    }

    public final void updateState(String key, InputControllerConfiguration state) {
        String key1 = key;
        InputControllerConfiguration config = state;
        // attachItems must be non-null. When non-empty, it is cast to Set, so a Collection that is
        // not a Set fails here.
        Collection attachItems = (Collection) config.attachItems;
        // Without attachments of its own, the configuration takes the remote ones
        Set glowState = (Set) (attachItems.isEmpty()
                ? CollectionsKt.w0(this.repository.getAttachments().items)
                : attachItems);

        kotlinx.coroutines.flow.k stateFlow;
        Object oldValue;
        Object newValue;
        // Repeats until stateFlow.i returns true for the map read at the start of this pass. Each
        // pass rereads the map and rebuilds the copy, so concurrent updates to other keys are
        // kept.
        do {
            stateFlow = this.stateByKey;
            oldValue = stateFlow.getValue();
            Map map = (Map) oldValue;
            InputControllerConfiguration copy = InputControllerConfiguration.copy(config, glowState, false, 1022);
            newValue = kotlin.collections.b.i(map, new Pair<>(key1, copy));
        } while (!stateFlow.i(oldValue, newValue));
    }

}
