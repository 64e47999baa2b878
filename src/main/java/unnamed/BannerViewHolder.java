package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class BannerViewHolder extends ItemHolder2 {

    public BannerState model;
    public final ViewHolderBinding binding;
    public final Function1 onClick;

    public BannerViewHolder(ViewHolderBinding binding, Function1 onClick) {
        super(binding.layout);
        this.binding = binding;
        this.onClick = onClick;
        // The whole layout takes clicks, handled by ViewActionClickListener given this holder and
        // 24.
        binding.layout.setOnClickListener(new ViewActionClickListener(this, 24));
    }

}
