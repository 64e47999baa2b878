/*
 * Fragment pager adapter hosted by the main text-to-image onboarding fragment. Its page count
 * equals the number of TextToImageOnboardingPagingFragment entries, so adding an entry adds a
 * page.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding.TextToImageMainOnboardingFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding.model.TextToImageOnboardingPagingFragment;

public final class TextToImageOnboardingPagingAdapter extends FragmentAdapterBase {
    public TextToImageOnboardingPagingAdapter(TextToImageMainOnboardingFragment textToImageMainOnboardingFragment) {
        super(textToImageMainOnboardingFragment);
    }

    @Override
    public final int getItemCount() {
        // The cast requires entries to be an EnumEntryList; any other list type throws
        // ClassCastException here.
        return ((EnumEntryList) TextToImageOnboardingPagingFragment.entries).getSize();
    }
}
