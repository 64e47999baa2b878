/*
 * Click listener that passes its ActionArgument to the handler's invoke. Index 0 and every other
 * index make the same call, so the index does not change what happens.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.VoiceChatDialogClickHandler;

public final class VoiceItemClickListener implements View.OnClickListener {
    public final ActionArgument item;

    public final int index;
    public final VoiceChatDialogClickHandler onItemClick;


    /**
     * The handler and item are stored as given and used unchanged on every click.
     */
    public VoiceItemClickListener(VoiceChatDialogClickHandler handler, ActionArgument actionArgument, int index) {
        this.index = index;
        this.onItemClick = handler;
        this.item = actionArgument;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        ActionArgument actionArgument = item;
        VoiceChatDialogClickHandler handler = onItemClick;
        switch (i) {
            case 0:
                handler.invoke(actionArgument);

                break;
            default:
                handler.invoke(actionArgument);
                break;
        }
    }
}
