package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class BannerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public VoiceToneItem model;
    public final ViewHolderBinding binding;
    public final Function1 onClick;

    public BannerViewHolder(ViewHolderBinding binding, Function1 onClick) {
        super(binding.layout);
        this.binding = binding;
        this.onClick = onClick;
        // The whole layout takes clicks; they are ignored until the holder has a model.
        binding.layout.setOnClickListener(v -> {
            if (model != null) onClick.invoke(model);
        });
    }

}
