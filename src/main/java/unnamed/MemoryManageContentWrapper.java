/*
 * Holds every argument of one ManageMemoryScreenContent call and replays that call when invoked
 * with a composer. The state and six callbacks are forwarded unchanged: back, value change,
 * primary, secondary, confirm and dismiss. The stored flag ints are the only values reworked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MemoryManageContentWrapper implements Function2 {
    public final Function0 onBackClick;
    public final Function1 onValueChange;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onConfirmClick;
    public final Function0 onDismissClick;
    /**
     * Change bits from the original call. Bit 1 is ORed in on every replay.
     */
    public final int changed;
    /**
     * Passed through as is, with no bit added.
     */
    public final int defaults;
    public final MemoryUiState state;

    public MemoryManageContentWrapper(MemoryUiState memoryUiState, Function0 onBackClick, Function1 onValueChange, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onConfirmClick, Function0 onDismissClick, int changed, int defaults) {
        this.state = memoryUiState;
        this.onBackClick = onBackClick;
        this.onValueChange = onValueChange;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onConfirmClick = onConfirmClick;
        this.onDismissClick = onDismissClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.changed;
        // For example, a stored changed of 2 becomes 3 before updateChangedFlags runs.
        ManageMemoryScreenKt.ManageMemoryScreenContent(this.state, this.onBackClick, this.onValueChange, this.onPrimaryClick, this.onSecondaryClick, this.onConfirmClick, this.onDismissClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.defaults);
        return Unit.a;
    }
}
