/*
 * Flow node whose execute applies the procedure in container slot 1 to the argument in slot 0 and
 * invokes the result on the host between begin and end.
 */
package unnamed;

public final class CallOp extends FlowNode {
  public static final CallOp DEFAULT = new CallOp(0, 2, 1);

  @Override
  public final void execute(Container container, Context2 interpreter, Host host, Params params, ItemListProvider provider) {
    Procedure tclProc = (Procedure) container.get(1);
    Argument obj = (Argument) container.get(0);

    host.begin();

    host.invoke(tclProc, tclProc.apply(obj));
    host.end();
  }

  public CallOp(int offs, int len, int initialPc) {
    super(offs, len, initialPc);
  }
}
