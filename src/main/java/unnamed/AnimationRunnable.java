/*
 * Starts one queued batch of ItemChangeAnimator animations when run. The kind set at construction
 * picks the batch type. With 0, items holds MoveInfo entries and each view slides back to zero
 * translation; with any other value, items holds ItemHolder entries and each view fades in to full
 * alpha. Each started holder is recorded in the animator's moveAnimations or addAnimations set and
 * gets its own listener object. Durations come from the animator's moveDuration or addDuration.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationRunnable implements Runnable {
    public final int kind;
    public final ArrayList items;
    public final ItemChangeAnimator adapter;

    public AnimationRunnable(ItemChangeAnimator itemAnimator, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.adapter = itemAnimator;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ArrayList arrayList = this.items;
        ItemChangeAnimator itemAnimator = this.adapter;
        switch (i) {
            case 0:
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    MoveInfo moveInfo = (MoveInfo) it.next();
                    ItemHolder holder = moveInfo.holder;
                    int fromX = moveInfo.fromX;
                    int fromY = moveInfo.fromY;
                    int toX = moveInfo.toX;
                    int toY = moveInfo.toY;
                    View view = holder.itemView;
                    // Example: fromX 10 and toX 40 give deltaX 30, so translationX is animated to
                    // 0. When fromY equals toY, deltaY is 0 and no Y animation is queued.
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate = view.animate();
                    itemAnimator.moveAnimations.add(holder);
                    animate.setDuration(itemAnimator.moveDuration).setListener(new MoveAnimationListener(itemAnimator, holder, deltaX, view, deltaY, animate)).start();
                }
                // After every animation in the batch has started, the list is emptied and removed
                // from pendingMoveBatches. The add branch does the same with pendingAddBatches.
                arrayList.clear();
                itemAnimator.pendingMoveBatches.remove(arrayList);
                break;
            default:
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    ItemHolder holder2 = (ItemHolder) it2.next();
                    View view2 = holder2.itemView;
                    ViewPropertyAnimator animate2 = view2.animate();
                    itemAnimator.addAnimations.add(holder2);
                    animate2.alpha(1.0f).setDuration(itemAnimator.addDuration).setListener(new AddAnimationListener(itemAnimator, holder2, view2, animate2)).start();
                }
                arrayList.clear();
                itemAnimator.pendingAddBatches.remove(arrayList);
                break;
        }
    }
}
