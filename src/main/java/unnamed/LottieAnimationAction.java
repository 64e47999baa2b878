/*
 * Deferred call on a com.airbnb.lottie.b object that passes the stored frame to one of its
 * methods, chosen by actionType: 0 calls o, 1 calls t, and any other value calls n.
 */
package unnamed;

public final class LottieAnimationAction implements RunnableTask {
   public final int actionType;
   public final com.airbnb.lottie.b animationView;
   public final int frame;

   public LottieAnimationAction(com.airbnb.lottie.b animationView, int frame, int actionType) {
      this.actionType = actionType;
      this.animationView = animationView;
      this.frame = frame;
   }

   @Override
   public void run() {
      int type = this.actionType;
      int frame = this.frame;
      com.airbnb.lottie.b view = this.animationView;
      switch (type) {
         case 0:
            view.o(frame);
            return;
         case 1:
            view.t(frame);
            return;
         default:
            view.n(frame);
            return;
      }
   }
}
