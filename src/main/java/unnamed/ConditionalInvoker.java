/*
 * One Function0 with two behaviours chosen by type. Type 0 builds a StoryChapterAdapter whose
 * callback is a type-1 invoker on the same owner; any other type calls owner.onDismiss and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
    public final int type;
    public final PhotoCasesOwner owner;

    public ConditionalInvoker(PhotoCasesOwner owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                PhotoCasesOwner photoCasesOwner = this.owner;
                return new StoryChapterAdapter(new ConditionalInvoker(photoCasesOwner, 1), photoCasesOwner.followUpTracker);
            default:
                this.owner.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
