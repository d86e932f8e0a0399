/*
 * Binds a list of Social entries to rows that each show the entry's image, loaded with Glide from
 * getImg. Rows are created from ItemSocialBinding, and the holder keeps that binding so a recycled
 * row can be rebound to another position without new lookups.
 */
package ir.prirarel.ipf.views.contributor.detail.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemSocialBinding;
import ir.prirarel.ipf.model.Social;

import java.util.List;

public class SocialAdapter extends RecyclerView.Adapter<SocialAdapter.ViewHolder> {

    /**
     * Held by reference; the adapter reads it on each bind and count and never modifies it.
     */
    private final List<Social> dataList;
    private final OnItemClickListener<Social> onMenuClickListener;


    public SocialAdapter(List<Social> items, OnItemClickListener<Social> onMenuClickListener) {
        this.dataList = items;
        this.onMenuClickListener = onMenuClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSocialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Social social = dataList.get(position);

        // Loads the image with the place_holder drawable shown during the load and on failure; no
        // click listener is attached to the row.
        Glide.with(holder.binding.getRoot().getContext())
                .load(social.getImg())
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.place_holder))
                .placeholder(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.place_holder))
                .centerCrop()
                .into(holder.binding.imgSocial);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the row binding so imgSocial is reached without view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSocialBinding binding;

        public ViewHolder(ItemSocialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
