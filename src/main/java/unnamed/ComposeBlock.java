/*
 * Holds one of several composable bodies and a layout measure block in a single TripleArgFunction,
 * picked by kind, each closing over the same content function. Kinds 0 to 4 read their arguments
 * as a scope, a composer and an integer flag word. The default branch reads them as a measure
 * scope, a measurable and constraints, and calls content to get a Dp width.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeBlock implements TripleArgFunction
{
    public final int kind;
    public final Function0 content;

    public ComposeBlock (int kind, Function0 content)
    {
        this.kind = kind;
        this.content = content;
    }

    // kind selects which block this instance renders or measures
    @Override
    public final Object invoke (Object obj, Object obj1, Object obj2)
    {
        int intValue = kind;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Function0 function0 = content;
        int i2 = 0;
        switch (intValue) {
            case 0:
            {
                mm6 columnscope = (mm6)obj;
                bd1 composer = (bd1)obj1;
                int i1 = ((Integer)obj2).intValue();
                columnscope.getClass();
                // The flags are passed to composer.O as bit 0 and as whether bits 0x11 equal
                // exactly 16; for flags 16 the second argument is false, and when O returns false
                // composer.R runs in place of the content.
                if (composer.O(i1 & 1, (i1 & 0x11) != 16))
                {
                    LocalKey dimensKey = DefaultConfig.DEFAULT_DISPATCHER;
                    ((Dimens)composer.j(dimensKey)).getClass();
                    // Builds a 56-height bar colored from AppColors that runs content on click
                    // with a ripple, then draws the ic_add_toolbar icon inside 16 of padding; the
                    // Dimens getClass calls only null-check the local value.
                    ModifierElement modifier = UiHelpers.withClick(wh0.W(SizeModifiers.height(emptyModifier, 56.0F),
                            ((AppColors)composer.j(AppColorsLocal.KEY)).color), false,
                            null, null, null, OnClickAnimation.RIPPLE,
                            null, null, function0, 3967);
                    ((Dimens)composer.j(dimensKey)).getClass();
                    ColorUtils.icon(ChatFragmentUtils.padding(modifier, 16.0F), null, null, null, null,
                            ContentValuesBuilder.painter(R.drawable.ic_add_toolbar), null, 0, null, null, null, composer, 0, 0, 4062);
                } else
                {
                    composer.R();
                }
                return Unit.INSTANCE;
            }

            case 1:
            {
                ModifierElement componentscope = (ModifierElement)obj;
                bd1 composer2 = (bd1)obj1;
                ((Integer)obj2).intValue();
                // Every composer.X call in this branch is paired with a later composer.p(false)
                // call, including the extra one in each inner branch.
                composer2.X(-756081143);
                zr3 mutableinteractionsource = (zr3)composer2.j(InteractionSourceHelper.LOCAL);
                EventChannel2 indication;
                // With a local interaction source, indication is null; otherwise the value read by
                // composer.L is reused unless it equals ComposerConstants.EMPTY, in which case a
                // new source is created.
                if (mutableinteractionsource != null)
                {
                    composer2.X(-1604682242);
                    composer2.p(false);
                    indication = null;
                } else
                {
                    composer2.X(-1604549624);
                    Object obj4 = composer2.L();
                    if (obj4 == ComposerConstants.EMPTY)
                        indication = (EventChannel2)TextBuilders.newSource(composer2);
                    else
                        indication = (EventChannel2)obj4;
                    composer2.p(false);
                }
                // Returns a clickable modifier rather than Unit, and it runs content when clicked.
                ModifierElement result = StateFlowFactory.clickable(emptyModifier, indication, mutableinteractionsource, true, null, function0);
                composer2.p(false);
                return result;
            }

            case 2:
            {
                ItemScope nk0 = (ItemScope)obj;
                bd1 composer4 = (bd1)obj1;
                int j2 = ((Integer)obj2).intValue();
                nk0.getClass();
                if (composer4.O(j2 & 1, (j2 & 0x11) != 16))
                {
                    // Kinds 2 and 3 render the same ActionButton with content as its action.
                    ManageMemoryScreenKt.ActionButton(function0, composer4, 0);
                } else
                {
                    composer4.R();
                }
                return Unit.INSTANCE;
            }

            case 3:
            {
                ItemScope nk1 = (ItemScope)obj;
                bd1 composer5 = (bd1)obj1;
                int j3 = ((Integer)obj2).intValue();
                nk1.getClass();
                if (composer5.O(j3 & 1, (j3 & 0x11) != 16))
                {
                    ManageMemoryScreenKt.ActionButton(function0, composer5, 0);
                } else
                {
                    composer5.R();
                }
                return Unit.INSTANCE;
            }

            case 4:
            {
                mm6 columnscope1 = (mm6)obj;
                bd1 composer6 = (bd1)obj1;
                int j1 = ((Integer)obj2).intValue();
                columnscope1.getClass();
                if (composer6.O(j1 & 1, (j1 & 0x11) != 16))
                {
                    j87 solidcolor = new j87(Color2.BRUSH_COLOR);
                    androidx.compose.runtime.internal.a composablelambda = StateFlowFactory.BUTTON_CONTENT;
                    // content is passed into FlowBuilder.render with a solid brush and the
                    // BUTTON_CONTENT lambda, followed by 8 of spacing.
                    FlowBuilder.render(null, solidcolor, null, null, null, false, function0, 0L, false, null, composablelambda, composer6, 48, 48, 1917);
                    ((Dimens)composer6.j(DefaultConfig.DEFAULT_DISPATCHER)).getClass();
                    androidx.datastore.preferences.protobuf.n.f(composer6, SizeModifiers.spacing(emptyModifier, 8.0F));
                } else
                {
                    composer6.R();
                }
                return Unit.INSTANCE;
            }

            default:
            {
                PointerEventHandler measurescope = (PointerEventHandler)obj;
                NumericSource measurable = (NumericSource)obj1;
                oh1 constraints = (oh1)obj2;
                // content returns the Dp width on each measure; a value equal to NaN gives 0
                // pixels, and any other value is converted to pixels.
                float f = ((DpValue)function0.invoke()).value;
                long l1 = constraints.a;
                // The pixel width is constrained by the incoming constraints, so a NaN width
                // becomes the smallest width those constraints allow.
                int width = ConstraintMath.constrainWidth(!DpValue.equal(f, Float.NaN) ? measurescope.toPx(f) : i2, l1);
                pw5 placeable = measurable.measure(oh1.b(constraints.a, 0, 0, width, 0, 11));
                // The layout takes the placeable's measured width and height.
                return PointerEventHandler.layout(measurescope, placeable.a_2, placeable.b, new PlacementBlock(placeable, 10));
            }
        }
    }
}
