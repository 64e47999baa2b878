package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * action selects the behavior: 0 handles a picked history item, 1 opens the long-press dialog, 2
 * goes to settings, and any other value reaches the default branch.
 */
public final class HistoryFragmentAction implements Function1 {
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
                // Items that are not a ChatSession are ignored.
                HistoryItem item = (HistoryItem) p0;
                PropertyRef[] properties = HistoryFragment.propertyDelegates;
                if (item instanceof ChatSession) {
                    session = (ChatSession) item;
                }
                if (session != null) {
                    this.fragment.viewModel().handleSession(session.getSessionId());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PropertyRef[] properties = HistoryFragment.propertyDelegates;
                // Casts without checking, so p0 must be a ChatSession here.
                ChatSession clicked = (ChatSession) p0;
                androidx.navigation.d navController = NavigationUtilsKt.findNavController(this.fragment);
                // When no navigation controller is found, nothing happens.
                if (navController != null) {
                    // Passes the session id and its marked state to the dialog.
                    NavigationUtilsKt.navigate(navController, new ActionHistoryToDialogHistoryLongPress(clicked.getSessionId(), clicked.isMarked()), null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PropertyRef[] properties = HistoryFragment.propertyDelegates;
                androidx.navigation.d navController2 = NavigationUtilsKt.findNavController(this.fragment);
                // Settings navigation is skipped when no controller is found.
                if (navController2 != null) {
                    ViewUtils.navigate(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R.id.action_to_settings, navController2, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                PropertyRef[] properties = HistoryFragment.propertyDelegates;
                androidx.navigation.d navController3 = NavigationUtilsKt.findNavController(this.fragment);
                // Any action code other than 0 to 2 lands here, and it is skipped when no
                // controller is found.
                if (navController3 != null) {
                    navController3.u();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
