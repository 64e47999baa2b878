/*
 * Handles clicks on an attachment view's slot at a fixed index. Modes 0 and 1 both forward to
 * onSlotClicked; any other mode reports the slot to the close listener together with whether the
 * file there is a FileWithMask.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.views.FileAttachView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FileAttachClickHandler implements Function1 {
    public final FileAttachView attachView;
    public final int index;
    public final int mode;

    public FileAttachClickHandler(FileAttachView fileAttachView, int i, int i2) {
        this.mode = i2;
        this.attachView = fileAttachView;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0:
                View it = (View) object;
                int i = FileAttachView.DEFAULT_INDEX;
                // getClass() throws NullPointerException for a null view before the click is
                // handled.
                it.getClass();
                this.attachView.onSlotClicked(this.index);
                return Unit.INSTANCE;
            case 1:
                View it2 = (View) object;
                int i2 = FileAttachView.DEFAULT_INDEX;
                it2.getClass();
                this.attachView.onSlotClicked(this.index);
                return Unit.INSTANCE;
            default:
                View it3 = (View) object;
                int i3 = FileAttachView.DEFAULT_INDEX;
                it3.getClass();
                List list = this.attachView.files;
                // A null file list or an index beyond it yields null from getOrNull, so the
                // listener receives false rather than an exception.
                this.attachView.fileAttachCloseClickListener.invoke(Boolean.valueOf((list != null ? (AttachState) CollectionsKt.getOrNull(list, this.index) : null) instanceof FileWithMask), Integer.valueOf(this.index));
                return Unit.INSTANCE;
        }
    }
}
