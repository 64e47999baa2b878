/*
 * Renders one assistant card of a list inside Compose, taking the item scope, the item index, the
 * Composer and a bit field of change flags. It looks up the assistant by index, resolves its
 * label, builds or reuses a long-press handler and a click action through the composer's stored
 * slots, and passes them to AgentCards.AgentCardContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatListItemContent implements MoreAction {
    public final List items;
    public final AnimationHost colors;
    public final Function2 onItemClick;
    public final float elevation;
    public final MutableState expandedState;
    public final MutableState menuState;

    public ChatListItemContent(List list, AnimationHost animationHost, Function2 function2, float f, MutableState mutableState, MutableState mutableState2) {
        this.items = list;
        this.colors = animationHost;
        this.onItemClick = function2;
        this.elevation = f;
        this.expandedState = mutableState;
        this.menuState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope scope = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // When the caller's flags leave a group of bits unset, they are filled from the composer:
        // 4 or 2 for the scope and 32 or 16 for the index.
        if ((intValue2 & 6) == 0) {
            i = (composer.f(scope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.d(intValue) ? 32 : 16;
        }
        // Mask 147 takes bits 1, 2, 16 and 128; the second argument is false only when bits 2, 16
        // and 128 are set and bit 1 is clear (146), and the else branch then calls composer.R
        // instead of building the card.
        if (composer.O(i & 1, (i & 147) != 146)) {
            // items must hold an entry at every index passed in, since List.get throws otherwise.
            Assistant assistant = (Assistant) this.items.get(intValue);
            composer.X(-300051166);
            String label = ResourceStrings.stringResource(assistant.label, new Object[0], composer);
            Function1 function1;
            MutableState mutableState = this.expandedState;
            // only custom assistants get a long-press handler, and only while no menu is open
            if (assistant.isCustom && ((Assistant) mutableState.getValue()) == null) {
                composer.X(-299611897);
                boolean changed = composer.h(this.colors) | composer.h(assistant);
                Object remembered = composer.L();
                // The stored OffsetUpdater is reused unless a composer.h check reports true or L
                // returns the Composer empty marker; only then is a new one made and stored with
                // h0.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new OffsetUpdater(this.colors, assistant, this.menuState, mutableState);
                    composer.h0(remembered);
                }
                function1 = (Function1) remembered;
                composer.p(false);
            } else {
                composer.X(-299041156);
                composer.p(false);
                function1 = null;
            }
            Function2 function2 = this.onItemClick;
            boolean changed2 = composer.f(function2) | composer.h(assistant) | composer.f(label);
            Object remembered2 = composer.L();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new ItemClickAction(function2, assistant, label, 4);
                composer.h0(remembered2);
            }
            AgentCards.AgentCardContent(assistant, (Function0) remembered2, function1, this.elevation, 1, null, composer, 24576, 32);
            composer.p(false);
        } else {
            composer.R();
        }
        return Unit.a;
    }
}
