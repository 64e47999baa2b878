/*
 * Packs many small deferred tasks into one Function0, picked by the integer id given at
 * construction. Most ids resolve a view model: invoke reads a ViewModelStore from a fragment or
 * its hosting activity, takes creation extras from a fragment or activity, finds an injection
 * scope with TreeWalker.findScope, and passes all of it with the view model's KClass to
 * Registry.getViewModel. Id 3 instead substitutes a holder's type parameters into a list, and ids
 * 12 and 13 pass an event to a callback. The two stored objects are only cast inside invoke, so a
 * mismatch between id and objects fails there and not when the factory is built.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.SharedViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.suggestions.MathSolverDeeplinkRouterFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.suggestions.MathSolverDeeplinkRouterViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.suggestions.SuggestionsDeeplinkRouterFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportFeedbackBottomFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportFeedbackViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainActivityViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainHostViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new.MemoryWhatsNewFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new.MemoryWhatsNewViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.MusicGenerationChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.MusicGenerationInputFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.MusicGenerationInputViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.NativeOnboardingFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.PhotoCasesChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select.PhotoCasesListFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select.PhotoCasesListViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral.ReferralFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral.ReferralUpgradeDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral.ReferralViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.report.ReportActionsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.report.ReportViewerFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.attach.AttachFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsV2Fragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsV2ViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting.InpaintingFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoGenerationFormFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoGenerationFormViewModel;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Lazily resolves a screen's view model (or runs a small action), selected by id. */
public final class ViewModelFactory implements Function0 {
    /**
     * Branch selector for invoke. Each of 0 to 28 has its own case, and any other value, negative
     * ones included, falls into the default branch that fetches EventViewModel for the suggestions
     * router.
     */
    public final int id;
    /**
     * Holds the first object given to the general constructor. Invoke reads it as the screen
     * fragment for view-model ids, as the Function1 callback for ids 12 and 13, and as the
     * substitution for id 3.
     */
    public final Object target;
    /**
     * Holds the second constructor object. Invoke reads it as the provider that supplies the store
     * owner, as the event for ids 12 and 13, or as the TypeParametersHolder for id 3.
     */
    public final Object argument;

    /**
     * Builds the type-substitution task. The id is always 3, so invoke only takes that branch, and
     * holder and substitution land in argument and target, the same slots the general constructor
     * fills with its second and first objects.
     */
    public ViewModelFactory(TypeParametersHolder holder, kotlin.reflect.jvm.internal.impl.types.h substitution) {
        this.id = 3;
        this.argument = holder;
        this.target = substitution;
    }

    /**
     * Copies the fields into locals, with obj as the argument and obj2 as the target, then runs
     * the branch for id. Nothing is cached here, so each call repeats the lookup or action, and
     * each cast throws ClassCastException if the stored objects are not what that id expects.
     */
    @Override
    public final Object invoke() {
        int i = this.id;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            // Most cases are fragment-scoped. The store comes from the fragment held by the
            // provider, while the default creation extras and the injection scope come from the
            // target fragment. The two null arguments to Registry.getViewModel are the same in
            // every branch. Here the KClass is PromptStore.
            case 0: {
                Fragment fragment = (DiscoverFragment) obj2;
                ViewModelStore viewModelStore = ((DiscoverLazyProvider) obj).fragment.getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(PromptStore.class), viewModelStore, creationExtras, null, scope, null);
            }
            // Uses the same Discover fragment and provider as id 0 but asks for DiscoverViewModel,
            // so the same pair of objects yields a different view model depending only on the id.
            case 1: {
                Fragment fragment = (DiscoverFragment) obj2;
                ViewModelStore viewModelStore = ((DiscoverLazyProvider) obj).fragment.getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(DiscoverViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
            // The store owner here is the provider's target field cast to DocMasterDialogFragment
            // rather than a fragment field. The provider must hold that dialog fragment or the
            // cast throws. The view model class is ChatPresenter.
            case 2: {
                Fragment fragment = (DocMasterDialogFragment) obj2;
                ViewModelStore viewModelStore = ((DocMasterDialogFragment) ((LazyProvider) obj).target).getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(ChatPresenter.class), viewModelStore, creationExtras, null, scope, null);
            }
            case 3: {
                // Substitutes every type parameter of the holder.
                ResultList result = new ResultList();
                // The result of getParameters() is cast to a collection of TypeParameter without a
                // check. Results keep its iteration order, and an empty collection gives an empty
                // ResultList.
                for (TypeParameter parameter : (Collection<TypeParameter>) ((TypeParametersHolder) obj).getParameters()) {
                    result.add(parameter.substitute((kotlin.reflect.jvm.internal.impl.types.h) obj2));
                }
                return result;
            }
            // Resolves SharedViewModel from the store of the fragment held by HistoryChatProvider.
            // Ids 7, 9 and 22 ask for the same class from the fragments of their own providers.
            case 4: {
                Fragment fragment = (HistoryChatFragment) obj2;
                ViewModelStore viewModelStore = ((HistoryChatProvider) obj).fragment.getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(SharedViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
            case 5: {
                Fragment fragment = (HistoryFragment) obj2;
                // Unlike the other cases, the store owner is not read from a field. The provider
                // is invoked on every call and its result is cast to ViewModelStoreOwner, so the
                // provider decides at that moment which owner's store holds HistoryViewModel.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((HistoryProvider) obj).invoke()).getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(HistoryViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
            // Ids 6 and 7 share the ImageDetails fragment and provider: 6 asks for
            // ImageDetailsViewModel and 7 for SharedViewModel. Ids 8 and 9 repeat this pairing for
            // the V2 fragment.
            case 6: {
                Fragment fragment = (ImageDetailsFragment) obj2;
                ViewModelStore viewModelStore = ((ImageDetailsProvider) obj).fragment.getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(ImageDetailsViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
            case 7: {
                Fragment fragment = (ImageDetailsFragment) obj2;
                ViewModelStore viewModelStore = ((ImageDetailsProvider) obj).fragment.getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(SharedViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
            case 8: {
                Fragment fragment = (ImageDetailsV2Fragment) obj2;
                ViewModelStore viewModelStore = ((ImageDetailsV2Provider) obj).fragment.getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(ImageDetailsV2ViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
            case 9: {
                Fragment fragment = (ImageDetailsV2Fragment) obj2;
                ViewModelStore viewModelStore = ((ImageDetailsV2Provider) obj).fragment.getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(SharedViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
            // Ids 10 and 11 follow the shape of id 2. The provider's target field is cast back to
            // the concrete fragment class and used as the store owner.
            case 10: {
                Fragment fragment = (InpaintingFragment) obj2;
                ViewModelStore viewModelStore = ((InpaintingFragment) ((LazyProvider) obj).target).getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(InpaintingViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
            case 11: {
                Fragment fragment = (LogoGenerationFormFragment) obj2;
                ViewModelStore viewModelStore = ((LogoGenerationFormFragment) ((LazyProvider) obj).target).getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(LogoGenerationFormViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
            // Passes the ChatEvent held in argument to the Function1 held in target and returns
            // Unit.INSTANCE, so here the factory acts as a deferred callback. Id 13 does the same
            // with a ContentEvent.
            case 12: {
                ((Function1) obj2).invoke((ChatEvent) obj);
                return Unit.INSTANCE;
            }
            case 13: {
                ((Function1) obj2).invoke((ContentEvent) obj);
                return Unit.INSTANCE;
            }
            // This case is activity-scoped. requireActivity() on the provider's fragment supplies
            // both the store and the extras, so the view model is looked up in the hosting
            // activity's store, while the scope is still found from the target fragment.
            // requireActivity() throws IllegalStateException if that fragment is not attached, so
            // invoke must run only while it is.
            case 14: {
                MainFragment mainFragment = (MainFragment) obj2;
                FragmentActivity activity = ((MainProvider) obj).fragment.requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                ViewModelCreationExtras extras = activity.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(mainFragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(MainActivityViewModel.class), viewModelStore, extras, null, scope, null);
            }
            // Same as id 14 but for MainHostViewModel. Id 19 asks for this class from the music
            // chat screen's activity, and id 28 asks for MainActivityViewModel from the attach
            // screen's activity.
            case 15: {
                MainFragment mainFragment = (MainFragment) obj2;
                FragmentActivity activity = ((MainProvider) obj).fragment.requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                ViewModelCreationExtras extras = activity.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(mainFragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(MainHostViewModel.class), viewModelStore, extras, null, scope, null);
            }
            // Returns to the fragment-scoped pattern. MainViewModel comes from the MainProvider
            // fragment's own store, unlike ids 14 and 15 for the same screen, which use the
            // activity store.
            case 16: {
                Fragment fragment = (MainFragment) obj2;
                ViewModelStore viewModelStore = ((MainProvider) obj).fragment.getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(MainViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
            // From here most providers are ScreenProvider, whose source field is cast to the
            // concrete screen class before its store is read. That cast must match the id or it
            // throws.
            case 17: {
                Fragment fragment = (MathSolverDeeplinkRouterFragment) obj2;
                ViewModelStore viewModelStore = ((MathSolverDeeplinkRouterFragment) ((ScreenProvider) obj).source).getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(MathSolverDeeplinkRouterViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
            case 18: {
                Fragment fragment = (MemoryWhatsNewFragment) obj2;
                ViewModelStore viewModelStore = ((MemoryWhatsNewFragment) ((ScreenProvider) obj).source).getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(MemoryWhatsNewViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
            // Takes the store and extras from the activity of MusicChatProvider's fragment, so
            // MainHostViewModel is looked up in the activity store rather than in the music chat
            // fragment's own store.
            case 19: {
                MusicGenerationChatFragment musicGenerationChatFragment = (MusicGenerationChatFragment) obj2;
                FragmentActivity activity = ((MusicChatProvider) obj).fragment.requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                ViewModelCreationExtras extras = activity.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(musicGenerationChatFragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(MainHostViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 20: {
                Fragment fragment = (MusicGenerationInputFragment) obj2;
                ViewModelStore viewModelStore = ((MusicGenerationInputFragment) ((ScreenProvider) obj).source).getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(MusicGenerationInputViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
            // NativeOnboardingViewModel comes from the onboarding fragment's own store, read
            // through ScreenProvider.source as in ids 17, 18, 20, 23 and 26.
            case 21: {
                Fragment fragment = (NativeOnboardingFragment) obj2;
                ViewModelStore viewModelStore = ((NativeOnboardingFragment) ((ScreenProvider) obj).source).getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(NativeOnboardingViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
            // Another SharedViewModel lookup. The store is read from PhotoCasesChatProvider's
            // fragment field rather than through a ScreenProvider source.
            case 22: {
                Fragment fragment = (PhotoCasesChatFragment) obj2;
                ViewModelStore viewModelStore = ((PhotoCasesChatProvider) obj).fragment.getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(SharedViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
            case 23: {
                Fragment fragment = (PhotoCasesListFragment) obj2;
                ViewModelStore viewModelStore = ((PhotoCasesListFragment) ((ScreenProvider) obj).source).getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(PhotoCasesListViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
            // Ids 24 and 25 both fetch ReferralViewModel from the hosting activity, one through
            // ReferralFragment and one through ReferralUpgradeDialog, so both use one
            // ViewModelStore when they sit in the same activity.
            case 24: {
                ReferralFragment referralFragment = (ReferralFragment) obj2;
                FragmentActivity activity = ((ReferralFragment) ((ScreenProvider) obj).source).requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                ViewModelCreationExtras extras = activity.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(referralFragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(ReferralViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 25: {
                ReferralUpgradeDialog referralUpgradeDialog = (ReferralUpgradeDialog) obj2;
                FragmentActivity activity = ((ReferralUpgradeDialog) ((ScreenProvider) obj).source).requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                ViewModelCreationExtras extras = activity.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(referralUpgradeDialog);
                return Registry.getViewModel(ClassReflection.factory.createKClass(ReferralViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 26: {
                Fragment fragment = (ReportFeedbackBottomFragment) obj2;
                ViewModelStore viewModelStore = ((ReportFeedbackBottomFragment) ((ScreenProvider) obj).source).getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(ReportFeedbackViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
            // ReportActionsViewModel comes from the activity store. requireActivity() is called on
            // the ScreenProvider source, so that fragment is the one that must be attached.
            case 27: {
                ReportViewerFragment reportViewerFragment = (ReportViewerFragment) obj2;
                FragmentActivity activity = ((ReportViewerFragment) ((ScreenProvider) obj).source).requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                ViewModelCreationExtras extras = activity.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(reportViewerFragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(ReportActionsViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 28: {
                AttachFragment attachFragment = (AttachFragment) obj2;
                FragmentActivity activity = ((AttachFragment) ((ScreenProvider) obj).source).requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                ViewModelCreationExtras extras = activity.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(attachFragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(MainActivityViewModel.class), viewModelStore, extras, null, scope, null);
            }
            // Fallback for every id not matched above. It fetches EventViewModel from the store of
            // the fragment held by FragmentProvider, cast to SuggestionsDeeplinkRouterFragment. An
            // id such as 29 or -1 lands here and throws ClassCastException unless the stored
            // objects happen to be these types.
            default: {
                Fragment fragment = (SuggestionsDeeplinkRouterFragment) obj2;
                ViewModelStore viewModelStore = ((SuggestionsDeeplinkRouterFragment) ((FragmentProvider) obj).fragment).getViewModelStore();
                ViewModelCreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                InjectionScope scope = TreeWalker.findScope(fragment);
                return Registry.getViewModel(ClassReflection.factory.createKClass(EventViewModel.class), viewModelStore, creationExtras, null, scope, null);
            }
        }
    }

    /**
     * General constructor. obj goes to target and obj2 goes to argument, so callers pass the
     * fragment or callback first and the provider, event or holder second. Nothing is checked
     * here.
     */
    public ViewModelFactory(int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }
}
