/*
 * Handles values emitted to a photo-cases preview fragment, with the kind given at construction
 * picking the handler. 0 loads an image URI, 1 opens a banner, 2 turns screen events into
 * navigation or a camera result, 3 binds the pro plate, and any other kind shows a confirmation
 * dialog. Every handler returns at once without suspending.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusHapticsManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.DensityConverter;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentNavigationExtKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ProPlateView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview.PhotoCasesPreviewFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview.PhotoCasesPreviewViewModelLambdasKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.CachePolicy;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.transform.RoundedCornersTransformation;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PhotoCasesPreviewCollector implements FlowCollector<Object> {
    public final int kind;

    public final PhotoCasesPreviewFragment fragment;

    public PhotoCasesPreviewCollector(PhotoCasesPreviewFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> resumableCallback) {
        // Stays null only when a kind-2 event is none of the three known types; every other path
        // returns Unit.INSTANCE.
        Unit unit = null;
        Unit unit3;
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                // A null URI does nothing.
                if (uri != null) {
                    // Math previews go to imageView with the memory cache off; every other preview
                    // goes to previewImage and hides the progress when the request ends.
                    if (this.fragment.getNavArgs().getData() instanceof PreviewData.Math) {
                        // Loads once: a drawable already shown, or a request already stored in the
                        // fragment, skips this emission.
                        if (this.fragment.getBinding().imageView.getDrawable() == null && this.fragment.getDisposable() == null) {
                            // requireContext throws when the fragment is not attached, so this
                            // branch needs an attached fragment.
                            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(Objects.requireNonNull(this.fragment.requireContext()));
                            imageRequestBuilder.data(uri);
                            // 24 dp in pixels, used for all four corner radii.
                            float pixels = DensityConverter.toPx(24);
                            ImageRequests_androidKt.transformations(imageRequestBuilder, new RoundedCornersTransformation(pixels, pixels, pixels, pixels));
                            // The image is neither read from nor written to the memory cache.
                            imageRequestBuilder.memoryCachePolicy(CachePolicy.DISABLED);
                            ImageRequests_androidKt.target(imageRequestBuilder, this.fragment.getBinding().imageView);
                            ImageRequest build = imageRequestBuilder.build();
                            Context requireContext = this.fragment.requireContext();
                            requireContext.getClass();
                            // Storing the returned Disposable is what makes the check above skip
                            // later URIs.
                            this.fragment.setDisposable(SingletonImageLoader.get(requireContext).enqueue(build));
                        }
                        unit3 = Unit.INSTANCE;
                    } else {
                        // This branch keeps no Disposable and checks no existing drawable, so each
                        // non-null URI starts a new load.
                        AppCompatImageView appCompatImageView = this.fragment.getBinding().previewImage;
                        ImageLoader imageLoader = SingletonImageLoader.get(appCompatImageView.getContext());
                        ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(appCompatImageView.getContext());
                        imageRequestBuilder2.data(uri);
                        ImageRequests_androidKt.target(imageRequestBuilder2, appCompatImageView);
                        float pixels2 = DensityConverter.toPx(24);
                        ImageRequests_androidKt.transformations(imageRequestBuilder2, new RoundedCornersTransformation(pixels2, pixels2, pixels2, pixels2));
                        // The progress goes once the picture shows or fails to.
                        imageRequestBuilder2.listener(request -> Unit.INSTANCE, request -> Unit.INSTANCE, (request, error) -> { this.fragment.hideProgress(); return Unit.INSTANCE; }, (request, success) -> { this.fragment.hideProgress(); return Unit.INSTANCE; });
                        imageLoader.enqueue(imageRequestBuilder2.build());
                        unit3 = Unit.INSTANCE;
                    }
                } else {
                    unit3 = Unit.INSTANCE;
                }
                return unit3;
            case 1:
                // The banner is passed on as the argument of ActionToBanner3.
                BannerFromUi bannerFromUi = (BannerFromUi) obj;
                androidx.navigation.NavController findNavController = FragmentNavigationExtKt.findNavController(this.fragment);
                // Without a NavController the banner is dropped and Unit is still returned.
                if (findNavController != null) {
                    FragmentNavigationExtKt.navigateToDirection(findNavController, new ActionToBanner3(bannerFromUi), null);
                }
                return Unit.INSTANCE;
            case 2:
                ScreenAction photoCasesEvent = (ScreenAction) obj;
                // OpenAiVisionList and OpenLoadingScreen navigate onward, CameraResult hands a
                // path back to the parent, and any other event reaches Unreachable.fail.
                if (photoCasesEvent instanceof OpenAiVisionList) {
                    androidx.navigation.NavController findNavController2 = FragmentNavigationExtKt.findNavController(this.fragment);
                    if (findNavController2 != null) {
                        ImageRecognitionData visionData = ((OpenAiVisionList) photoCasesEvent).data;
                        FragmentNavigationExtKt.navigateToDirection(findNavController2, new ToPhotoCasesSelectorAction(visionData), null);
                    }
                } else if (photoCasesEvent instanceof OpenLoadingScreen) {
                    androidx.navigation.NavController findNavController3 = FragmentNavigationExtKt.findNavController(this.fragment);
                    if (findNavController3 != null) {
                        OpenLoadingScreen openLoadingScreen = (OpenLoadingScreen) photoCasesEvent;
                        ImageRecognitionData data = openLoadingScreen.data;
                        // The type name comes from this fragment's own nav arguments, not from the
                        // event.
                        PreviewData data2 = this.fragment.getNavArgs().getData();
                        // The preview type travels as a name; any PreviewData other than
                        // ImageContent or Math is sent as RoastPrompt.
                        String str = data2 instanceof PreviewData.ImageContent ? "ImageContent" : (data2 instanceof PreviewData.Math) ? "Math" : "RoastPrompt";
                        ContentDataNavArg contentData = openLoadingScreen.contentData;
                        FragmentNavigationExtKt.navigateToDirection(findNavController3, new ToPhotoCasesPreviewAction(data, str, contentData), null);
                    }
                } else {
                    if (!(photoCasesEvent instanceof CameraResult)) {
                        Unreachable.fail();
                        return unit;
                    }
                    // The result is set before popping, so it is posted to the parent fragment
                    // manager even when no NavController is found.
                    Uri uri2 = Uri.parse(((CameraResult) photoCasesEvent).path);
                    Pair[] pairArr = {new Pair("path", uri2)};
                    // The bundle holds the parsed Uri under the key path.
                    Bundle bundleOf = androidx.core.os.BundleKt.bundleOf(pairArr);
                    this.fragment.getParentFragmentManager().setFragmentResult("key_camera_result", bundleOf);
                    androidx.navigation.NavController findNavController4 = FragmentNavigationExtKt.findNavController(this.fragment);
                    if (findNavController4 != null) {
                        // An inclusive pop removes ocrCameraFragment as well as everything above
                        // it on the back stack.
                        findNavController4.popBackStack(R.id.ocrCameraFragment, true);
                    }
                }
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                // The plate's callback forwards to the view model's pro-click handler each time it
                // fires.
                ProPlateView.bind(this.fragment.getBinding().proPlateView, (ProPlateState) obj, () -> { PhotoCasesPreviewViewModelLambdasKt.onProClick(this.fragment.getViewModel()); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            default:
                ConfirmationDialog confirmationDialog = (ConfirmationDialog) obj;
                View view = this.fragment.getView();
                // Anchored to the fragment's root view; haptics follow the preferences flag's
                // value at the moment of showing.
                confirmationDialog.showAnchored(view, ((GeniusHapticsManager) this.fragment.getViewModel().preferences).getHapticsEnabled().getValue());
                return Unit.INSTANCE;
        }
    }
}
