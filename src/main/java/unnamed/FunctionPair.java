/*
 * Holds two Kotlin one-argument functions, named encoder and decoder, exactly as passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionPair {
    public final Function1 encoder;
    public final Function1 decoder;

    public FunctionPair(Function1 encoder, Function1 decoder) {
        this.encoder = encoder;
        this.decoder = decoder;
    }
}
