package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.PremiumManager;

import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.k;

import unnamed.ApiClient;
import unnamed.Flow2;
import unnamed.FlowBuilder;
import unnamed.PreferenceKey;

public final class ProPlateStateUseCase {
    public static final int ZERO = 0;
    public final ApiClient premiumManager;
    public final FirebaseRemoteConfigSource remoteConfigSource;

    static {
        PreferenceKey preferenceKey = FirebaseRemoteConfigSource.PREFERENCE_KEY;
    }

    public ProPlateStateUseCase(ApiClient premiumManager,
                                FirebaseRemoteConfigSource remoteConfigSource) {
        this.premiumManager = premiumManager;
        this.remoteConfigSource = remoteConfigSource;
    }

    public final g invoke(boolean showPlan) {
        // The premium manager must be a PremiumManager. The same premium flow is wrapped fresh on
        // each call.
        Flow2 premiumFlow = FlowBuilder.toFlow(((PremiumManager) premiumManager).isPremiumFlow);
        k loadState = remoteConfigSource.loadState;
        // The showPlan value is captured when this call is made. A different value needs a new
        // invoke.
        ProPlateStateUseCase$invoke$1 block = new ProPlateStateUseCase$invoke$1(showPlan, null);
        // The result depends on premium state and the remote config load state together.
        return new g(premiumFlow, loadState, block);
    }
}
