/*
 * One click listener class serves several color buttons on the create-assistant screen. The index
 * given at construction picks which preset color the fragment's view model selects.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistColor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.create.CreateAssistantFragment;

public final class CustomColorClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, it decides the color chosen on every click.
     */
    public final int index;
    public final CreateAssistantFragment fragment;

    public CustomColorClickListener(CreateAssistantFragment createAssistantFragment, int i) {
        this.index = i;
        this.fragment = createAssistantFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 selects Color3, 1 selects Color2 and any other value selects Color1, so the
        // index order runs opposite to the color numbering.
        int i = this.index;
        CreateAssistantFragment createAssistantFragment = this.fragment;
        switch (i) {
            case 0: {
                KProperty[] properties = CreateAssistantFragment.delegatedProperties;
                createAssistantFragment.getViewModel().selectColor(CustomAssistColor.Color3);
                return;
            }
            case 1: {
                KProperty[] properties = CreateAssistantFragment.delegatedProperties;
                createAssistantFragment.getViewModel().selectColor(CustomAssistColor.Color2);
                return;
            }
            default: {
                KProperty[] properties = CreateAssistantFragment.delegatedProperties;
                createAssistantFragment.getViewModel().selectColor(CustomAssistColor.Color1);
                return;
            }
        }
    }
}
