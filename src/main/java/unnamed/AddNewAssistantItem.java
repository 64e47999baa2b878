/*
 * List entry for the row that adds a new custom assistant. Every instance reports the same
 * constant id, and its locked flag is exposed through isActive. Equality, hashing and toString
 * depend only on isLocked plus fixed drawable and string resource ids.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class AddNewAssistantItem implements AssistantListItem {
    public final boolean isLocked;

    public AddNewAssistantItem(boolean isLocked) {
        this.isLocked = isLocked;
    }

    @Override
    public boolean isActive() {
        // Returns the locked flag, so here "active" means locked.
        return this.isLocked;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddNewAssistantItem) {
                AddNewAssistantItem that = (AddNewAssistantItem) other;
                if (this.isLocked == that.isLocked) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String getId() {
        return "___add____";
    }

    @Override
    public int hashCode() {
        // The drawable id, string id and constant are identical for every instance, so only
        // isLocked changes the hash, matching equals, which compares isLocked alone.
        return (((Integer.hashCode(R.drawable.ic_pro_gem) + -1546543682) * 31) + Boolean.hashCode(this.isLocked)) * 31 + Integer.hashCode(R.string.custom_assistant_title);
    }

    @Override
    public String toString() {
        return "AddNewAssistant(id=___add____, premiumIcon=" + R.drawable.ic_pro_gem + ", isLocked=" + this.isLocked + ", title=" + R.string.custom_assistant_title + ")";
    }
}
