/*
 * Function2 invoked with a Composer and a changed-flags Integer that runs one of two lifecycle
 * collectors. Mode 0 calls LifecycleKt.collectStarted and any other mode calls collectCreated.
 * Both receive the stored value, owner and block, plus flags from ComposeChangedFlags.changed(7),
 * and both return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleInvoker implements Function2 {

      /**
       * Selects the collector: 0 means started, and every other value means created.
       */
      public final int mode;
      public final Object value;
      public final LifecycleOwner owner;
      public final Function1 block;


      public LifecycleInvoker(Object value, LifecycleOwner owner, Function1 block, int flags, int mode) {
         this.mode = mode;
         this.value = value;
         this.owner = owner;
         this.block = block;
      }

      @Override
      public final Object invoke(Object composerArg, Object changedArg) {
         // The first argument must be a Composer, or this cast throws ClassCastException.
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         switch(this.mode) {
         case 0:
            // The flags are computed from the constant 7, not taken from changedArg.
            int startedFlags = ComposeChangedFlags.changed(7);
            LifecycleKt.collectStarted(this.value, this.owner, this.block, composer, startedFlags);
            return Unit.INSTANCE;
         default:
            int createdFlags = ComposeChangedFlags.changed(7);
            LifecycleKt.collectCreated(this.value, this.owner, this.block, composer, createdFlags);
            return Unit.INSTANCE;
         }
      }
}
