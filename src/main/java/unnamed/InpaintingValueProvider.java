/*
 * Supplies one value for an inpainting fragment, and kind picks which. Kind 0 yields the item id
 * and any other kind yields the image source. Each first uses the fragment's arguments and only
 * then looks the item up in the view model by the argument key. A failed lookup yields null.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting.InpaintingFragment;

import kotlin.jvm.functions.Function0;

public final class InpaintingValueProvider implements Function0 {
    public final int kind;
    public final InpaintingFragment fragment;

    public InpaintingValueProvider(InpaintingFragment inpaintingFragment, int i) {
        this.kind = i;
        this.fragment = inpaintingFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                InpaintingFragment inpaintingFragment = this.fragment;
                KProperty[] properties = InpaintingFragment.delegatedProperties;
                // -1 means no id was passed. For example, an id argument of 7 returns 7 with no
                // lookup, while -1 falls through to findItem.
                if (inpaintingFragment.getArgs().id != -1) {
                    return inpaintingFragment.getArgs().id;
                }
                InpaintingData item = inpaintingFragment.getViewModel().findItem(inpaintingFragment.getArgs().key);
                if (item != null) {
                    return item.id;
                }
                return null;
            default:
                InpaintingFragment inpaintingFragment2 = this.fragment;
                KProperty[] properties2 = InpaintingFragment.delegatedProperties;
                String str = inpaintingFragment2.getArgs().source;
                // A non-null source argument is returned as given. Only a null one triggers the
                // item lookup.
                if (str == null) {
                    InpaintingData item2 = inpaintingFragment2.getViewModel().findItem(inpaintingFragment2.getArgs().key);
                    if (item2 != null) {
                        return item2.source;
                    }
                    result = null;
                } else {
                    result = str;
                }
                return result;
        }
    }
}
