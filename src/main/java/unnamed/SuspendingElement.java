/*
 * Acts as a coroutine context element whose await suspends the caller until an EventSource
 * delivers to a subscriber. The caller's intercepted continuation and the given block are wrapped
 * in a ContinuationHolder and subscribed with the context provider. Cancelling the suspension
 * disposes that subscription. The other members implement context-element lookup and combination.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuspendingElement implements ContextElement {
   public final ContextProvider context;
   public final EventSource helper;

   public SuspendingElement(ContextProvider context) {
      this.context = context;
      this.helper = new EventSource(3);
   }

   @Override
   public Object await(Function1 block, SuspendContinuation continuation) {
      CancellableSuspension suspension = new CancellableSuspension(1, CoroutineIntrinsics.intercepted(continuation));
      suspension.initialize();
      ContinuationHolder holder = new ContinuationHolder();
      holder.continuation = suspension;
      holder.block = block;
      SubscriptionHandle handle = this.helper.subscribe(holder, this.context);
      suspension.invokeOnCancellation(new DisposeHandler(handle, 1));
      // Returns to the suspended caller either an immediate result or the value that marks the
      // call as suspended.
      Object result = suspension.getResult();
      return result;
   }

   @Override
   public Object fold(Object initial, Function2 operation) {
      // As a single element, the fold applies the operation once, to the initial value and this
      // element.
      return operation.invoke(initial, this);
   }

   @Override
   public CoroutineContext.Element get(kotlin.coroutines.e key) {
      return kotlin.coroutines.d.a(this, key);
   }

   @Override
   public CoroutineContext minusKey(kotlin.coroutines.e key) {
      return kotlin.coroutines.d.b(this, key);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      return kotlin.coroutines.d.c(this, context);
   }
}
