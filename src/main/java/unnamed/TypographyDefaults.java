/*
 * Builds a fixed set of 26 text styles once, in a static initializer, as TextStyleConfig
 * constants. Each is constructed with, in order, d0, a font size from ChatMessageConverter.toSp, a
 * FontWeight, a font family, a letter spacing, 0, a line height and a final int. Every style
 * except overlineSmall uses SharedInstances.secondary and toSp(0) spacing, while overlineSmall
 * builds its own single-font family and a negative em spacing. Four styles set a line height; the
 * others pass 0L.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public abstract class TypographyDefaults {
    /**
     * Each field is assigned exactly once, when the class is initialized, in the order of the
     * static block. An exception from any conversion or constructor there surfaces as
     * ExceptionInInitializerError, and later access then throws NoClassDefFoundError.
     */
    public static final TextStyleConfig displayLarge;
    public static final TextStyleConfig displayMedium;
    public static final TextStyleConfig displaySmall;
    public static final TextStyleConfig headlineLarge;
    public static final TextStyleConfig headlineMedium;
    public static final TextStyleConfig headlineSmall;
    public static final TextStyleConfig titleLarge;
    public static final TextStyleConfig titleMedium;
    public static final TextStyleConfig titleSmall;
    public static final TextStyleConfig bodyLarge;
    public static final TextStyleConfig bodyMedium;
    public static final TextStyleConfig bodySmall;
    public static final TextStyleConfig labelLarge;
    public static final TextStyleConfig labelMedium;
    public static final TextStyleConfig labelSmall;
    public static final TextStyleConfig headlineExtraLarge;
    public static final TextStyleConfig bodyExtraLarge;
    public static final TextStyleConfig labelExtraLarge;
    public static final TextStyleConfig displayExtraSmall;
    public static final TextStyleConfig headerSmall;
    public static final TextStyleConfig captionLarge;
    public static final TextStyleConfig captionMedium;
    public static final TextStyleConfig captionSmall;
    public static final TextStyleConfig overlineLarge;
    public static final TextStyleConfig overlineMedium;
    public static final TextStyleConfig overlineSmall;

    static {

        // Scratch locals reused across styles. Each block reassigns letterSpacing0 and lineHeight0
        // before constructing, so a line height set for one style never carries into the next.
        long letterSpacing0;
        long lineHeight0;
        long fontSize0;

        // Passed as the first argument of every style and never changed from 0.
        long d0 = 0L;
        long fontSize1;
        long fontSize2;
        long fontSize3;
        long fontSize4;
        long fontSize5;
        long fontSize6;
        long fontSize7;
        long fontSize8;
        long fontSizeExtraLarge;
        long fontSize10;
        long fontSize11;
        long fontSize12;

        // displayLarge uses size 52, bold, the largest size in the set.
        fontSize0 = ChatMessageConverter.toSp(52);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        displayLarge = new TextStyleConfig(
                d0,
                fontSize0,
                FontWeight.bold,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        // displayLarge, displayMedium and displaySmall step 52, 36, 28, all bold.
        fontSize1 = ChatMessageConverter.toSp(36);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        displayMedium = new TextStyleConfig(
                d0,
                fontSize1,
                FontWeight.bold,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        fontSize2 = ChatMessageConverter.toSp(28);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        displaySmall = new TextStyleConfig(
                d0,
                fontSize2,
                FontWeight.bold,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        // headlineLarge uses size 22, bold.
        fontSize3 = ChatMessageConverter.toSp(22);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        headlineLarge = new TextStyleConfig(
                d0,
                fontSize3,
                FontWeight.bold,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        // headlineMedium and headlineSmall both use size 20 and differ only in weight, bold versus
        // semiBold.
        fontSize4 = ChatMessageConverter.toSp(20);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        headlineMedium = new TextStyleConfig(
                d0,
                fontSize4,
                FontWeight.bold,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        fontSize5 = ChatMessageConverter.toSp(20);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        headlineSmall = new TextStyleConfig(
                d0,
                fontSize5,
                FontWeight.semiBold,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        // titleLarge is size 16, smaller than titleMedium and titleSmall at 20, so sizes here do
        // not follow the Large, Medium, Small order.
        fontSize6 = ChatMessageConverter.toSp(16);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        titleLarge = new TextStyleConfig(
                d0,
                fontSize6,
                FontWeight.semiBold,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        // titleMedium and titleSmall share size 20; medium versus normal weight tells them apart.
        fontSize7 = ChatMessageConverter.toSp(20);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        titleMedium = new TextStyleConfig(
                d0,
                fontSize7,
                FontWeight.medium,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        fontSize8 = ChatMessageConverter.toSp(20);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        titleSmall = new TextStyleConfig(
                d0,
                fontSize8,
                FontWeight.normal,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        // bodyLarge and bodyMedium share size 18 in fontSize10, which is reassigned to the same
        // value before bodyMedium; only the weight differs.
        fontSize10 = ChatMessageConverter.toSp(18);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        bodyLarge = new TextStyleConfig(
                d0,
                fontSize10,
                FontWeight.bold,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        fontSize10 = ChatMessageConverter.toSp(18);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        bodyMedium = new TextStyleConfig(
                d0,
                fontSize10,
                FontWeight.medium,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        // Size 17 in fontSize11 serves bodySmall, labelLarge and labelMedium, reassigned before
        // each, with weights bold, medium and normal.
        fontSize11 = ChatMessageConverter.toSp(17);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        bodySmall = new TextStyleConfig(
                d0,
                fontSize11,
                FontWeight.bold,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        fontSize11 = ChatMessageConverter.toSp(17);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        labelLarge = new TextStyleConfig(
                d0,
                fontSize11,
                FontWeight.medium,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        fontSize11 = ChatMessageConverter.toSp(17);
        // labelMedium is the first style with a line height, 22 through toSp, and it passes the
        // other final int. labelSmall below resets the line height to 0L.
        lineHeight0 = ChatMessageConverter.toSp(22);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        labelMedium = new TextStyleConfig(
                d0,
                fontSize11,
                FontWeight.normal,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16645977);

        // labelSmall uses size 16, medium, with no line height.
        fontSize12 = ChatMessageConverter.toSp(16);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        labelSmall = new TextStyleConfig(
                d0,
                fontSize12,
                FontWeight.medium,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        // headlineExtraLarge repeats the labelMedium settings at size 16 and normal weight: line
        // height 22 and the other final int. It is smaller than headlineLarge at 22.
        fontSizeExtraLarge= ChatMessageConverter.toSp(16);

        lineHeight0 = ChatMessageConverter.toSp(22);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        headlineExtraLarge = new TextStyleConfig(
                d0,
                fontSizeExtraLarge,
                FontWeight.normal,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16645977);

        // fontSizeExtraLarge is a scratch variable reassigned for every remaining style rather
        // than one fixed size; here it is 15, normal, for bodyExtraLarge.
        fontSizeExtraLarge= ChatMessageConverter.toSp(15);

        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        bodyExtraLarge = new TextStyleConfig(
                d0,
                fontSizeExtraLarge,
                FontWeight.normal,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        // labelExtraLarge uses size 14, medium, with no line height.
        fontSizeExtraLarge= ChatMessageConverter.toSp(14);

        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        labelExtraLarge = new TextStyleConfig(
                d0,
                fontSizeExtraLarge,
                FontWeight.medium,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        fontSizeExtraLarge= ChatMessageConverter.toSp(14);

        // displayExtraSmall and headerSmall are both size 14 with line height 20 and the other
        // final int; only the weight differs, normal versus bold.
        lineHeight0 = ChatMessageConverter.toSp(20);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        displayExtraSmall = new TextStyleConfig(
                d0,
                fontSizeExtraLarge,
                FontWeight.normal,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16645977);

        fontSizeExtraLarge= ChatMessageConverter.toSp(14);
        lineHeight0 = ChatMessageConverter.toSp(20);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        headerSmall = new TextStyleConfig(
                d0,
                fontSizeExtraLarge,
                FontWeight.bold,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16645977);

        // The caption styles step down 13, 12, 11 with weights normal, medium, normal.
        fontSizeExtraLarge= ChatMessageConverter.toSp(13);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        captionLarge = new TextStyleConfig(
                d0,
                fontSizeExtraLarge,
                FontWeight.normal,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        fontSizeExtraLarge= ChatMessageConverter.toSp(12);
        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        captionMedium = new TextStyleConfig(
                d0,
                fontSizeExtraLarge,
                FontWeight.medium,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        fontSizeExtraLarge= ChatMessageConverter.toSp(11);

        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        captionSmall = new TextStyleConfig(
                d0,
                fontSizeExtraLarge,
                FontWeight.normal,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        // overlineLarge at 11 is smaller than overlineMedium at 12, and overlineSmall at 14 is the
        // largest of the three.
        fontSizeExtraLarge= ChatMessageConverter.toSp(11);

        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        overlineLarge = new TextStyleConfig(
                d0,
                fontSizeExtraLarge,
                FontWeight.medium,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        fontSizeExtraLarge= ChatMessageConverter.toSp(12);

        letterSpacing0 = ChatMessageConverter.toSp(0);
        lineHeight0 = 0L;
        overlineMedium = new TextStyleConfig(
                d0,
                fontSizeExtraLarge,
                FontWeight.normal,
                SharedInstances.secondary,
                letterSpacing0,
                0,
                lineHeight0,
                16777049);

        // overlineSmall gets its own family: a one-element list holding a ResourceFont with normal
        // weight and a new UniqueKeyList, wrapped in FontListFamily.
        FontWeight fontWeight0 = FontWeight.normal;



        ResourceFont[] fonts = new ResourceFont[1];

        fonts[0] = new ResourceFont(fontWeight0, new UniqueKeyList());

        FontListFamily fontCollection = new FontListFamily(Objects.requireNonNull(Arrays.asList(fonts)));

        // The style itself is light weight, the only use of light in the set.
        FontWeight fontWeight = FontWeight.light;


        long fontSize = ChatMessageConverter.toSp(14);
        // This is the only non-zero letter spacing, and the only one given through toEm instead of
        // toSp.
        long letterSpacing = ChatMessageConverter.toEm(-0.24);

        overlineSmall = new TextStyleConfig(
                d0,
                fontSize,
                fontWeight,
                fontCollection,
                letterSpacing,
                0,
                0L, 16777049);

    }

}
