/*
 * Binds Video items to rows that show the title, date, thumbnail, like and bookmark icons, with
 * share and download buttons. The adapter reads the caller's list directly and holds no state of
 * its own beyond it. Each tap is forwarded to one of five listeners supplied by the caller,
 * together with the Video and its position. When changeWidth is set, each row is narrowed to four
 * fifths of the screen width and the title is fixed to two lines.
 */
package ir.prirarel.ipf.views.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemVideoBinding;
import ir.prirarel.ipf.model.Video;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.TimeHelper;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private final List<Video> dataList;
    private final OnItemClickListener<Video> onMenuClickListener;
    private final OnItemClickListener<Video> onBookmarkListener;
    private final OnItemClickListener<Video> onLikeListener;
    private final OnItemClickListener<Video> onShareListener;
    private final OnItemClickListener<Video> onDownloadListener;
    private final boolean changeWidth;

    /**
     * The like listener comes before the bookmark listener in this parameter list, although the
     * fields are declared in a different order. Callers must follow the parameter order.
     */
    public VideoAdapter(List<Video> dataList,
                        OnItemClickListener<Video> onMenuClickListener,
                        OnItemClickListener<Video> onLikeListener,
                        OnItemClickListener<Video> onBookmarkListener,
                        OnItemClickListener<Video> onShareListener,
                        OnItemClickListener<Video> onDownloadListener,
                        boolean changeWidth) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.onLikeListener = onLikeListener;
        this.onBookmarkListener = onBookmarkListener;
        this.onShareListener = onShareListener;
        this.onDownloadListener = onDownloadListener;
        this.changeWidth = changeWidth;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVideoBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false));
    }

    /**
     * Binding sets every view and listener again, because recycled holders would otherwise keep
     * the content and callbacks of an earlier row.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Video video = dataList.get(position);
        Context context = holder.binding.getRoot().getContext();
        // In width-changing mode the title always takes exactly two lines and ends in an ellipsis,
        // so rows keep an even height.
        if (changeWidth) {
            setWidth(holder.binding.mainLayer);
            holder.binding.txtTitle.setMaxLines(2);
            holder.binding.txtTitle.setMinLines(2);
            holder.binding.txtTitle.setEllipsize(TextUtils.TruncateAt.END);
        }
        // The title and the date both pass through UiUtils.convertNum with the row's context. The
        // date is first formatted by TimeHelper, and the language direction is passed to it.
        holder.binding.txtTitle.setText(UiUtils.convertNum(context, video.getTitle()));
        holder.binding.txtDate.setText(UiUtils.convertNum(context,
                TimeHelper.convertDateTimeToPersianDate(video.getCreationDate(),
                        LanguageUtils.getInstance().isLTR(context))));
        // The place_holder drawable shows while the thumbnail loads and also replaces it when
        // loading fails. centerCrop is applied after fitCenterTransform.
        Glide.with(context)
                .load(video.getImageUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(context, R.drawable.place_holder))
                .placeholder(ContextCompat.getDrawable(context, R.drawable.place_holder))
                .centerCrop()
                .into(holder.binding.imgVideo);
        // The icons come from the Video's own getters, so they follow the like and bookmark flags
        // that the activity toggles.
        holder.binding.imgBookmark.setImageResource(video.getBookmarkImage());
        holder.binding.imgLike.setImageResource(video.getLikeImage());
        // The position captured here is the one at bind time. Callers use it to notify the adapter
        // that the row changed.
        holder.binding.mainLayer.setOnClickListener(view -> onMenuClickListener.onClick(video, position, view));
        holder.binding.imgBookmark.setOnClickListener(view -> onBookmarkListener.onClick(video, position, view));
        holder.binding.imgLike.setOnClickListener(view -> onLikeListener.onClick(video, position, view));
        holder.binding.imgShare.setOnClickListener(view -> onShareListener.onClick(video, position, view));
        holder.binding.imgDownload.setOnClickListener(view -> onDownloadListener.onClick(video, position, view));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Sets the row width to four fifths of the display width. For example, a display 1080 pixels
     * wide gives 1080 * 4 / 5 = 864 pixels.
     */
    public void setWidth(LinearLayout mainLayer) {
        mainLayer.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        DisplayMetrics display = UiUtils.getDisplayMatrics(mainLayer.getContext());
        mainLayer.getLayoutParams().width = display.widthPixels * 4 / 5;
    }


    /**
     * Holds the generated binding so that onBindViewHolder can reach every view in the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemVideoBinding binding;

        public ViewHolder(@NonNull ItemVideoBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }
}
