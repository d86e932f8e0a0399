/*
 * Supplies ViewPager2 pages for a list of NewsPhoto items, one page per photo, each showing an
 * image Glide loads from the photo's download link. onCreateViewHolder inflates the page binding,
 * which SliderViewHolder keeps, and onBindViewHolder loads the image into it. The list passed in
 * is held by reference, so the caller and this adapter share it.
 */
package ir.prirarel.ipf.views.news.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemPictureSliderBasePageBinding;
import ir.prirarel.ipf.model.NewsPhoto;

import java.util.List;

public class NewsSliderAdapter extends RecyclerView.Adapter<NewsSliderAdapter.SliderViewHolder> {

    /**
     * getItemCount returns this list's size, so every change to it changes the number of pages.
     */
    private List<NewsPhoto> sliderItems;
    private ViewPager2 viewPager2;
    private Context context;

    class SliderViewHolder extends RecyclerView.ViewHolder {
        ItemPictureSliderBasePageBinding binding;

        SliderViewHolder(ItemPictureSliderBasePageBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    public NewsSliderAdapter(Context context, List<NewsPhoto> sliderItems, ViewPager2 viewPager2) {
        this.sliderItems = sliderItems;
        this.viewPager2 = viewPager2;
        this.context = context;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPictureSliderBasePageBinding itemBinding = ItemPictureSliderBasePageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SliderViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {
        NewsPhoto item = sliderItems.get(position);

        // The same placeholder is used while loading and on failure, resolved from the page's own
        // context; the later centerCrop sets the transformation that is applied.
        Glide.with(holder.binding.getRoot().getContext()).load(item.getDownloadLink())
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.place_holder))
                .placeholder(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.place_holder))
                .centerCrop()
                .into(holder.binding.img);

    }

    @Override
    public int getItemCount() {
        return sliderItems.size();
    }

    /**
     * Appends the list's own items to itself, e.g. 3 photos become 6 in the same order, then
     * notifyDataSetChanged makes the pager rebind every page.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sliderItems.addAll(sliderItems);
            notifyDataSetChanged();
        }
    };
}
