/*
 * Clickable text span whose action depends on kind: kinds 0 and 1 pass a fixed terms or privacy
 * URL with the onboarding fragment to ChatFragmentUtils.showMessage, and any other kind runs the
 * callback of a wi4 link.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.NativeOnboardingFragment;

import kotlin.jvm.functions.Function0;

public final class OnboardingLinkSpan extends ClickableSpan {
    public final int kind;
    public final Object target;

    /**
     * Only kinds 0 and 1 are handled for a fragment target; any other kind takes the default
     * branch, which casts the target to wi4.
     */
    public OnboardingLinkSpan(NativeOnboardingFragment nativeOnboardingFragment, int kind) {
        this.kind = kind;
        this.target = nativeOnboardingFragment;
    }

    public OnboardingLinkSpan(wi4 link) {
        // Link spans always use kind 2, which lands in the default branch.
        this.kind = 2;
        this.target = link;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                NativeOnboardingFragment nativeOnboardingFragment = (NativeOnboardingFragment) this.target;
                // getClass() throws if the clicked view is null.
                view.getClass();
                ChatFragmentUtils.showMessage(nativeOnboardingFragment, "https://vendor.example/legal/terms/");
                return;
            }
            case 1: {
                NativeOnboardingFragment nativeOnboardingFragment = (NativeOnboardingFragment) this.target;
                view.getClass();
                ChatFragmentUtils.showMessage(nativeOnboardingFragment, "https://vendor.example/legal/privacy/");
                return;
            }
            default: {
                wi4 link = (wi4) this.target;

                // When the link returns no listener, the click does nothing.
                SuccessListener listener = link.a();
                if (listener != null) {
                    ((Function0) listener.callback).invoke();
                }
                return;
            }
        }
    }
}
