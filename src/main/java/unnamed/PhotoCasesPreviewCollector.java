package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusHapticsManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ProPlateView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview.PhotoCasesPreviewFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import coil3.request.CachePolicy;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;

public final class PhotoCasesPreviewCollector implements ValueEmitter {
    public final int kind;

    public final PhotoCasesPreviewFragment fragment;

    public PhotoCasesPreviewCollector(PhotoCasesPreviewFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, ResumableCallback resumableCallback) {
        Unit unit = null;
        Unit unit3;
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    KProperty[] kPropertyArr = PhotoCasesPreviewFragment.$$delegatedProperties;
                    if (((PhotoCasesPreviewArgs) this.fragment.args.getValue()).data instanceof PreviewData.Math) {
                        if (this.fragment.binding().imageView.getDrawable() == null && this.fragment.disposable == null) {
                            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(Objects.requireNonNull(this.fragment.requireContext()));
                            imageRequestBuilder.data = uri;
                            float pixels = ActionEvent.toPixels(24);
                            RequestTransformsKt.applyTransformations(imageRequestBuilder, new RoundedCorners(pixels, pixels, pixels, pixels));
                            RequestHelpers.applyDefaults(imageRequestBuilder);
                            imageRequestBuilder.memoryCachePolicy = CachePolicy.DISABLED;
                            imageRequestBuilder.target = new PreviewImageTarget(this.fragment);
                            ImageRequest build = imageRequestBuilder.build();
                            Context requireContext = this.fragment.requireContext();
                            requireContext.getClass();
                            this.fragment.disposable = ImageLoaders.get(requireContext).a(build);
                        }
                        unit3 = Unit.INSTANCE;
                    } else {
                        AppCompatImageView appCompatImageView = this.fragment.binding().previewImage;
                        coil3.a imageLoader = ImageLoaders.get(appCompatImageView.getContext());
                        ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(appCompatImageView.getContext());
                        imageRequestBuilder2.data = uri;
                        RequestHelpers.setTarget(imageRequestBuilder2, appCompatImageView);
                        float pixels2 = ActionEvent.toPixels(Integer.valueOf(24));
                        RequestTransformsKt.applyTransformations(imageRequestBuilder2, new ImageScaleTransformation(1), new RoundedCorners(pixels2, pixels2, pixels2, pixels2));
                        imageRequestBuilder2.listener = new ResourceHolder2(this.fragment);
                        imageLoader.a(imageRequestBuilder2.build());
                        unit3 = Unit.INSTANCE;
                    }
                } else {
                    unit3 = Unit.INSTANCE;
                }
                return unit3;
            case 1:
                BannerFromUi bannerFromUi = (BannerFromUi) obj;
                androidx.navigation.d findNavController = NavigationUtilsKt.findNavController(this.fragment);
                if (findNavController != null) {
                    NavigationUtilsKt.navigateToDirection(findNavController, new BannerRequest(bannerFromUi), null);
                }
                return Unit.INSTANCE;
            case 2:
                PhotoCasesEvent photoCasesEvent = (PhotoCasesEvent) obj;
                if (photoCasesEvent instanceof OpenAiVisionList) {
                    androidx.navigation.d findNavController2 = NavigationUtilsKt.findNavController(this.fragment);
                    if (findNavController2 != null) {
                        ImageRecognitionData visionData = ((OpenAiVisionList) photoCasesEvent).data;
                        NavigationUtilsKt.navigateToDirection(findNavController2, new ToPhotoCasesSelectorAction(visionData), null);
                    }
                } else if (photoCasesEvent instanceof OpenLoadingScreen) {
                    androidx.navigation.d findNavController3 = NavigationUtilsKt.findNavController(this.fragment);
                    if (findNavController3 != null) {
                        OpenLoadingScreen openLoadingScreen = (OpenLoadingScreen) photoCasesEvent;
                        ImageRecognitionData data = openLoadingScreen.data;
                        KProperty[] kPropertyArr3 = PhotoCasesPreviewFragment.$$delegatedProperties;
                        PreviewData data2 = ((PhotoCasesPreviewArgs) this.fragment.args.getValue()).data;
                        String str = data2 instanceof PreviewData.ImageContent ? "ImageContent" : (data2 instanceof PreviewData.Math) ? "Math" : "RoastPrompt";
                        ContentDataNavArg contentData = openLoadingScreen.contentData;
                        NavigationUtilsKt.navigateToDirection(findNavController3, new ToPhotoCasesPreviewAction(data, str, contentData), null);
                    }
                } else {
                    if (!(photoCasesEvent instanceof CameraResult)) {
                        Unreachable.fail();
                        return unit;
                    }
                    Uri uri2 = Uri.parse(((CameraResult) photoCasesEvent).path);
                    Pair[] pairArr = {new Pair("path", uri2)};
                    Bundle bundleOf = FlowBuilder.bundleOf(pairArr);
                    this.fragment.getParentFragmentManager().g0(bundleOf, "key_camera_result");
                    androidx.navigation.d findNavController4 = NavigationUtilsKt.findNavController(this.fragment);
                    if (findNavController4 != null) {
                        findNavController4.v(R.id.ocrCameraFragment, true);
                    }
                }
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                KProperty[] kPropertyArr4 = PhotoCasesPreviewFragment.$$delegatedProperties;
                ProPlateView.bind(this.fragment.binding().proPlate, (ProPlateState) obj, new PhotoCasesPreviewAction(this.fragment, 3));
                return Unit.INSTANCE;
            default:
                ConfirmationDialog confirmationDialog = (ConfirmationDialog) obj;
                View view = this.fragment.getView();
                KProperty[] kPropertyArr2 = PhotoCasesPreviewFragment.$$delegatedProperties;
                confirmationDialog.showAnchored(view, (Boolean) ((kotlinx.coroutines.flow.k) ((GeniusHapticsManager) this.fragment.getSharedState().state).hapticsEnabled.flow).getValue());
                return Unit.INSTANCE;
        }
    }
}
