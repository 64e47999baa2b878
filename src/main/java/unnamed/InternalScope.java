/*
 * Action mode with a shared non-transactional instance on the channel named "internal".
 */
package unnamed;

public final class InternalScope extends ActionMode2 {

  public static final InternalScope INTERNAL = new InternalScope("internal", false);

  public InternalScope(String channelName, boolean isTransactional) {
    super(channelName, isTransactional);
  }
}
