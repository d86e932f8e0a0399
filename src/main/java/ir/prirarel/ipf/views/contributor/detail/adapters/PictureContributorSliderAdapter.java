/*
 * Feeds a ViewPager2 with one page per MediaContributor, each showing the item's image loaded
 * through Glide and wiring three tap targets to listeners the caller supplies. The list passed in
 * is held by reference and read on every bind and count, so changes the caller makes to it show
 * only after the adapter is notified. Each page inflates its own view binding, which the holder
 * keeps so binding can reach the image and buttons without lookups.
 */
package ir.prirarel.ipf.views.contributor.detail.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemPictureContributorSliderBinding;
import ir.prirarel.ipf.model.MediaContributor;

import java.util.List;

public class PictureContributorSliderAdapter
        extends RecyclerView.Adapter<PictureContributorSliderAdapter.SliderViewHolder> {

    /**
     * Shared with the caller, not copied; getItemCount and onBindViewHolder both index into it.
     */
    private List<MediaContributor> sliderItems;
    private ViewPager2 viewPager2;
    private Context context;
    private OnItemClickListener<MediaContributor> onItemClickListener;
    private OnItemClickListener<MediaContributor> onShareListener, onDownloadListener;

    public PictureContributorSliderAdapter(Context context, List<MediaContributor> sliderItems, ViewPager2 viewPager2,
                                           OnItemClickListener<MediaContributor> onItemClickListener,
                                           OnItemClickListener<MediaContributor> onShareListener,
                                           OnItemClickListener<MediaContributor> onDownloadListener
    ) {
        this.sliderItems = sliderItems;
        this.viewPager2 = viewPager2;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.onShareListener = onShareListener;
        this.onDownloadListener = onDownloadListener;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemPictureContributorSliderBinding binding = ItemPictureContributorSliderBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

        return new SliderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {

        // position comes from RecyclerView and must be a valid index into sliderItems, so the list
        // must not shrink without a notify call.
        MediaContributor item = sliderItems.get(position);

        // The place_holder drawable is shown both while the URL loads and if loading fails.
        Glide.with(holder.binding.getRoot().getContext())
                .load(item.getFileNameUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.place_holder))
                .placeholder(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.place_holder))
                .centerCrop()
                .into(holder.binding.imgPicture);

        // Each listener must be non-null because the lambdas call it without a check; they capture
        // this bind's item and position, so a click reports the values current when the page was
        // last bound.
        holder.binding.mainLayer.setOnClickListener(v -> onItemClickListener.onClick(item, position, v));
        holder.binding.imgShare.setOnClickListener(v -> onShareListener.onClick(item, position, v));
        holder.binding.imgDownload.setOnClickListener(v -> onDownloadListener.onClick(item, position, v));
    }

    @Override
    public int getItemCount() {
        return sliderItems.size();
    }

    // Appends the current items once more and refreshes the list
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sliderItems.addAll(sliderItems);
            notifyDataSetChanged();
        }
    };

    /**
     * Holds the inflated binding so onBindViewHolder reaches imgPicture, mainLayer, imgShare and
     * imgDownload directly.
     */
    class SliderViewHolder extends RecyclerView.ViewHolder {
        ItemPictureContributorSliderBinding binding;

        SliderViewHolder(ItemPictureContributorSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
