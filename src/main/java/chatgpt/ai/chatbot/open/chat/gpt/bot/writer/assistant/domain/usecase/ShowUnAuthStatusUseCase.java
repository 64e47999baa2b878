/*
 * Builds one flow from the isPremiumFlow field of the PremiumManager and the authStateFlow field
 * of the AccountDataRepository, joined by the generated invoke block. The use case only wires the
 * two sources together, and that block decides what the flow emits.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AccountDataRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.PremiumManager;

import unnamed.AccountRepository;
import unnamed.ApiClient;
import unnamed.DataFlow;
import unnamed.FlowSwitchCollector;

public final class ShowUnAuthStatusUseCase {
    public final ApiClient premiumManager;
    public final AccountRepository accountRepository;

    public ShowUnAuthStatusUseCase(ApiClient premiumManager,
                                   AccountRepository accountRepository) {
        this.premiumManager = premiumManager;
        this.accountRepository = accountRepository;
    }

    public final kotlinx.coroutines.flow.g invoke() {
        // Both injected objects are cast to concrete classes, so they must be a PremiumManager and
        // an AccountDataRepository, or a ClassCastException is thrown here.
        DataFlow isPremiumFlow = ((PremiumManager) premiumManager).isPremiumFlow;
        FlowSwitchCollector authStateFlow = ((AccountDataRepository) accountRepository).authStateFlow;
        ShowUnAuthStatusUseCase$invoke$1 block = new ShowUnAuthStatusUseCase$invoke$1(3, null);
        return new kotlinx.coroutines.flow.g(isPremiumFlow, authStateFlow, block);
    }
}
