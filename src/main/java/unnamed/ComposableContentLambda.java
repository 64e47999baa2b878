package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A top bar's navigation icon: the back button, calling onClick. */
public final class ComposableContentLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;

    public ComposableContentLambda(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        // Only onClick is given; modifier, icon, tint and enabled take their defaults (mask 29).
        AppImageKt.AppIconButton(null, onClick, null, 0L, false, (Composer) c, 0, 29);
        return Unit.INSTANCE;
    }
}
