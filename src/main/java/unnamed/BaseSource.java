/*
 * Abstract DataSource that leaves count, two builder accessors and consume to subclasses; both
 * constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public abstract class BaseSource implements DataSource {
   public BaseSource() {
   }

   public abstract int count();

   public abstract ProtoMessageBuilder2 primary();

   public abstract ProtoMessageBuilder2 secondary();

   public abstract void consume(PathSource entry);

   public BaseSource(int i) {
   }
}
