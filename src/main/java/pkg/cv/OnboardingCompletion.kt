/*
 * Commits the onboarding choices held in the state flow. The selected style, aspect ratio and
 * quantity are saved through the preview source, the preference store is finished, and an
 * analytics event records them. Nothing runs unless all three choices are set.
 */
package pkg.cv

import events.SourceEvent
import styles.StyleItem
import tracking.AnalyticsTracker

internal class OnboardingCompletion(private val viewModel: TextToImageOnboardingViewModel) {
    suspend operator fun invoke() {
        // The first selected StyleItem is used, and entries of other types are skipped.
        val style = viewModel.state.stateFlow.value.styles.filterIsInstance<StyleItem>().find { it.isSelected }
        val ratio = viewModel.state.stateFlow.value.aspectRatio
        val quantity = viewModel.state.stateFlow.value.quantity
        if (style != null && ratio != null && quantity != null) {
            viewModel.previewSource.select(style.key)
            viewModel.previewSource.source.saveAspectRatio(ratio.key)
            viewModel.previewSource.source.saveQuantity(quantity.key)
            viewModel.preferences.store.finish()
            // The analytics event is built from the tracker's own context and sent through its logger
            val tracker = viewModel.analyticsSink as AnalyticsTracker
            tracker.logger.logEvent(SourceEvent("text_2_image_onboarding", false).apply {
                // The style is logged by its resolved title text, not by its key.
                params["style"] = tracker.context.getString(style.titleRes)
                params["ratio"] = ratio.analyticsName
                params["quantity"] = quantity.count
            })
        }
    }
}
