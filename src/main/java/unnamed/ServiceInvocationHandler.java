/*
 * Dispatches calls made on a dynamic proxy. Methods declared by Object run on the handler itself.
 * Methods the ServiceInterceptors instance supports are routed to it. Every other method is parsed
 * once into a ServiceMethod, cached per Method, and invoked as a BaseCallAdapter with the call
 * arguments. A null argument array becomes a shared empty one.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ServiceInvocationHandler implements InvocationHandler {
   public final ServiceMethodCache methodCache;
   public final Object[] emptyArgs;
   public final Class serviceType;

   public ServiceInvocationHandler(ServiceMethodCache methodCache, Class serviceType) {
      this.methodCache = methodCache;
      this.serviceType = serviceType;
      this.emptyArgs = new Object[0];
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      Class serviceType = this.serviceType;
      if(method.getDeclaringClass() == Object.class) {
         return method.invoke(this, args);
      }

      Object[] callArgs = args == null ? this.emptyArgs : args;
      ServiceInterceptor interceptor = ServiceInterceptors.instance;
      if(interceptor.supports(method)) {
         return interceptor.intercept(method, serviceType, proxy, callArgs);
      }

      ServiceMethodCache methodCache = this.methodCache;
      // The loop repeats only when a waiting thread finds the entry gone after another thread's
      // parse failed. It then tries to become the parser itself.
      while(true) {
         Object cached = methodCache.cache.get(method);
         ServiceMethod serviceMethod;
         resolved: {
            if(cached instanceof ServiceMethod) {
               serviceMethod = (ServiceMethod)cached;
            } else {
               if(cached == null) {
                  // Reserve the entry with a lock object while this thread parses the method.
                  Object lock = new Object();
                  // The lock's monitor is taken before the object is published with putIfAbsent,
                  // so any thread that sees it blocks until parsing ends.
                  synchronized(lock) {
                     cached = methodCache.cache.putIfAbsent(method, lock);
                     if(cached == null) {
                        try {
                           serviceMethod = ServiceMethod.create(methodCache, serviceType, method);
                        } catch (Throwable e) {
                           // Removing the entry on failure lets the next caller retry instead of
                           // waiting on a stale lock.
                           methodCache.cache.remove(method);
                           throw e;
                        }

                        methodCache.cache.put(method, serviceMethod);
                        break resolved;
                     }
                  }
               }

               // Another thread holds the lock object; wait for it and retry if parsing failed.
               synchronized(cached) {
                  Object parsed = methodCache.cache.get(method);
                  if(parsed == null) {
                     continue;
                  }

                  // After the monitor is released, a non-null entry can only be the ServiceMethod
                  // stored by the parser.
                  serviceMethod = (ServiceMethod)parsed;
               }
            }
         }

         BaseCallAdapter adapter = (BaseCallAdapter)serviceMethod;
         return adapter.invoke(new ServiceInvocation(adapter.kind, proxy, callArgs, adapter.target, adapter.argument), callArgs);
      }
   }
}
