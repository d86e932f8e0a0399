/*
 * Binds a fixed list of sponsors to grid cells in a RecyclerView. Each cell loads the sponsor's
 * logo URL with Glide and shows a placeholder drawable while loading and on failure. Each cell's
 * main layout is forced to the height given at construction. Clicks are forwarded, with the
 * sponsor and its position, to the supplied listener.
 */
package ir.prirarel.ipf.views.media_sponsor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemSponsorBinding;
import ir.prirarel.ipf.model.Sponsor;

import java.util.List;

public class MediaSponsorAdapter extends RecyclerView.Adapter<MediaSponsorAdapter.ViewHolder> {

    /**
     * Held by reference, and this class never modifies it, so changes made elsewhere need a notify
     * call before they show.
     */
    private final List<Sponsor> dataList;
    private final OnItemClickListener<Sponsor> onMenuClickListener;
    /**
     * Each cell's height in pixels.
     */
    private final int itemHeight;

    public MediaSponsorAdapter(List<Sponsor> dataList, OnItemClickListener<Sponsor> onMenuClickListener, int itemHeight) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.itemHeight = itemHeight;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSponsorBinding binding = ItemSponsorBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes dataList directly, so it must be below getItemCount.
        final Sponsor data = dataList.get(position);
        Glide.with(holder.binding.getRoot().getContext())
                .load(data.getLogoUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.place_holder))
                .placeholder(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.place_holder))
                .centerCrop()
                .into(holder.binding.imgSponsor);

        // The listener receives the sponsor, the position at bind time and the clicked view.
        holder.binding.mainLayer.setOnClickListener(v -> onMenuClickListener.onClick(data, position, v));
        // Writes the height into the existing layout params on every bind, so recycled cells also
        // keep the uniform height.
        holder.binding.mainLayer.getLayoutParams().height = itemHeight;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the generated binding so that onBindViewHolder reaches the image and the main layout
     * without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSponsorBinding binding;

        public ViewHolder(ItemSponsorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
