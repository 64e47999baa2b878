/*
 * Resolves one dependency from the root scope of the Koin application, picking the type by the
 * selector fixed at construction. Every invoke repeats the full lookup: it fetches the application
 * from ChatFragmentUtils, casts its registry to ScopeRegistry and asks rootScope for the Kotlin
 * class, passing null for the two remaining arguments. Nothing is cached here, so whether callers
 * share an instance depends on how the type is registered.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusReferralsInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MusicGenerationInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager;

import kotlin.jvm.functions.Function0;

public final class ServiceLocatorFactory implements Function0 {
    /**
     * Selectors 0 to 19 each name a type below; any other value, negative ones included, resolves
     * AccountRepository.
     */
    public final int selector;

    @Override
    public final Object invoke() {
        // The registry must be a ScopeRegistry, or every branch fails this cast. Nothing here
        // catches failures, so a lookup that cannot supply the requested type raises its error
        // straight to the caller of invoke.
        switch (selector) {
            case 0: {
                // Reflection.factory.getOrCreateKotlinClass turns the Java class into the Kotlin
                // class object the scope lookup takes. Selector 8 asks for the same
                // MusicGenerationInteractor type, so 0 and 8 return what the container gives for
                // it.
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(MusicGenerationInteractor.class), null, null);
            }
            case 1: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(TaskInserter.class), null, null);
            }
            case 2: {
                // Selector 15 asks for GeniusReferralsInteractor too, so 2 and 15 behave the same.
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(GeniusReferralsInteractor.class), null, null);
            }
            case 3: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(ClockProvider.class), null, null);
            }
            case 4: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(ModuleService.class), null, null);
            }
            case 5: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(DataStoreProvider.class), null, null);
            }
            case 6: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(SyncHistoryManager.class), null, null);
            }
            case 7: {
                // Selector 11 asks for ChatDataSource as well.
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(ChatDataSource.class), null, null);
            }
            case 8: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(MusicGenerationInteractor.class), null, null);
            }
            case 9: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(ApiKeyProvider.class), null, null);
            }
            case 10: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(ModuleComponent.class), null, null);
            }
            case 11: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(ChatDataSource.class), null, null);
            }
            case 12: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(ImageRepository.class), null, null);
            }
            case 13: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(ModuleRepository.class), null, null);
            }
            case 14: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(PromptRepository.class), null, null);
            }
            case 15: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(GeniusReferralsInteractor.class), null, null);
            }
            case 16: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(ApiManagerRef.class), null, null);
            }
            case 17: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(AdCache.class), null, null);
            }
            case 18: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(BannerTracking.class), null, null);
            }
            case 19: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(ReferralRepository.class), null, null);
            }
            default: {
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().registry).rootScope.get(Reflection.factory.getOrCreateKotlinClass(AccountRepository.class), null, null);
            }
        }
    }

    /**
     * The selector is fixed for the life of the instance, so one instance always resolves the same
     * type.
     */
    public ServiceLocatorFactory(AccountSource accountSource, int paramInt) {
        this.selector = paramInt;
    }
}
