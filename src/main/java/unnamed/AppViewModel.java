/*
 * Exposes the repository's credits state to the UI as a read-only StateFlow of integers.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository;

import kotlinx.coroutines.flow.StateFlow;

public final class AppViewModel extends ViewModel {
    public final StateFlow<Integer> repository;

    public AppViewModel(ApiKeyStore appRepository) {
        // A null argument throws NullPointerException here, and the cast below requires the store
        // to be a UserInfoRepository.
        appRepository.getClass();
        this.repository = ((UserInfoRepository) appRepository).getCreditsState();
    }
}
