/*
 * Holds the options a single image request sets: coroutine contexts for the interceptor, fetcher
 * and decoder stages, memory and disk cache policies, placeholder and error factories, a size
 * resolver, scale and precision. Two configs with the same options compare and hash as equal, and
 * toString reports them as a Defined record.
 */
package unnamed

import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale
import kotlin.coroutines.CoroutineContext

class ImageRequestConfig(
    val interceptorContext: CoroutineContext?,
    val fetcherContext: CoroutineContext?,
    val decoderContext: CoroutineContext?,
    val memoryCachePolicy: CachePolicy?,
    val diskCachePolicy: CachePolicy?,
    val placeholderFactory: Function1<*, *>,
    val errorFactory: Function1<*, *>,
    val sizeResolver: Processor?,
    val scale: Scale?,
    val precision: Precision?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageRequestConfig) return false

        if (interceptorContext != other.interceptorContext) return false
        if (fetcherContext != other.fetcherContext) return false
        if (decoderContext != other.decoderContext) return false
        if (memoryCachePolicy != other.memoryCachePolicy) return false
        if (diskCachePolicy != other.diskCachePolicy) return false
        // Factories are compared with their own equals, which for function objects that do not
        // override it means identity, so separate lambda instances with the same body count as
        // different.
        if (placeholderFactory != other.placeholderFactory) return false
        if (errorFactory != other.errorFactory) return false
        if (sizeResolver != other.sizeResolver) return false
        if (scale != other.scale) return false
        if (precision != other.precision) return false

        return true
    }

    /**
     * Fields are folded in declaration order with the 31 multiplier. The constant terms for the
     * network policy and the fallback factory are the same for every instance, so they keep
     * hashing consistent with equals.
     */
    override fun hashCode(): Int {
        var result = interceptorContext?.hashCode() ?: 0
        result = 31 * result + (fetcherContext?.hashCode() ?: 0)
        result = 31 * result + (decoderContext?.hashCode() ?: 0)
        result = 31 * result + (memoryCachePolicy?.hashCode() ?: 0)
        result = 31 * result + (diskCachePolicy?.hashCode() ?: 0)
        result = 31 * result + 0 // networkCachePolicy is always null
        result = 31 * result + placeholderFactory.hashCode()
        result = 31 * result + errorFactory.hashCode()
        result = 31 * result + FragmentBindingFactory.unusedFactory.hashCode()
        result = 31 * result + (sizeResolver?.hashCode() ?: 0)
        result = 31 * result + (scale?.hashCode() ?: 0)
        result = 31 * result + (precision?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // fileSystem and networkCachePolicy are always printed as null, and fallbackFactory always
        // shows the shared FragmentBindingFactory.unusedFactory.
        return "Defined(fileSystem=null, interceptorCoroutineContext=$interceptorContext, fetcherCoroutineContext=$fetcherContext, decoderCoroutineContext=$decoderContext, memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy, networkCachePolicy=null, placeholderFactory=$placeholderFactory, errorFactory=$errorFactory, fallbackFactory=${FragmentBindingFactory.unusedFactory}, sizeResolver=$sizeResolver, scale=$scale, precision=$precision)"
    }
}
