/*
 * Binds News items to home-screen cards in a RecyclerView, filling in the title, a localized date,
 * a remote image, and bookmark and like icons. Taps go to four caller-supplied listeners. Taps on
 * the card body and on its show-more view both go to the same item listener, while the bookmark,
 * like and share icons each have their own. The changeWidth flag, fixed at construction, switches
 * every card to a narrowed width with a fixed two-line title. Because it never changes, recycled
 * holders never need those settings undone.
 */
package ir.prirarel.ipf.views.home.home.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemNewsHomeBinding;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.TimeHelper;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class HomeNewsAdapter extends RecyclerView.Adapter<HomeNewsAdapter.ViewHolder> {
    private final List<News> dataList;
    private final OnItemClickListener<News> onMenuClickListener;
    private final OnItemClickListener<News> onLikeListener;
    private final OnItemClickListener<News> onBookmarkListener;
    private final OnItemClickListener<News> onShareListener;
    /**
     * When true, cards are sized from the display width instead of the layout, and titles are
     * clamped to two lines.
     */
    private final boolean changeWidth;

    public HomeNewsAdapter(List<News> dataList, OnItemClickListener<News> onMenuClickListener, OnItemClickListener<News> onLikeListener, OnItemClickListener<News> onBookmarkListener, OnItemClickListener<News> onShareListener, boolean changeWidth) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.onLikeListener = onLikeListener;
        this.onBookmarkListener = onBookmarkListener;
        this.onShareListener = onShareListener;
        this.changeWidth = changeWidth;
    }

    @NonNull
    @Override
    public HomeNewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemNewsHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeNewsAdapter.ViewHolder holder, int position) {
        News news = dataList.get(position);
        Context context = holder.binding.getRoot().getContext();
        if (changeWidth) {
            setWidth(holder.binding.mainLayer);
            // Setting both min and max lines to 2 makes every narrowed card reserve exactly two
            // title lines; longer titles end in an ellipsis.
            holder.binding.txtTitle.setMaxLines(2);
            holder.binding.txtTitle.setMinLines(2);
            holder.binding.txtTitle.setEllipsize(TextUtils.TruncateAt.END);
        }
        holder.binding.txtTitle.setText(UiUtils.convertNum(context, news.getTitle()));
        // The date is converted by TimeHelper using whether the current language is left-to-right,
        // then passed through UiUtils.convertNum like the title.
        holder.binding.txtDate.setText(UiUtils.convertNum(context, TimeHelper.convertDateTimeToPersianDate(news.getNewsDate(), LanguageUtils.getInstance().isLTR(context))));
        // Glide shows the place_holder drawable while loading and again if the load fails, then
        // crops the result to fill imgNews.
        Glide.with(context)
                .load(news.getImageUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(R.drawable.place_holder)
                .placeholder(R.drawable.place_holder)
                .centerCrop()
                .into(holder.binding.imgNews);
        // Both icons come from the model on every bind, so a toggled like or bookmark only shows
        // its new state once the item is rebound.
        holder.binding.imgBookmark.setImageResource(news.getBookmarkImage());
        holder.binding.imgLike.setImageResource(news.getLikeImage());
        // Each lambda captures the bind-time position, so listeners get the index the card had
        // when it was last bound.
        holder.binding.mainLayer.setOnClickListener(v -> onMenuClickListener.onClick(news, position, v));
        holder.binding.showMore.getRoot().setOnClickListener(v -> onMenuClickListener.onClick(news, position, v));
        holder.binding.imgBookmark.setOnClickListener(v -> onBookmarkListener.onClick(news, position, v));
        holder.binding.imgLike.setOnClickListener(v -> onLikeListener.onClick(news, position, v));
        holder.binding.imgShare.setOnClickListener(v -> onShareListener.onClick(news, position, v));
        // Only with changeWidth is the card narrowed to two thirds of the screen width; without it
        // the card keeps the layout's own width.
        if (changeWidth) setWidth(holder.binding.mainLayer);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Measures both views, then copies the layout's measured height into the image's existing
     * LayoutParams, so the change applies at the next layout pass.
     */
    public void setHeight(LinearLayout mainLayer, RoundedImageView img) {
        mainLayer.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        img.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        img.getLayoutParams().height = mainLayer.getMeasuredHeight();
    }

    // Item takes two thirds of the screen width
    public void setWidth(RelativeLayout mainLayer) {
        // The width is multiplied before dividing so less is lost to integer division: on a
        // 1079-pixel display, 1079 * 4 / 6 gives 719, while dividing first would give 179 * 4 =
        // 716.
        mainLayer.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mainLayer.getLayoutParams().width = (UiUtils.getDisplayMatrics(mainLayer.getContext()).widthPixels * 4) / 6;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemNewsHomeBinding binding;

        public ViewHolder(ItemNewsHomeBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
