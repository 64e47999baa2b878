/*
 * Compose restart lambda with two cases: each instance captures the arguments of one composable
 * call and calls that composable again when invoked with a composer and a change mask. caseIndex
 * is fixed by the constructor used. Case 0 re-renders ScreenScaffold with screen state, config,
 * colors, a click callback and content. Case 1 re-runs TrackGridCardsShown for a feed's grid
 * cards. The generic first to fourth fields hold the captured arguments in each case's own order.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.scroll.FeedName;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.CarouselScrollTrackingKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionWrapper implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final Object third;
    public final Object fourth;
    public final ComposableBlock content;
    public final int defaultFlags;
    /**
     * 0 comes from the ScreenScaffold constructor and 1 from the grid-tracking one; any value
     * other than 0 reaches the default branch.
     */
    public final int caseIndex;
    /**
     * In case 0, changed is the change mask that is forced and updated on restart, and
     * defaultFlags is passed through unchanged.
     */
    public ComposeActionWrapper(ScreenState first,ScreenConfig second, androidx.compose.material3.j third, Function0 fourth, androidx.compose.runtime.internal.a content,int changed,int defaultFlags) {
        this.caseIndex = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
    /**
     * In case 1 the roles swap: changed is passed to TrackGridCardsShown as a plain int argument,
     * and defaultFlags is the mask that gets forced and updated.
     */
    public ComposeActionWrapper(FeedName first, List second, int changed, Map third, GridScrollState fourth, ComposableBlock content, int defaultFlags) {
        this.caseIndex = 1;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
        this.fourth = fourth;
        this.content = content;
        this.defaultFlags = defaultFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function0 onClick;
        androidx.compose.material3.j colors;
        ScreenConfig config;
        ScreenState state;
        int flags;
        switch (this.caseIndex) {
            case 0: {
                state = (ScreenState) this.first;
                config = (ScreenConfig) this.second;
                colors = (androidx.compose.material3.j) this.third;
                onClick = (Function0) this.fourth;
                ComposerHandle composer = (ComposerHandle) composerArg;
                ((Integer) changedArg).intValue();
                // ORs in bit 1 before the mask goes through ChangedFlags.update, so a captured
                // mask of 0b110 becomes 0b111.
                flags = this.changed | 1;
                ScreenScaffold.render(state, config, colors, onClick, (androidx.compose.runtime.internal.a) this.content, composer, ChangedFlags.update(flags), this.defaultFlags);
                return Unit.INSTANCE;
            } default: {
                FeedName feedName = (FeedName) this.first;
                List items = (List) this.second;
                Map shownItems = (Map) this.third;
                GridScrollState scrollState = (GridScrollState) this.fourth;
                ComposerHandle composer = (ComposerHandle) composerArg;
                ((Integer)changedArg).intValue();
                // As in case 0, bit 1 is ORed in, but here it is applied to defaultFlags rather
                // than changed.
                flags = ChangedFlags.update(this.defaultFlags | 1);
                CarouselScrollTrackingKt.TrackGridCardsShown(feedName, items, this.changed, shownItems, scrollState, this.content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

}
