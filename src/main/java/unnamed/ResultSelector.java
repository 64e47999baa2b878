/*
 * Style result factory whose kind picks the output: 0 returns Unit, and any other value returns a
 * new StyleResult; both arguments are ignored.
 */
package unnamed;

import kotlin.Unit;

public final class ResultSelector implements StyleResultFactory {
    public final int kind;

    public ResultSelector(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(AnnotatedBuilder annotatedBuilder, StyleRequest styleRequest) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new StyleResult();
        }
    }
}
