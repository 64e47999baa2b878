/*
 * Passes every SqliteStatement call to the wrapped statement unchanged, except close. close resets
 * the delegate and then finishes it, and never calls the delegate's own close.
 */
package unnamed;

public final class StatementDelegate implements SqliteStatement {
   public final SqliteStatement delegate;

   public StatementDelegate(SqliteStatement delegate) {
      this.delegate = delegate;
   }

   @Override
   public void bindLong(int index, long value) {
      this.delegate.bindLong(index, value);
   }

   @Override
   public void bindDouble(double value) {
      this.delegate.bindDouble(value);
   }

   @Override
   public void bindText(int index, String value) {
      this.delegate.bindText(index, value);
   }

   @Override
   public void bindNull(int index) {
      this.delegate.bindNull(index);
   }

   @Override
   public boolean step() {
      return this.delegate.step();
   }

   @Override
   public boolean isReadOnly() {
      return this.delegate.isReadOnly();
   }

   @Override
   public void reset() {
      this.delegate.reset();
   }

   @Override
   public void finish() {
      this.delegate.finish();
   }

   /**
    * Reset runs before finish, so any pending step state is cleared before the statement is
    * released.
    */
   @Override
   public void close() {
      SqliteStatement delegate = this.delegate;
      delegate.reset();
      delegate.finish();
   }

   @Override
   public long getLong(int index) {
      return this.delegate.getLong(index);
   }

   @Override
   public int getColumnCount() {
      return this.delegate.getColumnCount();
   }

   @Override
   public String getColumnName(int index) {
      return this.delegate.getColumnName(index);
   }

   @Override
   public double getDouble(int index) {
      return this.delegate.getDouble(index);
   }

   @Override
   public String getText(int index) {
      return this.delegate.getText(index);
   }

   @Override
   public boolean isNull(int index) {
      return this.delegate.isNull(index);
   }
}
