/*
 * Wraps one of two callbacks for a MathSolverDeeplinkRouterFragment as a no-argument function,
 * selected by the index given to the constructor. Case 0 navigates with a new ActionToCamera7.
 * Every other index reads the stored haptics preference through the fragment's view model, passes
 * it to FragmentUtils.applyRouteResult and then dismisses the fragment. Each branch returns Unit.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.PreferencesManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtils;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.suggestions.MathSolverDeeplinkRouterFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.suggestions.MathSolverRouterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.k;

public final class MathSolverFragmentAction implements Function0 {
    public final int caseIndex;
    public final MathSolverDeeplinkRouterFragment fragment;

    public MathSolverFragmentAction(MathSolverDeeplinkRouterFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                androidx.navigation.d findNavControllerSafely;
                // Navigation happens only when a nav controller is found; otherwise nothing
                // happens and Unit is still returned.
                findNavControllerSafely = NavigationUtils.findNavControllerSafely(fragment);
                if (findNavControllerSafely != null) {
                    NavigationUtils.navigateSafely(findNavControllerSafely, new ActionToCamera7(), null);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                MathSolverDeeplinkRouterFragment mathSolverDeeplinkRouterFragment = fragment;
                // The flow's current value is read synchronously, so the route result uses
                // whatever setting is stored when the function is invoked.
                Boolean enabled = (Boolean) ((k) ((PreferencesManager) ((MathSolverRouterViewModel) mathSolverDeeplinkRouterFragment.viewModel.getValue()).preferencesManager).hapticsEnabled.flow).getValue();
                FragmentUtils.applyRouteResult(mathSolverDeeplinkRouterFragment, enabled);
                // Dismissal is skipped once the fragment is no longer added, and
                // dismissAllowingStateLoss still works after state has been saved.
                if (fragment.isAdded()) {
                    fragment.dismissAllowingStateLoss();
                }

                return Unit.INSTANCE;
            }
            // Every index other than 0 and 1 runs the same steps as case 1.
            default: {
                MathSolverDeeplinkRouterFragment mathSolverDeeplinkRouterFragment = fragment;
                Boolean enabled = (Boolean) ((k) ((PreferencesManager) ((MathSolverRouterViewModel) mathSolverDeeplinkRouterFragment.viewModel.getValue()).preferencesManager).hapticsEnabled.flow).getValue();
                FragmentUtils.applyRouteResult(mathSolverDeeplinkRouterFragment, enabled);
                if (fragment.isAdded()) {
                    fragment.dismissAllowingStateLoss();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
