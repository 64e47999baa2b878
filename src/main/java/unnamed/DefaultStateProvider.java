/*
 * StateProvider that returns the shared OptionsSnapshot.DEFAULT and holds a per-instance lock
 * object.
 */
package unnamed;

public final class DefaultStateProvider implements StateProvider
{
   
   public final IdentifierHolder lockHolder = new IdentifierHolder(new Object());
   
   @Override
   public final ViewHolder getDefaultState()
   {
      return OptionsSnapshot.DEFAULT;
   }
}
