/*
 * Supplies one value per call, chosen by kind. Kinds 0 to 2 build Color2 values, 3 gives Unit and
 * 4 gives null. Every other kind looks up a class in the root scope of the application returned by
 * ChatFragmentUtils.getKoinApplication. Nothing is cached, so each invoke repeats its work. The
 * lookup kinds need that application ready when invoke runs, not when the object is built. The
 * five constants share instances for kinds 0 to 4, and lookup kinds are created through the
 * constructors.
 */
package unnamed;

import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AiModelContentProvider;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusReferralsInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.AssistantImageFallbackInterceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DependencyFactory3 implements Function0 {
    /**
     * Shared instances for the value kinds. Their names describe the value each returns.
     */
    public static final DependencyFactory3 FIXED_COLOR = new DependencyFactory3(0);
    public static final DependencyFactory3 CURRENT_COLOR = new DependencyFactory3(1);
    public static final DependencyFactory3 BLACK_COLOR = new DependencyFactory3(2);
    public static final DependencyFactory3 UNIT = new DependencyFactory3(3);
    public static final DependencyFactory3 NULL_VALUE = new DependencyFactory3(4);
    /**
     * Fixed at construction and the only state; invoke reads it on every call to pick a branch.
     */
    public final int kind;

    public DependencyFactory3(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // Kinds 5 and above resolve a dependency from the root scope.
        switch (i) {
            case 0:
                // A fixed colour built from a constant packed value through AnimatorUtils.argbOf.
                // It is equal on every call, although a new Color2 is created each time.
                return new Color2(AnimatorUtils.argbOf(1308617531));
            case 1:
                // Reads the current theme colour at call time, so repeated calls follow theme
                // changes.
                return new Color2(LocalThemeColors.getCurrent().getValue());
            case 2:
                return new Color2(Color2.black);
            case 3:
                // Unit.INSTANCE is a singleton, so kind 3 returns the same object every time.
                return Unit.INSTANCE;
            case 4:
                // Yields null, so callers of the NULL_VALUE kind must accept a null result.
                return null;
            case 5:
                // Every lookup branch has this form and differs only in the class requested. The
                // two trailing nulls are passed unchanged to the scope's get. Any failure there
                // propagates out of invoke.
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(ApiKeyProvider.class), null, null);
            case 6:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(DataSourceProvider.class), null, null);
            case 7:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(CoroutineContextHolder.class), null, null);
            case 8:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(GeniusReferralsInteractor.class), null, null);
            case 9:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(ChatHistoryStore.class), null, null);
            case 10:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(MessageStore.class), null, null);
            case 11:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(NetworkMonitor2.class), null, null);
            case 12:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(WorkEnqueuer.class), null, null);
            case 13:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(AssistantImageFallbackInterceptor.class), null, null);
            case 14:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(ConsentManager.class), null, null);
            case 15:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(AssistantRepository2.class), null, null);
            case 16:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(SessionTracker.class), null, null);
            case 17:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(LongTapRepository.class), null, null);
            case 18:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(FeedbackRepository.class), null, null);
            case 19:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(FirebaseRemoteConfigSource.class), null, null);
            case 20:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(AiModelContentProvider.class), null, null);
            case 21:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(PreferenceHolder.class), null, null);
            case 22:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(SettingsProvider.class), null, null);
            case 23:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(HapticsSettings.class), null, null);
            case 24:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(ProPlateUseCase.class), null, null);
            case 25:
                // Kind 25 returns whatever the root scope holds for Context.
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(Context.class), null, null);
            case 26:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(Logger3.class), null, null);
            case 27:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(AudioPlayer.class), null, null);
            case 28:
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(ApiClient.class), null, null);
            default:
                // Reached by any kind outside 0 to 28, including negative values and 29 or above.
                // A mistyped kind therefore yields the EventSink lookup instead of failing.
                return ((DependencyRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(KotlinReflection.factory.getOrCreateKotlinClass(EventSink.class), null, null);
        }
    }

    /**
     * The AccountSource argument is neither stored nor read. An object built here behaves exactly
     * like one built with the int constructor and the same kind.
     */
    public DependencyFactory3(AccountSource accountSource, int i) {
        this.kind = i;
    }
}
