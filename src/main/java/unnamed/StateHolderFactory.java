/*
 * produceState creates a ProducedState and stores in its nextStep the result of
 * CoroutineFactory.create, given that state twice plus function2. Both constructors do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class StateHolderFactory {
    public StateHolderFactory() {
    }

    public static ProducedState produceState(Function2 function2) {
        ProducedState producedState = new ProducedState(0);
        producedState.nextStep = CoroutineFactory.create(producedState, producedState, function2);
        return producedState;
    }

    public StateHolderFactory(int i) {
    }
}
