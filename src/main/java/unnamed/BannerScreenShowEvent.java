/*
 * Deep-link action that carries one banner id; equality, hashing and text form all depend on that
 * id alone.
 */
package unnamed;

public final class BannerScreenShowEvent implements DeepLinkAction
{
   
   public final String bannerId;
   
   public BannerScreenShowEvent(String bannerId)
   {
      this.bannerId = bannerId;
   }
   
   @Override
   public final boolean equals(Object other)
   {
      if (this != other)
      {
         if (other instanceof BannerScreenShowEvent)
         {
            BannerScreenShowEvent analyticEvent = (BannerScreenShowEvent) other;
            // Two distinct events match when their ids are equal by equals; a null bannerId on
            // this side throws NullPointerException here.
            if (bannerId.equals(analyticEvent.bannerId))
            {
               return true;
            }
         }
         
         return false;
      }
      else
      {
         return true;
      }
   }
   
   @Override
   public final int hashCode()
   {
      // Kept in step with equals, so events with equal ids always hash alike.
      return bannerId.hashCode();
   }
   
   @Override
   public final String toString()
   {
      return "BannerScreenShow(bannerId=" + bannerId + ")";
   }
}
