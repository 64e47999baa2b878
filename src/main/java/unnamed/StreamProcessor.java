/*
 * Contract for resolving a request from its configuration, context and options with a
 * continuation; NONE is a shared DefaultStreamProcessor instance.
 */
package unnamed;

public interface StreamProcessor {

    Object resolve(KtorReceiver requestConfig, NetworkRequest2 context, Options config, ResumableCallback continuation);

    Object resolveWith(KtorReceiver requestConfig, NetworkRequest2 context, KtorReceiver otherConfig,
                Options config, ResumableCallback continuation);

    DefaultStreamProcessor NONE = new DefaultStreamProcessor();
}
