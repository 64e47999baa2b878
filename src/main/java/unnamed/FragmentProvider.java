/*
 * Supplies a fragment, or the activity hosting it, lazily as a kotlin Function0. The constructor
 * stores a fragment and an index, and each invoke call casts the fragment to the class that index
 * expects. Indexes 3, 4, 5, 6 and 14 return the hosting activity through requireActivity instead
 * of the fragment itself. Any index outside 0 to 15, including negative ones, reaches the default
 * branch.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.suggestions.SuggestionsDeeplinkRouterFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.VoiceToVoicePromoFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.WebSearchPromoFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription.SubscriptionPromoFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.dialogs.WebAppReadyDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding.TextToImageMainOnboardingFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding.style.OnboardingStyleFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.TextToImageSettingsFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.selector.TextToImageQuantitySelectionFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooGenerationFormFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.TrendCollectionFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.VoiceChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.tone.VoiceToneDialogFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.web_links.WebLinksFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.WebSearchChatFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider implements Function0 {
    public final int index;
    public final Fragment fragment;

    /**
     * The fragment must be an instance of the class paired with the index in invoke; otherwise the
     * cast there throws ClassCastException at call time, not here.
     */
    public FragmentProvider(Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    // The index selects which fragment, or its hosting activity, is supplied.
    @Override
    public final Object invoke() {
        int i = this.index;
        Fragment fragment = this.fragment;
        // The casts only check the type, and the same fragment object is returned unchanged, typed
        // as Object for the caller. For example, index 9 with a TrendCollectionFragment returns
        // that fragment, while index 9 with any other fragment throws ClassCastException.
        switch (i) {
            case 0:
                return (SubscriptionPromoFragment) fragment;
            case 1:
                return (SuggestionsDeeplinkRouterFragment) fragment;
            case 2:
                return (TattooGenerationFormFragment) fragment;
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // these branches must run only while the fragment has a host activity.
            case 3:
                return ((TextToImageMainOnboardingFragment) fragment).requireActivity();
            case 4:
                return ((OnboardingStepFragment) fragment).requireActivity();
            case 5:
                return ((OnboardingRatioFragment) fragment).requireActivity();
            case 6:
                return ((OnboardingStyleFragment) fragment).requireActivity();
            case 7:
                return (TextToImageQuantitySelectionFragment) fragment;
            case 8:
                return (TextToImageSettingsFragment) fragment;
            case 9:
                return (TrendCollectionFragment) fragment;
            case 10:
                return (VoiceChatFragment) fragment;
            case 11:
                return (VoiceToVoicePromoFragment) fragment;
            case 12:
                return (VoiceToneDialogFragment) fragment;
            case 13:
                return (WebAppReadyDialog) fragment;
            case 14:
                return ((WebLinksFragment) fragment).requireActivity();
            case 15:
                return (WebSearchChatFragment) fragment;
            // Every unlisted index, such as 16 or -1, expects a WebSearchPromoFragment.
            default:
                return (WebSearchPromoFragment) fragment;
        }
    }
}
