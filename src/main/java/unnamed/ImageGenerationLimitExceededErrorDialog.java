/*
 * Alert model for the daily text-to-image limit, built from string resources for the title,
 * message and button. The generation count is turned into text with String.valueOf and passed as
 * the message argument. It is also the only field used by equals, hashCode and toString.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ImageGenerationLimitExceededErrorDialog extends AlertDialogModel {
    public final int generationCount;

    public ImageGenerationLimitExceededErrorDialog(int generationCount) {
        super(Integer.valueOf(R.string.text_to_image_daily_limit_alert_title), new GeniusAlertDialogArguedValue(R.string.text_to_image_daily_limit_alert_message, kotlin.collections.a.c(String.valueOf(generationCount))), new GeniusAlertDialogButton(R.string.alert_got_it_button, new LazyFactory(24)), null);
        this.generationCount = generationCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageGenerationLimitExceededErrorDialog)) {
            return false;
        }
        ImageGenerationLimitExceededErrorDialog dialog = (ImageGenerationLimitExceededErrorDialog) obj;
        return generationCount == dialog.generationCount;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.generationCount);
    }

    @Override
    public String toString() {
        // With a count of 5 this yields
        // ImageGenerationLimitExceededWithValueErrorDialog(generationCount=5).
        return TextBuilders.concatWithInt(this.generationCount, "ImageGenerationLimitExceededWithValueErrorDialog(generationCount=", ")");
    }
}
