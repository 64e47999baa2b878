/*
 * Kotlin descriptor check that tests how many items descriptor.O() returns. ruleIndex 0 requires
 * none, 1 requires exactly one, and any other value requires exactly two. The two shared constants
 * cover rules 0 and 1, each paired with the text describing its requirement.
 */
package unnamed;

public final class ValueParameterCheck extends FunctionCheck {

   public static final ValueParameterCheck NO_VALUE_PARAMETERS;
   public static final ValueParameterCheck SINGLE_VALUE_PARAMETER;
   public final int ruleIndex;


   static {
      ValueParameterCheck noValueParameters = new ValueParameterCheck("must have no value parameters", 0);
      NO_VALUE_PARAMETERS = noValueParameters;
      ValueParameterCheck singleValueParameter = new ValueParameterCheck("must have a single value parameter", 1);
      SINGLE_VALUE_PARAMETER = singleValueParameter;
   }

   public ValueParameterCheck(String description, int ruleIndex) {
      // Every instance passes 1 as the second superclass argument, whatever its rule.
      super(description, 1);
      this.ruleIndex = ruleIndex;
   }

   @Override
   public final boolean isApplicable(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor) {
      int rule = this.ruleIndex;
      boolean noMatch = false;
      boolean matches = false;
      boolean result = false;
      // For example, if O() returns two items, rule 0 gives false, rule 1 gives false and any
      // other rule gives true.
      switch(rule) {
      case 0:
         result = descriptor.O().isEmpty();
         break;
      case 1:
         // Only a size of exactly one passes; zero and two or more both fail.
         if(descriptor.O().size() == 1) {
            matches = true;
         } else {
            matches = false;
         }

         result = matches;
         break;
      default:
         matches = noMatch;
         if(descriptor.O().size() == 2) {
            matches = true;
         }

         result = matches;
      }

      return result;
   }
}
