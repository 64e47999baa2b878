/*
 * Adapts a two-argument block into a one-argument Kotlin function that first resolves the input's
 * label against a captured Android Context. The kind chosen at construction only decides which
 * type the input is cast to: 0 and 3 expect Assistant, 1 and 2 expect AgentModelCardUi, and 4 or
 * any other value expects AgentToolCardUi. Every branch then calls block with the input and the
 * resolved label, and returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextCallback implements Function1 {
    /**
     * Fixed at construction. A kind whose expected type doesn't match the actual input makes
     * invoke throw ClassCastException.
     */
    public final int kind;
    public final Function2 block;
    public final Context context;

    public ContextCallback(Function2 block, Context context, int kind) {
        this.kind = kind;
        this.block = block;
        this.context = context;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: { // Assistant
                Assistant agent0 = (Assistant) input;
                // getClass dereferences the input, so a null input fails here with
                // NullPointerException before the label is read.
                agent0.getClass();
                Context ctx0 = context;
                Object id0 = TextFormatter.resolve(agent0.label, ctx0);
                // The block's return value is dropped, so callers of invoke always receive Unit.
                block.invoke(agent0, id0);
                return Unit.INSTANCE;
            }

            case 1: { // AgentModelCardUi
                AgentModelCardUi agent1 = (AgentModelCardUi) input;
                agent1.getClass();
                Context ctx1 = context;
                Object id1 = TextFormatter.resolve(agent1.label, ctx1);
                block.invoke(agent1, id1);
                return Unit.INSTANCE;
            }

            case 2: { // another AgentModelCardUi
                AgentModelCardUi agent2 = (AgentModelCardUi) input;
                agent2.getClass();
                Context ctx2 = context;
                Object id2 = TextFormatter.resolve(agent2.label, ctx2);
                block.invoke(agent2, id2);
                return Unit.INSTANCE;
            }

            case 3: { // Assistant again
                Assistant agent3 = (Assistant) input;
                agent3.getClass();
                Context ctx3 = context;
                Object id3 = TextFormatter.resolve(agent3.label, ctx3);
                block.invoke(agent3, id3);
                return Unit.INSTANCE;
            }

            case 4: { // AgentToolCardUi
                AgentToolCardUi tool4 = (AgentToolCardUi) input;
                tool4.getClass();
                Context ctx4 = context;
                Object id4 = TextFormatter.resolve(tool4.label, ctx4);
                block.invoke(tool4, id4);
                return Unit.INSTANCE;
            }

            default: { // AgentToolCardUi again
                AgentToolCardUi tool5 = (AgentToolCardUi) input;
                tool5.getClass();
                Context ctx5 = context;
                Object id5 = TextFormatter.resolve(tool5.label, ctx5);
                block.invoke(tool5, id5);
                return Unit.INSTANCE;
            }
        }
    }
}
