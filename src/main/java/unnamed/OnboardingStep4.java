/*
 * A single onboarding step whose layout is R.layout.onboarding_4. Every instance equals every
 * other, so the constant hashCode stays consistent with equals, and toString reports Step4.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class OnboardingStep4 implements OnboardingStep {
    public static final OnboardingStep4 INSTANCE = new OnboardingStep4();

    @Override
    public final int getLayoutId() {
        return R.layout.onboarding_4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OnboardingStep4;
    }

    public final int hashCode() {
        return -1128116847;
    }

    public final String toString() {
        return "Step4";
    }
}
