/*
 * Successful image-load result implementing ImageResult. It stores the image, the request, the
 * coil3 DataSource it came from, optional memory and disk cache keys, and the isSampled and
 * isPlaceholderCached flags, all fixed at construction. equals compares all seven fields. hashCode
 * folds the same fields in the same order with a multiply-by-31 chain, treating null keys as 0.
 */
package unnamed

import coil3.decode.DataSource

public class SuccessResult2(
   image: Image,
   request: ImageRequest,
   dataSource: DataSource,
   memoryCacheKey: MemoryCacheKey?,
   diskCacheKey: String?,
   isSampled: Boolean,
   isPlaceholderCached: Boolean
) : ImageResult {
   override val image: Image
   override val request: ImageRequest
   val dataSource: DataSource
   val memoryCacheKey: MemoryCacheKey?
   val diskCacheKey: String?
   val isSampled: Boolean
   val isPlaceholderCached: Boolean

   init {
      this.image = image
      this.request = request
      this.dataSource = dataSource
      this.memoryCacheKey = memoryCacheKey
      this.diskCacheKey = diskCacheKey
      this.isSampled = isSampled
      this.isPlaceholderCached = isPlaceholderCached
   }

   /**
    * Compares fields in declaration order and returns false at the first difference; all seven
    * must match.
    */
   public override fun equals(other: Any?): Boolean {
      var result: Boolean = true
      if (this === other) {
         return true
      } else if (other !is SuccessResult2) {
         return false
      } else {
         if (this.image != other.image) {
            return false
         } else {
            if (this.request != other.request) {
               return false
            } else {
               // DataSource is an enum in coil3, so a reference comparison gives the same result
               // as equals.
               if (this.dataSource !== other.dataSource) {
                  return false
               } else {
                  if (this.memoryCacheKey != other.memoryCacheKey) {
                     return false
                  } else {
                     if (this.diskCacheKey != other.diskCacheKey) {
                        return false
                     } else {
                        if (this.isSampled != other.isSampled) {
                           return false
                        } else {
                           if (this.isPlaceholderCached != other.isPlaceholderCached) {
                              result = false
                           }
                           return result
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Worked chain: with image hash 1 and request hash 2, imageHash is 31 and requestHash is (2 +
    * 31) * 31 = 1023. Each later field is added and then multiplied by 31 the same way, with null
    * keys adding 0.
    */
   public override fun hashCode(): Int {
      val imageHash: Int = this.image.hashCode() * 31
      val requestHash: Int = (this.request.hashCode() + imageHash) * 31
      val sourceHash: Int = (this.dataSource.hashCode() + requestHash) * 31
      val memoryKey: MemoryCacheKey? = this.memoryCacheKey
      val memoryKeyHash: Int
      if (memoryKey != null) {
         memoryKeyHash = memoryKey.hashCode()
      } else {
         memoryKeyHash = 0
      }

      val keyHash: Int = (sourceHash + memoryKeyHash) * 31
      val diskKey: String? = this.diskCacheKey
      val diskKeyHash: Int
      if (diskKey != null) {
         diskKeyHash = diskKey.hashCode()
      } else {
         diskKeyHash = 0
      }

      // isSampled is folded in through CommonUtils.mixHash. isPlaceholderCached's Boolean hash is
      // then added last, with no further multiply.
      val sampledHash: Int = CommonUtils.mixHash((keyHash + diskKeyHash) * 31, this.isSampled, 31)
      return this.isPlaceholderCached.hashCode() + sampledHash
   }

   /**
    * Labels the output SuccessResult and lists every field in declaration order.
    */
   public override fun toString(): String {
      return "SuccessResult(image=" + this.image + ", request=" + this.request + ", dataSource=" + this.dataSource + ", memoryCacheKey=" + this.memoryCacheKey + ", diskCacheKey=" + this.diskCacheKey + ", isSampled=" + this.isSampled + ", isPlaceholderCached=" + this.isPlaceholderCached + ')'
   }
}
