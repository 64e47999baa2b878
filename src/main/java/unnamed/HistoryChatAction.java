/*
 * Zero-argument callback for the history chat screen, with its behavior picked by the type code
 * given at construction. Type 0 opens the style screen from the input field button, type 1
 * navigates to the text-to-image settings, and any other type builds a HistoryChatData from the
 * fragment's arguments and returns it through EventFactory.wrap.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatData;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.StyleScreenFrom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HistoryChatAction implements Function0 {

  public final int type;

  public final HistoryChatFragment fragment;

  public HistoryChatAction(HistoryChatFragment historyChatFragment, int i) {
    this.type = i;
    this.fragment = historyChatFragment;
  }

  @Override
  public final Object invoke() {
    int i = this.type;
    HistoryChatFragment fragment = this.fragment;
    switch (i) {
      case 0:
        int i2 = HistoryChatFragment.initMarker;
        fragment.openStyleScreen(StyleScreenFrom.INPUT_FIELD_BUTTON);
        return Unit.a;
      case 1:
        int i3 = HistoryChatFragment.initMarker;
        androidx.navigation.d navController = NavigationUtilsKt.findNavController(fragment);
        // Navigation is skipped silently when no controller is found for the fragment.
        if (navController != null) {
          ViewUtils.navigateWithClick(R.id.action_to_text_to_image_settings, navController, null);
        }
        return Unit.a;
      default:
        int i4 = HistoryChatFragment.initMarker;
        // sessionId and sharedChatId both come from the same argument holder, which is read once
        // for each field.
        return EventFactory.wrap(new HistoryChatData(((HistoryChatFragmentArgs) fragment.argsHolder.getValue()).sessionId, ((HistoryChatFragmentArgs) fragment.argsHolder.getValue()).sharedChatId));
    }
  }
}
