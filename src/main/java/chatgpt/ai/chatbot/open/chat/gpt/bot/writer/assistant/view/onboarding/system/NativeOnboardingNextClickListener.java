/*
 * Advances native onboarding by one step on each Next tap. It finds the step shown in the
 * onboarding container by matching fragment tags, then looks up the step after it. If that lookup
 * yields a step, the fragment shows it; if it yields null, the view model's navigate-next work is
 * launched in its scope instead.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.CoroutineLauncher;
import unnamed.NativeOnboardingBinding;
import unnamed.NativeOnboardingViewModel;

public final class NativeOnboardingNextClickListener implements View.OnClickListener {

    public final NativeOnboardingFragment fragment;

    public NativeOnboardingNextClickListener(NativeOnboardingBinding binding, NativeOnboardingFragment nativeOnboardingFragment) {
        this.fragment = nativeOnboardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        List<OnboardingStep> list = this.fragment.steps;
        NativeOnboardingFragment nativeOnboardingFragment = this.fragment;
        // May be null when the container holds no fragment; the search below then compares each
        // tag with null, which matches no step.
        Fragment currentFragment = nativeOnboardingFragment.getChildFragmentManager().findFragmentById(R.id.onboardingContainer);
        Iterator<OnboardingStep> it = list.iterator();
        // Linear search for the first step whose tag equals the current fragment's tag, counting
        // positions as it goes.
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                // No match leaves -1, so the lookup below asks for index 0, the first step.
                index = -1;
                break;
            }
            if (it.next().tag.equals(currentFragment != null ? currentFragment.getTag() : null)) {
                break;
            } else {
                index++;
            }
        }
        // Example: with steps tagged a, b, c and b on screen, index is 1 and the step at 2 (c) is
        // requested; with c on screen, position 3 is requested.
        OnboardingStep onboardingStep = (OnboardingStep) CollectionsKt.O(index + 1, list);
        // A null step hands navigation to the view model, launched in its scope, rather than
        // showing a step.
        if (onboardingStep == null) {
            NativeOnboardingViewModel viewModel = (NativeOnboardingViewModel) this.fragment.viewModelDelegate.getValue();
            viewModel.getClass();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new NativeOnboardingViewModel$onNavigateNextClick$1(viewModel, null), 3);
        } else {
            // The true flag is passed for every step reached through this button.
            this.fragment.showStep(onboardingStep, true);
        }
    }
}
