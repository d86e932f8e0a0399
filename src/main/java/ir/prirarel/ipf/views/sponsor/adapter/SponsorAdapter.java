/*
 * Binds a list of Sponsor objects into a RecyclerView, with one inflated ItemSponsorBinding per
 * holder. Each bound row loads the sponsor's logo URL with Glide and is forced to a square whose
 * side is the width passed in. Taps on the row go to the supplied listener together with the
 * sponsor and its position.
 */
package ir.prirarel.ipf.views.sponsor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemSponsorBinding;
import ir.prirarel.ipf.model.Sponsor;

import java.util.List;

public class SponsorAdapter extends RecyclerView.Adapter<SponsorAdapter.ViewHolder> {

    private final List<Sponsor> dataList;
    private final OnItemClickListener<Sponsor> onMenuClickListener;
    /**
     * Side length, in pixels, applied to both the width and the height of every row's main layout.
     */
    private final int widthSize;

    public SponsorAdapter(List<Sponsor> dataList, OnItemClickListener<Sponsor> onMenuClickListener, int widthSize) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.widthSize = widthSize;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSponsorBinding binding;

        public ViewHolder(ItemSponsorBinding itemSponsorBinding) {
            super(itemSponsorBinding.getRoot());
            binding = itemSponsorBinding;
        }

    }

    @Override
    public SponsorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSponsorBinding binding = ItemSponsorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SponsorAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SponsorAdapter.ViewHolder holder, int position) {
        Sponsor data = dataList.get(position);


        // Glide scales the logo to fit inside the image view without cropping. The place_holder
        // drawable shows while the logo loads and stays if the load fails.
        Glide.with(holder.binding.getRoot().getContext())
                .load(data.getLogoUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(R.drawable.place_holder)
                .placeholder(R.drawable.place_holder)
                .fitCenter()
                .into(holder.binding.imgSponsor);

        // The lambda captures this bind's sponsor and position, so a tap reports the values the
        // row had when it was last bound.
        holder.binding.mainLayer.setOnClickListener(v -> {
            onMenuClickListener.onClick(data, position, v);

        });
        // square item sized from the given width
        holder.binding.mainLayer.getLayoutParams().height = widthSize;
        holder.binding.mainLayer.getLayoutParams().width = widthSize;

    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, which is kept by reference;
        // changes made to it elsewhere need a notify call before the view shows them.
        return dataList.size();
    }
}
