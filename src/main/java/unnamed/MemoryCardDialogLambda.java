/*
 * Compose content lambda for memory dialogs, taking a Composer and an Integer of changed flags.
 * kind is fixed by whichever constructor ran and picks the content: 0 draws an ImageDialog asking
 * to remove a card of the stored category, and 1 draws ManageMemoryScreenKt.CategoryDialog. Both
 * pass on the category and the two callbacks and return Unit.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.model.MemoryCategory;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.uikit.compose_components.ImageDialogKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MemoryCardDialogLambda implements Function2 {

    /**
     * Set to 0 by the three-argument constructor and to 1 by the four-argument one; no other value
     * is ever assigned.
     */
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
                // p0 and p1 are cast without checks, so arguments of other types cause a
                // ClassCastException.
                Composer composer = (Composer) p0;
                Integer num = (Integer) p1;
                // Renders unless the low two flag bits equal 2 and the composer may skip.
                if (((num.intValue() & 3) != 2 || !composer.getSkipping())) {
                    // The title is the remove-card title string formatted with the localized
                    // category title. The body and both button labels go in as TextId references,
                    // the tint is the theme warning color, and onConfirm then onDismiss follow the
                    // remove and cancel labels in that order.
                    ImageDialogKt.ImageDialog(
                            R.drawable.delete_dialog_img,
                            new PlainText(
                                    StringResources_androidKt.stringResource(
                                            R.string.user_memory_remove_card_pop_up_title,
                                            new Object[]{
                                                    StringResources_androidKt.stringResource(ManageMemoryScreenKt.getCategoryTitleRes(memoryCategory), composer, 0)
                                            },
                                            composer, 64
                                    )
                            ),
                            new TextId(R.string.user_memory_remove_card_pop_up_body),
                            AppTheme.INSTANCE.getColors(composer, 0).warning(),
                            new TextId(R.string.user_memory_remove_card_pop_up_remove_button),
                            new TextId(R.string.cancel_btn),
                            this.onConfirm,
                            this.onDismiss,
                            composer,
                            0
                    );
                } else {
                    // Compose keeps this group's earlier output when the skip condition holds.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                // CategoryDialog receives flags from updateChangedFlags(385), not from p1.
                int y = RecomposeScopeImplKt.updateChangedFlags(385);
                ManageMemoryScreenKt.CategoryDialog(
                        memoryCategory,
                        this.onConfirm,
                        this.onDismiss,
                        composer2,
                        y
                );
                return Unit.INSTANCE;
        }
    }

    /**
     * The variant argument only selects this overload; it is not stored, and kind is always 1
     * here.
     */
    public MemoryCardDialogLambda(MemoryCategory memoryCategory, Function0 onConfirm, Function0 onDismiss, int variant) {
        this.kind = 1;
        this.category = memoryCategory;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }
}
