/*
 * Scroll listener whose type number picks both the target's class and the reaction. On state
 * changes, types 0, 1, 3 and 5 cancel the target's running job and relaunch it through
 * LifecycleUtils once scrolling settles. Type 4 cancels its target when dragging starts, and type
 * 2 ignores state changes. On scroll movement only type 2 acts: it recomputes a fast scroller's
 * thumb visibility, position and size from the list's offsets and ranges, then updates the
 * scroller's scroll state.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.LifecycleUtils;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.TrendCollectionFragment;

public final class SwitchScrollListener extends RecyclerScrollListener {
    public final int type;
    public final Object target;
    public SwitchScrollListener(Object conf, int type){
        this.type = type;
        this.target=conf;
    }
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // newState follows RecyclerView's constants: 0 is idle, 1 is dragging and 2 is settling.
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ChatFragment fragment = (ChatFragment) target;
                // Once the fragment's state is finished, scrolling no longer touches its job.
                if (!fragment.state.finished) {
                    kotlinx.coroutines.d chatJob = fragment.chatJob;
                    // The job is cancelled on every state change, so a job started at idle does
                    // not outlive the next drag or fling.
                    if (chatJob != null) {
                        chatJob.cancel(null);
                    }
                    if (newState == 0) {
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        viewLifecycleOwner.getClass();
                        // The old job is passed along with the new action, and the returned job
                        // replaces the field so the next state change can cancel it.
                        fragment.chatJob = LifecycleUtils.relaunchJob(viewLifecycleOwner, fragment.chatJob, new ChatFragmentAction(fragment, 3));
                    }
                }
                return;
            case 1:
                ScrollJobController controller = (ScrollJobController) target;
                kotlinx.coroutines.d controllerJob = controller.job;
                if (controllerJob != null) {
                    controllerJob.cancel(null);
                }
                if (newState == 0) {
                    // Unlike the fragment branches, this relaunches under the controller's own
                    // owner.
                    controller.job = LifecycleUtils.relaunchJob(controller.owner, controller.job, new ScrollJobAction(controller, 1));
                }
                return;
            case 2:
            default:
                return;
            case 3:
                HistoryFragment historyFragment = (HistoryFragment) target;
                kotlinx.coroutines.d historyJob = historyFragment.historyJob;
                if (historyJob != null) {
                    historyJob.cancel(null);
                }
                if (newState == 0) {
                    LifecycleOwner historyOwner = historyFragment.getViewLifecycleOwner();
                    historyOwner.getClass();
                    historyFragment.historyJob = LifecycleUtils.relaunchJob(historyOwner, historyFragment.historyJob, new HistoryFragmentAction(historyFragment, 7));
                }
                return;
            case 4:
                // Only the start of a drag cancels the target; idle and settling states leave it
                // alone.
                if (newState == 1) {
                    ((Cancellable2) target).cancel(null);
                    return;
                }
                return;
            case 5:
                TrendCollectionFragment trendCollectionFragment = (TrendCollectionFragment) target;
                kotlinx.coroutines.d collectionJob = trendCollectionFragment.collectionJob;
                if (collectionJob != null) {
                    collectionJob.cancel(null);
                }
                if (newState == 0) {
                    LifecycleOwner collectionOwner = trendCollectionFragment.getViewLifecycleOwner();
                    collectionOwner.getClass();
                    trendCollectionFragment.collectionJob = LifecycleUtils.relaunchJob(collectionOwner, trendCollectionFragment.collectionJob, new TrendCollectionAction(trendCollectionFragment, 6));
                    return;
                }
                return;
        }
    }
    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        int type = this.type;
        switch (type) {
            default:
                return;
            case 2:
                FastScroller fastScroller = (FastScroller) this.target;
                int computeHorizontalScrollOffset = rv.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = rv.computeVerticalScrollOffset();
                int minimumRange = fastScroller.horizontalPadding;
                int computeVerticalScrollRange =
                        fastScroller.recyclerView.computeVerticalScrollRange();
                int viewHeight = fastScroller.viewHeight;
                // A bar shows only when the content is longer than the view and the view is at
                // least horizontalPadding long; for example, range 4000 and height 1000 pass when
                // the padding is at most 1000.
                fastScroller.verticalVisible =
                        computeVerticalScrollRange - viewHeight > 0
                                && viewHeight >= minimumRange;
                int computeHorizontalScrollRange =
                        fastScroller.recyclerView.computeHorizontalScrollRange();
                int viewWidth = fastScroller.viewWidth;
                fastScroller.horizontalVisible =
                        computeHorizontalScrollRange - viewWidth > 0 && viewWidth >= minimumRange;
                boolean verticalVisible = fastScroller.verticalVisible;
                if (verticalVisible || fastScroller.horizontalVisible) {
                    if (verticalVisible) {
                        float height = viewHeight;
                        // The center maps the view's midpoint into the track: height 1000, offset
                        // 1000 and range 4000 give (500 + 1000) * 1000 / 4000 = 375.
                        fastScroller.verticalThumbCenter =
                                (int) ((height / 2.0f + computeVerticalScrollOffset) * height / computeVerticalScrollRange);
                        // Thumb size is the visible fraction of the track, here 1000 * 1000 / 4000
                        // = 250, capped at the full height; the square is computed in int
                        // arithmetic before dividing.
                        fastScroller.thumbHeight =
                                Math.min(viewHeight, viewHeight * viewHeight / computeVerticalScrollRange);
                    }
                    if (fastScroller.horizontalVisible) {
                        float width = viewWidth;
                        fastScroller.horizontalThumbCenter =
                                (int) ((width / 2.0f + computeHorizontalScrollOffset) * width
                                        / computeHorizontalScrollRange);
                        fastScroller.horizontalThumbWidth =
                                Math.min(viewWidth, viewWidth * viewWidth / computeHorizontalScrollRange);
                    }
                    int scrollState = fastScroller.scrollState;
                    // States 0 and 1 both become 1; any other state is left as it is.
                    if (scrollState == 0 || scrollState == 1) {
                        fastScroller.setScrollState(1);
                        return;
                    }
                    return;
                }
                // With neither bar needed, a non-zero state is reset to 0.
                if (fastScroller.scrollState != 0) {
                    fastScroller.setScrollState(0);
                    return;
                }
                return;
        }
    }
}
