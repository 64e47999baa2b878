/*
 * Combines three roles over two object slots and a timestamp: a token record read from and written
 * to JSON, a two-axis velocity tracker, and a capture metadata source that delegates to the first
 * slot. The no-argument constructor fills both slots with AxisVelocityTracker instances for
 * addPosition, while decode uses the three-argument constructor to put a token and app version
 * there instead. The metadata getters cast the first slot to CaptureMetadataSource, so they need
 * it to hold one or null.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;
import androidx.camera.core.impl.CameraCaptureMetaData$FlashState;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D$Strategy;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRecord implements CaptureMetadataSource {
   public final Object xTracker;
   public final Object yTracker;
   public long timestamp;

   public TokenRecord() {
      VelocityTracker1D$Strategy strategy = VelocityTracker1D$Strategy.Lsq2;
      this.xTracker = new AxisVelocityTracker();
      this.yTracker = new AxisVelocityTracker();
   }

   /**
    * Serializes the three values as a JSON object; if JSONObject throws, it logs a warning and
    * returns null.
    */
   public static String encode(long ts, String token, String appVersion) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", ts);
            return json.toString();
        } catch (JSONException e) {
            Log.w("FirebaseMessaging", "Failed to encode token: " + e);
            return null;
        }
    }

   public static TokenRecord decode(String rawToken) {
      // Null or empty input gives null.
      if (TextUtils.isEmpty(rawToken)) {
         return null;
      } else {
         // Input starting with a brace is parsed as the JSON that encode writes, and a missing key
         // or wrong type logs a warning and returns null; anything else is a bare token with
         // timestamp 0 and no app version, e.g. "abc" yields token abc, timestamp 0.
         if (rawToken.startsWith("{")) {
            try {
               JSONObject json = new JSONObject(rawToken);
               String token = json.getString("token");
               String appVersion = json.getString("appVersion");
               return new TokenRecord(token, json.getLong("timestamp"), appVersion);
            } catch (JSONException e) {
               Log.w("FirebaseMessaging", "Failed to parse token: " + e);
               return null;
            }
         } else {
            return new TokenRecord(rawToken, 0L, (String)null);
         }
      }
   }

   @Override
   public final TagBundle getMetadataSource() {
      return (TagBundle)this.yTracker;
   }

   @Override
   public final long getTimestampNanos() {
      CaptureMetadataSource source = (CaptureMetadataSource)this.xTracker;
      // Prefers the first slot's own timestamp; without one it falls back to the stored field,
      // where -1 means unset and leads to a warning and a result of 0.
      long timestampNanos = 0L;
      if (source != null) {
         timestampNanos = source.getTimestampNanos();
      } else {
         long ts = this.timestamp;
         if (ts != -1L) {
            timestampNanos = ts;
         } else {
            CoroutineErrors.warn("No timestamp is available.");
         }
      }
      return timestampNanos;
   }

   // position carries x in the high and y in the low 32 bits, each as float bits
   public void addPosition(long timeMillis, long position) {
      ((AxisVelocityTracker)this.xTracker).addDataPoint(Float.intBitsToFloat((int) (position >> 32)), timeMillis);
      ((AxisVelocityTracker)this.yTracker).addDataPoint(Float.intBitsToFloat((int) (position & 0xffffffffL)), timeMillis);
   }

   @Override
   public final CameraCaptureMetaData$AwbState getAwbState() {
      CaptureMetadataSource source = (CaptureMetadataSource)this.xTracker;
      // Each state getter delegates to the first slot and reports UNKNOWN when it is null.
      return source != null ? source.getAwbState() : CameraCaptureMetaData$AwbState.UNKNOWN;
   }

   @Override
   public final CameraCaptureMetaData$FlashState getFlashState() {
      CaptureMetadataSource source = (CaptureMetadataSource)this.xTracker;
      return source != null ? source.getFlashState() : CameraCaptureMetaData$FlashState.UNKNOWN;
   }

   @Override
   public final CameraCaptureMetaData$AeState getAeState() {
      CaptureMetadataSource source = (CaptureMetadataSource)this.xTracker;
      return source != null ? source.getAeState() : CameraCaptureMetaData$AeState.UNKNOWN;
   }

   @Override
   public final CameraCaptureMetaData$AfState getAfState() {
      CaptureMetadataSource source = (CaptureMetadataSource)this.xTracker;
      return source != null ? source.getAfState() : CameraCaptureMetaData$AfState.UNKNOWN;
   }

   /**
    * Stores the arguments as given; decode passes the token first and the app version second.
    */
   public TokenRecord(Object first, long timestamp, Object second) {
      this.xTracker = first;
      this.yTracker = second;
      this.timestamp = timestamp;
   }
}
