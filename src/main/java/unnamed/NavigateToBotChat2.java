/*
 * Navigation action that carries a chat bot type; equality and hashing depend on that type alone.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType;

public final class NavigateToBotChat2 extends NavigationAction {

    public boolean equals(Object other){
        if (this == other){
            return true;
        }else if(!(other instanceof NavigateToBotChat2)){
            return false;
        }else {
            // Types are compared by identity.
            return this.chatBotType == ((NavigateToBotChat2)other).chatBotType;
        }
    }

    public int hashCode(){
        return this.chatBotType.hashCode();
    }

    public String toString(){
        return "NavigateToBotChat(chatBotType=" + this.chatBotType + ")";
    }

    public final ChatBotType chatBotType;

    public NavigateToBotChat2(ChatBotType chatBotType) {
        super();
        // A null type fails with NullPointerException before the field is set.
        chatBotType.getClass();
        this.chatBotType = chatBotType;
    }
}
