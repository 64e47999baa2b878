/*
 * Produces a value by reflectively invoking a static method with the owner class and the index as
 * its two arguments. Any Throwable from the call is rethrown as is. toString shows only the owner
 * class name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveInvoker extends UiHelpers {
  public final Method method;
  public final Class owner;
  public final int index;

  public ReflectiveInvoker(Method method, Class ownerClass, int index) {
    this.method = method;
    this.owner = ownerClass;
    this.index = index;
  }

  @Override
  public final Object provideValue() {
    try {
      // The null receiver means the method must be static; Method.invoke wraps the method's own
      // exceptions in InvocationTargetException.
      return this.method.invoke(null, new Object[] {this.owner, Integer.valueOf(this.index)});
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override
  public final String toString() {
    return this.owner.getName();
  }

  /**
   * T is inferred as RuntimeException at the call site, so the compiler accepts rethrowing a
   * checked Throwable without a throws clause. The declared return type lets callers write throw
   * rethrow(th).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    throw (T) th;
  }
}
