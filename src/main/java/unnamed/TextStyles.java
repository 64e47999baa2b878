/*
 * Holds fifteen shared text styles, each a copy of TypographyDefaults.defaultTextStyle with one
 * numbered group of DesignTokens applied. The static initializer builds all of them once, when the
 * class is first used, and callers read them through the final static fields. Every call passes
 * the same fixed arguments, 0L, null, 0, null, null and the trailing 16645977, so the styles
 * differ only in the tokens they read.
 */
package unnamed;

public abstract class TextStyles {

    public static final TextStyleConfig textStyle1;
    public static final TextStyleConfig textStyle2;
    public static final TextStyleConfig textStyle3;
    public static final TextStyleConfig textStyle4;
    public static final TextStyleConfig textStyle5;
    public static final TextStyleConfig textStyle6;
    public static final TextStyleConfig textStyle7;
    public static final TextStyleConfig textStyle8;
    public static final TextStyleConfig textStyle9;
    public static final TextStyleConfig textStyle10;
    public static final TextStyleConfig textStyle11;
    public static final TextStyleConfig textStyle12;
    public static final TextStyleConfig textStyle13;
    public static final TextStyleConfig textStyle14;
    public static final TextStyleConfig textStyle15;

    static {
        // Every style starts from this one base, so a change to the default style carries into all
        // of them.
        TextStyleConfig base = TypographyDefaults.defaultTextStyle;

        // Style 1 reads group 1. textSizeSp1, color1, cornerShape1, strokeWidthDp1 and sizeDp1
        // fill the third, fourth, fifth, sixth and ninth slots, and every later call keeps those
        // slots.
        textStyle1 = TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp1,
                DesignTokens.color1,
                DesignTokens.cornerShape1,
                DesignTokens.strokeWidthDp1,
                null, 0,
                DesignTokens.sizeDp1,
                null, null, 16645977
        );

        // Style 2 reads group 2; apart from the tokens, its call matches style 1, so any
        // difference between them comes from the tokens.
        textStyle2 = TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp2,
                DesignTokens.color2,
                DesignTokens.cornerShape2,
                DesignTokens.strokeWidthDp2,
                null, 0,
                DesignTokens.sizeDp2,
                null, null, 16645977
        );

        // Style 3 reads group 3. For every stored style, textStyleN reads group N.
        textStyle3 = TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp3,
                DesignTokens.color3,
                DesignTokens.cornerShape3,
                DesignTokens.strokeWidthDp3,
                null, 0,
                DesignTokens.sizeDp3,
                null, null, 16645977
        );

        // Style 4 reads group 4. The styles are built in order, and an exception in any call stops
        // the rest and fails class initialization.
        textStyle4 = TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp4,
                DesignTokens.color4,
                DesignTokens.cornerShape4,
                DesignTokens.strokeWidthDp4,
                null, 0,
                DesignTokens.sizeDp4,
                null, null, 16645977
        );

        // Style 5 reads group 5; because the field is final, this is its only assignment.
        textStyle5 = TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp5,
                DesignTokens.color5,
                DesignTokens.cornerShape5,
                DesignTokens.strokeWidthDp5,
                null, 0,
                DesignTokens.sizeDp5,
                null, null, 16645977
        );

        // Style 6 reads group 6, with the 0L second argument that every call shares.
        textStyle6 = TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp6,
                DesignTokens.color6,
                DesignTokens.cornerShape6,
                DesignTokens.strokeWidthDp6,
                null, 0,
                DesignTokens.sizeDp6,
                null, null, 16645977
        );

        // Style 7 reads group 7. To change only this style, change its group 7 tokens or this
        // call, not the shared base.
        textStyle7 = TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp7,
                DesignTokens.color7,
                DesignTokens.cornerShape7,
                DesignTokens.strokeWidthDp7,
                null, 0,
                DesignTokens.sizeDp7,
                null, null, 16645977
        );
        
        // Style 8 reads group 8; reading DesignTokens also loads that class if it is not loaded
        // yet.
        textStyle8 = TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp8,
                DesignTokens.color8,
                DesignTokens.cornerShape8,
                DesignTokens.strokeWidthDp8,
                null, 0,
                DesignTokens.sizeDp8,
                null, null, 16645977
        );
        
        // Style 9 reads group 9, with null and 0 in the seventh and eighth slots and null in the
        // tenth and eleventh, as in every call.
        textStyle9 = TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp9,
                DesignTokens.color9,
                DesignTokens.cornerShape9,
                DesignTokens.strokeWidthDp9,
                null, 0,
                DesignTokens.sizeDp9,
                null, null, 16645977
        );

        // Style 10 reads group 10. Other code sees the field only after the initializer finishes,
        // so it never reads a half-built value.
        textStyle10 = TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp10,
                DesignTokens.color10,
                DesignTokens.cornerShape10,
                DesignTokens.strokeWidthDp10,
                null, 0,
                DesignTokens.sizeDp10,
                null, null, 16645977
        );

        // Style 11 reads group 11; sizeDp11 fills the ninth slot, right after the null and 0.
        textStyle11 = TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp11,
                DesignTokens.color11,
                DesignTokens.cornerShape11,
                DesignTokens.strokeWidthDp11,
                null, 0,
                DesignTokens.sizeDp11,
                null, null, 16645977
        );

        // Style 12 reads group 12 and ends with the same trailing 16645977 as the others.
        textStyle12 = TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp12,
                DesignTokens.color12,
                DesignTokens.cornerShape12,
                DesignTokens.strokeWidthDp12,
                null, 0,
                DesignTokens.sizeDp12,
                null, null, 16645977
        );

        // Style 13 reads group 13; every user of textStyle13 gets this one shared instance.
        textStyle13 = TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp13,
                DesignTokens.color13,
                DesignTokens.cornerShape13,
                DesignTokens.strokeWidthDp13,
                null, 0,
                DesignTokens.sizeDp13,
                null, null, 16645977
        );
        
        // Style 14 reads group 14 and is assigned just before style 15.
        textStyle14 = TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp14,
                DesignTokens.color14,
                DesignTokens.cornerShape14,
                DesignTokens.strokeWidthDp14,
                null, 0,
                DesignTokens.sizeDp14,
                null, null, 16645977
        );

        // Style 15 reads group 15 and is the last value stored in a field.
        textStyle15 = TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp15,
                DesignTokens.color15,
                DesignTokens.cornerShape15,
                DesignTokens.strokeWidthDp15,
                null, 0,
                DesignTokens.sizeDp15,
                null, null, 16645977
        );

        // The remaining styles are built but not kept.
        TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp16,
                DesignTokens.color16,
                DesignTokens.cornerShape16,
                DesignTokens.strokeWidthDp16,
                null, 0,
                DesignTokens.sizeDp16,
                null, null, 16645977
        );

        // Group 17 is read here, so DesignTokens must still define every token of this group for
        // the class to compile.
        TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp17,
                DesignTokens.color17,
                DesignTokens.cornerShape17,
                DesignTokens.strokeWidthDp17,
                null, 0,
                DesignTokens.sizeDp17,
                null, null, 16645977
        );

        // Group 18 uses the same base and fixed arguments as the stored styles.
        TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp18,
                DesignTokens.color18,
                DesignTokens.cornerShape18,
                DesignTokens.strokeWidthDp18,
                null, 0,
                DesignTokens.sizeDp18,
                null, null, 16645977
        );

        // Group 19: an exception from this call still fails class initialization, even though its
        // value is dropped.
        TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp19,
                DesignTokens.color19,
                DesignTokens.cornerShape19,
                DesignTokens.strokeWidthDp19,
                null, 0,
                DesignTokens.sizeDp19,
                null, null, 16645977
        );
        
        // The group 20 copy is made once during initialization and nothing refers to it
        // afterwards.
        TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp20,
                DesignTokens.color20,
                DesignTokens.cornerShape20,
                DesignTokens.strokeWidthDp20,
                null, 0,
                DesignTokens.sizeDp20,
                null, null, 16645977
        );
        
        // Group 21 follows the same layout, with tokens in slots three to six and nine.
        TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp21,
                DesignTokens.color21,
                DesignTokens.cornerShape21,
                DesignTokens.strokeWidthDp21,
                null, 0,
                DesignTokens.sizeDp21,
                null, null, 16645977
        );

        // Group 22: any side effect of copyWithDefaults or of reading these tokens still happens.
        TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp22,
                DesignTokens.color22,
                DesignTokens.cornerShape22,
                DesignTokens.strokeWidthDp22,
                null, 0,
                DesignTokens.sizeDp22,
                null, null, 16645977
        );

        // Group 23 adds only to the initialization work; no field or caller receives it.
        TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp23,
                DesignTokens.color23,
                DesignTokens.cornerShape23,
                DesignTokens.strokeWidthDp23,
                null, 0,
                DesignTokens.sizeDp23,
                null, null, 16645977
        );

        // Group 24 uses the same 0L and trailing 16645977.
        TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp24,
                DesignTokens.color24,
                DesignTokens.cornerShape24,
                DesignTokens.strokeWidthDp24,
                null, 0,
                DesignTokens.sizeDp24,
                null, null, 16645977
        );

        // Group 25: the calls run in the order written, so an error in an earlier group keeps this
        // one from running.
        TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp25,
                DesignTokens.color25,
                DesignTokens.cornerShape25,
                DesignTokens.strokeWidthDp25,
                null, 0,
                DesignTokens.sizeDp25,
                null, null, 16645977
        );

        // Group 26 reads cornerShape26 and strokeWidthDp26, just as each group reads its own.
        TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp26,
                DesignTokens.color26,
                DesignTokens.cornerShape26,
                DesignTokens.strokeWidthDp26,
                null, 0,
                DesignTokens.sizeDp26,
                null, null, 16645977
        );
        
        // Group 27 again starts from the same base reference.
        TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp27,
                DesignTokens.color27,
                DesignTokens.cornerShape27,
                DesignTokens.strokeWidthDp27,
                null, 0,
                DesignTokens.sizeDp27,
                null, null, 16645977
        );
        
        // Group 28 is built and dropped like the groups around it.
        TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp28,
                DesignTokens.color28,
                DesignTokens.cornerShape28,
                DesignTokens.strokeWidthDp28,
                null, 0,
                DesignTokens.sizeDp28,
                null, null, 16645977
        );
        
        // Group 29 puts textSizeSp29 and color29 in slots three and four.
        TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp29,
                DesignTokens.color29,
                DesignTokens.cornerShape29,
                DesignTokens.strokeWidthDp29,
                null, 0,
                DesignTokens.sizeDp29,
                null, null, 16645977
        );
        
        // Group 30 is the last call; after it the initializer ends and the fifteen fields are
        // ready.
        TextStyleConfig.copyWithDefaults(
                base,
                0L,
                DesignTokens.textSizeSp30,
                DesignTokens.color30,
                DesignTokens.cornerShape30,
                DesignTokens.strokeWidthDp30,
                null, 0,
                DesignTokens.sizeDp30,
                null, null, 16645977
        );

    }
}
