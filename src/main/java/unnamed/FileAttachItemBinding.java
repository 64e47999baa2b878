/*
 * Holds typed references to the child views of a file-attachment item in one of three layouts, and
 * rootType records which one. The three constructors take their views in different orders and
 * types and store them into the same shared fields, widened to View or ViewGroup where the layouts
 * disagree. bind only ever builds the ConstraintLayout form by looking up each required child by
 * ID. getRoot casts root back according to rootType.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.DiagonalStripesProgressBar;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.views.FileAttachView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FileAttachItemBinding implements ViewBinding {
   public FileAttachItemBinding(FileAttachView root, ImageView closeButton, ImageView errorIcon, TextView fileExt, ImageView content, TextView fileSize, TextView fileInfo, ImageView imagePreview, DiagonalStripesProgressBar progressBar) {
      // rootType 1 marks a FileAttachView root; getRoot relies on this value to choose its cast.
      this.rootType = 1;
      this.root = root;
      this.closeButton = closeButton;
      this.errorIcon = errorIcon;
      this.fileExt = fileExt;
      this.content = content;
      this.fileSize = fileSize;
      this.fileInfo = fileInfo;
      this.imagePreview = imagePreview;
      this.progressBar = progressBar;
   }

   public FileAttachItemBinding(ConstraintLayout root, ImageView closeButton, ImageView errorIcon, ConstraintLayout content, TextView fileExt, LinearLayout fileInfo, TextView fileSize, ImageView imagePreview, ProgressBar progressBar) {
      // rootType 2 marks a ConstraintLayout root, which is the form bind produces.
      this.rootType = 2;
      this.root = root;
      this.closeButton = closeButton;
      this.errorIcon = errorIcon;
      this.content = content;
      this.fileExt = fileExt;
      this.fileInfo = fileInfo;
      this.fileSize = fileSize;
      this.imagePreview = imagePreview;
      this.progressBar = progressBar;
   }

   public FileAttachItemBinding(MaterialCardView root, ShapeableImageView fileInfo, Group imagePreview, MaterialCardView content, TextView fileExt, TextView fileSize, ImageView closeButton, ContentLoadingProgressBar progressBar, ImageView errorIcon) {
      // rootType 0 marks a MaterialCardView root; in this form fileInfo holds a ShapeableImageView
      // and imagePreview holds a Group.
      this.rootType = 0;
      this.root = root;
      this.fileInfo = fileInfo;
      this.imagePreview = imagePreview;
      this.content = content;
      this.fileExt = fileExt;
      this.fileSize = fileSize;
      this.closeButton = closeButton;
      this.progressBar = progressBar;
      this.errorIcon = errorIcon;
   }

   public static FileAttachItemBinding bind(View view) {
      // missingId always names the ID about to be looked up, so when a lookup returns null the
      // message below names the first absent view.
      int missingId = R.id.close_on_top_right_angle;
      ImageView closeButton = (ImageView)ViewFinder.findView(R.id.close_on_top_right_angle, view);
      if (closeButton != null) {
         missingId = R.id.error_icon;
         ImageView errorIcon = (ImageView)ViewFinder.findView(R.id.error_icon, view);
         if (errorIcon != null) {
            // The cast throws ClassCastException unless the passed view itself is a
            // ConstraintLayout, and the same view also serves as content.
            ConstraintLayout rootLayout = (ConstraintLayout)view;
            missingId = R.id.file_ext;
            TextView fileExt = (TextView)ViewFinder.findView(R.id.file_ext, view);
            if (fileExt != null) {
               missingId = R.id.file_info;
               LinearLayout fileInfo = (LinearLayout)ViewFinder.findView(R.id.file_info, view);
               if (fileInfo != null) {
                  missingId = R.id.file_size;
                  TextView fileSize = (TextView)ViewFinder.findView(R.id.file_size, view);
                  if (fileSize != null) {
                     missingId = R.id.image_preview;
                     ImageView imagePreview = (ImageView)ViewFinder.findView(R.id.image_preview, view);
                     if (imagePreview != null) {
                        missingId = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar)ViewFinder.findView(R.id.progress_bar, view);
                        if (progressBar != null) {
                           // The arguments follow the ConstraintLayout constructor's order, with
                           // the root passed twice: once as root and once as content.
                           return new FileAttachItemBinding(rootLayout, closeButton, errorIcon, rootLayout, fileExt, fileInfo, fileSize, imagePreview, progressBar);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup fails; the missing ID is resolved to its resource name for the
      // message, and the caller receives null instead of a binding.
      ErrorReporter.report("Missing required view with ID: " + view.getResources().getResourceName(missingId));
      return null;
   }

   @Override
   public final View getRoot() {
      // Any value other than 0 and 1 falls to the ConstraintLayout cast, which matches rootType 2.
      switch (rootType) {
         case 0:
            return (MaterialCardView)root;
         case 1:
            return (FileAttachView)root;
         default:
            return (ConstraintLayout)root;
      }
   }

   public final int rootType;
   public final ViewGroup root;
   public final ImageView closeButton;
   public final ImageView errorIcon;
   /**
    * Typed as View because the layouts disagree: this is a ConstraintLayout in one form and a
    * MaterialCardView or ImageView in the others.
    */
   public final View content;
   public final TextView fileExt;
   public final View fileInfo;
   public final TextView fileSize;
   public final View imagePreview;
   public final View progressBar;
}
