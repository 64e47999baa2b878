/*
 * A type constructor built around one captured TypeProjection: it has no declaration descriptor
 * and no type parameters, is not denotable, and borrows its built-ins from the projected type's
 * own constructor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class CapturedTypeConstructor implements TypeConstructorBase {
   public kotlin.reflect.jvm.internal.impl.types.checker.d typeChecker;
   public final TypeProjection projection;

   @Override
   public ClassDescriptor getDeclarationDescriptor() {
      return null;
   }

   @Override
   public TypeProjection getProjectionValue() {
      return this.projection;
   }

   @Override
   public List getParameters() {
      return EmptyList.a;
   }

   @Override
   public Collection getSupertypes() {
      TypeProjection projection = this.projection;
      SignatureBase supertype;
      // An out-projection offers its own type as the supertype; any other variance falls back to
      // the type returned by the built-ins' o().
      if (projection.getProjectionKind() == Variance.OUT_VARIANCE) {
         supertype = projection.getType();
      } else {
         supertype = getBuiltIns().o();
      }

      return kotlin.collections.a.c(supertype);
   }

   @Override
   public kotlin.reflect.jvm.internal.impl.builtins.c getBuiltIns() {
      kotlin.reflect.jvm.internal.impl.builtins.c builtIns = this.projection.getType().getConstructor().getBuiltIns();
      return builtIns;
   }

   @Override
   public boolean isDenotable() {
      return false;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CapturedTypeConstructor(");
      builder.append(this.projection);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Only the projection is stored; its projection kind is read here but not kept.
    */
   public CapturedTypeConstructor(TypeProjection projection) {
      this.projection = projection;
      projection.getProjectionKind();
      Variance expected = Variance.INVARIANT;
   }
}
