/*
 * Immutable value that pairs an AiToolsCategory with a header ImageDescription and a raw list of
 * cards, and gives field-wise equality, hashing and a readable string form.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.model.AiToolsCategory;

import java.util.List;

public final class AiToolsSection {
    public final AiToolsCategory category;
    public final ImageDescription header;
    public final List cards;
    public AiToolsSection(AiToolsCategory category,ImageDescription header,List cards){
        super();
        this.category = category;
        this.header = header;
        this.cards = cards;
    }
    public boolean equals(Object other){
        boolean result;
        if (this != other) {
            result = false;
            if (other instanceof AiToolsSection) {
                // The category is compared by identity (==), so two sections match only when they
                // hold the same category object; header and cards use equals, and a null header or
                // cards throws NullPointerException here.
                if (this.category == ((AiToolsSection)other).category && this.header.equals(((AiToolsSection)other).header) && this.cards.equals(((AiToolsSection)other).cards)){
                    result = true;
                }
                return result;
            } else {
                return result;
            }
        } else {
            result = true;
        }
        return result;
    }

    public int hashCode(){
        // The three field hashes combine as ((category*31)+header)*31+cards, so equal sections
        // hash alike; any null field throws.
        return ( ( this.category.hashCode() * 31 + this.header.hashCode() ) * 31 ) + this.cards.hashCode();
    }

    public String toString(){
        StringBuilder sb = (new StringBuilder()).append("AiToolsSection(category=");
        sb.append(this.category).append(", header=");
        sb.append(this.header).append(", cards=");
        sb.append(this.cards).append(")");
        return sb.toString();
    }
}
