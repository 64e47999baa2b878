/*
 * Click listener on a file item that forwards its adapter position to the host's click handler.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState;

public final class FileSyncClickListener implements View.OnClickListener {

    public final ImageUi fileItem;

    public final BubbleItemAdapter host;

    public final int position;

    public FileSyncClickListener(ImageUi fileItem, BubbleItemAdapter host, int position) {
        this.fileItem = fileItem;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Sync state is read at click time, so clicks before the file reaches Success are ignored.
        if (this.fileItem.syncState == FileSyncState.Success) {
            ((PositionCallback) this.host.clickHandler).invoke(Integer.valueOf(this.position));
        }
    }
}
