/*
 * Click handler for the preview's use-photo button. It picks the bitmap to send and launches
 * PhotoCasesPreviewViewModel$onUsePhotoClick$1 with it in the view model's scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData;

import unnamed.ChatFragmentUtils;
import unnamed.CropPreviewBinding;
import unnamed.PhotoCasesPreviewFragmentArgs;
import unnamed.c64;

public final class UsePhotoClickListener implements View.OnClickListener {

    public final PhotoCasesPreviewFragment fragment;
    public final CropPreviewBinding binding;

    public UsePhotoClickListener(PhotoCasesPreviewFragment photoCasesPreviewFragment, CropPreviewBinding cropPreviewBinding) {
        this.fragment = photoCasesPreviewFragment;
        this.binding = cropPreviewBinding;
    }

    @Override
    public final void onClick(View view) {
        Bitmap bitmap;
        c64[] propertyReferences = PhotoCasesPreviewFragment.propertyReferences;
        PhotoCasesPreviewFragment fragment2 = this.fragment;
        PhotoCasesPreviewViewModel viewModel = fragment2.getViewModel();
        // Only math previews send the cropped area; other types use the whole image.
        if (((PhotoCasesPreviewFragmentArgs) fragment2.args.getValue()).data instanceof PreviewData.Math) {
            bitmap = this.binding.cropView.getCroppedBitmap();
        } else {
            // For non-math previews the crop view is not read at all, and null is passed on as the
            // bitmap.
            bitmap = null;
        }
        // The work runs in viewModelScope, so it outlives the click and the fragment's view and
        // ends only when the view model is cleared.
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PhotoCasesPreviewViewModel$onUsePhotoClick$1(viewModel, bitmap, null), 3);
    }
}
