/*
 * Lazy supplier of one value picked by an integer kind: invoke switches on kind and applies that
 * case to the single stored target. Most kinds return the target cast to a fragment or dialog
 * type, or that fragment's host activity. The others resolve an object from a dependency scope,
 * build a lookup scope, collect members, blend two colors or clear a highlight. Kind and target
 * are fixed at construction, so every invoke repeats the same work on the same target.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.messaging.GeniusMessagingService;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.AccountSettingsFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.view.ConfirmDeleteAccountDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.view.ConfirmSignOutDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.create.CreateAssistantFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.selection.AssistantSelectionFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.credits.CreditsUpgradeDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.dialog.ConfirmAttachDeleteDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AiToolsSeeAllFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AssistantsSeeAllFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.CopyrightInfringementBottomFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuDialogFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.inbuild.InBuildOnboardingFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.AiTutorPromoFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subscription.DeepSearchProLimitDialogFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.views.SuperChatSwitcherView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.EditImageFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting.InpaintingFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoGenerationFormFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.ChooseStyleFragment;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class LazyProvider implements Function0 {
    /**
     * Selects the case in invoke; the values 0 to 28 each have their own case, and any other value
     * falls to the default.
     */
    public final int kind;
    public final Object target;

    /**
     * The caller must pair the kind with a target of the type its case casts to, or invoke throws
     * ClassCastException.
     */
    public LazyProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public LazyProvider(CoreChatViewModel coreChatViewModel, StringValueProvider stringValueProvider) {
        // Kind 14 resolves a ChatController and passes the provider as the resolution parameters.
        this.kind = 14;
        this.target = stringValueProvider;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ViewModelCreator lifecycleOwnerHolder = (ViewModelCreator) obj;
                // Names the scope from the pair: a first item that renders as T gives "Scope for
                // type parameter T", passed along with the second node's upper bounds.
                return ChatUiMapper.createScope("Scope for type parameter " + ((Item) lifecycleOwnerHolder.first).asString(), ((TypeParameterNode) lifecycleOwnerHolder.second).getUpperBounds());
            case 1:
                // requireActivity throws IllegalStateException when the fragment is not attached;
                // kinds 9 to 11 do the same for dialogs.
                return ((AccountSettingsFragment) obj).requireActivity();
            // Resolves ChatRequestAnalytics from the target's scope with no qualifier and no
            // parameters. Kind 25 does the same for UserPropertiesTracker.
            case 2:
                return ColorUtils.scopeOf((androidx.fragment.app.s) obj).get(ReflectionAccess.factory.createKotlinClass(ChatRequestAnalytics.class), null, null);
            case 3:
                // These casts only check the type: the same target object comes back, and a target
                // of the wrong type throws ClassCastException.
                return (AiDetectorFragment) obj;
            case 4:
                return (AiToolsSeeAllFragment) obj;
            case 5:
                return (AiTutorPromoFragment) obj;
            case 6:
                return (AssistantSelectionFragment) obj;
            case 7:
                return (AssistantsSeeAllFragment) obj;
            case 8:
                return (ChooseStyleFragment) obj;
            case 9:
                return ((ConfirmAttachDeleteDialog) obj).requireActivity();
            case 10:
                return ((ConfirmDeleteAccountDialog) obj).requireActivity();
            case 11:
                return ((ConfirmSignOutDialog) obj).requireActivity();
            case 12:
                return (CopyrightInfringementBottomFragment) obj;
            case 13:
                SuperChatSwitcherView superChatSwitcherView = (SuperChatSwitcherView) obj;
                if (superChatSwitcherView != null) {
                    // A null switcher is skipped, and the result is Unit either way.
                    superChatSwitcherView.setFirstHintHighlight(false);
                }
                return Unit.INSTANCE;
            case 14:
                StringValueProvider provider = (StringValueProvider) obj;
                // Resolves from the root scope of the application that
                // ChatFragmentUtils.getKoinApplication returns, with no qualifier and the provider
                // as parameters.
                return ((ScopeRegistry) ChatFragmentUtils.getKoinApplication().instance).rootScope.get(ReflectionAccess.factory.createKotlinClass(ChatController.class), null, provider);
            case 15:
                return (CreateAssistantFragment) obj;
            case 16:
                return (CreditsUpgradeDialog) obj;
            case 17:
                return (DeepSearchProLimitDialogFragment) obj;
            case 18:
                ThemeColors colorScheme = ((ThemeState) obj).colors;
                // The blend fraction is the standard easing evaluated at 0, not an animated value,
                // so the same primary and secondary colors always give the same result.
                long blended = AnimatorUtils.lerpColor(colorScheme.primaryColor, colorScheme.secondaryColor, Easings.standard.transform(0.0f));
                return new Color2(blended);
            case 19:
                return (DocMasterChatFragment) obj;
            case 20:
                return (DocMasterDialogFragment) obj;
            case 21:
                return (EditImageFragment) obj;
            case 22:
                LazyMemberScope scope = (LazyMemberScope) obj;
                // A HashSet keeps a function or variable only once, even when it is found under
                // several names.
                Collection collection = new HashSet();
                for (Item item : (Set<Item>) scope.members.nameSet.invoke()) {
                    // Each name is looked up for both functions and variables, using a location
                    // that is not tracked.
                    NoLookupLocation noLookupLocation = NoLookupLocation.FOR_NON_TRACKED_SCOPE;
                    collection.addAll(scope.findFunctions(item, noLookupLocation));
                    collection.addAll(scope.findVariables(item, noLookupLocation));
                }
                return collection;
            case 23:
                return (FbBannerFragment) obj;
            case 24:
                // Returns the stored list itself, without copying it.
                return (List) obj;
            case 25:
                return ColorUtils.scopeOf((GeniusMessagingService) obj).get(ReflectionAccess.factory.createKotlinClass(UserPropertiesTracker.class), null, null);
            case 26:
                return (HistoryMenuDialogFragment) obj;
            case 27:
                return (InBuildOnboardingFragment) obj;
            case 28:
                return (InpaintingFragment) obj;
            default:
                // Any kind outside 0 to 28 lands here.
                return (LogoGenerationFormFragment) obj;
        }
    }
}
