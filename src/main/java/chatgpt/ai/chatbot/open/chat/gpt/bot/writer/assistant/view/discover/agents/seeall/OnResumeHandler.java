/*
 * One Function1 used as the resume handler for three view models, with kind choosing the branch.
 * Each branch takes a resume event and launches deferred work in the view model's scope when a
 * pending value is present and the access rules allow it. It then clears that pending value
 * whether or not anything was launched, and returns a new ResumeResult.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.UserStatusManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature;

import kotlin.jvm.functions.Function1;

import unnamed.ApiClient;
import unnamed.AssistantsViewModel;
import unnamed.ChatFragmentUtils;
import unnamed.PendingBlock;
import unnamed.PendingMathSolverTool;
import unnamed.ResumeEvent;
import unnamed.ResumeResult;

public final class OnResumeHandler implements Function1 {
    /**
     * 0 treats viewModel as AiModelsSeeAllViewModel, 1 as AiToolsSeeAllViewModel and any other
     * value as AssistantsViewModel; a mismatched type throws ClassCastException at the cast.
     */
    public final int kind;
    public final ViewModel viewModel;

    public OnResumeHandler(ViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                AiModelsSeeAllViewModel modelsViewModel = (AiModelsSeeAllViewModel) viewModel;
                ResumeEvent it = (ResumeEvent) obj;
                // getClass rejects a null event with NullPointerException before any pending value
                // is read.
                it.getClass();
                ChatBotType chatBotType = modelsViewModel.pendingChatBotType;
                // The pending bot is launched only when it is set and the user has access. The
                // fields are nulled after either outcome, so a resume without access drops the
                // request instead of keeping it for the next resume.
                if (chatBotType != null && ((UserStatusManager) (ApiClient) modelsViewModel.userStatusLazy.getValue()).hasAccess()) {
                    String str = modelsViewModel.pendingBotName;
                    ChatFragmentUtils.launchCoroutine(ViewModelKt.getViewModelScope(modelsViewModel), null, null, new AiModelsSeeAllViewModel$onResume$1$1(modelsViewModel, chatBotType, str, null), 3);
                }
                modelsViewModel.pendingChatBotType = null;
                modelsViewModel.pendingBotName = null;
                return new ResumeResult();
            case 1:
                AiToolsSeeAllViewModel toolsViewModel = (AiToolsSeeAllViewModel) viewModel;
                ((ResumeEvent) obj).getClass();
                PendingMathSolverTool pendingMathSolverTool = toolsViewModel.pendingTool;
                // Tool and block run without an access check when their requiresAccess is false,
                // while a pending feature always needs access. The three pending values are
                // checked and cleared independently, so one resume can launch up to three
                // coroutines.
                if (pendingMathSolverTool != null && (!pendingMathSolverTool.requiresAccess || ((UserStatusManager) toolsViewModel.userStatus()).hasAccess())) {
                    ChatFragmentUtils.launchCoroutine(ViewModelKt.getViewModelScope(toolsViewModel), null, null, new AiToolsSeeAllViewModel$onResume$1$1(toolsViewModel, pendingMathSolverTool, null), 3);
                }
                toolsViewModel.pendingTool = null;
                BotFeature botFeature = toolsViewModel.pendingFeature;
                if (botFeature != null && ((UserStatusManager) toolsViewModel.userStatus()).hasAccess()) {
                    ChatFragmentUtils.launchCoroutine(ViewModelKt.getViewModelScope(toolsViewModel), null, null, new AiToolsSeeAllViewModel$onResume$2$1(toolsViewModel, botFeature, null), 3);
                }
                toolsViewModel.pendingFeature = null;
                PendingBlock pendingBlock = toolsViewModel.pendingBlock;
                if (pendingBlock != null && (!pendingBlock.requiresAccess || ((UserStatusManager) toolsViewModel.userStatus()).hasAccess())) {
                    ChatFragmentUtils.launchCoroutine(ViewModelKt.getViewModelScope(toolsViewModel), null, null, new AiToolsSeeAllViewModel$onResume$3$1(toolsViewModel, null), 3);
                }
                toolsViewModel.pendingBlock = null;
                return new ResumeResult();
            default:
                AssistantsViewModel assistantsViewModel = (AssistantsViewModel) viewModel;
                ((ResumeEvent) obj).getClass();
                String str2 = assistantsViewModel.selectedCategory;
                // selectedCategory is cleared before the access check, so it is consumed even when
                // nothing is launched.
                if (str2 != null) {
                    assistantsViewModel.selectedCategory = null;
                    if (((UserStatusManager) (ApiClient) assistantsViewModel.settingsRepo.getValue()).hasAccess()) {
                        ChatFragmentUtils.launchCoroutine(ViewModelKt.getViewModelScope(assistantsViewModel), null, null, new AssistantsSeeAllViewModel$onResume$1(assistantsViewModel, str2, null), 3);
                    }
                }
                return new ResumeResult();
        }
    }
}
