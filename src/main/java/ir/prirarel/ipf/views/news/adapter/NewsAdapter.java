/*
 * Binds a list of News items to rows showing a title, a localized date, an image and like,
 * bookmark and share icons. onCreateViewHolder inflates a view binding that the holder keeps.
 * onBindViewHolder fills that binding from dataList and wires four click callbacks, each of which
 * receives the item, its position and the clicked view. When changeWidth is set, each row is
 * narrowed to five sixths of the display width and its title is fixed at two lines. After text is
 * set, the image height is matched to the detail column's measured height.
 */
package ir.prirarel.ipf.views.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemNewsBinding;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.TimeHelper;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    /**
     * The caller's list is stored by reference, not copied, so the caller's later changes show up
     * here once the adapter is notified.
     */
    private final List<News> dataList;
    private final OnItemClickListener<News> onMenuClickListener;
    private final OnItemClickListener<News> onLikeListener;
    private final OnItemClickListener<News> onBookmarkListener;
    private final OnItemClickListener<News> onShareListener;
    /**
     * Final, so every row of one adapter takes the same branch in onBindViewHolder and recycled
     * holders never need these settings undone.
     */
    private final boolean changeWidth;

    public NewsAdapter(List<News> dataList, OnItemClickListener<News> onMenuClickListener, OnItemClickListener<News> onLikeListener, OnItemClickListener<News> onBookmarkListener, OnItemClickListener<News> onShareListener, boolean changeWidth) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.onLikeListener = onLikeListener;
        this.onBookmarkListener = onBookmarkListener;
        this.onShareListener = onShareListener;
        this.changeWidth = changeWidth;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The lambdas below capture data and position, so a listener receives the position as it
        // was when the row was last bound.
        News data = dataList.get(position);
        Context context = holder.binding.getRoot().getContext();
        if (changeWidth) {
            setWidth(holder.binding.mainLayer);
            holder.binding.txtTitle.setMaxLines(2);
            holder.binding.txtTitle.setMinLines(2);
            holder.binding.txtTitle.setEllipsize(TextUtils.TruncateAt.END);
        }
        holder.binding.txtTitle.setText(UiUtils.convertNum(context, data.getTitle()));
        // The news date is converted to a Persian date, with the LTR flag from LanguageUtils
        // passed along, and then goes through convertNum like the title.
        holder.binding.txtDate.setText(UiUtils.convertNum(context, TimeHelper.convertDateTimeToPersianDate(data.getNewsDate(), LanguageUtils.getInstance().isLTR(context))));
        // place_holder shows while loading and on failure; in Glide's chain the later centerCrop
        // call sets the transformation that is applied.
        Glide.with(context).load(data.getImageUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(R.drawable.place_holder)
                .placeholder(R.drawable.place_holder)
                .centerCrop()
                .into(holder.binding.imgNews);
        // Icon resources come from the model, so a row shows the like or bookmark state the News
        // held at bind time; a toggle only appears after the item is rebound.
        holder.binding.imgBookmark.setImageResource(data.getBookmarkImage());
        holder.binding.imgLike.setImageResource(data.getLikeImage());
        // No listener is null-checked, so all four must be non-null or a tap throws a
        // NullPointerException.
        holder.binding.mainLayer.setOnClickListener(v -> onMenuClickListener.onClick(data, position, v));
        holder.binding.imgBookmark.setOnClickListener(v -> onBookmarkListener.onClick(data, position, v));
        holder.binding.imgLike.setOnClickListener(v -> onLikeListener.onClick(data, position, v));
        holder.binding.imgShare.setOnClickListener(v -> onShareListener.onClick(data, position, v));
        // This runs after the title and date are set, so the detail column's measured height
        // includes the new text.
        setHeight(holder.binding.lnDetail, holder.binding.imgNews);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemNewsBinding binding;

        public ViewHolder(ItemNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Measures both views and copies the detail column's measured height into the image's layout
     * params. No requestLayout is called here, so the new height is picked up by the layout pass
     * that follows binding.
     */
    public void setHeight(LinearLayout mainLayer, RoundedImageView imgHotNews) {
        mainLayer.measure(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imgHotNews.measure(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imgHotNews.getLayoutParams().height = mainLayer.getMeasuredHeight();
    }

    /**
     * Multiplies before dividing to keep integer precision, e.g. 1000 px gives 1000*5/6 = 833,
     * where 1000/6*5 would give 830; a 1080 px display gives 900.
     */
    public void setWidth(RelativeLayout mainLayer) {
        mainLayer.measure(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mainLayer.getLayoutParams().width = UiUtils.getDisplayMatrics(mainLayer.getContext()).widthPixels * 5 / 6;
    }
}
