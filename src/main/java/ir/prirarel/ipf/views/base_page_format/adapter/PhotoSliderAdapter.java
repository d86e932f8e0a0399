/*
 * Feeds the photo slider with one page per BasePagePhoto, loading each photo's download link into
 * the page image with Glide. The adapter keeps the list passed to its constructor by reference and
 * reads the item count from it on every call.
 */
package ir.prirarel.ipf.views.base_page_format.adapter;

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
import ir.prirarel.ipf.model.BasePagePhoto;

import java.util.List;

public class PhotoSliderAdapter extends RecyclerView.Adapter<PhotoSliderAdapter.SliderViewHolder> {
    private Context context;

    /**
     * Photos shown, one per page. This is the caller's list itself, not a copy.
     */
    private List<BasePagePhoto> sliderItems;

    private ViewPager2 viewPager2;

    public PhotoSliderAdapter(Context context,List<BasePagePhoto> sliderItems, ViewPager2 viewPager2) {
        this.sliderItems = sliderItems;
        this.viewPager2 = viewPager2;
        this.context= context;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SliderViewHolder(
                ItemPictureSliderBasePageBinding.inflate(LayoutInflater.from(parent.getContext())
                        , parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {
        // Loads the photo's download link. The place_holder drawable is shown while the image
        // loads and stays in place if loading fails.
        BasePagePhoto sliderItem = sliderItems.get(position);
        Glide.with(holder.binding.getRoot().getContext()).load(sliderItem.getDownloadLink())
                .apply(RequestOptions.fitCenterTransform()).error(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.place_holder))
                .placeholder(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.place_holder)).centerCrop()
                .into(holder.binding.img);
    }

    @Override
    public int getItemCount() {
        // Follows the held list's current size, so items added to that list appear only after the
        // adapter is notified.
        return sliderItems.size();
    }


    /**
     * Keeps the item binding so onBindViewHolder can reach the image view directly.
     */
    class SliderViewHolder extends RecyclerView.ViewHolder {
        ItemPictureSliderBasePageBinding binding;

        SliderViewHolder(ItemPictureSliderBasePageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sliderItems.addAll(sliderItems);
            notifyDataSetChanged();
        }
    };
}
