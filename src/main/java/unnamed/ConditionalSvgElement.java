/*
 * Abstract SVG element base that holds conditional-processing data (required features, extensions,
 * fonts and formats, plus a language) and a transform matrix. Each setter stores the reference it
 * is given, and each getter returns that same object, so callers share the sets rather than
 * copies. Every field starts null until its setter runs.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public abstract class ConditionalSvgElement extends AbstractJobHolder implements SvgConditional, SvgTransformable
{
   /**
    * Getters return null for any of these sets that was never set, not an empty set.
    */
   public HashSet  requiredFeatures   = null;
   public String   language           = null;
   public HashSet  requiredExtensions = null;
   
   public HashSet  requiredFonts   = null;
   public HashSet  requiredFormats = null;
   
   /**
    * Assigned by reference in setTransform, so later changes to the Matrix passed in show up here.
    */
   public Matrix  transform;
   
   @Override
   public final void setRequiredFeatures(HashSet features)
   {
      this.requiredFeatures = features;
   }
   
   
   @Override
   public final Set getRequiredFeatures()
   {
      return this.requiredFeatures;
   }
   
   
   @Override
   public final void setRequiredExtensions(HashSet extensions)
   {
      this.requiredExtensions = extensions;
   }
   
   @Override
   public final Set getRequiredExtensions()
   {
      return this.requiredExtensions;
   }
   
   @Override
   public final void setRequiredFonts(HashSet fonts)
   {
      this.requiredFonts = fonts;
   }
   
   
   @Override
   public final Set getRequiredFonts()
   {
      return this.requiredFonts;
   }
   
   
   @Override
   public final void setRequiredFormats(HashSet formats)
   {
      this.requiredFormats = formats;
   }
   
   @Override
   public final Set getRequiredFormats()
   {
      return this.requiredFormats;
   }
   
   @Override
   public final void setLanguage(String lang)
   {
      this.language = lang;
   }
   
   @Override
   public final String getLanguage()
   {
      return this.language;
   }
   

   @Override
   public final void setTransform(Matrix m)
   {
      this.transform = m;
   }
   
}
