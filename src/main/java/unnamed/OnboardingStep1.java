/*
 * Onboarding step that supplies the onboarding_1 layout and holds no state. Every instance equals
 * every other one and shares one constant hash code, and INSTANCE is the shared instance.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class OnboardingStep1 implements OnboardingStep
{
    @Override
    public final int layoutRes () {
        return R.layout.onboarding_1;
    }

    @Override
    public final boolean equals (Object obj)
    {
        // Equality depends on type alone, because there are no fields to compare.
        if (this != obj)
        {
            if (!(obj instanceof OnboardingStep1))
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return -1128116850;
    }

    @Override
    public final String toString()
    {
        return "Step1";
    }

    public OnboardingStep1()
    {
    }

    public static final OnboardingStep1 INSTANCE = new OnboardingStep1();

}
