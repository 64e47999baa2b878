/*
 * Invokes a reflected method in one of three ways chosen by mode, and each way checks the argument
 * array first.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends ReflectiveMember {
  public final int mode;

  public MethodInvoker(int callerProtection, int mode, Method reflMethod, boolean isDefaultCall) {
    super(reflMethod, isDefaultCall, callerProtection);
    this.mode = mode;
  }

  @Override
  public final Object call(Object[] args)
      throws IllegalAccessException, InvocationTargetException {
    switch (mode) {
      // Mode 0 uses args[0] as the receiver and passes the remaining arguments; with one argument
      // the method gets an empty array.
      case 0: {
        DialogShower.checkArguments(this, args);
        Object receiver = args[0];
        Object[] args_ = args.length <= 1 ? new Object[0] :
            ArrayUtils.copyOfRange(args, 1, args.length);
        return callMethod(args_, receiver);
      }
      // Mode 1 checks the first argument as an instance, then drops it and calls with a null
      // receiver.
      case 1: {
        DialogShower.checkArguments(this, args);
        checkObjectInstance(ArrayUtils2.firstOrNull(args));
        Object[] args_ =
            args.length <= 1
                ? new Object[0]
                : ArrayUtils.copyOfRange(args, 1, args.length);
        return callMethod(args_, null);
      }
      // Any other mode passes every argument unchanged with a null receiver.
      default: {
        DialogShower.checkArguments(this, args);
        return callMethod(args, null);
      }
    }
  }
}
