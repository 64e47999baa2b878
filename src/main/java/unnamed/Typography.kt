/*
 * A set of thirty text styles: fifteen base roles (display, headline, title, body, label, each
 * Large, Medium and Small), plus an Emphasized variant of each. Base roles default to the
 * TextStyles values. Each Emphasized role defaults to its base role as passed in the same call,
 * not to the TextStyles value.
 */
package unnamed

/**
 * Emphasized defaults refer to earlier parameters, so they must stay after the base ones. For
 * example, Typography(bodyLarge = x) gives bodyLargeEmphasized == x, while bodyMediumEmphasized
 * stays TextStyles.bodyMedium. equals, hashCode and copy are still generated over all thirty
 * fields.
 */
data class Typography(
    val displayLarge: TextStyleConfig = TextStyles.displayLarge,
    val displayMedium: TextStyleConfig = TextStyles.displayMedium,
    val displaySmall: TextStyleConfig = TextStyles.displaySmall,
    val headlineLarge: TextStyleConfig = TextStyles.headlineLarge,
    val headlineMedium: TextStyleConfig = TextStyles.headlineMedium,
    val headlineSmall: TextStyleConfig = TextStyles.headlineSmall,
    val titleLarge: TextStyleConfig = TextStyles.titleLarge,
    val titleMedium: TextStyleConfig = TextStyles.titleMedium,
    val titleSmall: TextStyleConfig = TextStyles.titleSmall,
    val bodyLarge: TextStyleConfig = TextStyles.bodyLarge,
    val bodyMedium: TextStyleConfig = TextStyles.bodyMedium,
    val bodySmall: TextStyleConfig = TextStyles.bodySmall,
    val labelLarge: TextStyleConfig = TextStyles.labelLarge,
    val labelMedium: TextStyleConfig = TextStyles.labelMedium,
    val labelSmall: TextStyleConfig = TextStyles.labelSmall,
    val displayLargeEmphasized: TextStyleConfig = displayLarge,
    val displayMediumEmphasized: TextStyleConfig = displayMedium,
    val displaySmallEmphasized: TextStyleConfig = displaySmall,
    val headlineLargeEmphasized: TextStyleConfig = headlineLarge,
    val headlineMediumEmphasized: TextStyleConfig = headlineMedium,
    val headlineSmallEmphasized: TextStyleConfig = headlineSmall,
    val titleLargeEmphasized: TextStyleConfig = titleLarge,
    val titleMediumEmphasized: TextStyleConfig = titleMedium,
    val titleSmallEmphasized: TextStyleConfig = titleSmall,
    val bodyLargeEmphasized: TextStyleConfig = bodyLarge,
    val bodyMediumEmphasized: TextStyleConfig = bodyMedium,
    val bodySmallEmphasized: TextStyleConfig = bodySmall,
    val labelLargeEmphasized: TextStyleConfig = labelLarge,
    val labelMediumEmphasized: TextStyleConfig = labelMedium,
    val labelSmallEmphasized: TextStyleConfig = labelSmall
) {
    // This replaces the generated toString with a hand-written list of all thirty fields, in
    // declaration order. Any field added to the constructor must also be added here by hand, or it
    // will be missing from the output.
    override fun toString(): String {
        return "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium +
            ",displaySmall=" + displaySmall + ", headlineLarge=" + headlineLarge +
            ", headlineMedium=" + headlineMedium + ", headlineSmall=" + headlineSmall +
            ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium +
            ", titleSmall=" + titleSmall + ", bodyLarge=" + bodyLarge + ", bodyMedium=" + bodyMedium +
            ", bodySmall=" + bodySmall + ", labelLarge=" + labelLarge + ", labelMedium=" + labelMedium +
            ", labelSmall=" + labelSmall + ", displayLargeEmphasized=" + displayLargeEmphasized +
            ", displayMediumEmphasized=" + displayMediumEmphasized +
            ", displaySmallEmphasized=" + displaySmallEmphasized +
            ", headlineLargeEmphasized=" + headlineLargeEmphasized +
            ", headlineMediumEmphasized=" + headlineMediumEmphasized +
            ", headlineSmallEmphasized=" + headlineSmallEmphasized +
            ", titleLargeEmphasized=" + titleLargeEmphasized +
            ", titleMediumEmphasized=" + titleMediumEmphasized +
            ", titleSmallEmphasized=" + titleSmallEmphasized +
            ", bodyLargeEmphasized=" + bodyLargeEmphasized +
            ", bodyMediumEmphasized=" + bodyMediumEmphasized +
            ", bodySmallEmphasized=" + bodySmallEmphasized +
            ", labelLargeEmphasized=" + labelLargeEmphasized +
            ", labelMediumEmphasized=" + labelMediumEmphasized +
            ", labelSmallEmphasized=" + labelSmallEmphasized + ")"
    }
}
