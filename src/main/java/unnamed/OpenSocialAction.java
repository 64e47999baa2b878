/*
 * Settings action that names one SocialNetwork to open. The constructor rejects null through
 * getClass(), so equals, hashCode and toString can dereference social without checks.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.SocialNetwork;

public final class OpenSocialAction implements SettingsAction {
    public final SocialNetwork social;

    public OpenSocialAction(SocialNetwork socialNetwork) {
        socialNetwork.getClass();
        this.social = socialNetwork;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenSocialAction)) {
            return false;
        }
        // Compares by reference, so two actions for the same network are equal.
        return this.social == ((OpenSocialAction) other).social;
    }

    @Override
    public final int hashCode() {
        return this.social.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OpenSocial(social=");
        sb.append(this.social);
        sb.append(')');
        return sb.toString();
    }
}
