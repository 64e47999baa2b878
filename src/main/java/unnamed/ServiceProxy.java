/*
 * Binder proxy implementing RemoteService; construction only passes the binder and descriptor
 * upward.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BaseBinderProxy implements RemoteService {
   
   public ServiceProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
