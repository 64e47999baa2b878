/*
 * Feeds a RecyclerView list of assistant entries, mapping each item to an integer view type and
 * building a matching holder for that type. getItemViewType picks the code from the item's class
 * and its isLocked and isWebOwl flags. onCreateViewHolder inflates the layout for that code, looks
 * up each required child view and wraps them in a binding and holder. onBindViewHolder copies
 * animationsEnabled into the holder before binding. The two placeholder types, 0 and 333, start an
 * AnimatorSet when they are created; the attach and detach callbacks restart and cancel it, and
 * onViewRecycled resets every holder.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AssistantsAdapter extends AsyncListAdapter {
    /**
     * Read on every bind and copied into the holder's bound field, so a change reaches only
     * holders bound afterwards; rows already bound keep the old value until they are rebound.
     */
    public boolean animationsEnabled;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Given to every holder except the two placeholder types; the 444 holder is the only one that
     * also gets onItemLongClick.
     */
    public final Function1 onItemClick;
    public final Function2 onItemLongClick;

    public AssistantsAdapter(LifecycleOwner lifecycleOwner, Function1 function1, Function2 function2) {
        super(ChatDiffCallback.KIND_0);
        this.lifecycleOwner = lifecycleOwner;
        this.onItemClick = function1;
        this.onItemLongClick = function2;
    }

    /**
     * The checks run in a fixed order, so overlapping flags resolve predictably: an AssistantUi
     * with both isLocked and isWebOwl true gets 777, not 888. AddNewAssistantItem is tested before
     * AssistantUi, and any other AssistantListItem subtype falls back to 666, the same code as a
     * plain unlocked AssistantUi.
     */
    @Override
    public final int getItemViewType(int i) {
        AssistantListItem identifiable3 = (AssistantListItem) getItem(i);
        if (identifiable3 instanceof AddNewAssistantItem) {
            return 555;
        }
        if (identifiable3 instanceof AssistantUi) {
            AssistantUi assistantUi = (AssistantUi) identifiable3;
            if (assistantUi.isLocked) {
                return 777;
            }
            if (assistantUi.isWebOwl) {
                return 888;
            }
            return 666;
        } else if (identifiable3 instanceof AssistantItem) {
            return 444;
        } else {
            return 666;
        }
    }

    /**
     * The bound flag must be set before bind so the holder sees the current animationsEnabled
     * value while binding. The getClass call makes a null item fail here with NullPointerException
     * rather than inside bind.
     */
    @Override
    public final void onBindViewHolder(ItemHolder2 itemHolder2, int i) {
        LifecycleViewHolder lifecycleViewHolder = (LifecycleViewHolder) itemHolder2;
        AssistantListItem identifiable3 = (AssistantListItem) getItem(i);
        lifecycleViewHolder.bound = this.animationsEnabled;
        identifiable3.getClass();
        lifecycleViewHolder.bind(identifiable3);
    }

    /**
     * Every branch inflates with attachToRoot false, because the RecyclerView attaches the row
     * itself, and then looks up its required children one at a time. Before each lookup the branch
     * stores that view's ID in its own int variable. If a lookup returns null, the report names
     * the first missing view and the method returns null instead of a holder.
     */
    @Override
    public final ItemHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        String str = "Missing required view with ID: ";
        if (i != 0) {
            if (i == 333) {
                // Type 333 builds an animated placeholder. icon_2 must exist but is not kept; only
                // icon and the two stub text views go into the binding.
                View inflate = from.inflate(R.layout.item_custom_assistant_stub, viewGroup, false);
                int i4 = R.id.icon;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findView(R.id.icon, inflate);
                if (shapeableImageView != null) {
                    i4 = R.id.icon_2;
                    if ((ShapeableImageView) ViewFinder.findView(R.id.icon_2, inflate) != null) {
                        i4 = R.id.stub_text;
                        View findView = ViewFinder.findView(R.id.stub_text, inflate);
                        if (findView != null) {
                            i4 = R.id.stub_text_2;
                            View findView2 = ViewFinder.findView(R.id.stub_text_2, inflate);
                            if (findView2 != null) {
                                CustomStubBinding customStubBinding = new CustomStubBinding((LinearLayout) inflate, shapeableImageView, findView, findView2);
                                LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                                // A null lifecycle owner throws here rather than inside
                                // LifecycleBinding.
                                lifecycleOwner.getClass();
                                LifecycleBinding lifecycleBinding = new LifecycleBinding(customStubBinding, lifecycleOwner, 1);
                                // Only icon and stub_text are animated. The set starts at once and
                                // is stored on the holder so the attach and detach callbacks below
                                // can restart or cancel it later.
                                AnimatorSet animateViews = CameraLogger.animateViews(ArrayIterables.toList(new View[]{shapeableImageView, findView}));
                                lifecycleBinding.animator = animateViews;
                                animateViews.start();
                                return lifecycleBinding;
                            }
                        }
                    }
                }
                // Reached when any lookup above fails, with i4 holding the ID that failed; for
                // example, if stub_text_2 is absent, the report ends with the resource name of
                // R.id.stub_text_2.
                ErrorReporter.report(str.concat(inflate.getResources().getResourceName(i4)));
                return null;
            } else {
                // This item click callback is shared by every non-placeholder holder created
                // below.
                Function1 function1 = this.onItemClick;
                // A 444 code skips every nested test and falls through to the custom assistant
                // block after this chain.
                if (i != 444) {
                    if (i != 555) {
                        if (i != 666) {
                            if (i != 777) {
                                if (i == 888) {
                                    // Web owl row: circle must exist but is not stored, and the
                                    // extra byte argument selects a different ChatViewHolder
                                    // constructor from the one the other types use.
                                    View inflate2 = from.inflate(R.layout.item_web_owl, viewGroup, false);
                                    int i5 = R.id.avatar;
                                    ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewFinder.findView(R.id.avatar, inflate2);
                                    if (shapeableImageView3 != null) {
                                        i5 = R.id.circle;
                                        if ((ImageView) ViewFinder.findView(R.id.circle, inflate2) != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate2;
                                            i5 = R.id.pro_icon;
                                            ImageView imageView2 = (ImageView) ViewFinder.findView(R.id.pro_icon, inflate2);
                                            if (imageView2 != null) {
                                                i5 = R.id.title;
                                                TextView textView = (TextView) ViewFinder.findView(R.id.title, inflate2);
                                                if (textView != null) {
                                                    return new ChatViewHolder(new StyleItemBinding(constraintLayout, shapeableImageView3, imageView2, textView, 2), this.lifecycleOwner, function1, (byte) 0);
                                                }
                                            }
                                        }
                                    }
                                    ErrorReporter.report(str.concat(inflate2.getResources().getResourceName(i5)));
                                    return null;
                                } else {
                                    // Every code other than 0, 333, 444, 555, 666, 777 and 888
                                    // ends here.
                                    CoroutineErrors.fail("Wrong view type");
                                    return null;
                                }
                            } else {
                                // Locked assistant row; unlike the web owl row, circle is kept in
                                // the binding along with avatar, pro_icon and title.
                                View inflate3 = from.inflate(R.layout.item_assistant_pro, viewGroup, false);
                                int i6 = R.id.avatar;
                                ShapeableImageView shapeableImageView4 = (ShapeableImageView) ViewFinder.findView(R.id.avatar, inflate3);
                                if (shapeableImageView4 != null) {
                                    i6 = R.id.circle;
                                    ImageView imageView3 = (ImageView) ViewFinder.findView(R.id.circle, inflate3);
                                    if (imageView3 != null) {
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate3;
                                        i6 = R.id.pro_icon;
                                        ImageView imageView4 = (ImageView) ViewFinder.findView(R.id.pro_icon, inflate3);
                                        if (imageView4 != null) {
                                            i6 = R.id.title;
                                            TextView textView2 = (TextView) ViewFinder.findView(R.id.title, inflate3);
                                            if (textView2 != null) {
                                                return new ChatViewHolder(new PromoCardHolder(constraintLayout2, shapeableImageView4, imageView3, imageView4, textView2, 0), this.lifecycleOwner, function1);
                                            }
                                        }
                                    }
                                }
                                ErrorReporter.report(str.concat(inflate3.getResources().getResourceName(i6)));
                                return null;
                            }
                        } else {
                            // Plain assistant row holding only avatar and title; it also serves
                            // items getItemViewType does not recognise.
                            View inflate4 = from.inflate(R.layout.item_assistant, viewGroup, false);
                            int i8 = R.id.avatar;
                            ShapeableImageView shapeableImageView5 = (ShapeableImageView) ViewFinder.findView(R.id.avatar, inflate4);
                            if (shapeableImageView5 != null) {
                                LinearLayout linearLayout = (LinearLayout) inflate4;
                                i8 = R.id.title;
                                TextView textView3 = (TextView) ViewFinder.findView(R.id.title, inflate4);
                                if (textView3 != null) {
                                    return new ChatViewHolder(new ItemBinding2(linearLayout, shapeableImageView5, textView3, 1), this.lifecycleOwner, function1);
                                }
                            }
                            ErrorReporter.report(str.concat(inflate4.getResources().getResourceName(i8)));
                            return null;
                        }
                    } else {
                        // Add-new row; its picture is looked up under R.id.image, not R.id.avatar
                        // as in the other rows.
                        View inflate5 = from.inflate(R.layout.add_assistant_item, viewGroup, false);
                        int i9 = R.id.image;
                        ShapeableImageView shapeableImageView6 = (ShapeableImageView) ViewFinder.findView(R.id.image, inflate5);
                        if (shapeableImageView6 != null) {
                            i9 = R.id.pro_icon;
                            ImageView imageView5 = (ImageView) ViewFinder.findView(R.id.pro_icon, inflate5);
                            if (imageView5 != null) {
                                i9 = R.id.title;
                                TextView textView4 = (TextView) ViewFinder.findView(R.id.title, inflate5);
                                if (textView4 != null) {
                                    return new ChatViewHolder(new StyleItemBinding((ConstraintLayout) inflate5, shapeableImageView6, imageView5, textView4, 0), this.lifecycleOwner, function1);
                                }
                            }
                        }
                        ErrorReporter.report(str.concat(inflate5.getResources().getResourceName(i9)));
                        return null;
                    }
                }
                // Custom assistant row for code 444.
                View inflate6 = from.inflate(R.layout.custom_assistant_item, viewGroup, false);
                int i10 = R.id.avatar;
                ShapeableImageView shapeableImageView7 = (ShapeableImageView) ViewFinder.findView(R.id.avatar, inflate6);
                if (shapeableImageView7 != null) {
                    i10 = R.id.title;
                    TextView textView5 = (TextView) ViewFinder.findView(R.id.title, inflate6);
                    if (textView5 != null) {
                        ItemBinding2 itemBinding2 = new ItemBinding2((LinearLayout) inflate6, shapeableImageView7, textView5, 0);
                        Function2 function2 = this.onItemLongClick;
                        return new AssistantViewHolder(itemBinding2, this.lifecycleOwner, function1, function2);
                    }
                }
                ErrorReporter.report(str.concat(inflate6.getResources().getResourceName(i10)));
                return null;
            }
        } else {
            // Type 0 placeholder. Unlike type 333, it keeps icon_2 in its binding, so all four
            // child views are stored.
            View inflate7 = from.inflate(R.layout.item_assistant_stub, viewGroup, false);
            int i11 = R.id.icon;
            View findView3 = ViewFinder.findView(R.id.icon, inflate7);
            if (findView3 != null) {
                i11 = R.id.icon_2;
                View findView4 = ViewFinder.findView(R.id.icon_2, inflate7);
                if (findView4 != null) {
                    i11 = R.id.stub_text;
                    View findView5 = ViewFinder.findView(R.id.stub_text, inflate7);
                    if (findView5 != null) {
                        i11 = R.id.stub_text_2;
                        View findView6 = ViewFinder.findView(R.id.stub_text_2, inflate7);
                        if (findView6 != null) {
                            PromoCardHolder promoCardHolder2 = new PromoCardHolder((LinearLayout) inflate7, findView3, findView4, findView5, findView6, 1);
                            // Same animation rule as type 333: only icon and stub_text animate,
                            // the set starts immediately, and it is kept on the holder.
                            View[] views = {findView3, findView5};
                            LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
                            lifecycleOwner2.getClass();
                            LifecycleBinding lifecycleBinding2 = new LifecycleBinding(promoCardHolder2, lifecycleOwner2, 0);
                            AnimatorSet animateViews2 = CameraLogger.animateViews(ArrayIterables.toList(views));
                            lifecycleBinding2.animator = animateViews2;
                            animateViews2.start();
                            return lifecycleBinding2;
                        }
                    }
                }
            }
            ErrorReporter.report(str.concat(inflate7.getResources().getResourceName(i11)));
            return null;
        }
    }

    /**
     * Restarts the stored animator each time the row comes back on screen, because detach cancels
     * it; holders without an animator are left alone.
     */
    @Override
    public final void onViewAttachedToWindow(ItemHolder2 itemHolder2) {
        AnimatorSet animatorSet = ((LifecycleViewHolder) itemHolder2).animator;
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    /**
     * Cancels the holder's animator so off-screen placeholders stop animating; attach starts it
     * again.
     */
    @Override
    public final void onViewDetachedFromWindow(ItemHolder2 itemHolder2) {
        AnimatorSet animatorSet = ((LifecycleViewHolder) itemHolder2).animator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Resets holder state before the RecyclerView reuses the holder for another position; getClass
     * serves as a null check.
     */
    @Override
    public final void onViewRecycled(ItemHolder2 itemHolder2) {
        LifecycleViewHolder lifecycleViewHolder = (LifecycleViewHolder) itemHolder2;
        lifecycleViewHolder.getClass();
        lifecycleViewHolder.reset();
    }
}
