/*
 * Describes the navigation action that opens the long-tap options for one message. It carries the
 * message id, its origin and five flags. getArguments writes these under fixed keys. equals and
 * hashCode cover all seven fields, and toString prints them in declaration-like order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom;

import java.io.Serializable;

public final class ToLongTapDirections implements NavDirections {
   public final boolean followUpEnabled;
   public final boolean isBotMessage;
   public final LongTapFrom longTapFrom;
   public final long messageId;
   public final boolean regenerateEnabled;
   public final boolean reportEnabled;
   public final boolean shareEnabled;

   public ToLongTapDirections(long messageId, boolean shareEnabled, LongTapFrom longTapFrom, boolean isBotMessage, boolean regenerateEnabled, boolean followUpEnabled, boolean reportEnabled) {
      // Rejects a null origin at construction with a NullPointerException, so later calls to
      // hashCode and toString can dereference it.
      longTapFrom.getClass();
      this.messageId = messageId;
      this.shareEnabled = shareEnabled;
      this.longTapFrom = longTapFrom;
      this.isBotMessage = isBotMessage;
      this.regenerateEnabled = regenerateEnabled;
      this.followUpEnabled = followUpEnabled;
      this.reportEnabled = reportEnabled;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ToLongTapDirections)) {
         return false;
      } else {
         ToLongTapDirections directions = (ToLongTapDirections)other;
         if(this.messageId != directions.messageId) {
            return false;
         } else if(this.shareEnabled != directions.shareEnabled) {
            return false;
         } else if(this.longTapFrom != directions.longTapFrom) {
            return false;
         } else if(this.isBotMessage != directions.isBotMessage) {
            return false;
         } else if(this.regenerateEnabled != directions.regenerateEnabled) {
            return false;
         } else if(this.followUpEnabled != directions.followUpEnabled) {
            return false;
         } else {
            return this.reportEnabled != directions.reportEnabled ? false : true;
         }
      }
   }

   @Override
   public int getActionId() {
      return R.id.toLongTap;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putLong("messageId", this.messageId);
      bundle.putBoolean("shareEnabled", this.shareEnabled);
      bundle.putBoolean("regenerateEnabled", this.regenerateEnabled);
      // The storage form depends on the declared type of the origin: Parcelable is tried first,
      // then Serializable.
      if(Parcelable.class.isAssignableFrom(LongTapFrom.class)) {
         bundle.putParcelable("longTapFrom", (Parcelable)(Object)this.longTapFrom);
      } else if(Serializable.class.isAssignableFrom(LongTapFrom.class)) {
         bundle.putSerializable("longTapFrom", this.longTapFrom);
      } else {
         ErrorLogger.logError(LongTapFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         // Returns null even though some values were already put, so the partial Bundle is
         // discarded.
         return null;
      }

      bundle.putBoolean("isBotMessage", this.isBotMessage);
      bundle.putBoolean("followUpEnabled", this.followUpEnabled);
      bundle.putBoolean("reportEnabled", this.reportEnabled);
      return bundle;
   }

   @Override
   public int hashCode() {
      // Starts from the messageId hash times 31 and mixes in shareEnabled using factor 31.
      int hash = CommonUtils.combineBooleanHash(Long.hashCode(this.messageId) * 31, this.shareEnabled, 31);
      // Adds the origin's hash, multiplies by 31, then mixes in isBotMessage, regenerateEnabled
      // and followUpEnabled in turn with the same helper and factor. Equal objects therefore
      // produce equal results.
      int result = CommonUtils.combineBooleanHash(CommonUtils.combineBooleanHash(CommonUtils.combineBooleanHash((this.longTapFrom.hashCode() + hash) * 31, this.isBotMessage, 31), this.regenerateEnabled, 31), this.followUpEnabled, 31);
      // The last flag is added without a multiplier; Boolean.hashCode gives 1231 for true and 1237
      // for false.
      return Boolean.hashCode(this.reportEnabled) + result;
   }

   @Override
   public String toString() {
      // The helpers receive each label next to its value in field order, so the text opens with
      // ToLongTap(messageId= and closes with the reportEnabled value and a closing parenthesis.
      StringBuilder builder = TextBuilders.buildWithLong(this.messageId, "ToLongTap(messageId=", ", shareEnabled=", this.shareEnabled);
      builder.append(", longTapFrom=");
      builder.append(this.longTapFrom);
      builder.append(", isBotMessage=");
      builder.append(this.isBotMessage);
      BuilderUtilsKt.appendStringsAndBooleans(", regenerateEnabled=", ", followUpEnabled=", builder, this.regenerateEnabled, this.followUpEnabled);
      return CommonUtils.appendBooleanWithText(builder, ", reportEnabled=", this.reportEnabled, ")");
   }
}
