/*
 * Binds Picture items into cards that show a title, a date, an image, and like and bookmark icons.
 * Taps on the show-more, bookmark, like, share and download views go to five separate listeners
 * with the picture and its position, so every state change happens outside the adapter. The icons
 * only reflect the resource ids the Picture returns. When changeWidth is set, each card is
 * narrowed to four fifths of the screen width and its title is fixed at two lines.
 */
package ir.prirarel.ipf.views.picture.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemPictureBinding;
import ir.prirarel.ipf.model.Picture;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.TimeHelper;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference. getItemCount reads its size directly.
     */
    private final List<Picture> dataList;
    private final OnItemClickListener<Picture> onItemClickListener;
    private final OnItemClickListener<Picture> onLikeListener;
    private final OnItemClickListener<Picture> onBookmarkListener;
    private final OnItemClickListener<Picture> onShareListener;
    private final OnItemClickListener<Picture> onDownloadListener;
    /**
     * Fixed for the adapter's lifetime and applied to every card it binds.
     */
    private final boolean changeWidth;

    public PictureAdapter(List<Picture> dataList,
                          OnItemClickListener<Picture> onItemClickListener,
                          OnItemClickListener<Picture> onLikeListener,
                          OnItemClickListener<Picture> onBookmarkListener,
                          OnItemClickListener<Picture> onShareListener,
                          OnItemClickListener<Picture> onDownloadListener
            , boolean changeWidth) {
        this.dataList = dataList;
        this.onItemClickListener = onItemClickListener;
        this.onLikeListener = onLikeListener;
        this.onBookmarkListener = onBookmarkListener;
        this.onShareListener = onShareListener;
        this.onDownloadListener = onDownloadListener;
        this.changeWidth = changeWidth;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPictureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Picture picture = dataList.get(position);
        // With the minimum and maximum both at two lines, every narrowed card's title has the same
        // height, and longer titles end in an ellipsis.
        if (changeWidth) {
            setWidth(holder.binding.mainLayer);
            holder.binding.txtTitle.setMaxLines(2);
            holder.binding.txtTitle.setMinLines(2);
            holder.binding.txtTitle.setEllipsize(TextUtils.TruncateAt.END);
        }
        // The item view's own context drives number conversion, date direction and Glide loading.
        Context context = holder.binding.getRoot().getContext();

        holder.binding.txtTitle.setText(UiUtils.convertNum(context, picture.getTitle()));
        holder.binding.txtDate.setText(UiUtils.convertNum(context, TimeHelper.convertDateTimeToPersianDate(picture.getGalleryDate(), LanguageUtils.getInstance().isLTR(context))));

        Glide.with(context)
                .load(picture.getImageUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(context, R.drawable.place_holder))
                .placeholder(ContextCompat.getDrawable(context, R.drawable.place_holder))
                .centerCrop()
                .into(holder.binding.imgPicture);

        // Both icons are set on every bind because holders are recycled and would otherwise keep
        // the previous picture's icons.
        holder.binding.imgBookmark.setImageResource(
                picture.getBookmarkImage()
        );

        holder.binding.imgLike.setImageResource(
                picture.getLikeImage()
        );

        // position is the index at bind time, and the listeners receive it as it stood then.
        holder.binding.showMore.setOnClickListener(view -> onItemClickListener.onClick(picture, position, view));
        holder.binding.imgBookmark.setOnClickListener(view -> onBookmarkListener.onClick(picture, position, view));
        holder.binding.imgLike.setOnClickListener(view -> onLikeListener.onClick(picture, position, view));
        holder.binding.imgShare.setOnClickListener(view -> onShareListener.onClick(picture, position, view));
        holder.binding.imgDownload.setOnClickListener(view -> onDownloadListener.onClick(picture, position, view));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setWidth(LinearLayout mainLayer) {
        mainLayer.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.LayoutParams params = mainLayer.getLayoutParams();
        // The multiplication runs before the division and the remainder is dropped. On a
        // 1080-pixel-wide display the width is 1080 * 4 / 5 = 864, and a 1081-pixel display also
        // gives 864.
        params.width = UiUtils.getDisplayMatrics(mainLayer.getContext()).widthPixels * 4 / 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemPictureBinding binding;

        public ViewHolder(ItemPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
