/*
 * Precomputed tables that map enum ordinals to case numbers for switch statements, one over coil's
 * logger levels and one over ImageView scale types. Each table is sized to the runtime enum, so an
 * entry left at 0 marks a constant that has no case. Only the level table is published through the
 * field.
 */
package unnamed;

import android.widget.ImageView;

import coil3.util.Logger;

public abstract class LogLevelSwitchMap {
   public static final int[] $SwitchMap$coil3$util$Logger$Level;

   static {
      // The first five level ordinals map to cases 1 to 5. Each store ignores NoSuchFieldError,
      // the error raised by an enum constant that is missing at runtime.
      int[] levelMap = new int[Logger.Level.values().length];
      try {
         levelMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         levelMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         levelMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         levelMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         levelMap[4] = 5;
      } catch (NoSuchFieldError e) {
      }
      int[] scaleTypeMap = new int[ImageView.ScaleType.values().length];
      try {
         // FIT_START, FIT_CENTER, FIT_END and CENTER_INSIDE get cases 1 to 4, and every other
         // scale type stays 0.
         scaleTypeMap[ImageView.ScaleType.FIT_START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         scaleTypeMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         scaleTypeMap[ImageView.ScaleType.FIT_END.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         scaleTypeMap[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$coil3$util$Logger$Level = levelMap;
   }
}
