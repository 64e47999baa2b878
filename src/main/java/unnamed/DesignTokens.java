/*
 * Defines thirty groups of static constants. Each group holds a FontFamily2, three packed longs
 * built through ChatMessageConverter, and a FontWeight. All of them are set once in the static
 * initializer. Every FontFamily2 field refers to the single SharedInstances.secondary instance.
 * Most FontWeight fields copy an earlier field instead of reading FontWeights directly. A static
 * final field cannot be read before it is assigned, so these assignments must stay in dependency
 * order or the class stops compiling.
 */
package unnamed;

public abstract class DesignTokens {
    /**
     * cornerShape1 takes SharedInstances.secondary, and each later cornerShape field is assigned
     * cornerShape1, so all thirty fields refer to one object.
     */
    public static final FontFamily2 cornerShape1;
    /**
     * The sizeDp fields are built with spFromDouble from whole values between 16 and 64. For
     * example, sizeDp4 and sizeDp19 both use 64 and sizeDp12 uses 16.
     */
    public static final long sizeDp1;
    /**
     * The textSizeSp fields are built with spFromInt from values between 11 and 57, and each is
     * paired with the sizeDp value of its own group, such as 57 with 64 and 11 with 16.
     */
    public static final long textSizeSp1;
    /**
     * The strokeWidthDp fields hold values from -0.2 up to 0.5. Groups 19 to 24 and 28 build their
     * zero with spFromInt(0), and groups 5 to 9 and 13 build theirs with spFromDouble(0.0). Only
     * group 4 is negative.
     */
    public static final long strokeWidthDp1;
    /**
     * Three values feed the color fields, FontWeights.standard, label and emphasized, and they
     * reach later fields through chains of copies. Tracing the assignments: colors 1 to 9 and 13
     * end up standard, 10 to 12, 14 to 24 and 28 end up label, and 25 to 27, 29 and 30 end up
     * emphasized.
     */
    public static final FontWeight color1;

    public static final FontFamily2 cornerShape2;
    public static final long sizeDp2;
    public static final long textSizeSp2;
    public static final long strokeWidthDp2;
    public static final FontWeight color2;

    public static final FontFamily2 cornerShape3;
    public static final long sizeDp3;
    public static final long textSizeSp3;
    public static final long strokeWidthDp3;
    public static final FontWeight color3;

    public static final FontFamily2 cornerShape4;
    public static final long sizeDp4;
    public static final long textSizeSp4;
    public static final long strokeWidthDp4;
    public static final FontWeight color4;

    public static final FontFamily2 cornerShape5;
    public static final long sizeDp5;
    public static final long textSizeSp5;
    public static final long strokeWidthDp5;
    public static final FontWeight color5;

    public static final FontFamily2 cornerShape6;
    public static final long sizeDp6;
    public static final long textSizeSp6;
    public static final long strokeWidthDp6;
    public static final FontWeight color6;

    public static final FontFamily2 cornerShape7;
    public static final long sizeDp7;
    public static final long textSizeSp7;
    public static final long strokeWidthDp7;
    public static final FontWeight color7;

    public static final FontFamily2 cornerShape8;
    public static final long sizeDp8;
    public static final long textSizeSp8;
    public static final long strokeWidthDp8;
    public static final FontWeight color8;

    public static final FontFamily2 cornerShape9;
    public static final long sizeDp9;
    public static final long textSizeSp9;
    public static final long strokeWidthDp9;
    public static final FontWeight color9;

    public static final FontFamily2 cornerShape10;
    public static final long sizeDp10;
    public static final long textSizeSp10;
    public static final long strokeWidthDp10;
    public static final FontWeight color10;

    public static final FontFamily2 cornerShape11;
    public static final long sizeDp11;
    public static final long textSizeSp11;
    public static final long strokeWidthDp11;
    public static final FontWeight color11;

    public static final FontFamily2 cornerShape12;
    public static final long sizeDp12;
    public static final long textSizeSp12;
    public static final long strokeWidthDp12;
    public static final FontWeight color12;

    public static final FontFamily2 cornerShape13;
    public static final long sizeDp13;
    public static final long textSizeSp13;
    public static final long strokeWidthDp13;
    public static final FontWeight color13;

    public static final FontFamily2 cornerShape14;
    public static final long sizeDp14;
    public static final long textSizeSp14;
    public static final long strokeWidthDp14;
    public static final FontWeight color14;

    public static final FontFamily2 cornerShape15;
    public static final long sizeDp15;
    public static final long textSizeSp15;
    public static final long strokeWidthDp15;
    public static final FontWeight color15;

    public static final FontFamily2 cornerShape16;
    public static final long sizeDp16;
    public static final long textSizeSp16;
    public static final long strokeWidthDp16;
    public static final FontWeight color16;

    public static final FontFamily2 cornerShape17;
    public static final long sizeDp17;
    public static final long textSizeSp17;
    public static final long strokeWidthDp17;
    public static final FontWeight color17;

    public static final FontFamily2 cornerShape18;
    public static final long sizeDp18;
    public static final long textSizeSp18;
    public static final long strokeWidthDp18;
    public static final FontWeight color18;

    public static final FontFamily2 cornerShape19;
    public static final long sizeDp19;
    public static final long textSizeSp19;
    public static final long strokeWidthDp19;
    public static final FontWeight color19;

    public static final FontFamily2 cornerShape20;
    public static final long sizeDp20;
    public static final long textSizeSp20;
    public static final long strokeWidthDp20;
    public static final FontWeight color20;

    public static final FontFamily2 cornerShape21;
    public static final long sizeDp21;
    public static final long textSizeSp21;
    public static final long strokeWidthDp21;
    public static final FontWeight color21;

    public static final FontFamily2 cornerShape22;
    public static final long sizeDp22;
    public static final long textSizeSp22;
    public static final long strokeWidthDp22;
    public static final FontWeight color22;

    public static final FontFamily2 cornerShape23;
    public static final long sizeDp23;
    public static final long textSizeSp23;
    public static final long strokeWidthDp23;
    public static final FontWeight color23;

    public static final FontFamily2 cornerShape24;
    public static final long sizeDp24;
    public static final long textSizeSp24;
    public static final long strokeWidthDp24;
    public static final FontWeight color24;

    public static final FontFamily2 cornerShape25;
    public static final long sizeDp25;
    public static final long textSizeSp25;
    public static final long strokeWidthDp25;
    public static final FontWeight color25;

    public static final FontFamily2 cornerShape26;
    public static final long sizeDp26;
    public static final long textSizeSp26;
    public static final long strokeWidthDp26;
    public static final FontWeight color26;

    public static final FontFamily2 cornerShape27;
    public static final long sizeDp27;
    public static final long textSizeSp27;
    public static final long strokeWidthDp27;
    public static final FontWeight color27;

    public static final FontFamily2 cornerShape28;
    public static final long sizeDp28;
    public static final long textSizeSp28;
    public static final long strokeWidthDp28;
    public static final FontWeight color28;

    public static final FontFamily2 cornerShape29;
    public static final long sizeDp29;
    public static final long textSizeSp29;
    public static final long strokeWidthDp29;
    public static final FontWeight color29;

    public static final FontFamily2 cornerShape30;
    public static final long sizeDp30;
    public static final long textSizeSp30;
    public static final long strokeWidthDp30;
    public static final FontWeight color30;

    static {
        FontWeight fontWeight1 = FontWeights.emphasized;
        // Group 1 uses 24, 16 and 0.5 with FontWeights.standard. Every later group reuses this
        // cornerShape1 value.
        cornerShape1 = SharedInstances.secondary;
        sizeDp1 = ChatMessageConverter.spFromDouble(24d);
        textSizeSp1 = ChatMessageConverter.spFromInt(16);
        strokeWidthDp1 = ChatMessageConverter.spFromDouble(0.5d);
        color1 = FontWeights.standard;

        // Group 2 uses 20, 14 and 0.2 and copies cornerShape and color from group 1.
        cornerShape2 = cornerShape1;
        sizeDp2 = ChatMessageConverter.spFromDouble(20d);
        textSizeSp2 = ChatMessageConverter.spFromInt(14);
        strokeWidthDp2 = ChatMessageConverter.spFromDouble(0.2d);
        color2 = color1;

        // Group 3 uses 16, 12 and 0.4. Its color copies color1, so it is standard as well.
        cornerShape3 = cornerShape1;
        sizeDp3 = ChatMessageConverter.spFromDouble(16d);
        textSizeSp3 = ChatMessageConverter.spFromInt(12);
        strokeWidthDp3 = ChatMessageConverter.spFromDouble(0.4d);
        color3 = color1;

        // Group 4 has the largest pair, 64 and 57, and the only negative third value, built below.
        cornerShape4 = cornerShape1;
        sizeDp4 = ChatMessageConverter.spFromDouble(64d);
        textSizeSp4 = ChatMessageConverter.spFromInt(57);
        // negated 0.2 spacing, keeping the unit type of the source value
        long baseSpacing = ChatMessageConverter.spFromDouble(0.2d);
        UnitType[] unitTypes = UnitValue.UNIT_TYPES;
        // The unit type sits in the bits selected by 0xff00000000 of the packed long. A zero there
        // means an unspecified unit, and Errors.fail is called before negating.
        long unitType = baseSpacing & 0xff00000000L;
        if (unitType == 0L) {
            Errors.fail("Cannot perform operation for Unspecified type.");
        }
        // The float part is negated and repacked with the same unit bits, so 0.2 in the source
        // unit becomes -0.2 in that unit.
        strokeWidthDp4 = ChatMessageConverter.packTextUnit(-UnitValue.getValue(baseSpacing), unitType);

        // color4 copies color2, which is color1, so it stays standard. The copying that follows
        // runs color5 from color3 through color9 from color7, and all of these stay standard.
        color4 = color2;
        cornerShape5 = cornerShape1;
        sizeDp5 = ChatMessageConverter.spFromDouble(52d);
        textSizeSp5 = ChatMessageConverter.spFromInt(45);
        strokeWidthDp5 = ChatMessageConverter.spFromDouble(0.0d);

        color5 = color3;
        cornerShape6 = cornerShape1;
        sizeDp6 = ChatMessageConverter.spFromDouble(44d);
        textSizeSp6 = ChatMessageConverter.spFromInt(36);
        strokeWidthDp6 = ChatMessageConverter.spFromDouble(0.0d);

        color6 = color4;
        cornerShape7 = cornerShape1;
        sizeDp7 = ChatMessageConverter.spFromDouble(40d);
        textSizeSp7 = ChatMessageConverter.spFromInt(32);
        strokeWidthDp7 = ChatMessageConverter.spFromDouble(0.0d);

        color7 = color5;
        cornerShape8 = cornerShape1;
        sizeDp8 = ChatMessageConverter.spFromDouble(36d);
        textSizeSp8 = ChatMessageConverter.spFromInt(28);
        strokeWidthDp8 = ChatMessageConverter.spFromDouble(0.0d);

        color8 = color6;
        cornerShape9 = cornerShape1;
        sizeDp9 = ChatMessageConverter.spFromDouble(32d);
        textSizeSp9 = ChatMessageConverter.spFromInt(24);
        strokeWidthDp9 = ChatMessageConverter.spFromDouble(0.0d);

        color9 = color7;
        cornerShape10 = cornerShape1;
        sizeDp10 = ChatMessageConverter.spFromDouble(20d);
        textSizeSp10 = ChatMessageConverter.spFromInt(14);
        strokeWidthDp10 = ChatMessageConverter.spFromDouble(0.1d);
        // color10 is the first to read FontWeights.label. colors 11 and 12 copy it down the chain.
        color10 = FontWeights.label;

        cornerShape11 = cornerShape1;
        sizeDp11 = ChatMessageConverter.spFromDouble(16d);
        textSizeSp11 = ChatMessageConverter.spFromInt(12);
        strokeWidthDp11 = ChatMessageConverter.spFromDouble(0.5d);

        color11 = color10;
        cornerShape12 = cornerShape1;
        sizeDp12 = ChatMessageConverter.spFromDouble(16d);
        textSizeSp12 = ChatMessageConverter.spFromInt(11);
        strokeWidthDp12 = ChatMessageConverter.spFromDouble(0.5d);

        color12 = color11;
        cornerShape13 = cornerShape1;
        sizeDp13 = ChatMessageConverter.spFromDouble(28d);
        textSizeSp13 = ChatMessageConverter.spFromInt(22);
        strokeWidthDp13 = ChatMessageConverter.spFromDouble(0.0d);

        // color13 copies color9 and so returns to standard, although group 13 sits among label
        // groups.
        color13 = color9;
        cornerShape14 = cornerShape1;
        sizeDp14 = ChatMessageConverter.spFromDouble(24d);
        textSizeSp14 = ChatMessageConverter.spFromInt(16);
        strokeWidthDp14 = ChatMessageConverter.spFromDouble(0.2d);

        // color14 copies color12, which is label. Each field from color15 to color24 copies the
        // one before it, so all of them stay label.
        color14 = color12;
        cornerShape15 = cornerShape1;
        sizeDp15 = ChatMessageConverter.spFromDouble(20d);
        textSizeSp15 = ChatMessageConverter.spFromInt(14);
        strokeWidthDp15 = ChatMessageConverter.spFromDouble(0.1d);

        color15 = color14;
        cornerShape16 = cornerShape1;
        sizeDp16 = ChatMessageConverter.spFromDouble(24d);
        textSizeSp16 = ChatMessageConverter.spFromInt(16);
        strokeWidthDp16 = ChatMessageConverter.spFromDouble(0.15d);

        color16 = color15;
        cornerShape17 = cornerShape1;
        sizeDp17 = ChatMessageConverter.spFromDouble(20d);
        textSizeSp17 = ChatMessageConverter.spFromInt(14);
        strokeWidthDp17 = ChatMessageConverter.spFromDouble(0.25d);

        color17 = color16;
        cornerShape18 = cornerShape1;
        sizeDp18 = ChatMessageConverter.spFromDouble(16d);
        textSizeSp18 = ChatMessageConverter.spFromInt(12);
        strokeWidthDp18 = ChatMessageConverter.spFromDouble(0.4d);

        color18 = color17;
        cornerShape19 = cornerShape1;
        sizeDp19 = ChatMessageConverter.spFromDouble(64d);
        textSizeSp19 = ChatMessageConverter.spFromInt(57);
        // From group 19 to group 24 the third value is spFromInt(0), where the matching groups 5
        // to 9 use spFromDouble(0.0).
        strokeWidthDp19 = ChatMessageConverter.spFromInt(0);

        color19 = color18;
        cornerShape20 = cornerShape1;
        sizeDp20 = ChatMessageConverter.spFromDouble(52d);
        textSizeSp20 = ChatMessageConverter.spFromInt(45);
        strokeWidthDp20 = ChatMessageConverter.spFromInt(0);

        color20 = color19;
        cornerShape21 = cornerShape1;
        sizeDp21 = ChatMessageConverter.spFromDouble(44d);
        textSizeSp21 = ChatMessageConverter.spFromInt(36);
        strokeWidthDp21 = ChatMessageConverter.spFromInt(0);

        color21 = color20;
        cornerShape22 = cornerShape1;
        sizeDp22 = ChatMessageConverter.spFromDouble(40d);
        textSizeSp22 = ChatMessageConverter.spFromInt(32);
        strokeWidthDp22 = ChatMessageConverter.spFromInt(0);

        color22 = color21;
        cornerShape23 = cornerShape1;
        sizeDp23 = ChatMessageConverter.spFromDouble(36d);
        textSizeSp23 = ChatMessageConverter.spFromInt(28);
        strokeWidthDp23 = ChatMessageConverter.spFromInt(0);

        color23 = color22;
        cornerShape24 = cornerShape1;
        sizeDp24 = ChatMessageConverter.spFromDouble(32d);
        textSizeSp24 = ChatMessageConverter.spFromInt(24);
        strokeWidthDp24 = ChatMessageConverter.spFromInt(0);

        color24 = color23;
        cornerShape25 = cornerShape1;
        sizeDp25 = ChatMessageConverter.spFromDouble(20d);
        textSizeSp25 = ChatMessageConverter.spFromInt(14);
        strokeWidthDp25 = ChatMessageConverter.spFromDouble(0.1d);

        // color25 reads FontWeights.emphasized directly. colors 26 and 27 copy it.
        color25 = FontWeights.emphasized;
        cornerShape26 = cornerShape1;
        sizeDp26 = ChatMessageConverter.spFromDouble(16d);
        textSizeSp26 = ChatMessageConverter.spFromInt(12);
        strokeWidthDp26 = ChatMessageConverter.spFromDouble(0.5d);

        color26 = color25;
        cornerShape27 = cornerShape1;
        sizeDp27 = ChatMessageConverter.spFromDouble(16d);
        textSizeSp27 = ChatMessageConverter.spFromInt(11);
        strokeWidthDp27 = ChatMessageConverter.spFromDouble(0.5d);

        color27 = color26;
        cornerShape28 = cornerShape1;
        sizeDp28 = ChatMessageConverter.spFromDouble(28d);
        textSizeSp28 = ChatMessageConverter.spFromInt(22);
        strokeWidthDp28 = ChatMessageConverter.spFromInt(0);

        // color28 goes back to color24 and is therefore label, not the emphasized value just
        // before it.
        color28 = color24;
        cornerShape29 = cornerShape1;
        sizeDp29 = ChatMessageConverter.spFromDouble(24d);
        textSizeSp29 = ChatMessageConverter.spFromInt(16);
        strokeWidthDp29 = ChatMessageConverter.spFromDouble(0.15d);

        // color29 copies color27 and color30 copies color29, so both are emphasized.
        color29 = color27;
        cornerShape30 = cornerShape1;
        sizeDp30 = ChatMessageConverter.spFromDouble(20d);
        textSizeSp30 = ChatMessageConverter.spFromInt(14);
        strokeWidthDp30 = ChatMessageConverter.spFromDouble(0.1d);
        color30 = color29;
    }
}
