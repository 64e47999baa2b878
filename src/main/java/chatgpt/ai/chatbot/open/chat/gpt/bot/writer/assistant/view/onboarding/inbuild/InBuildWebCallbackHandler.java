/*
 * Receives each action the onboarding web page sends back and hands it to the fragment's view
 * model. The handling is launched as a coroutine in the view model's scope, so the callback
 * returns at once.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.inbuild;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineLauncher;
import unnamed.WebCallbackAction;

public final class InBuildWebCallbackHandler implements Function1 {

    public final InBuildOnboardingFragment fragment;

    public InBuildWebCallbackHandler(InBuildOnboardingFragment inBuildOnboardingFragment) {
        this.fragment = inBuildOnboardingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        WebCallbackAction p0 = (WebCallbackAction) obj;
        InBuildOnboardingFragment fragment = this.fragment;
        // The view model is looked up on every call, not stored, so each action goes to whatever
        // view model the fragment currently returns.
        InBuildOnboardingViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new InBuildOnboardingViewModel$onWebCallbackAction$1(
                p0,
                viewModel,
                null), 3);
        // Function1 needs a return value; Unit is returned before the launched handling has
        // finished.
        return Unit.INSTANCE;
    }
}
