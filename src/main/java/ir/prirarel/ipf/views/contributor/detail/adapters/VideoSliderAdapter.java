/*
 * Supplies ViewPager2 pages for video entries, one per MediaContributor, each showing the item's
 * title and a preview image loaded from its file URL. Title text goes through UiUtils.convertNum
 * before display, and the image goes through Glide with a placeholder. Taps on the page, the share
 * icon and the download icon are forwarded to the listeners handed to the constructor, together
 * with the item and its position. The item list is shared with the caller and read directly on
 * each bind.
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
import ir.prirarel.ipf.databinding.ItemSliderVideoBinding;
import ir.prirarel.ipf.model.MediaContributor;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class VideoSliderAdapter extends RecyclerView.Adapter<VideoSliderAdapter.SliderViewHolder> {

    /**
     * Not copied; edits to this list by the caller change what getItemCount and binding return.
     */
    private List<MediaContributor> sliderItems;
    private ViewPager2 viewPager2;
    private Context context;
    private OnItemClickListener<MediaContributor> onItemClickListener;
    private OnItemClickListener onLikeListener, onBookmarkListener;
    private OnItemClickListener onShareListener, onDownloadListener;

    public VideoSliderAdapter(Context context, List<MediaContributor> sliderItems, ViewPager2 viewPager2,
                              OnItemClickListener<MediaContributor> onItemClickListener,
                              OnItemClickListener<MediaContributor> onLikeListener,
                              OnItemClickListener<MediaContributor> onBookmarkListener,
                              OnItemClickListener<MediaContributor> onShareListener,
                              OnItemClickListener<MediaContributor> onDownloadListener) {
        this.sliderItems = sliderItems;
        this.viewPager2 = viewPager2;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.onLikeListener = onLikeListener;
        this.onBookmarkListener = onBookmarkListener;
        this.onShareListener = onShareListener;
        this.onDownloadListener = onDownloadListener;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemSliderVideoBinding binding = ItemSliderVideoBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

        return new SliderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {

        // position must be a valid index into sliderItems, which holds as long as the list is not
        // changed without notifying the adapter.
        MediaContributor item = sliderItems.get(position);

        // The text shown is the result of UiUtils.convertNum for the title, called with the item
        // view's context.
        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), item.getTitle()));


        // The place_holder drawable appears while the image loads and stays if loading fails.
        Glide.with(holder.binding.getRoot().getContext())
                .load(item.getFileNameUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.place_holder))
                .placeholder(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.place_holder))
                .centerCrop()
                .into(holder.binding.imgVideo);

        // These three listeners are attached here, and each must be non-null since the lambdas
        // call it without a check; item and position are fixed at bind time.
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
     * Keeps the binding so txtTitle, imgVideo and the clickable views are reached directly on each
     * bind.
     */
    class SliderViewHolder extends RecyclerView.ViewHolder {
        ItemSliderVideoBinding binding;

        SliderViewHolder(ItemSliderVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
