/*
 * Builds a lookup table for OpeningCameraVariant holding case numbers 1 to 4 in slots 0 to 3, and
 * fills a matching table for FileAttach. Each assignment sits in its own try block that catches
 * NoSuchFieldError, so one failure leaves only that slot at 0 and the rest still get filled.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FileAttach;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.OpeningCameraVariant;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$discover$OpeningCameraVariant;

    static {
        // The array is sized by the enum's constant count at run time. Any slot left at 0 matches
        // no case number, so a switch using this map falls to its default branch.
        int[] variantMap = new int[OpeningCameraVariant.values().length];
        try {
            variantMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            OpeningCameraVariant variant = OpeningCameraVariant.OCR;
            variantMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            OpeningCameraVariant variant = OpeningCameraVariant.OCR;
            variantMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            OpeningCameraVariant variant = OpeningCameraVariant.OCR;
            variantMap[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        // Published only after every slot has been attempted.
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$discover$OpeningCameraVariant = variantMap;
        // the FileAttach map is filled but never stored
        int[] attachMap = new int[FileAttach.values().length];
        try {
            attachMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FileAttach attach = FileAttach.File;
            attachMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FileAttach attach = FileAttach.File;
            attachMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FileAttach attach = FileAttach.File;
            attachMap[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
