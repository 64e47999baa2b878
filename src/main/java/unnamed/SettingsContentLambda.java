/*
 * Composable lambda with a receiver that emits one settings UI piece chosen by kind. Kind 0 shows
 * a settings item bound to settingsState, and any other kind shows the web sync card bound to
 * webSyncState. Both pieces get the content callback. Either branch skips its body when the change
 * flags and the composer allow it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.compose.SettingsComposables;

public final class SettingsContentLambda implements TripleArgFunction {
    public final int kind;
    public final StateFlowConfig scope;
    public final Function0 content;

    public SettingsContentLambda(StateFlowConfig stateFlowConfig, Function0 function0, int kind) {
        this.kind = kind;
        this.scope = stateFlowConfig;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        StateFlowConfig scope = this.scope;
        FieldPair pair = (FieldPair) receiver;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Calling getClass makes a null receiver throw before anything is composed.
                pair.getClass();
                // The body is skipped only when changed masked with 0x11 equals 16 and the
                // composer is skipping. Example: changed 16 gives 16, so the body may be skipped;
                // 17 gives 17 and 0 gives 0, so it runs.
                if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                    SourceMapper.showSettingsItem(scope.settingsState, null, this.content, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                pair.getClass();
                // Same skip rule as kind 0, but this branch composes the web sync card.
                if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                    SettingsComposables.WebSyncCard(scope.webSyncState, this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.a;
            }
        }
    }
}
