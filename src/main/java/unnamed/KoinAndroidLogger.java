/*
 * PackageFragmentBase subclass that stores an int kind; getLevel returns EmptyMemberScope.INSTANCE
 * whatever kind holds.
 */
package unnamed;

public final class KoinAndroidLogger extends PackageFragmentBase {

   public final int kind;


   public KoinAndroidLogger(ClassDescriptorView descriptorView, ClassId classId, int kind) {
      super(descriptorView, classId);
      this.kind = kind;
   }

   @Override
   public final MemberScope getLevel() {
      int kind = this.kind;
      return EmptyMemberScope.INSTANCE;
   }
}
