/*
 * Hands carousel-scroll and grid-cards-shown tracking to ActionEvent from composable code. Each
 * function reads Compose's changed-flag mask and skips its body when every argument is unchanged
 * and the composer is skipping. Otherwise it reuses a remembered callback built from its
 * arguments, unless an argument that callback depends on has changed. Each then registers a
 * restart lambda that calls it again with the same arguments.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.lazy.c;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.scroll.FeedName;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import unnamed.ActionEvent;
import unnamed.GridScrollState;
import unnamed.MoreAction;
import unnamed.TripleArgFunction;

public abstract class CarouselScrollTrackingKt {
    /**
     * The changed mask i holds a force bit and then a three-bit slot per parameter: cVar in mask
     * 14, feedName 112, tripleArgFunction 896, moreAction 7168. A slot's low bit means unchanged
     * and its middle bit means changed; an empty slot makes this method ask the composer itself.
     */
    public static final void TrackCarouselScroll(c cVar, FeedName feedName, TripleArgFunction tripleArgFunction, MoreAction moreAction, Composer composer, int i) {
        // getClass throws NullPointerException on a null argument, so a null cVar,
        // tripleArgFunction or moreAction fails before any group is opened.
        cVar.getClass();
        tripleArgFunction.getClass();
        moreAction.getClass();
        composer.startRestartGroup(-1615292948);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(cVar) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(feedName.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(tripleArgFunction) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(moreAction) ? 2048 : 1024;
        }
        // 1170 is the four unchanged bits 2+16+128+1024 with the force bit clear, so the body is
        // skipped only when all four arguments are unchanged and the composer is skipping.
        if (((i2 & 1171) != 1170 || !composer.getSkipping())) {
            // Example: if only moreAction is a new instance, its slot holds 2048, the last test is
            // true and a new callback replaces the stored one; with every slot unchanged the
            // stored object is reused.
            boolean changed = (i2 & 14) == 4 | (i2 & 896) == 256 | (i2 & 112) == 32 | (i2 & 7168) == 2048;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CarouselScrollTrackingKt$TrackCarouselScroll$1$1(cVar, tripleArgFunction, feedName, moreAction, null);
                composer.updateRememberedValue(rememberedValue);
            }
            ActionEvent.trackCarouselScroll(cVar, feedName, (Function2) rememberedValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // OR-ing 1 into i sets the force bit, so the restarted call fails the skip test and
            // runs its body.
            endRestartGroup.updateScope((c, f) -> { TrackCarouselScroll(cVar, feedName, tripleArgFunction, moreAction, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Same pattern over six slots: feedName 14, list 112, i 896, map 7168, gridScrollState 57344,
     * tripleArgFunction 458752.
     */
    public static final void TrackGridCardsShown(FeedName feedName, List list, int i, Map map, GridScrollState gridScrollState, TripleArgFunction tripleArgFunction, Composer composer, int i2) {
        feedName.getClass();
        list.getClass();
        map.getClass();
        tripleArgFunction.getClass();
        composer.startRestartGroup(1124315197);
        int i3;
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(feedName.ordinal()) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            // When the caller sets bit 64, the list is compared by reference instead of equality;
            // bit 4096 does the same for map.
            i3 |= ((i2 & 64) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changed(i) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= ((i2 & 4096) == 0 ? composer.changed(map) : composer.changedInstance(map)) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composer.changed(gridScrollState) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i3 |= composer.changedInstance(tripleArgFunction) ? 131072 : 65536;
        }
        if (((74899 & i3) != 74898 || !composer.getSkipping())) {
            // Only feedName, list, i and gridScrollState go into keys; map and tripleArgFunction
            // reach ActionEvent only through the callback.
            Object[] keys = {feedName, list, i, gridScrollState};
            boolean changed = (i3 & 14) == 4
                    | ((i3 & 112) == 32 || ((i3 & 64) != 0 && composer.changedInstance(list)))
                    | (i3 & 896) == 256
                    | ((i3 & 7168) == 2048 || ((i3 & 4096) != 0 && composer.changedInstance(map)))
                    | (57344 & i3) == 16384 | (i3 & 458752) == 131072;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CarouselScrollTrackingKt$TrackGridCardsShown$1$1(feedName, list, i, map, gridScrollState, tripleArgFunction, null);
                composer.updateRememberedValue(rememberedValue);
            }
            ActionEvent.trackGridCardsShown(keys, (Function2) rememberedValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> { TrackGridCardsShown(feedName, list, i, map, gridScrollState, tripleArgFunction, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE; });
        }
    }
}
