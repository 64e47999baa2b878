/*
 * Acts as a three-argument composable lambda taking a FieldPair, the Composer and an int of change
 * flags. When the composer may skip, it skips the group. Otherwise it renders
 * AbstractEncoder.AssistantsSection with the items of the captured AssistantsContent and the
 * captured callbacks. The item-click handler is a ContextActionHandler built from $onDelete and
 * $context. It is cached in the composer's remembered slot, so it is rebuilt only when one of
 * those two captures changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableActionWrapper implements TripleArgFunction {
    public final AssistantsContent $action;
    public final Function2 $commandName;
    public final Context $context;
    public final Function1 $deleteOptionName;
    public final Function0 $editOptionName;
    public final MoreAction $moreActions;
    public final Function2 $onDelete;
    public final Function0 $onEditOptionNameChange;
    public final TripleArgFunction $topContent;

    public ComposableActionWrapper(AssistantsContent assistantsContent, Function0 function0, Function2 function2, Context context, Function0 function02, Function1 function1, Function2 function22, TripleArgFunction tripleArgFunction, MoreAction moreAction) {
        this.$action = assistantsContent;
        this.$onEditOptionNameChange = function0;
        this.$onDelete = function2;
        this.$context = context;
        this.$editOptionName = function02;
        this.$deleteOptionName = function1;
        this.$commandName = function22;
        this.$topContent = tripleArgFunction;
        this.$moreActions = moreAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FieldPair fieldPair = (FieldPair) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Calling getClass() throws NullPointerException if the first argument is null.
        fieldPair.getClass();
        // Skipping needs bit 4 set and bit 0 clear, plus a composer that allows skipping. Example:
        // flags 16 with skipping allowed end the group early, while flags 17 always render.
        if (((intValue & 0x11) != 16 || !composer.getSkipping())) {
            List items = this.$action.items;
            // The non-short-circuit | makes both checks run, so the composer records both compared
            // values on every pass.
            boolean changed = composer.changed(this.$onDelete) | composer.changedInstance(this.$context);
            Object remembered = composer.rememberedValue();
            // getEmpty() marks a slot with nothing stored yet, as on first composition. Together
            // with the change check, this keeps one handler instance across recompositions.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ContextActionHandler(this.$onDelete, this.$context, 0);
                composer.updateRememberedValue(remembered);
            }
            Function1 onItemClick = (Function1) remembered;
            AbstractEncoder.AssistantsSection(items, this.$onEditOptionNameChange, onItemClick, this.$editOptionName, null, null, this.$deleteOptionName, this.$commandName, this.$topContent, this.$moreActions, composer, 0, 48);
        } else {
            // skipToGroupEnd lets the composer keep what this group produced last time instead of
            // running the body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
