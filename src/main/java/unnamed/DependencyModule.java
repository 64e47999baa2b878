/*
 * Builds a dependency-injection registry out of one Function1 class whose integer classId picks
 * which of many small function bodies invoke runs. Some ids take a module and register bean
 * definitions for mappers, use cases, app services, view models and background workers. Other ids
 * take one definition and reassign its bound types, some also setting its eager flag. The rest
 * cast small UI or list values and return a fixed value, or delete all rows from a table.
 * Module-building branches construct sibling instances with other ids and pass them as callbacks:
 * case 7 builds ids 8 and 9, and case 10 builds id 11, so those pairs must change together. Every
 * throwable raised inside invoke is rethrown unchecked.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivityViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.HistoryModelMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreComponent;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.MarkdownType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.ChatFeatureUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.ChatSettingsReader;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.ChatSettingsWriter;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckChatLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckFeatureLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.GeniusUpdateUserInfoUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.SuperChatModeCollector;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.UpscaleClickUseCase;
import unnamed.UpscaleQuotaChecker;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.bots.CheckChatBotLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.CheckTextToImageLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.GetTextToImageWelcomePreviewsUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.websearch.CheckWebSearchLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ResourceProvider;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.StartupService;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.UtilityFactory;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.UtilityHelper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.UtilityService;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.AccountViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.AssistantChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.selection.AssistantSelectionViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.BannerViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.BotChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.model.BotMessageUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera.CameraPermissionViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ChatMessageUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AiModelsSeeAllViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AiToolsSeeAllViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.suggestions.MathSolverDeeplinkRouterViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.model.DocMasterUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportFeedbackViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.share.ShareChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.LongTapViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.WebLinksControllerViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings.UserMemoryViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new.MemoryWhatsNewViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.MusicGenerationChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.MusicGenerationInputViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.loading.MusicLoadingViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.loading.OcrLoadingViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.preview.OcrPreviewViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.inbuild.InBuildOnboardingViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.preloader.PreloaderManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.PhotoCasesChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.model.PhotoCasesUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.loading.PhotoCasesLoadingViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview.PhotoCasesPreviewViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select.PhotoCasesListViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.PromoViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription.SubscriptionPromoViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.PromptsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat.PromptChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral.ReferralViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.report.ReportActionsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.selecttext.SelectTextStore;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.NewSettingsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.dialogs.SettingsDialogsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.toneofvoice.ToneOfVoiceHandler;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.OtpFragmentViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer.SubscriptionOfferViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subscription.DeepSearchProLimitViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.TextToImageViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.EditImageViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsV2ViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.TextToImageLogoFormCollector;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.TTIMessageUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding.TextToImageOnboardingViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.TextToImageSettingsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.selector.TextToImageQuantitySelectionViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.TextToImageStyleViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooGenerationFormViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.TrendCollectionViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images.TrendsTwoImagesViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.VoiceChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.tone.VoiceToneCollector;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.WebSearchChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.model.WebSearchMessageUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.AssistantsConfigSyncWorker;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.DiscoverConfigSyncWorker;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.LoadDeepSearchWorker;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.LoadImageWorker;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.PromoteAllTasksWorker;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.RemotePromptsSyncWorker;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.SendFcmTokenWorker;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.SystemInstructionsSyncWorker;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.UpdateUserInfoWorker;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.Kind;

/**
 * One Function1 stands in for many unrelated function bodies, and the choice is fixed per instance
 * by classId. invoke has 29 explicit cases, 0 to 28, plus a default branch. The argument and
 * return types differ per branch, so callers must pass exactly the object type the chosen branch
 * casts to. For example, id 13 expects a KoinModule, id 25 a ListItem and id 16 a List. A mismatch
 * surfaces as a ClassCastException, which invoke rethrows unchanged.
 */
public final class DependencyModule implements Function1 {
    /**
     * Chosen once in a constructor and never changed, so one instance always runs the same branch
     * on every call. Values 0 to 28 select a matching case. Any other int, such as 29, 40 or -1,
     * falls to the default branch, which clears the memory_entries table. A mistyped id can
     * therefore delete data instead of failing.
     */
    public final int classId;

    /**
     * Ignores both parameters and always sets classId to 21. For example, new DependencyModule(5,
     * tag) behaves exactly like new DependencyModule(21). Its invoke then casts the argument to
     * LayerScope and returns Unit. Passing a different type throws ClassCastException.
     */
    public DependencyModule(int i, ConstructorTag tag) {
        this.classId = 21;
    }

    /**
     * Stores the id without a range check. An out-of-range value is accepted here and only shows
     * its effect at invoke time, where it reaches the default branch.
     */
    public DependencyModule(int i) {
        this.classId = i;
    }

    // Registers every worker as a factory bound to BaseWorker, keyed by the worker's type qualifier.
    private Object registerWorkers(Object obj) {
        // The cast fails with ClassCastException if the caller passes something other than a
        // KoinModule. That exception reaches invoke's catch block and is rethrown as is.
        KoinModule module = (KoinModule) obj;
        // getClass serves purely as a null check. A null module throws NullPointerException here,
        // before any definition is built or any mapping is written.
        module.getClass();
        // The nine workers each get their own factory object, built with consecutive arguments 6
        // through 14 in the order they are registered. Within this file, ModuleDefinitionFactory
        // arguments 0 to 5 appear only in case 12 and 6 to 14 only here. No pair of class and
        // argument is reused.
        ModuleDefinitionFactory workerFactory = new ModuleDefinitionFactory(6);
        // One registry reference is reused for every class lookup in this method: the nine worker
        // classes and BaseWorker, which is looked up once per worker.
        KClassRegistry kClassRegistry = Reflection.ReflectionFactory;
        // This TypeQualifier, built from the worker's own class, is what tells the nine
        // registrations apart. Its value becomes the middle segment of the mapping key written
        // below. The class, qualifier and kind are the same for every worker.
        TypeQualifier typeQualifier = new TypeQualifier(kClassRegistry.classOf(RemotePromptsSyncWorker.class));
        // All nine workers share the default qualifier, so the last segment of every mapping key
        // is identical. The kind is Koin's Factory, meaning each resolution builds a fresh worker
        // instead of reusing one.
        Qualifier qualifier = Qualifiers.defaultQualifier;
        Kind kind = Kind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Arguments are the qualifier, the primary class, the type qualifier, the factory, the
        // kind, and the starting list of extra types, which is empty. Unlike the mapper and
        // use-case registrations elsewhere in this file, the third argument here is non-null.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, kClassRegistry.classOf(RemotePromptsSyncWorker.class), typeQualifier, workerFactory, kind, emptyList);
        // The definition is wrapped in a FactoryRef before registration. The types reassignment
        // below mutates this same definition object, so the change is visible through the already
        // registered reference.
        FactoryRef factoryRef = new FactoryRef(beanDefinition, 0);
        // Registers the definition under its own class first. The BaseWorker binding and the extra
        // mapping entry are added afterwards.
        module.register(factoryRef);
        // BaseWorker is the type every worker is additionally bound to. This lets a caller that
        // asks for BaseWorker, together with a worker type qualifier, reach the concrete worker
        // definition.
        KClass workerClass = kClassRegistry.classOf(BaseWorker.class);
        // Reassigns the types field from BaseWorker and the definition's current list. The current
        // list is the empty list passed at construction.
        beanDefinition.types = CollectionsKt.c0(workerClass, beanDefinition.types);
        // Builds the lookup key as three colon-separated parts: the full name of BaseWorker, the
        // type qualifier's value, and the qualifier's string form. With full name F, value V and
        // qualifier string Q, the key is "F:V:Q". Because F and Q are the same for all nine
        // workers, only V keeps the keys distinct.
        String key = new StringBuilder(KClassExt.fullName(workerClass)).append(':').append(typeQualifier.value).append(':').append(qualifier).toString();
        // Writes go straight into the module's own mappings map, next to whatever module.register
        // stored. The map is shared by every put in this method.
        Map mappings = module.mappings;
        // Map.put replaces any earlier value under the same key. If two workers ever produced the
        // same type qualifier value, the later registration would silently overwrite the earlier
        // mapping entry, while both definitions would still be registered.
        mappings.put(key, factoryRef);
        // The second worker repeats the same five steps: factory, qualifier, definition, register,
        // then bind and map. Only the worker class and the factory argument, now 7, differ.
        ModuleDefinitionFactory workerFactory2 = new ModuleDefinitionFactory(7);
        // Uses a fresh TypeQualifier built from UpdateUserInfoWorker. Reusing typeQualifier from
        // the first block would collide with the first key and overwrite the
        // RemotePromptsSyncWorker mapping.
        TypeQualifier typeQualifier2 = new TypeQualifier(kClassRegistry.classOf(UpdateUserInfoWorker.class));
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier, kClassRegistry.classOf(UpdateUserInfoWorker.class), typeQualifier2, workerFactory2, kind, emptyList);
        FactoryRef factoryRef2 = new FactoryRef(beanDefinition2, 0);
        module.register(factoryRef2);
        KClass workerClass2 = kClassRegistry.classOf(BaseWorker.class);
        beanDefinition2.types = CollectionsKt.c0(workerClass2, beanDefinition2.types);
        // The key is built inline here but follows the same "F:V:Q" layout as the first block.
        // Keeping the layout identical matters because every lookup for a worker has to match one
        // shared format.
        mappings.put(new StringBuilder(KClassExt.fullName(workerClass2)).append(':').append(typeQualifier2.value).append(':').append(qualifier).toString(), factoryRef2);
        // Third worker, factory argument 8. This block and the following ones differ only in the
        // class passed to TypeQualifier and BeanDefinition, and those two must name the same
        // class.
        ModuleDefinitionFactory workerFactory3 = new ModuleDefinitionFactory(8);
        TypeQualifier typeQualifier3 = new TypeQualifier(kClassRegistry.classOf(DiscoverConfigSyncWorker.class));
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier, kClassRegistry.classOf(DiscoverConfigSyncWorker.class), typeQualifier3, workerFactory3, kind, emptyList);
        FactoryRef factoryRef3 = new FactoryRef(beanDefinition3, 0);
        module.register(factoryRef3);
        KClass workerClass3 = kClassRegistry.classOf(BaseWorker.class);
        beanDefinition3.types = CollectionsKt.c0(workerClass3, beanDefinition3.types);
        // If typeQualifier3 were built from a different class than beanDefinition3, this key would
        // point at the wrong definition. Lookups would then return a worker of an unexpected
        // class.
        mappings.put(new StringBuilder(KClassExt.fullName(workerClass3)).append(':').append(typeQualifier3.value).append(':').append(qualifier).toString(), factoryRef3);
        // Fourth worker, factory argument 9. Every reference to factoryRef, typeQualifier,
        // workerClass and beanDefinition in this block carries the suffix 4, so copying a block
        // demands renaming all of them together.
        ModuleDefinitionFactory workerFactory4 = new ModuleDefinitionFactory(9);
        TypeQualifier typeQualifier4 = new TypeQualifier(kClassRegistry.classOf(AssistantsConfigSyncWorker.class));
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier, kClassRegistry.classOf(AssistantsConfigSyncWorker.class), typeQualifier4, workerFactory4, kind, emptyList);
        FactoryRef factoryRef4 = new FactoryRef(beanDefinition4, 0);
        module.register(factoryRef4);
        KClass workerClass4 = kClassRegistry.classOf(BaseWorker.class);
        beanDefinition4.types = CollectionsKt.c0(workerClass4, beanDefinition4.types);
        mappings.put(new StringBuilder(KClassExt.fullName(workerClass4)).append(':').append(typeQualifier4.value).append(':').append(qualifier).toString(), factoryRef4);
        // Fifth worker, factory argument 10. It is registered in the same sequence as the others:
        // register first, then the BaseWorker types reassignment, then the mapping put.
        ModuleDefinitionFactory workerFactory5 = new ModuleDefinitionFactory(10);
        TypeQualifier typeQualifier5 = new TypeQualifier(kClassRegistry.classOf(SystemInstructionsSyncWorker.class));
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier, kClassRegistry.classOf(SystemInstructionsSyncWorker.class), typeQualifier5, workerFactory5, kind, emptyList);
        FactoryRef factoryRef5 = new FactoryRef(beanDefinition5, 0);
        module.register(factoryRef5);
        KClass workerClass5 = kClassRegistry.classOf(BaseWorker.class);
        beanDefinition5.types = CollectionsKt.c0(workerClass5, beanDefinition5.types);
        mappings.put(new StringBuilder(KClassExt.fullName(workerClass5)).append(':').append(typeQualifier5.value).append(':').append(qualifier).toString(), factoryRef5);
        // Sixth worker, factory argument 11. Like every worker here it is a Factory definition, so
        // each resolution gets its own instance.
        ModuleDefinitionFactory workerFactory6 = new ModuleDefinitionFactory(11);
        TypeQualifier typeQualifier6 = new TypeQualifier(kClassRegistry.classOf(SendFcmTokenWorker.class));
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier, kClassRegistry.classOf(SendFcmTokenWorker.class), typeQualifier6, workerFactory6, kind, emptyList);
        FactoryRef factoryRef6 = new FactoryRef(beanDefinition6, 0);
        module.register(factoryRef6);
        KClass workerClass6 = kClassRegistry.classOf(BaseWorker.class);
        beanDefinition6.types = CollectionsKt.c0(workerClass6, beanDefinition6.types);
        mappings.put(new StringBuilder(KClassExt.fullName(workerClass6)).append(':').append(typeQualifier6.value).append(':').append(qualifier).toString(), factoryRef6);
        // Seventh worker, factory argument 12.
        ModuleDefinitionFactory workerFactory7 = new ModuleDefinitionFactory(12);
        TypeQualifier typeQualifier7 = new TypeQualifier(kClassRegistry.classOf(LoadDeepSearchWorker.class));
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier, kClassRegistry.classOf(LoadDeepSearchWorker.class), typeQualifier7, workerFactory7, kind, emptyList);
        FactoryRef factoryRef7 = new FactoryRef(beanDefinition7, 0);
        module.register(factoryRef7);
        KClass workerClass7 = kClassRegistry.classOf(BaseWorker.class);
        beanDefinition7.types = CollectionsKt.c0(workerClass7, beanDefinition7.types);
        mappings.put(new StringBuilder(KClassExt.fullName(workerClass7)).append(':').append(typeQualifier7.value).append(':').append(qualifier).toString(), factoryRef7);
        // Eighth worker, factory argument 13.
        ModuleDefinitionFactory workerFactory8 = new ModuleDefinitionFactory(13);
        TypeQualifier typeQualifier8 = new TypeQualifier(kClassRegistry.classOf(LoadImageWorker.class));
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifier, kClassRegistry.classOf(LoadImageWorker.class), typeQualifier8, workerFactory8, kind, emptyList);
        FactoryRef factoryRef8 = new FactoryRef(beanDefinition8, 0);
        module.register(factoryRef8);
        KClass workerClass8 = kClassRegistry.classOf(BaseWorker.class);
        beanDefinition8.types = CollectionsKt.c0(workerClass8, beanDefinition8.types);
        mappings.put(new StringBuilder(KClassExt.fullName(workerClass8)).append(':').append(typeQualifier8.value).append(':').append(qualifier).toString(), factoryRef8);
        // Ninth and last worker, factory argument 14. Adding a tenth worker means appending
        // another identical block with a class whose type qualifier value differs from all nine.
        ModuleDefinitionFactory workerFactory9 = new ModuleDefinitionFactory(14);
        TypeQualifier typeQualifier9 = new TypeQualifier(kClassRegistry.classOf(PromoteAllTasksWorker.class));
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifier, kClassRegistry.classOf(PromoteAllTasksWorker.class), typeQualifier9, workerFactory9, kind, emptyList);
        FactoryRef factoryRef9 = new FactoryRef(beanDefinition9, 0);
        module.register(factoryRef9);
        KClass workerClass9 = kClassRegistry.classOf(BaseWorker.class);
        beanDefinition9.types = CollectionsKt.c0(workerClass9, beanDefinition9.types);
        mappings.put(new StringBuilder(KClassExt.fullName(workerClass9)).append(':').append(typeQualifier9.value).append(':').append(qualifier).toString(), factoryRef9);
        // Unit signals completion to the Function1 caller. If any step above throws partway
        // through, the workers registered earlier stay in the module and in mappings, because
        // nothing is rolled back.
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A single try covers every branch, including the database work in the default branch. Any
        // throwable, checked or not, is routed through sneakyThrow.
        try {
            // Switches on the final field, so a given instance always takes the same path no
            // matter what argument it receives.
            switch (this.classId) {
                case 0:
                    // Case 0 expects a BeanDefinition. A null argument throws at the getClass call
                    // before any field is touched.
                    BeanDefinition beanDefinition = (BeanDefinition) obj;
                    beanDefinition.getClass();
                    // Marks this definition eager and adds PromptRepository to its types. Case 0
                    // is one of four definition branches that set eager; cases 0, 2, 3 and 4 do,
                    // while 1 and 5 only change types.
                    beanDefinition.eager = true;
                    beanDefinition.types = CollectionsKt.c0(Reflection.ReflectionFactory.classOf(PromptRepository.class), beanDefinition.types);
                    return Unit.INSTANCE;
                case 1:
                    BeanDefinition beanDefinition2 = (BeanDefinition) obj;
                    beanDefinition2.getClass();
                    // Case 1 reassigns types with ChatLimitStore but leaves eager untouched,
                    // unlike case 2, which binds ChatLimitProvider and also sets eager.
                    beanDefinition2.types = CollectionsKt.c0(Reflection.ReflectionFactory.classOf(ChatLimitStore.class), beanDefinition2.types);
                    return Unit.INSTANCE;
                case 2:
                    BeanDefinition beanDefinition3 = (BeanDefinition) obj;
                    beanDefinition3.getClass();
                    // Sets eager before reassigning types. In case 3 the same two assignments come
                    // in the opposite order. They touch separate fields, so the order does not
                    // change the result.
                    beanDefinition3.eager = true;
                    beanDefinition3.types = CollectionsKt.c0(Reflection.ReflectionFactory.classOf(ChatLimitProvider.class), beanDefinition3.types);
                    return Unit.INSTANCE;
                case 3:
                    BeanDefinition beanDefinition4 = (BeanDefinition) obj;
                    beanDefinition4.getClass();
                    // Case 3 binds AmplitudeConfig and then sets eager.
                    beanDefinition4.types = CollectionsKt.c0(Reflection.ReflectionFactory.classOf(AmplitudeConfig.class), beanDefinition4.types);
                    beanDefinition4.eager = true;
                    return Unit.INSTANCE;
                case 4:
                    BeanDefinition beanDefinition5 = (BeanDefinition) obj;
                    beanDefinition5.getClass();
                    // Case 4 binds FileStorage and sets eager, in the same order as case 3.
                    beanDefinition5.types = CollectionsKt.c0(Reflection.ReflectionFactory.classOf(FileStorage.class), beanDefinition5.types);
                    beanDefinition5.eager = true;
                    return Unit.INSTANCE;
                case 5:
                    BeanDefinition beanDefinition6 = (BeanDefinition) obj;
                    beanDefinition6.getClass();
                    // Case 5 binds ImageRepository and, like case 1, does not set eager.
                    beanDefinition6.types = CollectionsKt.c0(Reflection.ReflectionFactory.classOf(ImageRepository.class), beanDefinition6.types);
                    return Unit.INSTANCE;
                case 6:
                    // Case 6 registers seven UI mapper-style definitions into the given module. A
                    // null module fails at getClass before any registration.
                    KoinModule module = (KoinModule) obj;
                    module.getClass();
                    // The seven registrations use MapperDefinitionFactory with arguments 23
                    // through 29 in order, and those arguments are used nowhere else in this file.
                    MapperDefinitionFactory mapperFactory = new MapperDefinitionFactory(23);
                    Qualifier qualifier = Qualifiers.defaultQualifier;
                    // All seven use Koin's Factory kind, so each injection of a mapper gets a new
                    // instance.
                    Kind kind = Kind.Factory;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    KClassRegistry kClassRegistry = Reflection.ReflectionFactory;
                    // The type qualifier is null here. Unlike the workers, these definitions get
                    // no extra types and no mappings entry, so they are reachable only through
                    // their own classes.
                    BeanDefinition beanDefinition7 = new BeanDefinition(qualifier, kClassRegistry.classOf(BotMessageUiMapper.class), null, mapperFactory, kind, emptyList);
                    module.register(new FactoryRef(beanDefinition7, 0));
                    MapperDefinitionFactory mapperFactory2 = new MapperDefinitionFactory(24);
                    // BotChatStore is registered among the mappers with the same Factory kind.
                    // Each request therefore receives a separate store object rather than a shared
                    // one.
                    BeanDefinition beanDefinition8 = new BeanDefinition(qualifier, kClassRegistry.classOf(BotChatStore.class), null, mapperFactory2, kind, emptyList);
                    module.register(new FactoryRef(beanDefinition8, 0));
                    MapperDefinitionFactory mapperFactory3 = new MapperDefinitionFactory(25);
                    BeanDefinition beanDefinition9 = new BeanDefinition(qualifier, kClassRegistry.classOf(PhotoCasesUiMapper.class), null, mapperFactory3, kind, emptyList);
                    module.register(new FactoryRef(beanDefinition9, 0));
                    MapperDefinitionFactory mapperFactory4 = new MapperDefinitionFactory(26);
                    BeanDefinition beanDefinition10 = new BeanDefinition(qualifier, kClassRegistry.classOf(DocMasterUiMapper.class), null, mapperFactory4, kind, emptyList);
                    module.register(new FactoryRef(beanDefinition10, 0));
                    MapperDefinitionFactory mapperFactory5 = new MapperDefinitionFactory(27);
                    BeanDefinition beanDefinition11 = new BeanDefinition(qualifier, kClassRegistry.classOf(WebSearchMessageUiMapper.class), null, mapperFactory5, kind, emptyList);
                    module.register(new FactoryRef(beanDefinition11, 0));
                    MapperDefinitionFactory mapperFactory6 = new MapperDefinitionFactory(28);
                    BeanDefinition beanDefinition12 = new BeanDefinition(qualifier, kClassRegistry.classOf(ChatMessageUiMapper.class), null, mapperFactory6, kind, emptyList);
                    module.register(new FactoryRef(beanDefinition12, 0));
                    MapperDefinitionFactory mapperFactory7 = new MapperDefinitionFactory(29);
                    BeanDefinition beanDefinition13 = new BeanDefinition(qualifier, kClassRegistry.classOf(TTIMessageUiMapper.class), null, mapperFactory7, kind, emptyList);
                    module.register(new FactoryRef(beanDefinition13, 0));
                    // Returns only after all seven registrations succeed. An exception midway
                    // leaves the earlier registrations in the module.
                    return Unit.INSTANCE;
                case 7:
                    // Case 7 registers 21 singleton definitions for use cases and related helpers
                    // into one module.
                    KoinModule module2 = (KoinModule) obj;
                    module2.getClass();
                    // An instance with id 8 is built here so it can be handed to setCallback
                    // below. When invoked, its case 8 reassigns a BeanDefinition's types with
                    // ReferralRepository.
                    DependencyModule dependencyModule = new DependencyModule(8);
                    // DefinitionFactory2 arguments in this case cover 0 to 20, and case 10 uses 21
                    // to 29. Within this file each argument appears exactly once.
                    DefinitionFactory2 definitionFactory = new DefinitionFactory2(0);
                    Qualifier qualifier2 = Qualifiers.defaultQualifier;
                    // Koin's Singleton kind means one shared instance per container. Every use
                    // case registered in this case is therefore shared by all of its users.
                    Kind kind2 = Kind.Singleton;
                    EmptyList emptyList2 = EmptyList.INSTANCE;
                    KClassRegistry kClassRegistry2 = Reflection.ReflectionFactory;
                    BeanDefinition beanDefinition14 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(GeniusUpdateUserInfoUseCase.class), null, definitionFactory, kind2, emptyList2);
                    // GeniusUpdateUserInfoUseCase is not registered with module.register directly.
                    // It goes through buildAndApplyCopy, whose returned DefinitionRef is then
                    // paired with the module for the callback.
                    DefinitionRef buildAndApplyCopy = BuilderUtilsKt.buildAndApplyCopy(beanDefinition14, module2);
                    // Pairs the module and the returned reference in a DefinitionCallback and
                    // passes it along with the id-8 instance. This is the only registration in
                    // case 7 that involves id 8.
                    CursorUtil.setCallback(new DefinitionCallback(module2, buildAndApplyCopy), dependencyModule);
                    // From here on, definitions are registered one by one with module.register.
                    // The factory argument counts up from 12 to 20 and then wraps around to 1 to
                    // 11 for the second group.
                    DefinitionFactory2 definitionFactory2 = new DefinitionFactory2(12);
                    BeanDefinition beanDefinition15 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(GetTextToImageWelcomePreviewsUseCase.class), null, definitionFactory2, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition15, 0));
                    DefinitionFactory2 definitionFactory3 = new DefinitionFactory2(13);
                    BeanDefinition beanDefinition16 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(CheckChatBotLockedUseCase.class), null, definitionFactory3, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition16, 0));
                    DefinitionFactory2 definitionFactory4 = new DefinitionFactory2(14);
                    BeanDefinition beanDefinition17 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(ProPlateUseCase.class), null, definitionFactory4, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition17, 0));
                    DefinitionFactory2 definitionFactory5 = new DefinitionFactory2(15);
                    BeanDefinition beanDefinition18 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(CheckWebSearchLockedUseCase.class), null, definitionFactory5, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition18, 0));
                    DefinitionFactory2 definitionFactory6 = new DefinitionFactory2(16);
                    BeanDefinition beanDefinition19 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(CheckTextToImageLockedUseCase.class), null, definitionFactory6, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition19, 0));
                    DefinitionFactory2 definitionFactory7 = new DefinitionFactory2(17);
                    BeanDefinition beanDefinition20 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(CheckChatLockedUseCase.class), null, definitionFactory7, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition20, 0));
                    DefinitionFactory2 definitionFactory8 = new DefinitionFactory2(18);
                    BeanDefinition beanDefinition21 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(CheckFeatureLockedUseCase.class), null, definitionFactory8, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition21, 0));
                    DefinitionFactory2 definitionFactory9 = new DefinitionFactory2(19);
                    // SuperChatModeCollector is registered as a singleton here among the use
                    // cases, so its state, if any, is shared by every consumer.
                    BeanDefinition beanDefinition22 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(SuperChatModeCollector.class), null, definitionFactory9, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition22, 0));
                    DefinitionFactory2 definitionFactory10 = new DefinitionFactory2(20);
                    BeanDefinition beanDefinition23 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(ChatTypeChecker.class), null, definitionFactory10, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition23, 0));
                    // An id-9 instance is prepared for the ChatStateViewModel definition. Its case
                    // 9 adds FeatureFlags and ScreenInfo to the types of the definition it
                    // receives.
                    DependencyModule dependencyModule2 = new DependencyModule(9);
                    DefinitionFactory2 definitionFactory11 = new DefinitionFactory2(1);
                    // ChatStateViewModel is registered as a Singleton, unlike the Factory view
                    // models in case 12. All consumers therefore share one instance.
                    BeanDefinition beanDefinition24 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(ChatStateViewModel.class), null, definitionFactory11, kind2, emptyList2);
                    // Uses the same two-step path as the first definition in this case:
                    // buildAndApplyCopy, then setCallback with a DefinitionCallback and the id-9
                    // instance.
                    DefinitionRef buildAndApplyCopy2 = BuilderUtilsKt.buildAndApplyCopy(beanDefinition24, module2);
                    CursorUtil.setCallback(new DefinitionCallback(module2, buildAndApplyCopy2), dependencyModule2);
                    DefinitionFactory2 definitionFactory12 = new DefinitionFactory2(2);
                    BeanDefinition beanDefinition25 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(ChatFeatureUseCase.class), null, definitionFactory12, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition25, 0));
                    DefinitionFactory2 definitionFactory13 = new DefinitionFactory2(3);
                    BeanDefinition beanDefinition26 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(ChatSettingsUseCase.class), null, definitionFactory13, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition26, 0));
                    DefinitionFactory2 definitionFactory14 = new DefinitionFactory2(4);
                    BeanDefinition beanDefinition27 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(UpscaleClickUseCase.class), null, definitionFactory14, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition27, 0));
                    DefinitionFactory2 definitionFactory15 = new DefinitionFactory2(5);
                    // ChatHistoryMapper is a Singleton here, whereas the mappers in case 6 are
                    // Factory definitions.
                    BeanDefinition beanDefinition28 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(ChatHistoryMapper.class), null, definitionFactory15, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition28, 0));
                    DefinitionFactory2 definitionFactory16 = new DefinitionFactory2(6);
                    // Three source-holder classes follow in sequence, each registered as a
                    // singleton with factory arguments 6, 7 and 8.
                    BeanDefinition beanDefinition29 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(SourceHolder.class), null, definitionFactory16, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition29, 0));
                    DefinitionFactory2 definitionFactory17 = new DefinitionFactory2(7);
                    BeanDefinition beanDefinition30 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(FirebaseSourceHolder.class), null, definitionFactory17, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition30, 0));
                    DefinitionFactory2 definitionFactory18 = new DefinitionFactory2(8);
                    BeanDefinition beanDefinition31 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(RemoteSourceHolder.class), null, definitionFactory18, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition31, 0));
                    DefinitionFactory2 definitionFactory19 = new DefinitionFactory2(9);
                    // UpscaleQuotaChecker is registered next to UpscaleClickUseCase. Both are
                    // singletons, so they share one instance each across the container.
                    BeanDefinition beanDefinition32 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(UpscaleQuotaChecker.class), null, definitionFactory19, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition32, 0));
                    DefinitionFactory2 definitionFactory20 = new DefinitionFactory2(10);
                    // The settings writer and reader are registered as separate singletons, with
                    // factory arguments 10 and 11.
                    BeanDefinition beanDefinition33 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(ChatSettingsWriter.class), null, definitionFactory20, kind2, emptyList2);
                    module2.register(new DefinitionRef(beanDefinition33, 0));
                    DefinitionFactory2 definitionFactory21 = new DefinitionFactory2(11);
                    BeanDefinition beanDefinition34 = new BeanDefinition(qualifier2, kClassRegistry2.classOf(ChatSettingsReader.class), null, definitionFactory21, kind2, emptyList2);
                    // The last definition goes through BuilderUtilsKt.registerDefinition rather
                    // than module.register. Every other plain registration in this case uses
                    // module.register.
                    BuilderUtilsKt.registerDefinition(beanDefinition34, module2);
                    return Unit.INSTANCE;
                case 8:
                    // Case 8 expects a BeanDefinition, and it is the branch run by the id-8
                    // instance built in case 7.
                    BeanDefinition beanDefinition35 = (BeanDefinition) obj;
                    beanDefinition35.getClass();
                    // Reassigns types with ReferralRepository and sets nothing else. eager keeps
                    // whatever value it already had.
                    beanDefinition35.types = CollectionsKt.c0(Reflection.ReflectionFactory.classOf(ReferralRepository.class), beanDefinition35.types);
                    return Unit.INSTANCE;
                case 9:
                    // Case 9 is the branch run by the id-9 instance built in case 7. A null
                    // argument throws at getClass.
                    BeanDefinition beanDefinition36 = (BeanDefinition) obj;
                    beanDefinition36.getClass();
                    KClassRegistry kClassRegistry3 = Reflection.ReflectionFactory;
                    // Binds two extra types in one call. They are packed into a KClass array,
                    // turned into a list, and then combined with the current types, instead of
                    // going through the single-class helper used by the other definition branches.
                    beanDefinition36.types = CollectionsKt.b0(CollectionsKt2.listOf(new KClass[]{kClassRegistry3.classOf(FeatureFlags.class), kClassRegistry3.classOf(ScreenInfo.class)}), beanDefinition36.types);
                    return Unit.INSTANCE;
                case 10:
                    // Case 10 registers 12 app-level definitions: ten singletons followed by two
                    // factories.
                    KoinModule module3 = (KoinModule) obj;
                    module3.getClass();
                    // The id-11 instance built here is passed as a callback for AppServiceImpl.
                    // Its case 11 adds AppService to a definition's types.
                    DependencyModule dependencyModule3 = new DependencyModule(11);
                    DefinitionFactory2 definitionFactory22 = new DefinitionFactory2(23);
                    Qualifier qualifier3 = Qualifiers.defaultQualifier;
                    Kind kind3 = Kind.Singleton;
                    EmptyList emptyList3 = EmptyList.INSTANCE;
                    KClassRegistry kClassRegistry4 = Reflection.ReflectionFactory;
                    // AppServiceImpl is the only definition in this case set up through
                    // buildAndApplyCopy plus a callback. The others go straight to
                    // module.register.
                    BeanDefinition beanDefinition37 = new BeanDefinition(qualifier3, kClassRegistry4.classOf(AppServiceImpl.class), null, definitionFactory22, kind3, emptyList3);
                    DefinitionRef buildAndApplyCopy4 = BuilderUtilsKt.buildAndApplyCopy(beanDefinition37, module3);
                    // Takes a reference to the module's collected collection. Only the
                    // StartupService registration below is added to it, so anything reading
                    // collected finds exactly that one definition from this case.
                    AbstractCollection mutableCollection = module3.collected;
                    CursorUtil.setCallback(new DefinitionCallback(module3, buildAndApplyCopy4), dependencyModule3);
                    // ServiceDefinitionFactory arguments 20 to 22 appear in this case and 23 to 29
                    // in case 12. No argument is reused.
                    ServiceDefinitionFactory serviceDefinitionFactory = new ServiceDefinitionFactory(20);
                    BeanDefinition beanDefinition38 = new BeanDefinition(qualifier3, kClassRegistry4.classOf(com.google.android.play.core.review.b.class), null, serviceDefinitionFactory, kind3, emptyList3);
                    module3.register(new DefinitionRef(beanDefinition38, 0));
                    DefinitionFactory2 definitionFactory23 = new DefinitionFactory2(24);
                    BeanDefinition beanDefinition39 = new BeanDefinition(qualifier3, kClassRegistry4.classOf(UtilityService.class), null, definitionFactory23, kind3, emptyList3);
                    module3.register(new DefinitionRef(beanDefinition39, 0));
                    DefinitionFactory2 definitionFactory24 = new DefinitionFactory2(25);
                    BeanDefinition beanDefinition40 = new BeanDefinition(qualifier3, kClassRegistry4.classOf(PreloaderManager.class), null, definitionFactory24, kind3, emptyList3);
                    module3.register(new DefinitionRef(beanDefinition40, 0));
                    ServiceDefinitionFactory serviceDefinitionFactory2 = new ServiceDefinitionFactory(21);
                    BeanDefinition beanDefinition41 = new BeanDefinition(qualifier3, kClassRegistry4.classOf(StartupService.class), null, serviceDefinitionFactory2, kind3, emptyList3);
                    // The reference is kept in a local variable because the same DefinitionRef
                    // object must be both registered and added to collected.
                    DefinitionRef definitionRef = new DefinitionRef(beanDefinition41, 0);
                    module3.register(definitionRef);
                    // Added after register, so collected holds the very reference that the module
                    // already knows about.
                    mutableCollection.add(definitionRef);
                    ServiceDefinitionFactory serviceDefinitionFactory3 = new ServiceDefinitionFactory(22);
                    // AppStateHolder is a singleton, so one state holder instance is shared
                    // application-wide.
                    BeanDefinition beanDefinition42 = new BeanDefinition(qualifier3, kClassRegistry4.classOf(AppStateHolder.class), null, serviceDefinitionFactory3, kind3, emptyList3);
                    module3.register(new DefinitionRef(beanDefinition42, 0));
                    DefinitionFactory2 definitionFactory25 = new DefinitionFactory2(26);
                    BeanDefinition beanDefinition43 = new BeanDefinition(qualifier3, kClassRegistry4.classOf(HistoryModelMapper.class), null, definitionFactory25, kind3, emptyList3);
                    module3.register(new DefinitionRef(beanDefinition43, 0));
                    DefinitionFactory2 definitionFactory26 = new DefinitionFactory2(27);
                    BeanDefinition beanDefinition44 = new BeanDefinition(qualifier3, kClassRegistry4.classOf(AppConfigStore.class), null, definitionFactory26, kind3, emptyList3);
                    module3.register(new DefinitionRef(beanDefinition44, 0));
                    DefinitionFactory2 definitionFactory27 = new DefinitionFactory2(28);
                    BeanDefinition beanDefinition45 = new BeanDefinition(qualifier3, kClassRegistry4.classOf(UtilityHelper.class), null, definitionFactory27, kind3, emptyList3);
                    module3.register(new DefinitionRef(beanDefinition45, 0));
                    DefinitionFactory2 definitionFactory28 = new DefinitionFactory2(29);
                    BeanDefinition beanDefinition46 = new BeanDefinition(qualifier3, kClassRegistry4.classOf(AppResources.class), null, definitionFactory28, kind3, emptyList3);
                    module3.register(new DefinitionRef(beanDefinition46, 0));
                    DefinitionFactory2 definitionFactory29 = new DefinitionFactory2(21);
                    // The kind switches to Factory for the last two definitions in this case.
                    // CoreComponent and UtilityFactory are rebuilt on each request, while
                    // everything above is shared.
                    Kind kind4 = Kind.Factory;
                    BeanDefinition beanDefinition47 = new BeanDefinition(qualifier3, kClassRegistry4.classOf(CoreComponent.class), null, definitionFactory29, kind4, emptyList3);
                    // Factory definitions are wrapped in FactoryRef, while the singletons above
                    // use DefinitionRef. The wrapper class follows the kind throughout this file.
                    module3.register(new FactoryRef(beanDefinition47, 0));
                    DefinitionFactory2 definitionFactory30 = new DefinitionFactory2(22);
                    BeanDefinition beanDefinition48 = new BeanDefinition(qualifier3, kClassRegistry4.classOf(UtilityFactory.class), null, definitionFactory30, kind4, emptyList3);
                    module3.register(new FactoryRef(beanDefinition48, 0));
                    return Unit.INSTANCE;
                case 11:
                    // Case 11 is the branch run by the id-11 instance built in case 10.
                    BeanDefinition beanDefinition49 = (BeanDefinition) obj;
                    beanDefinition49.getClass();
                    // Adds AppService to the definition's types, so a request for AppService can
                    // be met by the definition it is applied to.
                    beanDefinition49.types = CollectionsKt.c0(Reflection.ReflectionFactory.classOf(AppService.class), beanDefinition49.types);
                    return Unit.INSTANCE;
                case 12:
                    // Case 12 registers 80 Factory definitions, most of them screen view models
                    // plus a few stores, collectors and helpers. Each injection point therefore
                    // receives a fresh instance.
                    KoinModule module4 = (KoinModule) obj;
                    module4.getClass();
                    // This case mixes five factory classes: DependencyFactory2,
                    // ViewModelDefinitionFactory, ServiceDefinitionFactory,
                    // ModuleDefinitionFactory and FactoryFunction. DependencyFactory2 and
                    // ViewModelDefinitionFactory each use all arguments 0 to 29 exactly once here.
                    DependencyFactory2 dependencyFactory = new DependencyFactory2(10);
                    Qualifier qualifier4 = Qualifiers.defaultQualifier;
                    Kind kind5 = Kind.Factory;
                    EmptyList emptyList4 = EmptyList.INSTANCE;
                    KClassRegistry kClassRegistry5 = Reflection.ReflectionFactory;
                    // ResourceProvider is registered as a Factory, so every consumer gets its own
                    // provider object.
                    BeanDefinition beanDefinition50 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(ResourceProvider.class), null, dependencyFactory, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition50, 0));
                    ViewModelDefinitionFactory viewModelFactory = new ViewModelDefinitionFactory(3);
                    BeanDefinition beanDefinition51 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(ChatViewModel.class), null, viewModelFactory, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition51, 0));
                    ServiceDefinitionFactory serviceDefinitionFactory4 = new ServiceDefinitionFactory(25);
                    // MainActivityViewModel is built through ServiceDefinitionFactory(25), while
                    // the neighbouring view models use view-model or dependency factories. The
                    // factory class chosen does not change the Factory kind.
                    BeanDefinition beanDefinition52 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(MainActivityViewModel.class), null, serviceDefinitionFactory4, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition52, 0));
                    ViewModelDefinitionFactory viewModelFactory2 = new ViewModelDefinitionFactory(7);
                    BeanDefinition beanDefinition53 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(AssistantSelectionViewModel.class), null, viewModelFactory2, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition53, 0));
                    DependencyFactory2 dependencyFactory2 = new DependencyFactory2(21);
                    BeanDefinition beanDefinition54 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(HomeViewModel.class), null, dependencyFactory2, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition54, 0));
                    ViewModelDefinitionFactory viewModelFactory3 = new ViewModelDefinitionFactory(19);
                    BeanDefinition beanDefinition55 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(BannerViewModel.class), null, viewModelFactory3, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition55, 0));
                    ViewModelDefinitionFactory viewModelFactory4 = new ViewModelDefinitionFactory(24);
                    BeanDefinition beanDefinition56 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(PromptsViewModel.class), null, viewModelFactory4, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition56, 0));
                    DependencyFactory2 dependencyFactory3 = new DependencyFactory2(29);
                    BeanDefinition beanDefinition57 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(NewSettingsViewModel.class), null, dependencyFactory3, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition57, 0));
                    ViewModelDefinitionFactory viewModelFactory5 = new ViewModelDefinitionFactory(26);
                    BeanDefinition beanDefinition58 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(PromptChatViewModel.class), null, viewModelFactory5, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition58, 0));
                    ViewModelDefinitionFactory viewModelFactory6 = new ViewModelDefinitionFactory(27);
                    BeanDefinition beanDefinition59 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(DiscoverViewModel.class), null, viewModelFactory6, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition59, 0));
                    ViewModelDefinitionFactory viewModelFactory7 = new ViewModelDefinitionFactory(28);
                    BeanDefinition beanDefinition60 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(AiModelsSeeAllViewModel.class), null, viewModelFactory7, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition60, 0));
                    ViewModelDefinitionFactory viewModelFactory8 = new ViewModelDefinitionFactory(29);
                    BeanDefinition beanDefinition61 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(AiToolsSeeAllViewModel.class), null, viewModelFactory8, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition61, 0));
                    FactoryFunction factoryFunction = new FactoryFunction(0);
                    // FactoryFunction arguments 0 to 6 are all used in this case, and nowhere else
                    // in this file.
                    BeanDefinition beanDefinition62 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(AssistantsViewModel.class), null, factoryFunction, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition62, 0));
                    ModuleDefinitionFactory moduleFactory = new ModuleDefinitionFactory(0);
                    // ModuleDefinitionFactory arguments 0 to 5 are used in this case. Arguments 6
                    // to 14 belong to registerWorkers, so the two ranges must not overlap if
                    // either grows.
                    BeanDefinition beanDefinition63 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(PhotoCasesViewModel.class), null, moduleFactory, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition63, 0));
                    ModuleDefinitionFactory moduleFactory2 = new ModuleDefinitionFactory(1);
                    BeanDefinition beanDefinition64 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(MathSolverDeeplinkRouterViewModel.class), null, moduleFactory2, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition64, 0));
                    ModuleDefinitionFactory moduleFactory3 = new ModuleDefinitionFactory(2);
                    BeanDefinition beanDefinition65 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(QuickActionsViewModel.class), null, moduleFactory3, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition65, 0));
                    ModuleDefinitionFactory moduleFactory4 = new ModuleDefinitionFactory(3);
                    BeanDefinition beanDefinition66 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(ListViewModel.class), null, moduleFactory4, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition66, 0));
                    ViewModelDefinitionFactory viewModelFactory9 = new ViewModelDefinitionFactory(14);
                    BeanDefinition beanDefinition67 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(TextToImageViewModel.class), null, viewModelFactory9, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition67, 0));
                    ViewModelDefinitionFactory viewModelFactory10 = new ViewModelDefinitionFactory(25);
                    BeanDefinition beanDefinition68 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(WebSearchChatViewModel.class), null, viewModelFactory10, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition68, 0));
                    ModuleDefinitionFactory moduleFactory5 = new ModuleDefinitionFactory(4);
                    // Both ImageDetailsViewModel and ImageDetailsV2ViewModel are registered side
                    // by side as separate definitions, with factory arguments 4 and 5.
                    BeanDefinition beanDefinition69 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(ImageDetailsViewModel.class), null, moduleFactory5, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition69, 0));
                    ModuleDefinitionFactory moduleFactory6 = new ModuleDefinitionFactory(5);
                    BeanDefinition beanDefinition70 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(ImageDetailsV2ViewModel.class), null, moduleFactory6, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition70, 0));
                    DependencyFactory2 dependencyFactory4 = new DependencyFactory2(0);
                    BeanDefinition beanDefinition71 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(ToolsViewModel.class), null, dependencyFactory4, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition71, 0));
                    FactoryFunction factoryFunction2 = new FactoryFunction(1);
                    BeanDefinition beanDefinition72 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(PhotoCasesPreviewViewModel.class), null, factoryFunction2, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition72, 0));
                    FactoryFunction factoryFunction3 = new FactoryFunction(2);
                    BeanDefinition beanDefinition73 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(PhotoCasesLoadingViewModel.class), null, factoryFunction3, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition73, 0));
                    FactoryFunction factoryFunction4 = new FactoryFunction(3);
                    BeanDefinition beanDefinition74 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(PhotoCasesChatViewModel.class), null, factoryFunction4, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition74, 0));
                    DependencyFactory2 dependencyFactory5 = new DependencyFactory2(1);
                    // PhotoCasesListViewModel closes the group of five photo-case definitions
                    // registered one after another in this case.
                    BeanDefinition beanDefinition75 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(PhotoCasesListViewModel.class), null, dependencyFactory5, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition75, 0));
                    FactoryFunction factoryFunction5 = new FactoryFunction(4);
                    BeanDefinition beanDefinition76 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(MainFragmentViewModel.class), null, factoryFunction5, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition76, 0));
                    DependencyFactory2 dependencyFactory6 = new DependencyFactory2(2);
                    BeanDefinition beanDefinition77 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(MemoryWhatsNewViewModel.class), null, dependencyFactory6, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition77, 0));
                    DependencyFactory2 dependencyFactory7 = new DependencyFactory2(3);
                    BeanDefinition beanDefinition78 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(UserMemoryViewModel.class), null, dependencyFactory7, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition78, 0));
                    FactoryFunction factoryFunction6 = new FactoryFunction(5);
                    BeanDefinition beanDefinition79 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(ManageMemoryViewModel.class), null, factoryFunction6, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition79, 0));
                    DependencyFactory2 dependencyFactory8 = new DependencyFactory2(4);
                    BeanDefinition beanDefinition80 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(ScreenViewModel.class), null, dependencyFactory8, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition80, 0));
                    DependencyFactory2 dependencyFactory9 = new DependencyFactory2(5);
                    BeanDefinition beanDefinition81 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(CameraPermissionViewModel.class), null, dependencyFactory9, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition81, 0));
                    FactoryFunction factoryFunction7 = new FactoryFunction(6);
                    BeanDefinition beanDefinition82 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(OcrPreviewViewModel.class), null, factoryFunction7, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition82, 0));
                    ServiceDefinitionFactory serviceDefinitionFactory5 = new ServiceDefinitionFactory(23);
                    BeanDefinition beanDefinition83 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(OcrLoadingViewModel.class), null, serviceDefinitionFactory5, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition83, 0));
                    DependencyFactory2 dependencyFactory10 = new DependencyFactory2(6);
                    BeanDefinition beanDefinition84 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(AppViewModel.class), null, dependencyFactory10, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition84, 0));
                    ServiceDefinitionFactory serviceDefinitionFactory6 = new ServiceDefinitionFactory(24);
                    // The history view models use ServiceDefinitionFactory arguments 24, 26, 27
                    // and 28. Argument 25 was already taken by MainActivityViewModel.
                    BeanDefinition beanDefinition85 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(HistoryViewModel.class), null, serviceDefinitionFactory6, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition85, 0));
                    ServiceDefinitionFactory serviceDefinitionFactory7 = new ServiceDefinitionFactory(26);
                    BeanDefinition beanDefinition86 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(ShareChatViewModel.class), null, serviceDefinitionFactory7, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition86, 0));
                    ServiceDefinitionFactory serviceDefinitionFactory8 = new ServiceDefinitionFactory(27);
                    BeanDefinition beanDefinition87 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(HistoryChatViewModel.class), null, serviceDefinitionFactory8, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition87, 0));
                    ServiceDefinitionFactory serviceDefinitionFactory9 = new ServiceDefinitionFactory(28);
                    BeanDefinition beanDefinition88 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(HistoryMenuViewModel.class), null, serviceDefinitionFactory9, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition88, 0));
                    DependencyFactory2 dependencyFactory11 = new DependencyFactory2(7);
                    BeanDefinition beanDefinition89 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(ReferralViewModel.class), null, dependencyFactory11, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition89, 0));
                    DependencyFactory2 dependencyFactory12 = new DependencyFactory2(8);
                    BeanDefinition beanDefinition90 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(MusicGenerationInputViewModel.class), null, dependencyFactory12, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition90, 0));
                    ServiceDefinitionFactory serviceDefinitionFactory10 = new ServiceDefinitionFactory(29);
                    BeanDefinition beanDefinition91 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(EditImageViewModel.class), null, serviceDefinitionFactory10, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition91, 0));
                    DependencyFactory2 dependencyFactory13 = new DependencyFactory2(9);
                    BeanDefinition beanDefinition92 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(TextToImageSettingsViewModel.class), null, dependencyFactory13, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition92, 0));
                    ViewModelDefinitionFactory viewModelFactory11 = new ViewModelDefinitionFactory(0);
                    BeanDefinition beanDefinition93 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(TextToImageQuantitySelectionViewModel.class), null, viewModelFactory11, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition93, 0));
                    DependencyFactory2 dependencyFactory14 = new DependencyFactory2(11);
                    BeanDefinition beanDefinition94 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(TextToImageOnboardingViewModel.class), null, dependencyFactory14, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition94, 0));
                    ViewModelDefinitionFactory viewModelFactory12 = new ViewModelDefinitionFactory(1);
                    BeanDefinition beanDefinition95 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(DocMasterChatViewModel.class), null, viewModelFactory12, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition95, 0));
                    ViewModelDefinitionFactory viewModelFactory13 = new ViewModelDefinitionFactory(2);
                    BeanDefinition beanDefinition96 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(MusicLoadingViewModel.class), null, viewModelFactory13, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition96, 0));
                    ViewModelDefinitionFactory viewModelFactory14 = new ViewModelDefinitionFactory(4);
                    BeanDefinition beanDefinition97 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(MusicGenerationChatViewModel.class), null, viewModelFactory14, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition97, 0));
                    DependencyFactory2 dependencyFactory15 = new DependencyFactory2(12);
                    BeanDefinition beanDefinition98 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(ReportFeedbackViewModel.class), null, dependencyFactory15, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition98, 0));
                    DependencyFactory2 dependencyFactory16 = new DependencyFactory2(13);
                    BeanDefinition beanDefinition99 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(LongTapViewModel.class), null, dependencyFactory16, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition99, 0));
                    ViewModelDefinitionFactory viewModelFactory15 = new ViewModelDefinitionFactory(5);
                    BeanDefinition beanDefinition100 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(AssistantChatViewModel.class), null, viewModelFactory15, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition100, 0));
                    ViewModelDefinitionFactory viewModelFactory16 = new ViewModelDefinitionFactory(6);
                    BeanDefinition beanDefinition101 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(InBuildOnboardingViewModel.class), null, viewModelFactory16, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition101, 0));
                    ViewModelDefinitionFactory viewModelFactory17 = new ViewModelDefinitionFactory(8);
                    BeanDefinition beanDefinition102 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(FbBannerViewModel.class), null, viewModelFactory17, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition102, 0));
                    ViewModelDefinitionFactory viewModelFactory18 = new ViewModelDefinitionFactory(9);
                    BeanDefinition beanDefinition103 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(TextToImageStyleViewModel.class), null, viewModelFactory18, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition103, 0));
                    ViewModelDefinitionFactory viewModelFactory19 = new ViewModelDefinitionFactory(10);
                    BeanDefinition beanDefinition104 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(BotChatViewModel.class), null, viewModelFactory19, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition104, 0));
                    ViewModelDefinitionFactory viewModelFactory20 = new ViewModelDefinitionFactory(11);
                    BeanDefinition beanDefinition105 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(VoiceChatViewModel.class), null, viewModelFactory20, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition105, 0));
                    DependencyFactory2 dependencyFactory17 = new DependencyFactory2(14);
                    BeanDefinition beanDefinition106 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(EmptyViewModel.class), null, dependencyFactory17, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition106, 0));
                    ViewModelDefinitionFactory viewModelFactory21 = new ViewModelDefinitionFactory(12);
                    BeanDefinition beanDefinition107 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(ContentViewModel.class), null, viewModelFactory21, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition107, 0));
                    DependencyFactory2 dependencyFactory18 = new DependencyFactory2(15);
                    // VoiceToneCollector is registered as a Factory among the view models, so each
                    // consumer gets its own collector.
                    BeanDefinition beanDefinition108 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(VoiceToneCollector.class), null, dependencyFactory18, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition108, 0));
                    ViewModelDefinitionFactory viewModelFactory22 = new ViewModelDefinitionFactory(13);
                    BeanDefinition beanDefinition109 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(PromoViewModel.class), null, viewModelFactory22, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition109, 0));
                    DependencyFactory2 dependencyFactory19 = new DependencyFactory2(16);
                    BeanDefinition beanDefinition110 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(AccountViewModel.class), null, dependencyFactory19, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition110, 0));
                    ViewModelDefinitionFactory viewModelFactory23 = new ViewModelDefinitionFactory(15);
                    // UserSession is a Factory definition. Each injection creates a new
                    // UserSession, so separate consumers do not share session state through this
                    // registration.
                    BeanDefinition beanDefinition111 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(UserSession.class), null, viewModelFactory23, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition111, 0));
                    ViewModelDefinitionFactory viewModelFactory24 = new ViewModelDefinitionFactory(16);
                    BeanDefinition beanDefinition112 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(OtpFragmentViewModel.class), null, viewModelFactory24, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition112, 0));
                    DependencyFactory2 dependencyFactory20 = new DependencyFactory2(17);
                    BeanDefinition beanDefinition113 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(PlaceholderViewModel.class), null, dependencyFactory20, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition113, 0));
                    DependencyFactory2 dependencyFactory21 = new DependencyFactory2(18);
                    BeanDefinition beanDefinition114 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(SettingsDialogsViewModel.class), null, dependencyFactory21, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition114, 0));
                    DependencyFactory2 dependencyFactory22 = new DependencyFactory2(19);
                    // ContentStore is also a Factory, so two screens resolving it each get their
                    // own store.
                    BeanDefinition beanDefinition115 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(ContentStore.class), null, dependencyFactory22, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition115, 0));
                    DependencyFactory2 dependencyFactory23 = new DependencyFactory2(20);
                    BeanDefinition beanDefinition116 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(WebLinksControllerViewModel.class), null, dependencyFactory23, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition116, 0));
                    ViewModelDefinitionFactory viewModelFactory25 = new ViewModelDefinitionFactory(17);
                    BeanDefinition beanDefinition117 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(InputControllerViewModel.class), null, viewModelFactory25, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition117, 0));
                    DependencyFactory2 dependencyFactory24 = new DependencyFactory2(22);
                    // SelectTextStore follows the same Factory rule as ContentStore.
                    BeanDefinition beanDefinition118 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(SelectTextStore.class), null, dependencyFactory24, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition118, 0));
                    DependencyFactory2 dependencyFactory25 = new DependencyFactory2(23);
                    BeanDefinition beanDefinition119 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(ReviewViewModel.class), null, dependencyFactory25, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition119, 0));
                    DependencyFactory2 dependencyFactory26 = new DependencyFactory2(24);
                    BeanDefinition beanDefinition120 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(ToneOfVoiceHandler.class), null, dependencyFactory26, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition120, 0));
                    DependencyFactory2 dependencyFactory27 = new DependencyFactory2(25);
                    BeanDefinition beanDefinition121 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(TrendCollectionViewModel.class), null, dependencyFactory27, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition121, 0));
                    ViewModelDefinitionFactory viewModelFactory26 = new ViewModelDefinitionFactory(18);
                    BeanDefinition beanDefinition122 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(SubscriptionPromoViewModel.class), null, viewModelFactory26, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition122, 0));
                    DependencyFactory2 dependencyFactory28 = new DependencyFactory2(26);
                    BeanDefinition beanDefinition123 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(DeepSearchProLimitViewModel.class), null, dependencyFactory28, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition123, 0));
                    ViewModelDefinitionFactory viewModelFactory27 = new ViewModelDefinitionFactory(20);
                    BeanDefinition beanDefinition124 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(TextToImageLogoFormCollector.class), null, viewModelFactory27, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition124, 0));
                    ViewModelDefinitionFactory viewModelFactory28 = new ViewModelDefinitionFactory(21);
                    BeanDefinition beanDefinition125 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(TattooGenerationFormViewModel.class), null, viewModelFactory28, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition125, 0));
                    ViewModelDefinitionFactory viewModelFactory29 = new ViewModelDefinitionFactory(22);
                    BeanDefinition beanDefinition126 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(TrendsTwoImagesViewModel.class), null, viewModelFactory29, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition126, 0));
                    DependencyFactory2 dependencyFactory29 = new DependencyFactory2(27);
                    BeanDefinition beanDefinition127 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(SubscriptionOfferViewModel.class), null, dependencyFactory29, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition127, 0));
                    ViewModelDefinitionFactory viewModelFactory30 = new ViewModelDefinitionFactory(23);
                    BeanDefinition beanDefinition128 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(AiDetectorViewModel.class), null, viewModelFactory30, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition128, 0));
                    DependencyFactory2 dependencyFactory30 = new DependencyFactory2(28);
                    // ReportActionsViewModel is the last of the 80 registrations. Its
                    // DependencyFactory2 argument is 28.
                    BeanDefinition beanDefinition129 = new BeanDefinition(qualifier4, kClassRegistry5.classOf(ReportActionsViewModel.class), null, dependencyFactory30, kind5, emptyList4);
                    module4.register(new FactoryRef(beanDefinition129, 0));
                    // As with the other module branches, a failure midway leaves the earlier
                    // registrations in place.
                    return Unit.INSTANCE;
                case 13:
                    // Case 13 delegates to registerWorkers, which takes the same KoinModule
                    // argument.
                    return registerWorkers(obj);
                case 14:
                    ((Integer) obj).getClass();
                    // Returns null for every valid input, whatever the integer is.
                    return null;
                case 15:
                    // The cast is the only check: a wrong type throws, while null passes the cast.
                    // The branch then returns Unit without using the value.
                    androidx.compose.ui.layout.i layoutScope = (androidx.compose.ui.layout.i) obj;
                    return Unit.INSTANCE;
                case 16:
                    List list = (List) obj;
                    // Reads exactly two numbers from the list. For example, [3, 7] gives
                    // constructor arguments 3 and 7. A list shorter than two throws
                    // IndexOutOfBoundsException, a null element throws NullPointerException, and
                    // non-Number elements throw ClassCastException. Any longer numbers are
                    // truncated by intValue, and extra elements are ignored.
                    return new androidx.compose.foundation.lazy.grid.b(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                case 17:
                    ((Integer) obj).getClass();
                    // Returns the shared empty list for every input, so callers always get zero
                    // items regardless of the integer.
                    return EmptyList.INSTANCE;
                case 18:
                    ((Integer) obj).getClass();
                    // The int -1 is autoboxed to an Integer, so every valid call returns the same
                    // boxed -1.
                    return -1;
                case 19:
                    // Identical in behaviour to case 15: cast, ignore, return Unit.
                    androidx.compose.ui.layout.i layoutScope2 = (androidx.compose.ui.layout.i) obj;
                    return Unit.INSTANCE;
                case 20:
                    List list2 = (List) obj;
                    // Same two-element rule as case 16. For example, [0, 12] passes 0 and 12 to a
                    // different constructor.
                    return new androidx.compose.foundation.lazy.c(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
                case 21:
                    // This is the branch taken by every instance built with the ConstructorTag
                    // constructor, since that constructor forces id 21.
                    LayerScope layerScope = (LayerScope) obj;
                    return Unit.INSTANCE;
                case 22:
                    // Accepts a TextFieldValue, or null, and ignores it, so text changes routed
                    // here have no effect.
                    TextFieldValue textFieldValue = (TextFieldValue) obj;
                    return Unit.INSTANCE;
                case 23:
                    // The events list is not read. Only its type is checked by the cast.
                    List events = (List) obj;
                    return Unit.INSTANCE;
                case 24:
                    // Takes an OperationResult and does nothing with it beyond the cast.
                    OperationResult result = (OperationResult) obj;
                    return Unit.INSTANCE;
                case 25:
                    ListItem item = (ListItem) obj;
                    // A null item throws here. Otherwise the item's key field is returned as is,
                    // which makes this branch usable wherever a key per list item is needed.
                    item.getClass();
                    return item.key;
                case 26:
                    ((Long) obj).longValue();
                    return Unit.INSTANCE;
                case 27:
                    MemoryEntryUi entry = (MemoryEntryUi) obj;
                    // Returns the entry's category field unchanged. A null entry throws at
                    // getClass.
                    entry.getClass();
                    return entry.category;
                case 28:
                    MarkdownType markdownType = (MarkdownType) obj;
                    // Returns the style field of the given MarkdownType. A null argument throws
                    // before the field is read.
                    markdownType.getClass();
                    return markdownType.style;
                default:
                    // Reached for classId 29 or any other value outside 0 to 28. The argument must
                    // be a non-null DatabaseConnection.
                    DatabaseConnection query = (DatabaseConnection) obj;
                    query.getClass();
                    // The statement has no WHERE clause, so it removes every row in
                    // memory_entries, not just some of them.
                    QueryCursor queryCursor = query.query("DELETE FROM memory_entries");
                    try {
                        // Runs the statement by stepping the cursor once. Nothing is read back, so
                        // the branch returns Unit whether rows were deleted or the table was
                        // already empty.
                        queryCursor.step();
                        return Unit.INSTANCE;
                    } finally {
                        // Closing in finally releases the cursor even when step throws. That
                        // exception still reaches the outer catch.
                        queryCursor.close();
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable goes through sneakyThrow. Because sneakyThrow itself always throws,
            // the outer throw never runs; it only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so invoke needs no throws clause.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged without being wrapped.
        throw (T) thrown;
    }
}
