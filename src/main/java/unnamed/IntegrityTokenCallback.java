/*
 * Receives an integrity token provider and hands it to a waiting continuation, but only when the
 * continuation's s() result is an eg5 instance.
 */
package unnamed;

import com.google.android.play.core.integrity.StandardIntegrityManager;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegrityTokenCallback implements Function1 {
    public final er0 continuation;

    public IntegrityTokenCallback(er0 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object invoke) {
        StandardIntegrityManager.StandardIntegrityTokenProvider it = (StandardIntegrityManager.StandardIntegrityTokenProvider) invoke;
        er0 cancellableContinuation = this.continuation;
        // Otherwise the provider is dropped and nothing is resumed; Unit is returned in both
        // cases.
        if (cancellableContinuation.s() instanceof eg5) {
            Result.Companion companion = Result.Companion;
            // The provider itself goes to resumeWith; the Result companion fetched above is not
            // used to wrap it.
            cancellableContinuation.resumeWith(it);
        }
        return Unit.INSTANCE;
    }
}
