/*
 * Shows one user message bubble: its text, its images in a nested list, and markers for unsent and
 * prohibited content. The constructor wires the click callbacks once, and bind swaps in each new
 * item, which those callbacks read when they fire.
 */
package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieDrawable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemUserMessageBubblesFileBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextItemViewHolder extends BaseViewHolder {
    public final ImageSearchAdapter adapter;
    public final ItemUserMessageBubblesFileBinding binding;
    public ChatMessageUi currentItem;

    public TextItemViewHolder(final ItemUserMessageBubblesFileBinding binding, final Function1 onClickedPending, Function1 onClick) {
        super(binding);
        // Calling getClass on each callback throws NullPointerException when either one is null.
        onClickedPending.getClass();
        onClick.getClass();
        this.binding = binding;
        this.adapter = new ImageSearchAdapter(new LottieDrawable(), (position, url) -> Unit.INSTANCE);
        // Both listeners pass currentItem as it is at click time, so they report the last bound
        // item, or null before any bind; long click returns true to consume the event.
        binding.messageContainer.setOnLongClickListener(v -> { onClickedPending.invoke(this.currentItem); return true; });
        binding.messageContainer.setOnClickListener(v -> onClick.invoke(this.currentItem));
        binding.filesContainer.setItemAnimator(null);
        binding.filesContainer.setAdapter(this.adapter);
    }

    @Override
    public void bind(ChatListItem item) {
        item.getClass();
        ChatMessageUi chatMessageUi = (ChatMessageUi) item;
        this.currentItem = chatMessageUi;
        List<String> urls = new ArrayList<>();
        // Each image is turned into a string with String.valueOf before the list goes to the
        // adapter.
        for (Object image : chatMessageUi.getImages()) urls.add(String.valueOf(image));
        this.adapter.submitList(urls);
        ItemUserMessageBubblesFileBinding questionImageBinding = this.binding;
        questionImageBinding.text.setText(chatMessageUi.getText());
        // Empty text hides the view.
        questionImageBinding.text.setVisibility(chatMessageUi.getText().length() > 0 ? View.VISIBLE : View.GONE);
        boolean zIsProhibitedPromptContent = chatMessageUi.getContent() == ChatMessageType.ProhibitedPromptContent;
        // The unsent marker shows only for a pending item that is not prohibited; e.g. a pending,
        // prohibited item shows just the prohibited message.
        questionImageBinding.notSent.setVisibility((!chatMessageUi.isPending() || zIsProhibitedPromptContent) ? View.GONE : View.VISIBLE);
        questionImageBinding.prohibitedContentMessage.setVisibility(zIsProhibitedPromptContent ? View.VISIBLE : View.GONE);
    }
}
