/*
 * Deferred call that passes one string to the drawable through one of three methods, chosen by an
 * action code and run later as a task.
 */
package unnamed;

public final class LottieCommand implements RunnableTask {
    public final int action;
    public final com.airbnb.lottie.b drawable;
    public final String value;

    public LottieCommand(com.airbnb.lottie.b drawable, String value, int action) {
        this.action = action;
        this.drawable = drawable;
        this.value = value;
    }

    @Override
    public final void run() {
        // Codes 0 and 1 pick their own methods; any other code falls through to the default call.
        switch(this.action) {
            case 0: {
                this.drawable.s(this.value);
                return;
            }
            case 1: {
                this.drawable.p(this.value);
                return;
            }
            default: {
                this.drawable.u(this.value);
            }
        }
    }
}
