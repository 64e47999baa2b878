/*
 * Builds Kotlin metadata ProtoBuf$Constructor messages in the protobuf-lite builder style. Merged
 * values live in flags and two lists. bitField records whether flags was set (bit 1) and whether
 * each list is a private mutable copy (bits 2 and 4). buildPartial freezes the lists and hands
 * them to a new message, while mergeFrom copies set fields and appends list entries, copying a
 * shared list before its first append. Parsing from coded input and merging from another message
 * both funnel through mergeFrom.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ConstructorBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {

   /**
    * Bit 1 means flags was set. Bits 2 and 4 mean primaryList and secondaryList are owned by this
    * builder, so appends can write straight into them.
    */
   public int bitField;
   public int flags;
   public List primaryList;
   public List secondaryList;


   @Override
   public final Object clone() {
      ConstructorBuilder copy = new ConstructorBuilder();
      // The copy starts with flags 6 and empty lists. It keeps 6 unless this builder's partial
      // build carries the flags presence bit.
      copy.flags = 6;
      copy.secondaryList = copy.primaryList = Collections.EMPTY_LIST;
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   @Override
   public final ProtoMessage d() {
      ProtoBuf$Constructor constructor = this.buildPartial();
      // Unlike buildPartial, this path rejects a message whose isInitialized check fails.
      boolean initialized = constructor.isInitialized();
      if (initialized) {
         return constructor;
      } else {
         throw new UninitializedMessageException();
      }
   }

   @Override
   public final ProtoBuilder e(CodedInput input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
      ProtoBuf$Constructor partial = null;
      ProtoBuf$Constructor parsed;
      try {
         try {
            // Lets the checked exception be caught even where the constructor does not declare it.
            if (false) {
               throw (InvalidProtocolBufferException)null;
            }
            ProtoBuf$Constructor.X.getClass();
            parsed = new ProtoBuf$Constructor(input, registry);
         } catch (InvalidProtocolBufferException exception) {
            // On a parse error, the partial message carried by the exception is kept. This lets
            // whatever was read be merged before the exception is rethrown.
            partial = (ProtoBuf$Constructor)exception.a;
            throw exception;
         }
      } catch (Throwable throwable) {
         if (partial != null) {
            this.mergeFrom(partial);
         }
         throw throwable;
      }

      this.mergeFrom(parsed);
      return this;
   }

   @Override
   public final ProtoBuilder f(GeneratedMessageLite message) {
      this.mergeFrom((ProtoBuf$Constructor)message);
      return this;
   }

   public final ProtoBuf$Constructor buildPartial() {
      ProtoBuf$Constructor constructor = new ProtoBuf$Constructor(this);
      int bits = this.bitField;
      int presentBits = 1;
      // Only bit 1 is copied into the message's own presence field; the list bits matter to the
      // builder alone.
      if ((bits & 1) != 1) {
         presentBits = 0;
      }

      constructor.d = this.flags;
      // After the list is wrapped as unmodifiable, the owned bit is cleared. A later mergeFrom
      // then copies the list into a new ArrayList instead of writing through to the built message.
      if ((bits & 2) == 2) {
         this.primaryList = Collections.unmodifiableList(this.primaryList);
         bits = this.bitField & ~2;
         this.bitField = bits;
      }

      constructor.e = this.primaryList;
      if ((bits & 4) == 4) {
         this.secondaryList = Collections.unmodifiableList(this.secondaryList);
         this.bitField &= ~4;
      }

      constructor.f = this.secondaryList;
      constructor.c = presentBits;
      return constructor;
   }

   public final void mergeFrom(ProtoBuf$Constructor other) {
      // Merging the shared instance ProtoBuf$Constructor.w returns at once and changes nothing.
      if (other == ProtoBuf$Constructor.w) {
         return;
      }

      if ((other.c & 1) == 1) {
         int otherFlags = other.d;
         this.bitField = 1 | this.bitField;
         this.flags = otherFlags;
      }

      if (!other.e.isEmpty()) {
         // An empty builder list adopts the other message's list without copying and is marked not
         // owned. Otherwise the list is copied into an ArrayList once before appending. For
         // example, shared [a] merged with [b] becomes a new owned [a, b] with bit 2 set.
         if (this.primaryList.isEmpty()) {
            this.primaryList = other.e;
            this.bitField &= ~2;
         } else {
            if ((this.bitField & 2) != 2) {
               this.primaryList = new ArrayList(this.primaryList);
               this.bitField |= 2;
            }

            this.primaryList.addAll(other.e);
         }
      }

      if (!other.f.isEmpty()) {
         // Same adopt-or-copy rule as the primary list, tracked by bit 4.
         if (this.secondaryList.isEmpty()) {
            this.secondaryList = other.f;
            this.bitField &= ~4;
         } else {
            if ((this.bitField & 4) != 4) {
               this.secondaryList = new ArrayList(this.secondaryList);
               this.bitField |= 4;
            }

            this.secondaryList.addAll(other.f);
         }
      }

      this.g(other);
      this.a = this.a.b(other.b);
   }
}
