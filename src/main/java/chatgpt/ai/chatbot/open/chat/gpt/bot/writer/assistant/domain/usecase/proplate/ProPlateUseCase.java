/*
 * Builds a screen's pro plate state as a flow: the premium flow and the remote config load state
 * are combined, and each emission of either reruns one ProPlateStateUseCaseInvoke1 block fixed
 * with showPlan.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseLoadConfigState;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ApiClient;
import unnamed.ProPlateState;

/** The pro plate's state for a screen (its callers name it ProPlateUseCase and call observe). */
public final class ProPlateUseCase {
    public static final int ZERO = 0;
    public final ApiClient premiumManager;
    public final FirebaseRemoteConfigSource remoteConfigSource;

    public ProPlateUseCase(ApiClient premiumManager,
                           FirebaseRemoteConfigSource remoteConfigSource) {
        this.premiumManager = premiumManager;
        this.remoteConfigSource = remoteConfigSource;
    }

    /** The same as observe, for the Kotlin callers that call the use case as a function. */
    public final Flow<ProPlateState> invoke(boolean showPlan) {
        return observe(showPlan);
    }

    public final Flow<ProPlateState> observe(boolean showPlan) {
        // premiumManager must be a GeniusPremiumManager here, or the cast throws
        // ClassCastException as soon as observe is called.
        Flow<Boolean> premiumFlow = ((GeniusPremiumManager) premiumManager).isPremiumFlow;
        Flow<FirebaseLoadConfigState> loadState = remoteConfigSource.getLoadState();
        ProPlateStateUseCaseInvoke1 block = new ProPlateStateUseCaseInvoke1(showPlan);
        // combine emits only after both flows have emitted once; the block then gets the status
        // premiumManager reports at that moment along with the latest load state.
        return FlowKt.combine(premiumFlow, loadState, (premium, state, continuation) -> block.invoke(premiumManager.getPremiumStatus(), state, continuation));
    }
}
