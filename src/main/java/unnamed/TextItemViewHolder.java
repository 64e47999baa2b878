package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextItemViewHolder extends BaseViewHolder {
    public final ImageAdapter adapter;
    public final QuestionImageBinding binding;
    public ChatMessageUi currentItem;

    /**
     * The getClass calls reject null callbacks with a NullPointerException.
     */
    public TextItemViewHolder(final QuestionImageBinding binding, final Function1 onClickedPending, Function1 onClick) {
        super(binding);
        onClickedPending.getClass();
        onClick.getClass();
        this.binding = binding;
        this.adapter = new ImageAdapter(ChatDiffCallback.INSTANCE);
        binding.container.setOnLongClickListener(new LongClickListener(this, onClickedPending, 0));
        binding.container.setOnClickListener(new ViewClickHandler(5, this, onClick));
        binding.imageList.setItemAnimator(null);
        binding.imageList.setAdapter(this.adapter);
    }

    @Override
    public void bind(ChatItem2 item) {
        item.getClass();
        // The cast assumes a ChatMessageUi. Any other item throws ClassCastException.
        ChatMessageUi chatMessageUi = (ChatMessageUi) item;
        this.currentItem = chatMessageUi;
        this.adapter.submitItems(chatMessageUi.getImages());
        QuestionImageBinding questionImageBinding = this.binding;
        questionImageBinding.textView.setText(chatMessageUi.getText());
        // Visibility 0 is VISIBLE and 8 is GONE, so empty text hides the view.
        questionImageBinding.textView.setVisibility(chatMessageUi.getText().length() > 0 ? 0 : 8);
        boolean zIsProhibitedPromptContent = ComposeUiUtils.isProhibitedPromptContent(chatMessageUi.getContent());
        // The pending view shows only for pending content that is not prohibited. The two
        // indicators are never visible together.
        questionImageBinding.pendingView.setVisibility((!chatMessageUi.isPending() || zIsProhibitedPromptContent) ? 8 : 0);
        questionImageBinding.prohibitedView.setVisibility(zIsProhibitedPromptContent ? 0 : 8);
    }
}
