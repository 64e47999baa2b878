/*
 * Records a reflective method call, holding the declaring class, receiver, method and arguments,
 * and gives it a readable text form.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodCall {

  public final Class declaringClass;

  public final Object receiver;

  public final Method method;

  public final List arguments;

  public MethodCall(Class declaringClass, Object receiver, Method method, ArrayList arguments) {
    this.declaringClass = declaringClass;
    this.receiver = receiver;
    this.method = method;
    // The caller's list is wrapped, not copied, so later changes to it show through this read-only
    // view.
    this.arguments = Collections.unmodifiableList(arguments);
  }

  @Override
  public final String toString() {
    // For example, method run on class a.B with arguments 1 and 2 prints a.B.run() [1, 2]. The
    // receiver is not printed.
    return String.format("%s.%s() %s", declaringClass.getName(), method.getName(), arguments);
  }
}
