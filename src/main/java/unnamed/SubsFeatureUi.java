/*
 * Pairs a title and a description TextId. It compares through TextId.equals and hashes from the
 * two resId values.
 */
package unnamed;

public final class SubsFeatureUi {
   public final TextId title;
   public final TextId description;

   public SubsFeatureUi(TextId title, TextId description) {
      this.title = title;
      this.description = description;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SubsFeatureUi) {
            SubsFeatureUi that = (SubsFeatureUi) other;
            // A null title or description here throws NullPointerException, and hashCode does the
            // same.
            if (title.equals(that.title) && description.equals(that.description)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two ids as 31 × title + description. For example, ids 2 and 3 give 65.
      return Integer.hashCode(title.resId) * 31 + Integer.hashCode(description.resId);
   }

   @Override
   public final String toString() {
      return "SubsFeatureUi(title=" + title + ", description=" + description + ")";
   }
}
