/*
 * Resolves one dependency from a DependencyScope each time it is invoked, chosen by the index
 * fixed at construction. Each case turns a Java class into its Kotlin class through
 * ReflectionHolder.factory and passes it to scope.get with null for the other two arguments. Any
 * lifetime or caching therefore comes from the scope and not from this object. Several indices
 * resolve the same type, and any index not listed falls through to the default.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusReviewManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.splash.SplashVisibilityManager;

import kotlin.jvm.functions.Function0;

public final class ServiceProvider implements Function0 {
    public final int index;
    public final DependencyScope scope;

    /**
     * The index is not range-checked, so a value outside 0 to 28 still builds and resolves the
     * default type.
     */
    public ServiceProvider(DependencyScope dependencyScope, int i) {
        this.index = i;
        this.scope = dependencyScope;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each invoke call queries the scope again.
        switch (this.index) {
            case 0:
                // Index 0 asks for HapticsSettings; the result is returned as Object, so callers
                // cast it to the type their index implies.
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(HapticsSettings.class), null, null);
            case 1:
                // Indices 1 and 6 both resolve AppDependency, and which instance each returns
                // depends only on the scope.
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(AppDependency.class), null, null);
            case 2:
                // Indices 2 and 11 both resolve ScopedService.
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(ScopedService.class), null, null);
            case 3:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(GeniusDiscoverInteractor.class), null, null);
            case 4:
                // Indices 4 and 20 both resolve ApiClient.
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(ApiClient.class), null, null);
            case 5:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(AssistantRepository2.class), null, null);
            case 6:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(AppDependency.class), null, null);
            case 7:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(FirebaseRemoteConfigSource.class), null, null);
            case 8:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(PromptMapper.class), null, null);
            case 9:
                // Indices 9 and 24 both resolve PreferenceHolder.
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(PreferenceHolder.class), null, null);
            case 10:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(FeatureService.class), null, null);
            case 11:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(ScopedService.class), null, null);
            case 12:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(ConsentManager.class), null, null);
            case 13:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(ChatRepositoryHelper.class), null, null);
            case 14:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(AnalyticsSink.class), null, null);
            case 15:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(ThemeRepository.class), null, null);
            case 16:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(SplashVisibilityManager.class), null, null);
            case 17:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(GeniusReviewManager.class), null, null);
            case 18:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(NegativeFeedbackRepository.class), null, null);
            case 19:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(AccountRepository.class), null, null);
            case 20:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(ApiClient.class), null, null);
            case 21:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(OnboardingPreferences.class), null, null);
            case 22:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(ChatHistoryStore.class), null, null);
            case 23:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(AssistantRepository.class), null, null);
            case 24:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(PreferenceHolder.class), null, null);
            case 25:
                // These case labels are the only mapping from index to type, so reordering or
                // renumbering cases changes what existing callers receive.
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(ApiKeyProvider.class), null, null);
            case 26:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(DataSourceProvider.class), null, null);
            case 27:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(DataStoreProvider.class), null, null);
            case 28:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(TaskInserter.class), null, null);
            // Reached for 29 and every other value outside the listed cases, negatives included;
            // for example, index 29 or -1 returns the MessageManagerInteractor from the scope.
            default:
                return this.scope.get(ReflectionHolder.factory.getKotlinClass(MessageManagerInteractor.class), null, null);
        }
    }
}
