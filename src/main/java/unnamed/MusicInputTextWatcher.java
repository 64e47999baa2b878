/*
 * Keeps the music prompt in sync with the text field: after each edit it stores the text in the
 * view model's promptFlow, rewrites the counter as characters left out of 1500, and asks the
 * fragment to refresh its submit state. The other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.MusicGenerationInputFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.MusicGenerationInputViewModel;

public final class MusicInputTextWatcher implements TextWatcher {
  public final MusicGenerationInputFragment fragment;

  public final MusicGenerateBinding binding;

  public MusicInputTextWatcher(MusicGenerationInputFragment fragment,
      MusicGenerateBinding binding) {
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    MusicGenerationInputFragment fragment = this.fragment;
    MusicGenerationInputViewModel mViewModel = fragment.getViewModel();
    String obj2 = editable != null ? editable.toString() : null;
    if (obj2 == null) {
      obj2 = "";
    }
    // Its only effect is a NullPointerException when getViewModel returned null.
    mViewModel.getClass();

    kotlinx.coroutines.flow.k mutableStateFlow = mViewModel.promptFlow;
    // Rereads the current value on each pass and repeats until i returns true for it and the new
    // text.
    do {
      Object value = mutableStateFlow.getValue();
      String str = (String) value;
      if (mutableStateFlow.i(value, obj2)) {
        break;
      }
    } while (true);
    TextView textView = this.binding.counter;
    StringBuilder sb = new StringBuilder();
    // With 1200 characters the counter reads "300/1500"; a null editable reads "1500/1500", and
    // text longer than 1500 gives a negative count.
    sb.append(1500 - (editable != null ? editable.length() : 0));
    sb.append("/1500");
    textView.setText(sb.toString());
    fragment.updateSubmitState(true);
  }
}
