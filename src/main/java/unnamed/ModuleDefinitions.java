/*
 * Declares the app's dependency-injection definitions and marks each one with Koin's Kind as a
 * singleton or a per-request factory. One ModuleDefinitions object acts as one function, chosen by
 * its id. Id 15 fills a module with data-layer definitions, and id 13 fills one with interceptors,
 * HTTP and Retrofit clients and API services. Id 14 sets flags on an Identifier builder, and every
 * other id adds bound types to one BeanDefinition. registerDefinitions creates ModuleDefinitions
 * with ids 16 to 29 and passes each to DefinitionBinder.bind along with the instance it has just
 * declared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import org.koin.core.definition.Kind;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.ChatAnswerService;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.FileApiServiceImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.AccessTokenInterceptor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.chat.ChatSignInterceptor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AccountRepositoryImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AdController;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AiDetectorRepositoryImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AiModelContentProvider;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ApiKeyStoreImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AssistantRepositoryImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepositoryImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepositoryImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BotChatRepositoryImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatGenerationRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatHistoryStoreImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepositoryImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatSession;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ClockProviderImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ContentRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DiscoverConfigRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageGeneratorImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImagePromptRepositoryImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MusicRepositoryImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.OnboardingRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.PermissionCheckerImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.PromptRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.StartupRepositoryImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SwitcherRepositoryImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TaskInserterImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ThemeRepositoryImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserRepositoryImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner.FbBannerRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.HtmlBuilderFunctionDelegate;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.ImageGenerationFunctionDelegate;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.MemoryFunctionDelegate;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.SessionCache;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.WebSearchFunctionDelegate;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.delegates.AssistantChatDelegate;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.delegates.BotChatDelegate;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.delegates.TextToImageChatDelegate;

// Depending on id, either declares a whole module or adds secondary bound types to one definition.
public final class ModuleDefinitions implements Function1 {
    /**
     * Selects the branch that invoke runs, and is fixed for the object's lifetime. Ids 0 to 28
     * have their own case, and every other value falls to the default branch. That includes 29,
     * which registerDefinitions uses for the history store, as well as negative numbers and
     * anything above 29. For example, new ModuleDefinitions(22) always appends ClockProvider, and
     * new ModuleDefinitions(15) always builds the data module.
     */
    public final int id;

    /**
     * Accepts any int without checking it, so a mistyped id does not fail here. invoke later runs
     * the default branch for it and binds HistoryStore.
     */
    public ModuleDefinitions(int id) {
        this.id = id;
    }

    // Declares the data layer definitions.
    private final Object registerDefinitions(Object arg) {
        // The argument must be a DefinitionModule, or this cast throws ClassCastException before
        // anything is registered.
        DefinitionModule module = (DefinitionModule) arg;
        // getClass() throws NullPointerException here when the argument is null, so a null module
        // fails before any definition is built.
        module.getClass();
        // The number passed to each factory object picks which instance it creates. Numbers only
        // mean something within their own class, so DataDefinitions(14) here and
        // SharedDefinitions(14) for auth further down are unrelated factories. In this method
        // DataDefinitions uses 0 to 22, SharedDefinitions 7 to 19 and RepositoryDefinitions 12 to
        // 29, each number once.
        DataDefinitions imageDelegateFactory = new DataDefinitions(14);
        // Every definition in this method gets this same scope qualifier. Only the two ValueStore
        // entries add a separate name qualifier on top of it.
        StringValue rootQualifier = ScopeRegistry.rootScopeQualifier;
        // Kind.Singleton is the default for this method. ChatSession and AiDetectorRepositoryImpl
        // further down are the only definitions that switch to Kind.Factory.
        Kind kind = Kind.Singleton;
        // noTypes is the starting secondaryTypes list for the first part of the method. The later
        // part builds a fresh list per definition through CollectionHelper.emptyList().
        EmptyList noTypes = EmptyList.INSTANCE;
        KotlinReflectionHelper reflection;
        // reflection is declared without a value and gets KotlinReflection.factory inside this
        // first argument list. Every later reflection.classOf call depends on that assignment. If
        // this definition is moved below another use, Java's definite-assignment rule stops the
        // file from compiling.
        BeanDefinition imageDelegateDefinition = new BeanDefinition(rootQualifier, (reflection = KotlinReflection.factory).classOf(ImageGenerationFunctionDelegate.class),
                null, imageDelegateFactory, kind, noTypes);
        module.indexPrimaryType(new SingleInstanceFactory(imageDelegateDefinition, 0));
        DataDefinitions memoryDelegateFactory = new DataDefinitions(15);
        BeanDefinition memoryDelegateDefinition = new BeanDefinition(rootQualifier, reflection.classOf(MemoryFunctionDelegate.class), null, memoryDelegateFactory,
                kind, noTypes);
        module.indexPrimaryType(new SingleInstanceFactory(memoryDelegateDefinition, 0));
        // SessionCache sits between the DataDefinitions delegates but takes its instance from
        // SharedDefinitions(9). Changing its factory class or number changes what gets built for
        // it.
        SharedDefinitions sessionCacheFactory = new SharedDefinitions(9);
        BeanDefinition sessionCacheDefinition = new BeanDefinition(rootQualifier, reflection.classOf(SessionCache.class), null, sessionCacheFactory,
                kind, noTypes);
        module.indexPrimaryType(new SingleInstanceFactory(sessionCacheDefinition, 0));
        DataDefinitions webSearchDelegateFactory = new DataDefinitions(16);
        BeanDefinition webSearchDelegateDefinition = new BeanDefinition(rootQualifier, reflection.classOf(WebSearchFunctionDelegate.class), null, webSearchDelegateFactory,
                kind, noTypes);
        module.indexPrimaryType(new SingleInstanceFactory(webSearchDelegateDefinition, 0));
        DataDefinitions htmlBuilderDelegateFactory = new DataDefinitions(17);
        BeanDefinition htmlBuilderDelegateDefinition = new BeanDefinition(rootQualifier, reflection.classOf(HtmlBuilderFunctionDelegate.class), null, htmlBuilderDelegateFactory,
                kind, noTypes);
        module.indexPrimaryType(new SingleInstanceFactory(htmlBuilderDelegateDefinition, 0));
        DataDefinitions assistantChatDelegateFactory = new DataDefinitions(18);
        BeanDefinition assistantChatDelegateDefinition = new BeanDefinition(rootQualifier, reflection.classOf(AssistantChatDelegate.class), null,
                assistantChatDelegateFactory, kind, noTypes);
        module.indexPrimaryType(new SingleInstanceFactory(assistantChatDelegateDefinition, 0));
        DataDefinitions botChatDelegateFactory = new DataDefinitions(19);
        BeanDefinition botChatDelegateDefinition = new BeanDefinition(rootQualifier, reflection.classOf(BotChatDelegate.class), null,
                botChatDelegateFactory, kind, noTypes);
        module.indexPrimaryType(new SingleInstanceFactory(botChatDelegateDefinition, 0));
        DataDefinitions textToImageChatDelegateFactory = new DataDefinitions(20);
        BeanDefinition textToImageChatDelegateDefinition = new BeanDefinition(rootQualifier, reflection.classOf(TextToImageChatDelegate.class), null,
                textToImageChatDelegateFactory, kind, noTypes);
        module.indexPrimaryType(new SingleInstanceFactory(textToImageChatDelegateDefinition, 0));
        // ChatDelegateProvider is registered after the three chat delegates. Registration order
        // here does not decide creation order, which happens on request.
        DataDefinitions chatDelegateProviderFactory = new DataDefinitions(21);
        BeanDefinition chatDelegateProviderDefinition = new BeanDefinition(rootQualifier, reflection.classOf(ChatDelegateProvider.class), null, chatDelegateProviderFactory, kind, noTypes);
        module.indexPrimaryType(new SingleInstanceFactory(chatDelegateProviderDefinition, 0));
        DataDefinitions messageMapperFactory = new DataDefinitions(22);
        BeanDefinition messageMapperDefinition = new BeanDefinition(rootQualifier, reflection.classOf(MessageMapper.class), null, messageMapperFactory, kind, noTypes);
        module.indexPrimaryType(new SingleInstanceFactory(messageMapperDefinition, 0));
        // FbBannerRepository is the first definition that is also exposed under an interface. Its
        // four steps repeat for many entries below. First the definition is declared and its
        // instance factory kept. Then BannerRepository is added to secondaryTypes. Last, the
        // instance is stored in mappings under the interface's key.
        SharedDefinitions bannerFactory = new SharedDefinitions(7);
        BeanDefinition bannerDefinition = new BeanDefinition(rootQualifier, reflection.classOf(FbBannerRepository.class), null,
                bannerFactory, kind, noTypes);
        // BuilderHelper.declare returns the SingleInstanceFactory that the mappings entry needs.
        // Using indexPrimaryType instead would leave no handle to store under the interface key.
        SingleInstanceFactory bannerInstance = BuilderHelper.declare(bannerDefinition, module);
        KotlinClass bannerType = reflection.classOf(BannerRepository.class);
        // secondaryTypes is replaced by the value CollectionsKt.c0 returns for the interface type
        // and the old list. The field is assigned a new list and the old one is never edited in
        // place.
        bannerDefinition.secondaryTypes = CollectionsKt.c0(bannerType, bannerDefinition.secondaryTypes);
        // Builds the lookup key as the qualified name of BannerRepository, then "::", then the
        // root qualifier's string form. A lookup made with a different qualifier or a different
        // separator would not match this entry.
        String bannerKey = new StringBuilder(KotlinClassNames.qualifiedName(bannerType)).append("::").append(rootQualifier).toString();
        // mappings is read from the module once and reused for every direct put in the first part
        // of this method. Preferences, auth, billing, chat, music, task, image limit, image prompt
        // and limits all write through it.
        Map mappings = module.mappings;
        mappings.put(bannerKey, bannerInstance);
        SharedDefinitions preferencesFactory = new SharedDefinitions(11);
        BeanDefinition preferencesDefinition = new BeanDefinition(rootQualifier, reflection.classOf(PreferencesStorageImpl.class), null, preferencesFactory, kind, noTypes);
        SingleInstanceFactory preferencesInstance = BuilderHelper.declare(preferencesDefinition, module);
        KotlinClass preferencesType = reflection.classOf(PreferencesStorage.class);
        preferencesDefinition.secondaryTypes = CollectionsKt.c0(preferencesType, preferencesDefinition.secondaryTypes);
        mappings.put(new StringBuilder(KotlinClassNames.qualifiedName(preferencesType)).append("::").append(rootQualifier).toString(), preferencesInstance);
        SharedDefinitions authFactory = new SharedDefinitions(14);
        BeanDefinition authDefinition = new BeanDefinition(rootQualifier, reflection.classOf(AuthRepositoryImpl.class), null, authFactory, kind,
                noTypes);
        SingleInstanceFactory authInstance = BuilderHelper.declare(authDefinition, module);
        KotlinClass authType = reflection.classOf(AuthRepository.class);
        authDefinition.secondaryTypes = CollectionsKt.c0(authType, authDefinition.secondaryTypes);
        mappings.put(new StringBuilder(KotlinClassNames.qualifiedName(authType)).append("::").append(rootQualifier).toString(), authInstance);
        // ValueStore is declared twice, once under PRIMARY_VALUE_STORE and once under
        // SECONDARY_VALUE_STORE. The two qualifiers keep the singletons apart, so a request for
        // ValueStore needs the matching qualifier to get either one.
        StringValue primaryStoreQualifier = ClientTags.PRIMARY_VALUE_STORE;
        SharedDefinitions primaryStoreFactory = new SharedDefinitions(15);
        // applyToNew returns nothing that is kept here. No handle exists for this definition, and
        // it cannot be given bindings or a mappings key afterwards.
        BuilderHelper.applyToNew(new BeanDefinition(rootQualifier, reflection.classOf(ValueStore.class), primaryStoreQualifier, primaryStoreFactory, kind, noTypes), module);
        StringValue secondaryStoreQualifier = ClientTags.SECONDARY_VALUE_STORE;
        SharedDefinitions secondaryStoreFactory = new SharedDefinitions(16);
        BeanDefinition secondaryStoreDefinition = new BeanDefinition(rootQualifier, reflection.classOf(ValueStore.class), secondaryStoreQualifier, secondaryStoreFactory, kind, noTypes);
        module.indexPrimaryType(new SingleInstanceFactory(secondaryStoreDefinition, 0));
        // ValueStoreImpl is declared without a name qualifier. Binding id 28 then appends
        // ValueStore to its secondaryTypes, so ValueStore is reachable through three definitions:
        // the two qualified ones and this one.
        ModuleDefinitions valueStoreBinding = new ModuleDefinitions(28);
        RepositoryDefinitions valueStoreFactory = new RepositoryDefinitions(24);
        // BuilderHelper.declare returns the instance factory. DefinitionHandle pairs it with the
        // module so the binding function can reach its definition.
        SingleInstanceFactory valueStoreInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(ValueStoreImpl.class), null, valueStoreFactory, kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, valueStoreInstance), valueStoreBinding);
        // Id 29 has no case of its own in invoke. It is handled by the default branch, which
        // appends HistoryStore to HistoryStoreImpl's secondaryTypes.
        ModuleDefinitions historyStoreBinding = new ModuleDefinitions(29);
        RepositoryDefinitions historyStoreFactory = new RepositoryDefinitions(26);
        SingleInstanceFactory historyStoreInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(HistoryStoreImpl.class), null, historyStoreFactory, kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, historyStoreInstance), historyStoreBinding);
        // OnboardingRepository is registered by concrete class only and gets no interface binding.
        SharedDefinitions onboardingFactory = new SharedDefinitions(17);
        BeanDefinition onboardingDefinition = new BeanDefinition(rootQualifier, reflection.classOf(OnboardingRepository.class), null, onboardingFactory,
                kind, noTypes);
        module.indexPrimaryType(new SingleInstanceFactory(onboardingDefinition, 0));
        // Billing follows the same pattern as banner, preferences and auth: declare, extend
        // secondaryTypes with BillingRepository, then write the mappings key. The only change is
        // the type names.
        SharedDefinitions billingFactory = new SharedDefinitions(18);
        BeanDefinition billingDefinition = new BeanDefinition(rootQualifier, reflection.classOf(BillingRepositoryImpl.class), null, billingFactory, kind,
                noTypes);
        SingleInstanceFactory billingInstance = BuilderHelper.declare(billingDefinition, module);
        KotlinClass billingType = reflection.classOf(BillingRepository.class);
        billingDefinition.secondaryTypes = CollectionsKt.c0(billingType, billingDefinition.secondaryTypes);
        mappings.put(new StringBuilder(KotlinClassNames.qualifiedName(billingType)).append("::").append(rootQualifier).toString(), billingInstance);
        // ModuleDefinitions(27) and RepositoryDefinitions(27) share a number but belong to
        // different classes. Case 27 of invoke gives AdController two extra types, AdCache and
        // AdTimer.
        ModuleDefinitions adBinding = new ModuleDefinitions(27);
        RepositoryDefinitions adFactory = new RepositoryDefinitions(27);
        SingleInstanceFactory adInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(AdController.class), null, adFactory,
                kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, adInstance), adBinding);
        SharedDefinitions chatFactory = new SharedDefinitions(19);
        BeanDefinition chatDefinition = new BeanDefinition(rootQualifier, reflection.classOf(ChatRepositoryImpl.class), null, chatFactory, kind,
                noTypes);
        SingleInstanceFactory chatInstance = BuilderHelper.declare(chatDefinition, module);
        KotlinClass chatType = reflection.classOf(ChatRepository.class);
        chatDefinition.secondaryTypes = CollectionsKt.c0(chatType, chatDefinition.secondaryTypes);
        mappings.put(new StringBuilder(KotlinClassNames.qualifiedName(chatType)).append("::").append(rootQualifier).toString(), chatInstance);
        // TypeBindings(0) to (5) belong to a different class from ModuleDefinitions. Their numbers
        // do not select the cases of invoke in this file.
        TypeBindings chatGenerationBinding = new TypeBindings(0);
        RepositoryDefinitions chatGenerationFactory = new RepositoryDefinitions(28);
        SingleInstanceFactory chatGenerationInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(ChatGenerationRepository.class), null, chatGenerationFactory,
                kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, chatGenerationInstance), chatGenerationBinding);
        TypeBindings chatVoiceBinding = new TypeBindings(1);
        RepositoryDefinitions chatVoiceFactory = new RepositoryDefinitions(29);
        // ChatVoiceRepository is declared and bound in the same way as ChatGenerationRepository
        // just above, with TypeBindings(1) as its binder.
        SingleInstanceFactory chatVoiceInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(ChatVoiceRepository.class), null, chatVoiceFactory, kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, chatVoiceInstance), chatVoiceBinding);
        TypeBindings contentBinding = new TypeBindings(2);
        DataDefinitions contentFactory = new DataDefinitions(0);
        // ContentRepository uses DataDefinitions(0), the lowest DataDefinitions number in this
        // method. Deep link, deep search limit and discover config take 1, 2 and 3.
        SingleInstanceFactory contentInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(ContentRepository.class), null, contentFactory,
                kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, contentInstance), contentBinding);
        TypeBindings deepLinkBinding = new TypeBindings(3);
        DataDefinitions deepLinkFactory = new DataDefinitions(1);
        SingleInstanceFactory deepLinkInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(DeepLinkRepository.class), null, deepLinkFactory, kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, deepLinkInstance), deepLinkBinding);
        TypeBindings deepSearchLimitBinding = new TypeBindings(4);
        DataDefinitions deepSearchLimitFactory = new DataDefinitions(2);
        SingleInstanceFactory deepSearchLimitInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(DeepSearchLimitRepository.class), null, deepSearchLimitFactory, kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, deepSearchLimitInstance), deepSearchLimitBinding);
        TypeBindings discoverConfigBinding = new TypeBindings(5);
        DataDefinitions discoverConfigFactory = new DataDefinitions(3);
        SingleInstanceFactory discoverConfigInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(DiscoverConfigRepository.class), null, discoverConfigFactory,
                kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, discoverConfigInstance), discoverConfigBinding);
        // Ids 16 to 23 pair with RepositoryDefinitions 14 to 21 in the same order. Theme binds to
        // ThemeRepository, ApiKeyStore to ApiKeyStore, user to UserRepository, first launch to
        // FirstLaunchStore, permission to PermissionChecker and task inserter to TaskInserter.
        // Clock and image generator, further down, bind to ClockProvider and ImageGenerator.
        ModuleDefinitions themeBinding = new ModuleDefinitions(16);
        RepositoryDefinitions themeFactory = new RepositoryDefinitions(14);
        SingleInstanceFactory themeInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(ThemeRepositoryImpl.class), null, themeFactory,
                kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, themeInstance), themeBinding);
        ModuleDefinitions apiKeyBinding = new ModuleDefinitions(17);
        RepositoryDefinitions apiKeyFactory = new RepositoryDefinitions(15);
        SingleInstanceFactory apiKeyInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(ApiKeyStoreImpl.class), null, apiKeyFactory,
                kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, apiKeyInstance), apiKeyBinding);
        ModuleDefinitions userBinding = new ModuleDefinitions(18);
        RepositoryDefinitions userFactory = new RepositoryDefinitions(16);
        SingleInstanceFactory userInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(UserRepositoryImpl.class), null, userFactory,
                kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, userInstance), userBinding);
        ModuleDefinitions firstLaunchBinding = new ModuleDefinitions(19);
        RepositoryDefinitions firstLaunchFactory = new RepositoryDefinitions(17);
        // The primary type registered here is FirstLaunchRepository, and binding 19 adds
        // FirstLaunchStore as the type other code can resolve.
        SingleInstanceFactory firstLaunchInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(FirstLaunchRepository.class), null, firstLaunchFactory, kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, firstLaunchInstance), firstLaunchBinding);
        ModuleDefinitions permissionBinding = new ModuleDefinitions(20);
        RepositoryDefinitions permissionFactory = new RepositoryDefinitions(18);
        SingleInstanceFactory permissionInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(PermissionCheckerImpl.class), null, permissionFactory,
                kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, permissionInstance), permissionBinding);
        ModuleDefinitions taskInserterBinding = new ModuleDefinitions(21);
        RepositoryDefinitions taskInserterFactory = new RepositoryDefinitions(19);
        SingleInstanceFactory taskInserterInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(TaskInserterImpl.class), null,
                taskInserterFactory, kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, taskInserterInstance), taskInserterBinding);
        // MusicRepositoryImpl comes in the middle of the bindings but is exposed through a
        // mappings entry for MusicRepository, not through a ModuleDefinitions id.
        SharedDefinitions musicFactory = new SharedDefinitions(8);
        BeanDefinition musicDefinition = new BeanDefinition(rootQualifier, reflection.classOf(MusicRepositoryImpl.class), null, musicFactory,
                kind, noTypes);
        SingleInstanceFactory musicInstance = BuilderHelper.declare(musicDefinition, module);
        KotlinClass musicType = reflection.classOf(MusicRepository.class);
        musicDefinition.secondaryTypes = CollectionsKt.c0(musicType, musicDefinition.secondaryTypes);
        mappings.put(new StringBuilder(KotlinClassNames.qualifiedName(musicType)).append("::").append(rootQualifier).toString(), musicInstance);
        ModuleDefinitions clockBinding = new ModuleDefinitions(22);
        RepositoryDefinitions clockFactory = new RepositoryDefinitions(20);
        SingleInstanceFactory clockInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(ClockProviderImpl.class), null, clockFactory,
                kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, clockInstance), clockBinding);
        ModuleDefinitions imageGeneratorBinding = new ModuleDefinitions(23);
        RepositoryDefinitions imageGeneratorFactory = new RepositoryDefinitions(21);
        SingleInstanceFactory imageGeneratorInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(ImageGeneratorImpl.class), null,
                imageGeneratorFactory, kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, imageGeneratorInstance), imageGeneratorBinding);
        // PromptRepository is registered only by its own class, in the same way as
        // OnboardingRepository.
        SharedDefinitions promptFactory = new SharedDefinitions(10);
        BeanDefinition promptDefinition = new BeanDefinition(rootQualifier, reflection.classOf(PromptRepository.class), null, promptFactory,
                kind, noTypes);
        module.indexPrimaryType(new SingleInstanceFactory(promptDefinition, 0));
        // DataDefinitions 4 to 7 give task, image limit, image prompt and limits. Each is declared
        // as its Impl class and then exposed under its interface through secondaryTypes and a
        // mappings key.
        DataDefinitions taskFactory = new DataDefinitions(4);
        BeanDefinition taskDefinition = new BeanDefinition(rootQualifier, reflection.classOf(TaskRepositoryImpl.class), null, taskFactory, kind, noTypes);
        SingleInstanceFactory taskInstance = BuilderHelper.declare(taskDefinition, module);
        KotlinClass taskType = reflection.classOf(TaskRepository.class);
        taskDefinition.secondaryTypes = CollectionsKt.c0(taskType, taskDefinition.secondaryTypes);
        mappings.put(new StringBuilder(KotlinClassNames.qualifiedName(taskType)).append("::").append(rootQualifier).toString(), taskInstance);
        DataDefinitions imageLimitFactory = new DataDefinitions(5);
        BeanDefinition imageLimitDefinition = new BeanDefinition(rootQualifier, reflection.classOf(ImageLimitRepositoryImpl.class), null, imageLimitFactory, kind, noTypes);
        SingleInstanceFactory imageLimitInstance = BuilderHelper.declare(imageLimitDefinition, module);
        KotlinClass imageLimitType = reflection.classOf(ImageLimitRepository.class);
        imageLimitDefinition.secondaryTypes = CollectionsKt.c0(imageLimitType, imageLimitDefinition.secondaryTypes);
        mappings.put(new StringBuilder(KotlinClassNames.qualifiedName(imageLimitType)).append("::").append(rootQualifier).toString(), imageLimitInstance);
        DataDefinitions imagePromptFactory = new DataDefinitions(6);
        BeanDefinition imagePromptDefinition = new BeanDefinition(rootQualifier, reflection.classOf(ImagePromptRepositoryImpl.class), null, imagePromptFactory,
                kind, noTypes);
        SingleInstanceFactory imagePromptInstance = BuilderHelper.declare(imagePromptDefinition, module);
        KotlinClass imagePromptType = reflection.classOf(ImagePromptRepository.class);
        imagePromptDefinition.secondaryTypes = CollectionsKt.c0(imagePromptType, imagePromptDefinition.secondaryTypes);
        mappings.put(new StringBuilder(KotlinClassNames.qualifiedName(imagePromptType)).append("::").append(rootQualifier).toString(), imagePromptInstance);
        DataDefinitions limitsFactory = new DataDefinitions(7);
        BeanDefinition limitsDefinition = new BeanDefinition(rootQualifier, reflection.classOf(LimitsRepositoryImpl.class), null, limitsFactory, kind, noTypes);
        SingleInstanceFactory limitsInstance = BuilderHelper.declare(limitsDefinition, module);
        KotlinClass limitsType = reflection.classOf(LimitsRepository.class);
        limitsDefinition.secondaryTypes = CollectionsKt.c0(limitsType, limitsDefinition.secondaryTypes);
        mappings.put(new StringBuilder(KotlinClassNames.qualifiedName(limitsType)).append("::").append(rootQualifier).toString(), limitsInstance);
        // Binding 24 appends AccountRepository and also sets createdAtStart on the definition.
        // Accounts, chat history (25) and startup (26) are the only bindings in this class that
        // set that flag.
        ModuleDefinitions accountBinding = new ModuleDefinitions(24);
        RepositoryDefinitions accountFactory = new RepositoryDefinitions(22);
        SingleInstanceFactory accountInstance = BuilderHelper.declare(new BeanDefinition(rootQualifier, reflection.classOf(AccountRepositoryImpl.class), null, accountFactory,
                kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, accountInstance), accountBinding);
        ModuleDefinitions chatHistoryBinding = new ModuleDefinitions(25);
        RepositoryDefinitions chatHistoryFactory = new RepositoryDefinitions(23);
        // From here on the code uses the static KotlinReflection.classOf and
        // BuilderHelper.declareSingle, builds each types list with CollectionHelper.emptyList()
        // and writes keys through module.saveMapping. The earlier part used the cached reflection,
        // declare, noTypes and direct mappings.put. A new entry should follow the style of its
        // neighbours.
        SingleInstanceFactory chatHistoryInstance = BuilderHelper.declareSingle(new BeanDefinition(rootQualifier, KotlinReflection.classOf(ChatHistoryStoreImpl.class), null,
                chatHistoryFactory, kind, noTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, chatHistoryInstance), chatHistoryBinding);
        DataDefinitions metaFactory = new DataDefinitions(8);
        EmptyList metaTypes = CollectionHelper.emptyList();
        BeanDefinition metaDefinition = new BeanDefinition(rootQualifier, KotlinReflection.classOf(MetaRepository.class), null, metaFactory, kind, metaTypes);
        // SingleInstanceFactory is built here with the definition alone. The earlier calls pass a
        // second argument of 0.
        module.indexPrimaryType(new SingleInstanceFactory(metaDefinition));
        ModuleDefinitions startupBinding = new ModuleDefinitions(26);
        RepositoryDefinitions startupFactory = new RepositoryDefinitions(25);
        EmptyList startupTypes = CollectionHelper.emptyList();
        SingleInstanceFactory startupInstance = BuilderHelper.declareSingle(new BeanDefinition(rootQualifier, KotlinReflection.classOf(StartupRepositoryImpl.class), null,
                startupFactory, kind, startupTypes), module);
        DefinitionBinder.bind(new DefinitionHandle(module, startupInstance), startupBinding);
        DataDefinitions referralFactory = new DataDefinitions(9);
        EmptyList referralTypes = CollectionHelper.emptyList();
        BeanDefinition referralDefinition = new BeanDefinition(rootQualifier, KotlinReflection.classOf(ReferralRepositoryImpl.class), null, referralFactory, kind, referralTypes);
        SingleInstanceFactory referralInstance = BuilderHelper.declareSingle(referralDefinition, module);
        KotlinClass referralType = KotlinReflection.classOf(ReferralRepository.class);
        referralDefinition.secondaryTypes = CollectionsKt.c0(referralType, referralDefinition.secondaryTypes);
        // saveMapping receives the same "Type::qualifier" key format that the earlier direct puts
        // used, here for ReferralRepository.
        module.saveMapping(new StringBuilder(KotlinClassNames.qualifiedName(referralType)).append("::").append(rootQualifier).toString(), referralInstance);
        RepositoryDefinitions chatSessionFactory = new RepositoryDefinitions(12);
        // Under Koin's Kind.Factory a definition gives a new instance on each resolution and is
        // not cached as a single instance. ChatSession and AiDetectorRepositoryImpl use this kind,
        // so each is wrapped in a NewInstanceFactory, not a SingleInstanceFactory.
        Kind factoryKind = Kind.Factory;
        EmptyList chatSessionTypes = CollectionHelper.emptyList();
        BeanDefinition chatSessionDefinition = new BeanDefinition(rootQualifier, KotlinReflection.classOf(ChatSession.class), null, chatSessionFactory,
                factoryKind, chatSessionTypes);
        // ChatSession has no secondary types, so only a request for the ChatSession class itself
        // reaches this factory.
        module.indexPrimaryType(new NewInstanceFactory(chatSessionDefinition));
        DataDefinitions aiModelContentFactory = new DataDefinitions(10);
        EmptyList aiModelContentTypes = CollectionHelper.emptyList();
        BeanDefinition aiModelContentDefinition = new BeanDefinition(rootQualifier, KotlinReflection.classOf(AiModelContentProvider.class), null, aiModelContentFactory,
                kind, aiModelContentTypes);
        module.indexPrimaryType(new SingleInstanceFactory(aiModelContentDefinition));
        // Text-to-image settings and user info use SharedDefinitions 12 and 13 and are registered
        // by concrete class with no interface mapping.
        SharedDefinitions textToImageSettingsFactory = new SharedDefinitions(12);
        EmptyList textToImageSettingsTypes = CollectionHelper.emptyList();
        BeanDefinition textToImageSettingsDefinition = new BeanDefinition(rootQualifier, KotlinReflection.classOf(TextToImageSettingsRepository.class), null, textToImageSettingsFactory,
                kind, textToImageSettingsTypes);
        module.indexPrimaryType(new SingleInstanceFactory(textToImageSettingsDefinition));
        SharedDefinitions userInfoFactory = new SharedDefinitions(13);
        EmptyList userInfoTypes = CollectionHelper.emptyList();
        BeanDefinition userInfoDefinition = new BeanDefinition(rootQualifier, KotlinReflection.classOf(UserInfoRepository.class), null, userInfoFactory, kind, userInfoTypes);
        module.indexPrimaryType(new SingleInstanceFactory(userInfoDefinition));
        RepositoryDefinitions aiDetectorFactory = new RepositoryDefinitions(13);
        EmptyList aiDetectorTypes = CollectionHelper.emptyList();
        BeanDefinition aiDetectorDefinition = new BeanDefinition(rootQualifier, KotlinReflection.classOf(AiDetectorRepositoryImpl.class), null, aiDetectorFactory,
                factoryKind, aiDetectorTypes);
        // The NewInstanceFactory is kept in a local so the same object can be indexed under its
        // primary type and also saved under the AiDetectorRepository key. Requests by either type
        // then reach the same factory and get a new instance each time.
        NewInstanceFactory aiDetectorInstance = new NewInstanceFactory(aiDetectorDefinition);
        module.indexPrimaryType(aiDetectorInstance);
        KotlinClass aiDetectorType = KotlinReflection.classOf(AiDetectorRepository.class);
        aiDetectorDefinition.secondaryTypes = CollectionsKt.c0(aiDetectorType, aiDetectorDefinition.secondaryTypes);
        module.saveMapping(new StringBuilder(KotlinClassNames.qualifiedName(aiDetectorType)).append("::").append(rootQualifier).toString(), aiDetectorInstance);
        DataDefinitions assistantFactory = new DataDefinitions(11);
        EmptyList assistantTypes = CollectionHelper.emptyList();
        BeanDefinition assistantDefinition = new BeanDefinition(rootQualifier, KotlinReflection.classOf(AssistantRepositoryImpl.class), null, assistantFactory,
                kind, assistantTypes);
        // Assistant, bot chat and switcher repeat the singleton-with-interface pattern through
        // declareSingle and saveMapping, using DataDefinitions 11, 12 and 13.
        SingleInstanceFactory assistantInstance = BuilderHelper.declareSingle(assistantDefinition, module);
        KotlinClass assistantType = KotlinReflection.classOf(AssistantRepository.class);
        assistantDefinition.secondaryTypes = CollectionsKt.c0(assistantType, assistantDefinition.secondaryTypes);
        module.saveMapping(new StringBuilder(KotlinClassNames.qualifiedName(assistantType)).append("::").append(rootQualifier).toString(), assistantInstance);
        DataDefinitions botChatFactory = new DataDefinitions(12);
        EmptyList botChatTypes = CollectionHelper.emptyList();
        BeanDefinition botChatDefinition = new BeanDefinition(rootQualifier, KotlinReflection.classOf(BotChatRepositoryImpl.class), null, botChatFactory,
                kind, botChatTypes);
        SingleInstanceFactory botChatInstance = BuilderHelper.declareSingle(botChatDefinition, module);
        KotlinClass botChatType = KotlinReflection.classOf(BotChatRepository.class);
        botChatDefinition.secondaryTypes = CollectionsKt.c0(botChatType, botChatDefinition.secondaryTypes);
        module.saveMapping(new StringBuilder(KotlinClassNames.qualifiedName(botChatType)).append("::").append(rootQualifier).toString(), botChatInstance);
        DataDefinitions switcherFactory = new DataDefinitions(13);
        EmptyList switcherTypes = CollectionHelper.emptyList();
        BeanDefinition switcherDefinition = new BeanDefinition(rootQualifier, KotlinReflection.classOf(SwitcherRepositoryImpl.class), null, switcherFactory,
                kind, switcherTypes);
        SingleInstanceFactory switcherInstance = BuilderHelper.declareSingle(switcherDefinition, module);
        KotlinClass switcherType = KotlinReflection.classOf(SwitcherRepository.class);
        switcherDefinition.secondaryTypes = CollectionsKt.c0(switcherType, switcherDefinition.secondaryTypes);
        module.saveMapping(new StringBuilder(KotlinClassNames.qualifiedName(switcherType)).append("::").append(rootQualifier).toString(), switcherInstance);
        // The result is always Unit.INSTANCE. The work is done through the module's side effects,
        // not through the return value.
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on id, and every branch returns Unit.INSTANCE. The argument's expected type
     * depends on the branch: DefinitionModule for 13 and 15, Identifier for 14, and BeanDefinition
     * for every other id. Passing the wrong type throws ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object arg) {
        // For example, id 7 reaches case 7 and appends PurchaseSource, id 13 builds the network
        // module, and id 40 reaches default and appends HistoryStore.
        switch (id) {
            case 0:
                {
                    // Cases 0 to 12 each add one type to the definition they receive:
                    // ProfileSource, LanguageSource, ConsentSource, DeviceSource, FeedbackSource,
                    // SearchSource, LocaleSource, PurchaseSource, NotificationSource, FileSource,
                    // VoiceSource, DataSourceProvider and DataSourceListener, in that order.
                    BeanDefinition definition = (BeanDefinition) arg;
                    // getClass() throws NullPointerException for a null definition before
                    // secondaryTypes is read. The same call guards every BeanDefinition case
                    // below.
                    definition.getClass();
                    // The current list is read first so the call below can combine it with the new
                    // type. This keeps any types that earlier bindings already added.
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(ProfileSource.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(LanguageSource.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(ConsentSource.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(DeviceSource.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(FeedbackSource.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(SearchSource.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(LocaleSource.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(PurchaseSource.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(NotificationSource.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(FileSource.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(VoiceSource.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(DataSourceProvider.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(DataSourceListener.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Network module: interceptors, HTTP clients, Retrofit instances and API services.
                    DefinitionModule module = (DefinitionModule) arg;
                    module.getClass();
                    // The network module starts with the access-token interceptor.
                    // NetworkDefinitions numbers 0 to 29 are each used exactly once in this case,
                    // and they are spread over interceptors, clients and APIs, not laid out in
                    // order.
                    NetworkDefinitions accessTokenFactory = new NetworkDefinitions(4);
                    StringValue rootQualifier = ScopeRegistry.rootScopeQualifier;
                    Kind kind = Kind.Singleton;
                    EmptyList noTypes = EmptyList.INSTANCE;
                    KotlinReflectionHelper reflection;
                    StringValue scopeQualifier;
                    // scopeQualifier and reflection are both assigned inside this first
                    // constructor call. Every later definition in the case reads them, so this
                    // statement has to stay first.
                    BeanDefinition accessTokenDefinition = new BeanDefinition(scopeQualifier = rootQualifier,
                            (reflection = KotlinReflection.factory)
                            .classOf(AccessTokenInterceptor.class),
                            null, accessTokenFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(accessTokenDefinition, 0));
                    // Four interceptors are registered as singletons by concrete class: access
                    // token, anonymous token, chat signing and, through applyToNew, user agent.
                    ApiDefinitions anonymousTokenFactory = new ApiDefinitions(26);
                    BeanDefinition anonymousTokenDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(AnonymousTokenInterceptor.class), null, anonymousTokenFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(anonymousTokenDefinition, 0));
                    NetworkDefinitions chatSignFactory = new NetworkDefinitions(8);
                    BeanDefinition chatSignDefinition = new BeanDefinition(scopeQualifier,
                            reflection.classOf(ChatSignInterceptor.class), null,
                            chatSignFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(chatSignDefinition, 0));
                    NetworkDefinitions userAgentFactory = new NetworkDefinitions(20);
                    BuilderHelper.applyToNew(new BeanDefinition(scopeQualifier, reflection.classOf(UserAgentInterceptor.class), null, userAgentFactory, kind, noTypes), module);
                    // Six OkHttpClient singletons are told apart only by qualifier: OKHTTP,
                    // IMAGE_DOWNLOAD_OKHTTP, AUTH_OKHTTP, AUTH_REFRESH_TOKEN_OKHTTP,
                    // CMS_META_OKHTTP and "okhttp_image". A request for OkHttpClient has to give
                    // one of these qualifiers to pick a client.
                    StringValue okhttpQualifier = ClientTags.OKHTTP;
                    NetworkDefinitions okhttpFactory = new NetworkDefinitions(24);
                    BuilderHelper.applyToNew(new BeanDefinition(scopeQualifier, reflection.classOf(OkHttpClient.class), okhttpQualifier, okhttpFactory, kind, noTypes), module);
                    StringValue imageDownloadOkhttpQualifier = ClientTags.IMAGE_DOWNLOAD_OKHTTP;
                    NetworkDefinitions imageDownloadOkhttpFactory = new NetworkDefinitions(25);
                    BuilderHelper.applyToNew(new BeanDefinition(scopeQualifier, reflection.classOf(OkHttpClient.class), imageDownloadOkhttpQualifier, imageDownloadOkhttpFactory, kind, noTypes), module);
                    StringValue authOkhttpQualifier = ClientTags.AUTH_OKHTTP;
                    NetworkDefinitions authOkhttpFactory = new NetworkDefinitions(27);
                    BuilderHelper.applyToNew(new BeanDefinition(scopeQualifier, reflection.classOf(OkHttpClient.class), authOkhttpQualifier, authOkhttpFactory, kind, noTypes), module);
                    StringValue authRefreshOkhttpQualifier = ClientTags.AUTH_REFRESH_TOKEN_OKHTTP;
                    NetworkDefinitions authRefreshOkhttpFactory = new NetworkDefinitions(28);
                    BuilderHelper.applyToNew(new BeanDefinition(scopeQualifier, reflection.classOf(OkHttpClient.class), authRefreshOkhttpQualifier, authRefreshOkhttpFactory, kind, noTypes), module);
                    StringValue cmsMetaOkhttpQualifier = ClientTags.CMS_META_OKHTTP;
                    NetworkDefinitions cmsMetaOkhttpFactory = new NetworkDefinitions(29);
                    BeanDefinition cmsMetaOkhttpDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(OkHttpClient.class), cmsMetaOkhttpQualifier, cmsMetaOkhttpFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(cmsMetaOkhttpDefinition, 0));
                    // This qualifier is built from a string literal and not taken from ClientTags.
                    // Any lookup for this client must use an equal StringValue.
                    StringValue imageOkhttpQualifier = new StringValue("okhttp_image");
                    SharedDefinitions imageOkhttpFactory = new SharedDefinitions(0);
                    BeanDefinition imageOkhttpDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(OkHttpClient.class), imageOkhttpQualifier, imageOkhttpFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(imageOkhttpDefinition, 0));
                    // RetrofitClient is declared nine times with different qualifiers: project
                    // config, image, content, banner, chat, history, auth, auth refresh and CMS
                    // meta. Four of these qualifiers are string literals and five come from
                    // ClientTags.
                    StringValue projectConfigQualifier = new StringValue("retrofit_project_config");
                    NetworkDefinitions projectConfigFactory = new NetworkDefinitions(15);
                    BeanDefinition projectConfigDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(RetrofitClient.class), projectConfigQualifier, projectConfigFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(projectConfigDefinition, 0));
                    StringValue imageRetrofitQualifier = new StringValue("retrofit_image");
                    NetworkDefinitions imageRetrofitFactory = new NetworkDefinitions(26);
                    BeanDefinition imageRetrofitDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(RetrofitClient.class), imageRetrofitQualifier, imageRetrofitFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(imageRetrofitDefinition, 0));
                    StringValue contentRetrofitQualifier = new StringValue("retrofit_content");
                    SharedDefinitions contentRetrofitFactory = new SharedDefinitions(1);
                    BeanDefinition contentRetrofitDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(RetrofitClient.class), contentRetrofitQualifier, contentRetrofitFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(contentRetrofitDefinition, 0));
                    StringValue bannerRetrofitQualifier = new StringValue("retrofit_banner");
                    SharedDefinitions bannerRetrofitFactory = new SharedDefinitions(2);
                    BuilderHelper.applyToNew(new BeanDefinition(scopeQualifier, reflection.classOf(RetrofitClient.class), bannerRetrofitQualifier, bannerRetrofitFactory, kind, noTypes), module);
                    StringValue chatRetrofitQualifier = ClientTags.CHAT_RETROFIT;
                    SharedDefinitions chatRetrofitFactory = new SharedDefinitions(3);
                    BuilderHelper.applyToNew(new BeanDefinition(scopeQualifier, reflection.classOf(RetrofitClient.class), chatRetrofitQualifier, chatRetrofitFactory, kind, noTypes), module);
                    StringValue historyRetrofitQualifier = ClientTags.HISTORY_RETROFIT;
                    SharedDefinitions historyRetrofitFactory = new SharedDefinitions(4);
                    BuilderHelper.applyToNew(new BeanDefinition(scopeQualifier, reflection.classOf(RetrofitClient.class), historyRetrofitQualifier, historyRetrofitFactory, kind, noTypes), module);
                    StringValue authRetrofitQualifier = ClientTags.AUTH_RETROFIT;
                    SharedDefinitions authRetrofitFactory = new SharedDefinitions(5);
                    BuilderHelper.applyToNew(new BeanDefinition(scopeQualifier, reflection.classOf(RetrofitClient.class), authRetrofitQualifier, authRetrofitFactory, kind, noTypes), module);
                    StringValue authRefreshRetrofitQualifier = ClientTags.AUTH_REFRESH_TOKEN_RETROFIT;
                    SharedDefinitions authRefreshRetrofitFactory = new SharedDefinitions(6);
                    BeanDefinition authRefreshRetrofitDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(RetrofitClient.class), authRefreshRetrofitQualifier, authRefreshRetrofitFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(authRefreshRetrofitDefinition, 0));
                    // JsonFormat has no qualifier, so there is exactly one JSON format singleton
                    // for the whole module.
                    ApiDefinitions jsonFactory = new ApiDefinitions(24);
                    BuilderHelper.applyToNew(new BeanDefinition(scopeQualifier, reflection.classOf(JsonFormat.class), null, jsonFactory, kind, noTypes), module);
                    // The CMS meta Retrofit client is built by ApiDefinitions(25), not by a
                    // NetworkDefinitions or SharedDefinitions factory like the other Retrofit
                    // clients.
                    StringValue cmsMetaRetrofitQualifier = ClientTags.CMS_META_RETROFIT;
                    ApiDefinitions cmsMetaRetrofitFactory = new ApiDefinitions(25);
                    BeanDefinition cmsMetaRetrofitDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(RetrofitClient.class), cmsMetaRetrofitQualifier, cmsMetaRetrofitFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(cmsMetaRetrofitDefinition, 0));
                    ApiDefinitions windowInsetsFactory = new ApiDefinitions(27);
                    BeanDefinition windowInsetsDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(WindowInsetsHelper.class), null, windowInsetsFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(windowInsetsDefinition, 0));
                    ApiDefinitions chatAnswerFactory = new ApiDefinitions(28);
                    BeanDefinition chatAnswerDefinition = new BeanDefinition(scopeQualifier,
                            reflection.classOf(ChatAnswerService.class), null, chatAnswerFactory,
                            kind, noTypes);
                    // ChatAnswerService is declared, then ChatAnswerGateway is added as a
                    // secondary type and key, so requests for the gateway reach this service.
                    SingleInstanceFactory chatAnswerInstance = BuilderHelper.declare(chatAnswerDefinition, module);
                    KotlinClass chatAnswerType = reflection.classOf(ChatAnswerGateway.class);
                    chatAnswerDefinition.secondaryTypes = CollectionsKt.c0(chatAnswerType, chatAnswerDefinition.secondaryTypes);
                    String chatAnswerKey = new StringBuilder(KotlinClassNames.qualifiedName(chatAnswerType)).append("::").append(scopeQualifier).toString();
                    // This mappings local belongs to case 13 and is reused for the FileApiService
                    // key just below.
                    Map mappings = module.mappings;
                    mappings.put(chatAnswerKey, chatAnswerInstance);
                    ApiDefinitions fileApiFactory = new ApiDefinitions(29);
                    BeanDefinition fileApiDefinition = new BeanDefinition(scopeQualifier,
                            reflection.classOf(FileApiServiceImpl.class), null, fileApiFactory,
                            kind, noTypes);
                    SingleInstanceFactory fileApiInstance = BuilderHelper.declare(fileApiDefinition, module);
                    KotlinClass fileApiType = reflection.classOf(FileApiService.class);
                    fileApiDefinition.secondaryTypes = CollectionsKt.c0(fileApiType, fileApiDefinition.secondaryTypes);
                    mappings.put(new StringBuilder(KotlinClassNames.qualifiedName(fileApiType)).append("::").append(scopeQualifier).toString(), fileApiInstance);
                    // The API interfaces from ConfigApi through ImageUploadApi are singletons
                    // registered by their own class only, with no interface mapping. Their
                    // NetworkDefinitions numbers skip values used earlier for interceptors and
                    // clients.
                    NetworkDefinitions configApiFactory = new NetworkDefinitions(0);
                    BeanDefinition configApiDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(ConfigApi.class), null, configApiFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(configApiDefinition, 0));
                    NetworkDefinitions contentApiFactory = new NetworkDefinitions(1);
                    BeanDefinition contentApiDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(ContentApi.class), null, contentApiFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(contentApiDefinition, 0));
                    NetworkDefinitions metaApiFactory = new NetworkDefinitions(2);
                    BeanDefinition metaApiDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(MetaApi.class), null, metaApiFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(metaApiDefinition, 0));
                    NetworkDefinitions imageApiFactory = new NetworkDefinitions(3);
                    BeanDefinition imageApiDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(ImageApi.class), null, imageApiFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(imageApiDefinition, 0));
                    NetworkDefinitions musicApiFactory = new NetworkDefinitions(5);
                    BeanDefinition musicApiDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(MusicApi.class), null, musicApiFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(musicApiDefinition, 0));
                    NetworkDefinitions usageInfoApiFactory = new NetworkDefinitions(6);
                    BeanDefinition usageInfoApiDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(UsageInfoApi.class), null, usageInfoApiFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(usageInfoApiDefinition, 0));
                    NetworkDefinitions audioDownloadApiFactory = new NetworkDefinitions(7);
                    BeanDefinition audioDownloadApiDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(AudioDownloadApi.class), null, audioDownloadApiFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(audioDownloadApiDefinition, 0));
                    NetworkDefinitions analyticsFactory = new NetworkDefinitions(9);
                    BeanDefinition analyticsDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(Analytics.class), null, analyticsFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(analyticsDefinition, 0));
                    NetworkDefinitions referralApiFactory = new NetworkDefinitions(10);
                    BeanDefinition referralApiDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(ReferralApi.class), null, referralApiFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(referralApiDefinition, 0));
                    NetworkDefinitions followUpApiFactory = new NetworkDefinitions(11);
                    BeanDefinition followUpApiDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(FollowUpApi.class), null, followUpApiFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(followUpApiDefinition, 0));
                    NetworkDefinitions promptApiFactory = new NetworkDefinitions(12);
                    BeanDefinition promptApiDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(PromptApi.class), null, promptApiFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(promptApiDefinition, 0));
                    NetworkDefinitions accountApiFactory = new NetworkDefinitions(13);
                    BeanDefinition accountApiDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(AccountApi.class), null, accountApiFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(accountApiDefinition, 0));
                    NetworkDefinitions dmcaReportFactory = new NetworkDefinitions(14);
                    BeanDefinition dmcaReportDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(DmcaReportRepository.class), null, dmcaReportFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(dmcaReportDefinition, 0));
                    NetworkDefinitions archiveDownloadApiFactory = new NetworkDefinitions(16);
                    BeanDefinition archiveDownloadApiDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(ArchiveDownloadApi.class), null, archiveDownloadApiFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(archiveDownloadApiDefinition, 0));
                    NetworkDefinitions billingManagerFactory = new NetworkDefinitions(17);
                    BeanDefinition billingManagerDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(BillingManager.class), null, billingManagerFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(billingManagerDefinition, 0));
                    NetworkDefinitions authApiFactory = new NetworkDefinitions(18);
                    BeanDefinition authApiDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(AuthApi.class), null, authApiFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(authApiDefinition, 0));
                    NetworkDefinitions chatHistoryApiFactory = new NetworkDefinitions(19);
                    BeanDefinition chatHistoryApiDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(ChatHistoryApi.class), null, chatHistoryApiFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(chatHistoryApiDefinition, 0));
                    NetworkDefinitions imageUploadApiFactory = new NetworkDefinitions(21);
                    BeanDefinition imageUploadApiDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(ImageUploadApi.class), null, imageUploadApiFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(imageUploadApiDefinition, 0));
                    NetworkDefinitions compositeHandlerFactory = new NetworkDefinitions(22);
                    // CompositeHandler is declared through BuilderHelper.declare so its instance
                    // factory can be kept for the line below.
                    SingleInstanceFactory compositeHandlerInstance = BuilderHelper.declare(new BeanDefinition(scopeQualifier, reflection.classOf(CompositeHandler.class), null, compositeHandlerFactory, kind, noTypes), module);
                    // CompositeHandler is the only instance this class adds to eagerInstances
                    // directly. The other eagerly marked definitions get createdAtStart through
                    // bindings 24 to 26.
                    module.eagerInstances.add(compositeHandlerInstance);
                    // RepositoryDefinitions 7 to 11 are used here for the HTTP error parser, error
                    // mapper, session repository, profile manager and subscription manager.
                    // registerDefinitions uses 12 to 29, so the two modules do not share a
                    // RepositoryDefinitions number.
                    RepositoryDefinitions httpErrorParserFactory = new RepositoryDefinitions(7);
                    BeanDefinition httpErrorParserDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(HttpErrorParser.class), null, httpErrorParserFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(httpErrorParserDefinition, 0));
                    RepositoryDefinitions errorMapperFactory = new RepositoryDefinitions(8);
                    BeanDefinition errorMapperDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(ErrorMapper.class), null, errorMapperFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(errorMapperDefinition, 0));
                    RepositoryDefinitions sessionRepositoryFactory = new RepositoryDefinitions(9);
                    BeanDefinition sessionRepositoryDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(SessionRepository.class), null, sessionRepositoryFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(sessionRepositoryDefinition, 0));
                    RepositoryDefinitions profileManagerFactory = new RepositoryDefinitions(10);
                    BeanDefinition profileManagerDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(ProfileManager.class), null, profileManagerFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(profileManagerDefinition, 0));
                    RepositoryDefinitions subscriptionManagerFactory = new RepositoryDefinitions(11);
                    BeanDefinition subscriptionManagerDefinition = new BeanDefinition(scopeQualifier, reflection.classOf(SubscriptionManager.class), null, subscriptionManagerFactory, kind, noTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(subscriptionManagerDefinition, 0));
                    NetworkDefinitions voiceRequestBuilderFactory = new NetworkDefinitions(23);
                    // VoiceRequestBuilder is the last network definition. applyToNew leaves no
                    // handle, so nothing more is attached to it.
                    BuilderHelper.applyToNew(new BeanDefinition(scopeQualifier, reflection.classOf(VoiceRequestBuilder.class), null, voiceRequestBuilderFactory, kind, noTypes), module);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // The argument must be an Identifier, or the cast throws ClassCastException.
                    Identifier builder = (Identifier) arg;
                    builder.getClass();
                    // Sets six boolean fields on the builder. EnvFingerprintCacheService,
                    // CertPinHelper, URLCipherUtil, CryptoFixStore and rootVerifier become true,
                    // and ActivityHookHelper becomes false. Nothing else on the builder is
                    // changed.
                    builder.EnvFingerprintCacheService = true;
                    builder.CertPinHelper = true;
                    builder.URLCipherUtil = true;
                    builder.ActivityHookHelper = false;
                    builder.CryptoFixStore = true;
                    builder.rootVerifier = true;
                    return Unit.INSTANCE;
                }
            case 15:
                // Id 15 hands the argument to registerDefinitions and returns that method's
                // result, which is Unit.INSTANCE.
                return registerDefinitions(arg);
            case 16:
                {
                    // Cases 16 to 23 give each repository from registerDefinitions its interface
                    // type, using the same read-then-replace step as cases 0 to 12.
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(ThemeRepository.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(ApiKeyStore.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(UserRepository.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(FirstLaunchStore.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(PermissionChecker.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(TaskInserter.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(ClockProvider.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(ImageGenerator.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    // createdAtStart is set before the type is appended. The two steps are
                    // independent, so their order does not change the result.
                    definition.createdAtStart = true;
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(AccountRepository.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    definition.createdAtStart = true;
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(ChatHistoryStore.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    definition.createdAtStart = true;
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(StartupRepository.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    KotlinReflectionHelper reflection = KotlinReflection.factory;
                    // Two types are added in order, AdCache first and then AdTimer. The first
                    // result is cast to ArrayList and passed as the list for the second call. If
                    // that result were not an ArrayList, the cast would throw ClassCastException
                    // and AdTimer would never be bound.
                    ArrayList withAdCache = (ArrayList) (definition.secondaryTypes = CollectionsKt.c0(reflection.classOf(AdCache.class), secondaryTypes));
                    definition.secondaryTypes = CollectionsKt.c0(reflection.classOf(AdTimer.class), withAdCache);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    // ValueStoreImpl gets ValueStore as a bound type here with no name qualifier.
                    // This sits beside the two qualified ValueStore definitions that
                    // registerDefinitions declares.
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(ValueStore.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Handles id 29 and any other id without its own case, and always appends
                    // HistoryStore. A new id added without a matching case would silently bind
                    // HistoryStore.
                    BeanDefinition definition = (BeanDefinition) arg;
                    definition.getClass();
                    List secondaryTypes = definition.secondaryTypes;
                    definition.secondaryTypes = CollectionsKt.c0(KotlinReflection.factory.classOf(HistoryStore.class), secondaryTypes);
                    return Unit.INSTANCE;
                }
        }
    }
}
