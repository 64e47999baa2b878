/*
 * Packs a branch number and three objects into one Kotlin Function0, so that one class can serve
 * as many different no-argument callbacks. The constructor only stores its arguments, and all the
 * work happens in invoke(). That method switches on type and casts first, second and third to the
 * types the chosen branch expects. Three branches pass second and third to a Function2 held in
 * first and return Unit. The others combine the ViewModelStore of a provider's target, a
 * fragment's default creation extras and a DependencyScope, then return whatever
 * ViewModelResolver.resolveViewModel gives back. Each type value must be paired with objects of
 * matching runtime classes, because a mismatch only shows up as a ClassCastException when invoke()
 * runs.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.AssistantChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.AssistantChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.BannerFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.BannerViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.BotChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.BotChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuDialogFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.share.ShareChatDialogFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.share.ShareChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.LongTapBottomOptionsFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.LongTapViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.MusicGenerationChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.MusicGenerationChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.loading.MusicLoadingFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.loading.MusicLoadingViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.loading.OcrLoadingFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.loading.OcrLoadingViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.preview.OcrPreviewFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.preview.OcrPreviewViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.inbuild.InBuildOnboardingFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.inbuild.InBuildOnboardingViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.PhotoCasesChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.PhotoCasesChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.initial.PhotoCasesInitialFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.loading.PhotoCasesLoadingFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.loading.PhotoCasesLoadingViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview.PhotoCasesPreviewFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview.PhotoCasesPreviewViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.AiTutorPromoFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.MathSolverPromoFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.PromoViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.PromptsFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.PromptsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat.PromptChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat.PromptChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.selecttext.SelectTextFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.selecttext.SelectTextViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.OtpFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.OtpFragmentViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.EditImageFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.EditImageViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.ChooseStyleFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.ChooseStyleViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function0, so invoke() returns Object: either Unit.INSTANCE or the resolver's
 * result, depending on type. All four fields are final and set once in the constructor. Invoking
 * the same instance twice therefore repeats the same casts and the same calls with the same
 * arguments.
 */
public final class ViewModelInitializer implements Function0 {
    /**
     * Selects the switch branch in invoke(). Values 0 to 28 each have their own case. Any other
     * value, including negatives and numbers above 28, falls to the default branch, which treats
     * the three objects as a sign-in fragment, a ScreenProvider and a SerializerFactory.
     */
    public final int type;
    /**
     * For branches 0, 1 and 4 this must be a Function2. For every other branch it is the fragment
     * whose default creation extras and scope feed the resolver, so its runtime class has to be
     * the fragment class cast in that branch.
     */
    public final Object first;
    /**
     * For the Function2 branches this is the first value handed to the function. Otherwise it is a
     * provider object whose target field supplies the ViewModelStore. Nothing ties target to
     * first, so the store and the extras can come from two different fragment objects.
     */
    public final Object second;
    /**
     * For the Function2 branches this is a String passed as the function's second argument. In
     * every other branch it is handed unchanged to resolveViewModel as its last argument.
     */
    public final Object third;

    /**
     * Type comes last in the parameter list, although it decides how the other three are read. The
     * constructor checks nothing, so a wrong pairing of type and objects is accepted here and only
     * fails later, inside invoke().
     */
    public ViewModelInitializer(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Runs the branch chosen by type, and nothing is cached between calls. Each call repeats the
     * casts, and the view-model branches call ViewModelResolver.resolveViewModel again. Whether a
     * second call yields the same object depends on the resolver and on the store it receives.
     */
    @Override
    public final Object invoke() {
        // Copies the final fields into locals, which changes no behaviour; every branch below
        // reads these locals rather than the fields.
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Thirty branches in all: three that pass arguments to a function (0, 1, 4) and
        // twenty-seven view-model lookups (2, 3, 5 to 28, and default). Every lookup runs the same
        // sequence: cast the inputs, read the store from the provider's target, read the extras
        // from the fragment, null-check them, fetch the scope, then resolve. An exception at any
        // step means the resolver is not called.
        switch (type) {
            // Passes second and third to the function in first. Example: with first = f, second =
            // a model card and third = "x", invoke() calls f.invoke(card, "x") and returns
            // Unit.INSTANCE, discarding whatever f returned.
            case 0:
                ((Function2) first).invoke((AgentModelCardUi) second, (String) third);
                return Unit.INSTANCE;
            // Same as case 0, except that second must be an AgentToolCardUi. Passing a model card
            // here throws ClassCastException before f is called.
            case 1:
                ((Function2) first).invoke((AgentToolCardUi) second, (String) third);
                return Unit.INSTANCE;
            case 2:
                // First view-model branch. The fragment in first supplies the creation extras and
                // the scope, and the LazyProvider in second supplies the store through its target.
                final AiTutorPromoFragment aiTutorPromoFragment = (AiTutorPromoFragment) first;
                LazyProvider lazyProvider = (LazyProvider) second;
                final CallbackInvoker callbackInvoker = (CallbackInvoker) third;
                // Target is cast to AiTutorPromoFragment before getViewModelStore() is called. A
                // target of any other class throws ClassCastException here, before the extras or
                // scope are touched.
                ViewModelStore viewModelStore = ((AiTutorPromoFragment) lazyProvider.target).getViewModelStore();
                // The extras come from the fragment in first, not from the provider's target, so
                // store and extras belong to different objects whenever first and target differ.
                CreationExtras defaultViewModelCreationExtras = aiTutorPromoFragment.getDefaultViewModelCreationExtras();
                // Calling getClass() on the extras works as a null check: a null value throws
                // NullPointerException here, so the resolver is never called with null extras. The
                // Class it returns is discarded.
                defaultViewModelCreationExtras.getClass();
                // The scope is read from the fragment in first, after the store and extras. If
                // this lookup throws, no view model is resolved.
                DependencyScope scope = ColorUtils.getScope(aiTutorPromoFragment);
                // Passes six arguments: the Kotlin class of PromoViewModel, the store, the extras,
                // null, the scope and the CallbackInvoker from third. The resolver's return value
                // becomes the return value of invoke().
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(PromoViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, callbackInvoker);
            case 3:
                // Unlike case 2, the AssistantChatProvider's target is used without a cast. Its
                // declared type must therefore already offer getViewModelStore(), or this line
                // would not compile.
                final AssistantChatFragment assistantChatFragment = (AssistantChatFragment) first;
                AssistantChatProvider assistantChatProvider = (AssistantChatProvider) second;
                final CallbackInvoker callbackInvoker2 = (CallbackInvoker) third;
                ViewModelStore viewModelStore2 = assistantChatProvider.target.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras2 = assistantChatFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras2.getClass();
                DependencyScope scope2 = ColorUtils.getScope(assistantChatFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(AssistantChatViewModel.class), viewModelStore2, defaultViewModelCreationExtras2, null, scope2, callbackInvoker2);
            // The third and last forwarding branch; second must be an Assistant. Like cases 0 and
            // 1, it returns Unit.INSTANCE whatever the function returns.
            case 4:
                ((Function2) first).invoke((Assistant) second, (String) third);
                return Unit.INSTANCE;
            case 5:
                // A banner lookup with the same steps as case 3. The BannerProvider's target gives
                // the store without a cast, and the BannerFunction from third fills the resolver's
                // last slot.
                final BannerFragment bannerFragment = (BannerFragment) first;
                BannerProvider bannerProvider = (BannerProvider) second;
                final BannerFunction bannerFunction = (BannerFunction) third;
                ViewModelStore viewModelStore3 = bannerProvider.target.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras3 = bannerFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras3.getClass();
                DependencyScope scope3 = ColorUtils.getScope(bannerFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(BannerViewModel.class), viewModelStore3, defaultViewModelCreationExtras3, null, scope3, bannerFunction);
            case 6:
                // Same steps as case 3, with a BotChatProvider in second and a CallbackInvoker in
                // third. The CallbackInvoker type also appears in cases 2, 3 and 7.
                final BotChatFragment botChatFragment = (BotChatFragment) first;
                BotChatProvider botChatProvider = (BotChatProvider) second;
                final CallbackInvoker callbackInvoker3 = (CallbackInvoker) third;
                ViewModelStore viewModelStore4 = botChatProvider.target.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras4 = botChatFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras4.getClass();
                DependencyScope scope4 = ColorUtils.getScope(botChatFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(BotChatViewModel.class), viewModelStore4, defaultViewModelCreationExtras4, null, scope4, callbackInvoker3);
            case 7:
                // LazyProvider again, so target is cast, this time to ChooseStyleFragment. Cases
                // 2, 7, 8, 9, 10, 12 and 13 all use LazyProvider, each with its own cast, so one
                // provider class serves several fragment types.
                final ChooseStyleFragment chooseStyleFragment = (ChooseStyleFragment) first;
                LazyProvider lazyProvider2 = (LazyProvider) second;
                final CallbackInvoker callbackInvoker4 = (CallbackInvoker) third;
                ViewModelStore viewModelStore5 = ((ChooseStyleFragment) lazyProvider2.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras5 = chooseStyleFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras5.getClass();
                DependencyScope scope5 = ColorUtils.getScope(chooseStyleFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(ChooseStyleViewModel.class), viewModelStore5, defaultViewModelCreationExtras5, null, scope5, callbackInvoker4);
            case 8:
                // TaskFunction is the third argument here and in cases 12 and 15. Each time it
                // goes to a different view-model class.
                final DocMasterChatFragment docMasterChatFragment = (DocMasterChatFragment) first;
                LazyProvider lazyProvider3 = (LazyProvider) second;
                final TaskFunction taskFunction = (TaskFunction) third;
                ViewModelStore viewModelStore6 = ((DocMasterChatFragment) lazyProvider3.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras6 = docMasterChatFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras6.getClass();
                DependencyScope scope6 = ColorUtils.getScope(docMasterChatFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(DocMasterChatViewModel.class), viewModelStore6, defaultViewModelCreationExtras6, null, scope6, taskFunction);
            case 9:
                // Target is cast to EditImageFragment, and the EditImageFunction from third is
                // passed through to the resolver unchanged.
                final EditImageFragment editImageFragment = (EditImageFragment) first;
                LazyProvider lazyProvider4 = (LazyProvider) second;
                final EditImageFunction editImageFunction = (EditImageFunction) third;
                ViewModelStore viewModelStore7 = ((EditImageFragment) lazyProvider4.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras7 = editImageFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras7.getClass();
                DependencyScope scope7 = ColorUtils.getScope(editImageFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(EditImageViewModel.class), viewModelStore7, defaultViewModelCreationExtras7, null, scope7, editImageFunction);
            case 10:
                // Same pattern as case 9 for the banner variant, resolving FbBannerViewModel. The
                // cast on target means the provider must hold an FbBannerFragment.
                final FbBannerFragment fbBannerFragment = (FbBannerFragment) first;
                LazyProvider lazyProvider5 = (LazyProvider) second;
                final FbBannerFunction fbBannerFunction = (FbBannerFunction) third;
                ViewModelStore viewModelStore8 = ((FbBannerFragment) lazyProvider5.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras8 = fbBannerFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras8.getClass();
                DependencyScope scope8 = ColorUtils.getScope(fbBannerFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(FbBannerViewModel.class), viewModelStore8, defaultViewModelCreationExtras8, null, scope8, fbBannerFunction);
            case 11:
                // HistoryChatProvider's target needs no cast, as with the other dedicated
                // providers in cases 3, 5, 6, 16, 21 and 28.
                final HistoryChatFragment historyChatFragment = (HistoryChatFragment) first;
                HistoryChatProvider historyChatProvider = (HistoryChatProvider) second;
                final HistoryChatAction historyChatAction = (HistoryChatAction) third;
                ViewModelStore viewModelStore9 = historyChatProvider.target.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras9 = historyChatFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras9.getClass();
                DependencyScope scope9 = ColorUtils.getScope(historyChatFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(HistoryChatViewModel.class), viewModelStore9, defaultViewModelCreationExtras9, null, scope9, historyChatAction);
            case 12:
                // A dialog fragment follows the same path as the other fragments. Its own
                // getDefaultViewModelCreationExtras() supplies the extras, and a LazyProvider cast
                // to HistoryMenuDialogFragment supplies the store.
                final HistoryMenuDialogFragment historyMenuDialogFragment = (HistoryMenuDialogFragment) first;
                LazyProvider lazyProvider6 = (LazyProvider) second;
                final TaskFunction taskFunction2 = (TaskFunction) third;
                ViewModelStore viewModelStore10 = ((HistoryMenuDialogFragment) lazyProvider6.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras10 = historyMenuDialogFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras10.getClass();
                DependencyScope scope10 = ColorUtils.getScope(historyMenuDialogFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(HistoryMenuViewModel.class), viewModelStore10, defaultViewModelCreationExtras10, null, scope10, taskFunction2);
            case 13:
                // The last LazyProvider branch. The InBuildOnboardingFunction from third fills the
                // resolver's final slot.
                final InBuildOnboardingFragment inBuildOnboardingFragment = (InBuildOnboardingFragment) first;
                LazyProvider lazyProvider7 = (LazyProvider) second;
                final InBuildOnboardingFunction inBuildOnboardingFunction = (InBuildOnboardingFunction) third;
                ViewModelStore viewModelStore11 = ((InBuildOnboardingFragment) lazyProvider7.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras11 = inBuildOnboardingFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras11.getClass();
                DependencyScope scope11 = ColorUtils.getScope(inBuildOnboardingFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(InBuildOnboardingViewModel.class), viewModelStore11, defaultViewModelCreationExtras11, null, scope11, inBuildOnboardingFunction);
            case 14:
                // From here on, ScreenProvider is used in cases 14, 15, 17 to 20, 22 to 27 and the
                // default branch. Its target is always cast to that branch's fragment class before
                // the store is read.
                final LongTapBottomOptionsFragment longTapBottomOptionsFragment = (LongTapBottomOptionsFragment) first;
                ScreenProvider screenProvider = (ScreenProvider) second;
                final LongTapOptionsLambda longTapOptionsLambda = (LongTapOptionsLambda) third;
                ViewModelStore viewModelStore12 = ((LongTapBottomOptionsFragment) screenProvider.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras12 = longTapBottomOptionsFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras12.getClass();
                DependencyScope scope12 = ColorUtils.getScope(longTapBottomOptionsFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(LongTapViewModel.class), viewModelStore12, defaultViewModelCreationExtras12, null, scope12, longTapOptionsLambda);
            case 15:
                // Resolves PromoViewModel, the same class as case 2, but through a ScreenProvider
                // and a TaskFunction instead of a LazyProvider and a CallbackInvoker. Each promo
                // fragment supplies its own store, extras and scope.
                final MathSolverPromoFragment mathSolverPromoFragment = (MathSolverPromoFragment) first;
                ScreenProvider screenProvider2 = (ScreenProvider) second;
                final TaskFunction taskFunction3 = (TaskFunction) third;
                ViewModelStore viewModelStore13 = ((MathSolverPromoFragment) screenProvider2.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras13 = mathSolverPromoFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras13.getClass();
                DependencyScope scope13 = ColorUtils.getScope(mathSolverPromoFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(PromoViewModel.class), viewModelStore13, defaultViewModelCreationExtras13, null, scope13, taskFunction3);
            case 16:
                // MusicGenerationProvider is used only in this branch, and its target is read
                // without a cast.
                final MusicGenerationChatFragment musicGenerationChatFragment = (MusicGenerationChatFragment) first;
                MusicGenerationProvider musicGenerationProvider = (MusicGenerationProvider) second;
                final MusicGenerationFunction musicGenerationFunction = (MusicGenerationFunction) third;
                ViewModelStore viewModelStore14 = musicGenerationProvider.target.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras14 = musicGenerationChatFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras14.getClass();
                DependencyScope scope14 = ColorUtils.getScope(musicGenerationChatFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(MusicGenerationChatViewModel.class), viewModelStore14, defaultViewModelCreationExtras14, null, scope14, musicGenerationFunction);
            case 17:
                // ScreenProvider target cast to MusicLoadingFragment. The MusicLoadingLambda from
                // third is passed through unchanged.
                final MusicLoadingFragment musicLoadingFragment = (MusicLoadingFragment) first;
                ScreenProvider screenProvider3 = (ScreenProvider) second;
                final MusicLoadingLambda musicLoadingLambda = (MusicLoadingLambda) third;
                ViewModelStore viewModelStore15 = ((MusicLoadingFragment) screenProvider3.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras15 = musicLoadingFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras15.getClass();
                DependencyScope scope15 = ColorUtils.getScope(musicLoadingFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(MusicLoadingViewModel.class), viewModelStore15, defaultViewModelCreationExtras15, null, scope15, musicLoadingLambda);
            case 18:
                // Same steps with OcrLoadingFragment and an OcrLoadingFunction. A provider holding
                // any other fragment class fails at the cast on the store line.
                final OcrLoadingFragment ocrLoadingFragment = (OcrLoadingFragment) first;
                ScreenProvider screenProvider4 = (ScreenProvider) second;
                final OcrLoadingFunction ocrLoadingFunction = (OcrLoadingFunction) third;
                ViewModelStore viewModelStore16 = ((OcrLoadingFragment) screenProvider4.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras16 = ocrLoadingFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras16.getClass();
                DependencyScope scope16 = ColorUtils.getScope(ocrLoadingFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(OcrLoadingViewModel.class), viewModelStore16, defaultViewModelCreationExtras16, null, scope16, ocrLoadingFunction);
            case 19:
                // OCR preview lookup. The OcrPreviewAction from third is the only value that
                // differs from the steps shared by the ScreenProvider branches.
                final OcrPreviewFragment ocrPreviewFragment = (OcrPreviewFragment) first;
                ScreenProvider screenProvider5 = (ScreenProvider) second;
                final OcrPreviewAction ocrPreviewAction = (OcrPreviewAction) third;
                ViewModelStore viewModelStore17 = ((OcrPreviewFragment) screenProvider5.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras17 = ocrPreviewFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras17.getClass();
                DependencyScope scope17 = ColorUtils.getScope(ocrPreviewFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(OcrPreviewViewModel.class), viewModelStore17, defaultViewModelCreationExtras17, null, scope17, ocrPreviewAction);
            case 20:
                // ScreenActionTask is the third argument here and in cases 22, 25, 26, 27 and 28.
                // The view-model class differs in each of them.
                final OtpFragment otpFragment = (OtpFragment) first;
                ScreenProvider screenProvider6 = (ScreenProvider) second;
                final ScreenActionTask screenActionTask = (ScreenActionTask) third;
                ViewModelStore viewModelStore18 = ((OtpFragment) screenProvider6.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras18 = otpFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras18.getClass();
                DependencyScope scope18 = ColorUtils.getScope(otpFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(OtpFragmentViewModel.class), viewModelStore18, defaultViewModelCreationExtras18, null, scope18, screenActionTask);
            case 21:
                // PhotoCasesChatProvider is used only in this branch, and its target needs no
                // cast.
                final PhotoCasesChatFragment photoCasesChatFragment = (PhotoCasesChatFragment) first;
                PhotoCasesChatProvider photoCasesChatProvider = (PhotoCasesChatProvider) second;
                final PhotoCasesChatFunction photoCasesChatFunction = (PhotoCasesChatFunction) third;
                ViewModelStore viewModelStore19 = photoCasesChatProvider.target.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras19 = photoCasesChatFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras19.getClass();
                DependencyScope scope19 = ColorUtils.getScope(photoCasesChatFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(PhotoCasesChatViewModel.class), viewModelStore19, defaultViewModelCreationExtras19, null, scope19, photoCasesChatFunction);
            case 22:
                // The view-model class resolved here is PhotoCasesViewModel, not a class named
                // after this fragment, so check this line when renaming either class.
                final PhotoCasesInitialFragment photoCasesInitialFragment = (PhotoCasesInitialFragment) first;
                ScreenProvider screenProvider7 = (ScreenProvider) second;
                final ScreenActionTask screenActionTask2 = (ScreenActionTask) third;
                ViewModelStore viewModelStore20 = ((PhotoCasesInitialFragment) screenProvider7.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras20 = photoCasesInitialFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras20.getClass();
                DependencyScope scope20 = ColorUtils.getScope(photoCasesInitialFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(PhotoCasesViewModel.class), viewModelStore20, defaultViewModelCreationExtras20, null, scope20, screenActionTask2);
            case 23:
                // ScreenProvider target cast to PhotoCasesLoadingFragment. The
                // PhotoCasesLoadingCallback fills the resolver's last slot.
                final PhotoCasesLoadingFragment photoCasesLoadingFragment = (PhotoCasesLoadingFragment) first;
                ScreenProvider screenProvider8 = (ScreenProvider) second;
                final PhotoCasesLoadingCallback photoCasesLoadingCallback = (PhotoCasesLoadingCallback) third;
                ViewModelStore viewModelStore21 = ((PhotoCasesLoadingFragment) screenProvider8.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras21 = photoCasesLoadingFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras21.getClass();
                DependencyScope scope21 = ColorUtils.getScope(photoCasesLoadingFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(PhotoCasesLoadingViewModel.class), viewModelStore21, defaultViewModelCreationExtras21, null, scope21, photoCasesLoadingCallback);
            case 24:
                // Same ScreenProvider steps with PhotoCasesPreviewFragment and a
                // PhotoCasesPreviewAction.
                final PhotoCasesPreviewFragment photoCasesPreviewFragment = (PhotoCasesPreviewFragment) first;
                ScreenProvider screenProvider9 = (ScreenProvider) second;
                final PhotoCasesPreviewAction photoCasesPreviewAction = (PhotoCasesPreviewAction) third;
                ViewModelStore viewModelStore22 = ((PhotoCasesPreviewFragment) screenProvider9.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras22 = photoCasesPreviewFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras22.getClass();
                DependencyScope scope22 = ColorUtils.getScope(photoCasesPreviewFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(PhotoCasesPreviewViewModel.class), viewModelStore22, defaultViewModelCreationExtras22, null, scope22, photoCasesPreviewAction);
            case 25:
                // Prompt chat lookup using a ScreenProvider and a ScreenActionTask, the same
                // argument types as cases 26 and 27.
                final PromptChatFragment promptChatFragment = (PromptChatFragment) first;
                ScreenProvider screenProvider10 = (ScreenProvider) second;
                final ScreenActionTask screenActionTask3 = (ScreenActionTask) third;
                ViewModelStore viewModelStore23 = ((PromptChatFragment) screenProvider10.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras23 = promptChatFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras23.getClass();
                DependencyScope scope23 = ColorUtils.getScope(promptChatFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(PromptChatViewModel.class), viewModelStore23, defaultViewModelCreationExtras23, null, scope23, screenActionTask3);
            case 26:
                // Differs from case 25 only in the fragment class cast and the view-model class
                // resolved.
                final PromptsFragment promptsFragment = (PromptsFragment) first;
                ScreenProvider screenProvider11 = (ScreenProvider) second;
                final ScreenActionTask screenActionTask4 = (ScreenActionTask) third;
                ViewModelStore viewModelStore24 = ((PromptsFragment) screenProvider11.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras24 = promptsFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras24.getClass();
                DependencyScope scope24 = ColorUtils.getScope(promptsFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(PromptsViewModel.class), viewModelStore24, defaultViewModelCreationExtras24, null, scope24, screenActionTask4);
            case 27:
                // The last ScreenActionTask branch with a ScreenProvider. Target must hold a
                // SelectTextFragment.
                final SelectTextFragment selectTextFragment = (SelectTextFragment) first;
                ScreenProvider screenProvider12 = (ScreenProvider) second;
                final ScreenActionTask screenActionTask5 = (ScreenActionTask) third;
                ViewModelStore viewModelStore25 = ((SelectTextFragment) screenProvider12.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras25 = selectTextFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras25.getClass();
                DependencyScope scope25 = ColorUtils.getScope(selectTextFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(SelectTextViewModel.class), viewModelStore25, defaultViewModelCreationExtras25, null, scope25, screenActionTask5);
            case 28:
                // The only branch that uses FragmentArgsSupplier. Its target is read without a
                // cast, like the other dedicated providers.
                final ShareChatDialogFragment shareChatDialogFragment = (ShareChatDialogFragment) first;
                FragmentArgsSupplier fragmentArgsSupplier = (FragmentArgsSupplier) second;
                final ScreenActionTask screenActionTask6 = (ScreenActionTask) third;
                ViewModelStore viewModelStore26 = fragmentArgsSupplier.target.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras26 = shareChatDialogFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras26.getClass();
                DependencyScope scope26 = ColorUtils.getScope(shareChatDialogFragment);
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(ShareChatViewModel.class), viewModelStore26, defaultViewModelCreationExtras26, null, scope26, screenActionTask6);
            default:
                // Catches every type not matched above, not only 29. Example: type 29 and type -1
                // both land here, so a ShareChatDialogFragment passed with type 29 fails at this
                // cast instead of reaching case 28.
                final SignInFragment signInFragment = (SignInFragment) first;
                ScreenProvider screenProvider13 = (ScreenProvider) second;
                final SerializerFactory serializerFactory = (SerializerFactory) third;
                ViewModelStore viewModelStore27 = ((SignInFragment) screenProvider13.target).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras27 = signInFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras27.getClass();
                DependencyScope scope27 = ColorUtils.getScope(signInFragment);
                // The SerializerFactory from third goes into the final slot, the same position
                // where the other lookup branches pass their callback objects.
                return ViewModelResolver.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(SignInViewModel.class), viewModelStore27, defaultViewModelCreationExtras27, null, scope27, serializerFactory);
        }
    }
}
