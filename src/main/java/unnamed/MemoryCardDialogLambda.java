package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.model.MemoryCategory;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.uikit.compose_components.ImageDialogKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose lambda with two variants fixed at construction. Kind 0 shows the remove-card
 * confirmation dialog for the category, and kind 1 shows CategoryDialog. Both variants pass the
 * same onConfirm and onDismiss.
 */
public final class MemoryCardDialogLambda implements Function2 {

    public final int kind;
    public final MemoryCategory category;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public MemoryCardDialogLambda(MemoryCategory memoryCategory, Function0 onConfirm, Function0 onDismiss) {
        this.kind = 0;
        this.category = memoryCategory;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;

        MemoryCategory memoryCategory = this.category;
        switch (kind) {
            case 0:
                bd1 composer = (bd1) p0;
                Integer num = (Integer) p1;
                // Renders only when O approves, based on bit 0 of the flags in p1 and on whether
                // the low two bits equal 2. Otherwise the else branch runs.
                if (composer.O(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    // The title string is formatted with the category's own title resource as its
                    // single argument.
                    ImageDialogKt.ImageDialog(
                            null,
                            ContentValuesBuilder.S(R.drawable.delete_dialog_img),
                            TextFormatter.J(
                                    TextFormatter.C(
                                            R.string.user_memory_remove_card_pop_up_title,
                                            new Object[]{
                                                    TextFormatter.B(ManageMemoryScreenKt.getCategoryTitleRes(memoryCategory), composer)
                                            },
                                            composer
                                    )
                            ),
                            new TextId(R.string.user_memory_remove_card_pop_up_body),
                            ((ThemeColors) composer.j(LocalThemeColors.b)).e(),
                            0L,
                            new TextId(R.string.user_memory_remove_card_pop_up_remove_button),
                            new TextId(R.string.cancel_btn),
                            false,
                            false,
                            null,
                            this.onConfirm,
                            this.onDismiss,
                            null,
                            composer,
                            0,
                            52805
                    );
                } else {
                    chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R();
                }
                return Unit.a;
            default:
                // This variant reads p1 but does not use it, and passes the value returned by
                // ViewFinder.y instead.
                bd1 composer2 = (bd1) p0;
                ((Integer) p1).intValue();
                int y = ViewFinder.y(385);
                ManageMemoryScreenKt.CategoryDialog(
                        memoryCategory,
                        this.onConfirm,
                        this.onDismiss,
                        composer2,
                        y
                );
                return Unit.a;
        }
    }

    /**
     * The variant argument's value is ignored. Calling this constructor always selects kind 1.
     */
    public MemoryCardDialogLambda(MemoryCategory memoryCategory, Function0 onConfirm, Function0 onDismiss, int variant) {
        this.kind = 1;
        this.category = memoryCategory;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }
}
