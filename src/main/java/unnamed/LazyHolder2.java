/*
 * Holds two shared values, each created lazily on first access by a SubscriptionsSerializerLambda.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder2 {
    public static final Lazy firstLazy = LazyKt.lazy(new SubscriptionsSerializerLambda(18));
    public static final Lazy secondLazy = LazyKt.lazy(new SubscriptionsSerializerLambda(19));
}
