/*
 * Shows a one-row status indicator for a background task. The constructor inflates a layout and
 * collects its four required child views into a binding. bind() then turns the task's TaskStatus
 * into visibility, background, label, colors, icon and click handlers. A null task, or any of the
 * four statuses tested at the start of bind(), hides the row. Styling depends on the enum ordinal
 * and on the shared switch map in TaskStatusMaps, so reordering TaskStatus changes how statuses
 * look. Call bind() again whenever the task data changes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.ColorResolver;
import unnamed.ErrorReporter;
import unnamed.SpeakingColumnsBinding;
import unnamed.TaskActionListener;
import unnamed.TaskData;
import unnamed.TaskStatusClickListener;
import unnamed.TaskStatusMaps;
import unnamed.ViewFinder;

public final class TaskStatusView extends FrameLayout {
    /**
     * Built only by the constructor from the inflated layout. The same LinearLayoutCompat is
     * passed as both container and root, so those two fields refer to one view.
     */
    public final SpeakingColumnsBinding binding;

    public TaskStatusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        context.getClass();
        // The layout is inflated with attachToRoot false and then added by hand, so the layout's
        // root view becomes this FrameLayout's child.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_task_status, this, false);
        addView(inflate);
        // missingId is moved forward before each lookup. When a lookup returns null, missingId
        // names exactly the view that was not found.
        int missingId = R.id.action_icon;
        ImageView actionIcon = (ImageView) ViewFinder.findChildViewById(R.id.action_icon, inflate);
        if (actionIcon != null) {
            missingId = R.id.completed_icon;
            ImageView completedIcon = (ImageView) ViewFinder.findChildViewById(R.id.completed_icon, inflate);
            if (completedIcon != null) {
                // Assumes the layout's root is a LinearLayoutCompat; any other root type throws
                // ClassCastException here.
                LinearLayoutCompat root = (LinearLayoutCompat) inflate;
                missingId = R.id.progress_bar;
                LottieAnimationView progressBar = (LottieAnimationView) ViewFinder.findChildViewById(R.id.progress_bar, inflate);
                if (progressBar != null) {
                    missingId = R.id.status_text;
                    TextView statusText = (TextView) ViewFinder.findChildViewById(R.id.status_text, inflate);
                    if (statusText != null) {
                        this.binding = new SpeakingColumnsBinding(root, actionIcon, completedIcon, root, progressBar, statusText, 4);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null. The message carries that view's
        // resource name, and the throw on the next line stops construction.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        throw null;
    }

    public final void bind(TaskData taskData, TaskActionListener taskActionListener) {
        SpeakingColumnsBinding speakingColumnsBinding = this.binding;
        // 8 is View.GONE, so a null task collapses the row instead of leaving an empty gap.
        if (taskData == null) {
            LinearLayoutCompat container = (LinearLayoutCompat) speakingColumnsBinding.container;
            container.getClass();
            container.setVisibility(8);
            return;
        }
        TaskStatus taskStatus = taskData.taskStatus;
        // These four statuses also collapse the row. Listeners, text and icons keep whatever an
        // earlier bind() set on them.
        if (taskStatus == TaskStatus.API_CANCELLED || taskStatus == TaskStatus.API_FAILED || taskStatus == TaskStatus.NOT_STARTED || taskStatus == TaskStatus.COMPLETED) {
            LinearLayoutCompat container = (LinearLayoutCompat) speakingColumnsBinding.container;
            container.getClass();
            container.setVisibility(8);
            return;
        }
        LinearLayoutCompat container = (LinearLayoutCompat) speakingColumnsBinding.container;
        LinearLayoutCompat root = (LinearLayoutCompat) speakingColumnsBinding.root;
        TextView textView = (TextView) speakingColumnsBinding.statusText;
        ImageView imageView = (ImageView) speakingColumnsBinding.actionIcon;
        container.getClass();
        container.setVisibility(VISIBLE);
        int backgroundOrdinal = taskStatus.ordinal();
        // Chosen by ordinal: ordinals 1 and 2 share the processing background, 5 gets the done
        // background, and any other ordinal gives 0, which setBackgroundResource treats as
        // removing the background.
        int backgroundRes = (backgroundOrdinal == 1 || backgroundOrdinal == 2) ? R.drawable.background_task_status_processing : backgroundOrdinal != 5 ? 0 : R.drawable.background_task_status_done;
        int textOrdinal = taskStatus.ordinal();
        // Uses the same ordinal grouping as the background: 1 and 2 show the processing text and 5
        // shows the ready text.
        int textRes = (textOrdinal == 1 || textOrdinal == 2) ? R.string.feature_music_generation_processing : textOrdinal != 5 ? 0 : R.string.feature_music_generation_music_ready;
        int[] switchMap = TaskStatusMaps.$SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$db$entity$TaskStatus;
        int textColorRes;
        // All three switches read the same switch-map slot. The status mapped to case 1 gets black
        // text, the arrow icon and a black tint. Every other visible status gets white text, a
        // white tint and icon resource 0.
        switch (switchMap[taskStatus.ordinal()]) {
            case 1:
                textColorRes = R.color.always_black;
                break;
            default:
                textColorRes = R.color.white;
                break;
        }
        int iconRes;
        switch (switchMap[taskStatus.ordinal()]) {
            case 1:
                iconRes = R.drawable.ic_arrow_right;
                break;
            default:
                iconRes = 0;
                break;
        }
        int iconColorRes;
        switch (switchMap[taskStatus.ordinal()]) {
            case 1:
                iconColorRes = R.color.always_black;
                break;
            default:
                iconColorRes = R.color.white;
                break;
        }
        LottieAnimationView lottieAnimationView = (LottieAnimationView) speakingColumnsBinding.progressBar;
        TaskStatus taskStatus2 = TaskStatus.EXTRAS_LOADED;
        // EXTRAS_LOADED shows the completed icon in place of the progress animation. Every other
        // visible status shows the animation, so exactly one of the two is visible.
        lottieAnimationView.setVisibility(taskStatus == taskStatus2 ? 8 : VISIBLE);
        ((ImageView) speakingColumnsBinding.completedIcon).setVisibility(taskStatus == taskStatus2 ? VISIBLE : 8);
        // Taps on the row and on the action icon reach the same listener class with the same task
        // and callback. Only the last argument, 0 or 1, differs between them.
        container.setOnClickListener(new TaskStatusClickListener(taskData, taskActionListener, 0));
        imageView.setOnClickListener(new TaskStatusClickListener(taskData, taskActionListener, 1));
        textView.setText(textRes);
        textView.setTextColor(ColorResolver.getColor(root.getContext(), textColorRes));
        imageView.setImageResource(iconRes);
        imageView.setColorFilter(ColorResolver.getColor(root.getContext(), iconColorRes));
        container.setBackgroundResource(backgroundRes);
    }

    /**
     * Constructor for creating the view in code; it has no XML attributes and delegates with null.
     */
    public TaskStatusView(Context context) {
        this(context, null);
    }
}
