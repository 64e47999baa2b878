/*
 * LoggerBase type whose shared VOICE constant is built with value "voice" and ordinal 7. Every
 * VoiceType equals every other, hashes to one constant and prints as Voice.
 */
package unnamed;

public final class VoiceType extends LoggerBase
{
   public static final VoiceType VOICE;
   
   @Override
   public final boolean equals(Object other)
   {
      if (this == other)
      {
         return true;
      }
      else if (!(other instanceof VoiceType))
      {
         return false;
      }
      else
      {
         // Equality depends only on the type, so distinct instances still compare equal.
         return true;
      }
   }
   
   @Override
   public final int hashCode()
   {
      return -427492459;
   }
   
   @Override
   public final String toString()
   {
      return "Voice";
   }
   
   static
   {
      VOICE = new VoiceType("voice", 7);
   }
   
   public VoiceType(Object value, int ordinal)
   {
      super(value, ordinal);
   }
}
