/*
 * One-argument callback for the history screen whose behavior is picked by action. 0 opens a
 * clicked entry through the fragment's view model, 1 navigates to the history menu for a session,
 * 2 opens settings, and any other value navigates up. The navigation branches do nothing when no
 * NavController is found.
 */
package unnamed;

import androidx.navigation.NavController;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentNavigationExtKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HistoryFragmentAction implements Function1 {
    /**
     * Selects the branch in invoke; every value above 2 falls to the navigate-up branch.
     */
    public final int action;
    public final HistoryFragment fragment;

    public HistoryFragmentAction(HistoryFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        ChatSession session = null;
        switch (this.action) {
            case 0: {
                Object item = p0;
                // An argument that is not a ChatSession, including null, is ignored rather than
                // cast.
                if (item instanceof ChatSession) {
                    session = (ChatSession) item;
                }
                if (session != null) {
                    this.fragment.getViewModel().onHistoryClicked(session.getSessionId());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Unlike case 0, this casts directly, so the argument must be a ChatSession;
                // anything else throws ClassCastException, and null fails at getSessionId.
                ChatSession clicked = (ChatSession) p0;
                NavController navController = FragmentNavigationExtKt.findNavController(this.fragment);
                if (navController != null) {
                    // Passes the session id and its pinned state to the menu.
                    FragmentNavigationExtKt.navigateToDirectionWith(navController, new ActionToHistoryMenu(clicked.getSessionId(), clicked.isPinned()), null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The settings are a screen of the activity's graph, above the tab graph the history is in.
                NavController navController2 = chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MainNavExtKt.getNavController(this.fragment);
                if (navController2 != null) {
                    FragmentNavigationExtKt.navigateToId(navController2, chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R.id.action_to_settings, null, null);
                }
                return Unit.INSTANCE;
            }
            // Uses the fragment's own NavController, unlike case 2, which goes through the
            // activity's controller.
            default: {
                NavController navController3 = FragmentNavigationExtKt.findNavController(this.fragment);
                if (navController3 != null) {
                    navController3.navigateUp();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
