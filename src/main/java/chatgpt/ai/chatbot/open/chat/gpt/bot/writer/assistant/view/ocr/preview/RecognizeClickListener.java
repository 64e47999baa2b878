/*
 * Handles a tap on the recognise action of the OCR preview. It takes the cropped bitmap from the
 * crop view and, when there is one, starts recognition of it as a coroutine in the preview view
 * model's scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.preview;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import unnamed.CoroutineLauncher;
import unnamed.OcrPreviewBinding;

public final class RecognizeClickListener implements View.OnClickListener {

    public final OcrPreviewFragment fragment;

    public final OcrPreviewBinding binding;

    public RecognizeClickListener(OcrPreviewBinding binding, OcrPreviewFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Bitmap bmpTmp = this.binding.cropImageView.getCroppedBitmap();
        // A null crop means there is nothing to recognise, so the tap is ignored and no coroutine
        // starts.
        if (bmpTmp != null) {
            Bitmap resultBmp = bmpTmp;
            OcrPreviewViewModel vmTmp = this.fragment.getViewModel();
            // Throws NullPointerException here if the fragment yields no view model, before any
            // coroutine is launched.
            vmTmp.getClass();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vmTmp), null, null, new OcrPreviewViewModel$onRecognizeClick$1(
                    vmTmp, resultBmp, null), 3);
        }
    }
}
