/*
 * Click handler for a task item that reports to an optional callback. An EXTRAS_LOADED status
 * sends the item id to onLoadedClick in every mode. In mode 0 any other status calls onOtherClick,
 * and any other mode ignores it. A null callback makes each click do nothing.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.task.TaskStatusView;

public final class TaskStatusClickListener implements View.OnClickListener {
    public final int mode;
    public final TaskData item;
    public final TaskStatusCallback listener;

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        TaskStatusCallback callback = this.listener;
        TaskData taskData = this.item;
        switch (i) {
            case 0: {
                int visible = TaskStatusView.VISIBLE;
                // Only mode 0 has a branch for statuses other than EXTRAS_LOADED.
                if (taskData.status == TaskStatus.EXTRAS_LOADED) {
                    if (callback != null) {
                        callback.onLoadedClick(taskData.id);
                    }
                } else if (callback != null) {
                    callback.onOtherClick();
                }
                return;
            }
            default: {
                int visible = TaskStatusView.VISIBLE;
                if (taskData.status == TaskStatus.EXTRAS_LOADED && callback != null) {
                    callback.onLoadedClick(taskData.id);
                }
                return;
            }
        }
    }

    public TaskStatusClickListener(TaskData itemData, TaskStatusCallback onClickListener, int i) {
        this.mode = i;
        this.item = itemData;
        this.listener = onClickListener;
    }
}
