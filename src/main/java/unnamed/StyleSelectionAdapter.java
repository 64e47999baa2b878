/*
 * List adapter for style choices that runs in one of two modes, set by the constructor used. Mode
 * 0 shows only style items with the base view type and gives both callbacks to each
 * PushClickHolder. Mode 1 mixes a title row with style rows, maps them to view types 0 and 1, and
 * creates a TitleHolder or StyleHolder to match. Both modes bind a style row the same way: name,
 * image, and a selection mark with a stroke foreground that appear only when the item is selected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StyleSelectionAdapter extends AsyncListAdapter {
    /**
     * Either 0 or 1, fixed at construction; each overridden method switches on it.
     */
    public final int variant;
    public final Function1 onItemSelected;
    public final Function0 onActionClick;

    /**
     * Mode 1: the listener and the factory are stored as generic functions, and onCreateViewHolder
     * casts them back to these types for StyleHolder.
     */
    public StyleSelectionAdapter(StyleSelectListener styleSelectListener, SerializerFactory serializerFactory) {
        super(ChatDiffCallback.KIND_10);
        this.variant = 1;
        this.onItemSelected = styleSelectListener;
        this.onActionClick = serializerFactory;
    }

    /**
     * Mode 0: the purchase callback becomes onActionClick and the item callback becomes
     * onItemSelected, with a different diff callback from mode 1.
     */
    public StyleSelectionAdapter(Function0 openPurchaseListener, Function1 function1) {
        super(ChatDiffCallback.KIND_4);
        this.variant = 0;
        this.onItemSelected = function1;
        this.onActionClick = openPurchaseListener;
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.variant) {
            case 1:
                // A title item maps to type 0 and a style item to type 1; any other item type
                // reaches the unreachable-case failure.
                ListItem item = (ListItem) getItem(position);
                if (item instanceof TitleItem2) {
                    return 0;
                }
                if (item instanceof StyleItem2) {
                    return 1;
                }
                Unreachable.fail();
                return 0;
            default:
                // Mode 0 keeps the base view type, and its onCreateViewHolder ignores viewType.
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 itemHolder2, int i) {
        switch (this.variant) {
            case 0:
                // The holder must be a PushClickHolder and the item a StyleItem, the only kinds
                // mode 0 creates and holds.
                PushClickHolder pushClickHolder = (PushClickHolder) itemHolder2;
                Object item = getItem(i);
                item.getClass();
                StyleItem itemState = (StyleItem) item;
                // The holder keeps the bound item in its animator field.
                pushClickHolder.animator = itemState;
                StyleItemBinding styleItemBinding = pushClickHolder.binding;
                styleItemBinding.styleName.setText(itemState.title);
                styleItemBinding.styleImage.setImageResource(itemState.imageRes);
                // setVisibility(0) is VISIBLE and 8 is GONE. The foreground is reset to null when
                // the item is not selected, so a recycled row does not keep a previous row's
                // stroke.
                if (itemState.selected) {
                    styleItemBinding.selectionMark.setVisibility(0);
                    styleItemBinding.styleImage.setForeground(ColorResolver.getDrawable(styleItemBinding.root.getContext(), R.drawable.choose_style_stroke_background));
                    return;
                } else {
                    styleItemBinding.selectionMark.setVisibility(8);
                    styleItemBinding.styleImage.setForeground(null);
                    return;
                }
            default:
                // The holder's class, not the view type, decides how to bind, and any other holder
                // is left unchanged.
                if (itemHolder2 instanceof TitleHolder) {
                    TitleHolder titleHolder = (TitleHolder) itemHolder2;
                    Object item2 = getItem(i);
                    item2.getClass();
                    TitleItem2 titleItem = (TitleItem2) item2;
                    ((TextView) titleHolder.binding.label).setText(R.string.select_style_title);
                    return;
                }
                if (itemHolder2 instanceof StyleHolder) {
                    StyleHolder styleHolder = (StyleHolder) itemHolder2;
                    Object item3 = getItem(i);
                    item3.getClass();
                    StyleItem2 styleItem2 = (StyleItem2) item3;
                    // The holder keeps the bound item.
                    styleHolder.item = styleItem2;
                    StyleItemBinding styleItemBinding2 = styleHolder.binding;
                    styleItemBinding2.styleName.setText(styleItem2.title);
                    styleItemBinding2.styleImage.setImageResource(styleItem2.imageRes);
                    // Same selected and unselected handling as mode 0, including clearing the
                    // foreground for recycled rows.
                    if (styleItem2.selected) {
                        styleItemBinding2.selectionMark.setVisibility(0);
                        styleItemBinding2.styleImage.setForeground(ColorResolver.getDrawable(styleItemBinding2.root.getContext(), R.drawable.choose_style_stroke_background));
                        return;
                    } else {
                        styleItemBinding2.selectionMark.setVisibility(8);
                        styleItemBinding2.styleImage.setForeground(null);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final ItemHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        int i = this.variant;
        // Both callbacks are read once here and handed to whichever holder is built.
        Function0 function0 = this.onActionClick;
        Function1 function1 = this.onItemSelected;
        switch (i) {
            case 0:
                // Mode 0 inflates a style row whatever the viewType.
                StyleItemBinding inflate = StyleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new PushClickHolder(inflate, function1, function0);
            default:
                if (viewType == 0) {
                    // The title layout is inflated without attaching it to the parent, and the
                    // root TextView fills both slots of the binding.
                    View viewInflateLayout = ViewUtils.inflateLayout(parent, R.layout.item_text_to_image_onboarding_title, parent, false);
                    if (viewInflateLayout != null) {
                        return new TitleHolder(new ButtonBinding((TextView) viewInflateLayout, (TextView) viewInflateLayout));
                    }
                    // A null inflated view goes to the failure helper and no holder is returned.
                    ErrorReporter.fail("rootView");
                    return null;
                }
                if (viewType != 1) {
                    // Any viewType other than 0 or 1 goes to the failure helper with a message
                    // built from that type.
                    CoroutineErrors.fail(CommonUtils.concatPrefixedInt(viewType, "Unknown viewType "));
                    return null;
                }
                // These casts hold for mode 1 instances, whose constructor takes exactly these
                // types.
                return new StyleHolder(StyleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent), (StyleSelectListener) function1, (SerializerFactory) function0);
        }
    }
}
