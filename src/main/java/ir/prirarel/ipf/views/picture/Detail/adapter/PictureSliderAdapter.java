/*
 * Binds a list of Photo items into full-size slides for a ViewPager2. Each slide loads the photo's
 * download link with Glide and shows the placeholder drawable both while loading and on failure.
 * Taps on the slide, its share icon and its download icon go to the three constructor listeners,
 * each with the photo and its position.
 */
package ir.prirarel.ipf.views.picture.Detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemPictureSliderBinding;
import ir.prirarel.ipf.model.Photo;

import java.util.List;

public class PictureSliderAdapter extends RecyclerView.Adapter<PictureSliderAdapter.SliderViewHolder> {

    /**
     * This is the caller's list itself, not a copy. getItemCount reads its size directly, so a
     * change to that list shows only after a notify call.
     */
    private List<Photo> sliderItems;
    private ViewPager2 viewPager2;
    private Context context;

    /**
     * All three listeners are invoked without a null check, so the constructor needs non-null
     * values.
     */
    private OnItemClickListener<Photo> onItemClickListener;
    private OnItemClickListener<Photo> onShareListener;
    private OnItemClickListener<Photo> onDownloadListener;

    public PictureSliderAdapter(Context context, List<Photo> sliderItems, ViewPager2 viewPager2, OnItemClickListener<Photo> onItemClickListener, OnItemClickListener<Photo> onShareListener, OnItemClickListener<Photo> onDownloadListener) {
        this.sliderItems = sliderItems;
        this.viewPager2 = viewPager2;
        this.context = context;

        this.onItemClickListener = onItemClickListener;
        this.onShareListener = onShareListener;
        this.onDownloadListener = onDownloadListener;
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPictureSliderBinding binding = ItemPictureSliderBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new SliderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        Photo photo = sliderItems.get(position);
        Glide.with(holder.binding.getRoot().getContext())
                .load(photo.getDownloadLink())
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.place_holder))
                .placeholder(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.place_holder))
                .centerCrop()
                .into(holder.binding.imgPicture);

        // Each bind installs new lambdas that capture this photo and its bind-time position,
        // replacing those left on a recycled holder.
        holder.binding.mainLayer.setOnClickListener(view -> onItemClickListener.onClick(photo, position, view));
        holder.binding.imgShare.setOnClickListener(view -> onShareListener.onClick(photo, position, view));
        holder.binding.imgDownload.setOnClickListener(view -> onDownloadListener.onClick(photo, position, view));
    }

    @Override
    public int getItemCount() {
        return sliderItems.size();
    }

    class SliderViewHolder extends RecyclerView.ViewHolder {

        ItemPictureSliderBinding binding;

        SliderViewHolder(ItemPictureSliderBinding binding) {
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
