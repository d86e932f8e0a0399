/*
 * Binds Picture items to gallery cards in a RecyclerView, showing the title, a localized gallery
 * date, a remote image, and bookmark and like icons taken from the model. Taps go to five
 * caller-supplied listeners. The show-more view opens the item, and the bookmark, like, share and
 * download icons each report to their own listener with the picture and its bind-time position. A
 * changeWidth flag, fixed at construction, narrows every card to a share of the display width and
 * clamps titles to two lines. Because the flag is final, it applies the same way to every recycled
 * holder.
 */
package ir.prirarel.ipf.views.home.home.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemPictureHomeBinding;
import ir.prirarel.ipf.model.Picture;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.TimeHelper;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class HomePictureAdapter extends RecyclerView.Adapter<HomePictureAdapter.ViewHolder> {
    private final List<Picture> dataList;
    private final OnItemClickListener<Picture> onItemClickListener;
    private final OnItemClickListener<Picture> onLikeListener;
    private final OnItemClickListener<Picture> onBookmarkListener;
    private final OnItemClickListener<Picture> onShareListener;
    private final OnItemClickListener<Picture> onDownloadListener;
    private final boolean changeWidth;


    public HomePictureAdapter(List<Picture> dataList, OnItemClickListener<Picture> onItemClickListener, OnItemClickListener<Picture> onLikeListener, OnItemClickListener<Picture> onBookmarkListener, OnItemClickListener<Picture> onShareListener, OnItemClickListener<Picture> onDownloadListener, boolean changeWidth) {
        this.dataList = dataList;
        this.onItemClickListener = onItemClickListener;
        this.onLikeListener = onLikeListener;
        this.onBookmarkListener = onBookmarkListener;
        this.onShareListener = onShareListener;
        this.onDownloadListener = onDownloadListener;
        this.changeWidth = changeWidth;
    }

    @NonNull
    @Override
    public HomePictureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPictureHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomePictureAdapter.ViewHolder holder, int position) {
        Picture picture = dataList.get(position);
        if (changeWidth) {
            setWidth(holder.binding.mainLayer);
            // Fixing both min and max lines at 2 gives every narrowed card a title block of the
            // same height, and longer titles are cut with an ellipsis.
            holder.binding.txtTitle.setMaxLines(2);
            holder.binding.txtTitle.setMinLines(2);
            holder.binding.txtTitle.setEllipsize(TextUtils.TruncateAt.END);

        }
        Context context = holder.binding.getRoot().getContext();
        holder.binding.txtTitle.setText(UiUtils.convertNum(context, picture.getTitle()));
        // Uses the gallery date, formatted for the current language's direction, then passes it
        // through UiUtils.convertNum.
        holder.binding.txtDate.setText(UiUtils.convertNum(context, TimeHelper.convertDateTimeToPersianDate(picture.getGalleryDate(), LanguageUtils.getInstance().isLTR(context))));
        // Here the placeholder drawable is fetched through ContextCompat and shown both while the
        // image loads and if the load fails.
        Glide.with(context)
                .load(picture.getImageUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(context, R.drawable.place_holder))
                .placeholder(ContextCompat.getDrawable(context, R.drawable.place_holder))
                .centerCrop()
                .into(holder.binding.imgPicture);
        // Both icons are read from the model on each bind, so after a state change the item must
        // be rebound for the new icon to appear.
        holder.binding.imgBookmark.setImageResource(picture.getBookmarkImage());
        holder.binding.imgLike.setImageResource(picture.getLikeImage());
        // Only the show-more view opens the item; the card's main layer gets no click listener in
        // this adapter.
        holder.binding.showMore.getRoot().setOnClickListener(v -> onItemClickListener.onClick(picture, position, v));
        holder.binding.imgBookmark.setOnClickListener(v -> onBookmarkListener.onClick(picture, position, v));
        holder.binding.imgLike.setOnClickListener(v -> onLikeListener.onClick(picture, position, v));
        holder.binding.imgShare.setOnClickListener(v -> onShareListener.onClick(picture, position, v));
        holder.binding.imgDownload.setOnClickListener(v -> onDownloadListener.onClick(picture, position, v));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // Item takes four fifths of the screen width
    public void setWidth(RelativeLayout mainLayer) {
        // The width is multiplied before dividing so less is lost to integer division: on a
        // 1079-pixel display, 1079 * 4 / 5 gives 863, while dividing first would give 215 * 4 =
        // 860.
        mainLayer.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mainLayer.getLayoutParams().width = (UiUtils.getDisplayMatrics(mainLayer.getContext()).widthPixels * 4) / 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPictureHomeBinding binding;

        public ViewHolder(ItemPictureHomeBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
