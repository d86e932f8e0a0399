package ir.prirarel.ipf.views.contributor.adapter;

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
import ir.prirarel.ipf.databinding.ItemContributorBinding;
import ir.prirarel.ipf.model.Contributor;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

/**
 * Binds Contributor items into rows showing title, category, a logo loaded with Glide, and
 * bookmark and like icons. Four click targets (row, bookmark, like, share) each call their own
 * listener with the item, its position and the view. When changeWidth is true, each row's width is
 * set to four fifths of the display width. The adapter keeps no toggle state itself; icons are
 * read from the item on every bind, so callers change the item and notify the row.
 */
public class ContributorAdapter extends RecyclerView.Adapter<ContributorAdapter.ViewHolder> {

    private final List<Contributor> dataList;
    private final OnItemClickListener<Contributor> onMenuClickListener;
    private final OnItemClickListener<Contributor> onLikeListener;
    private final OnItemClickListener<Contributor> onBookmarkListener;
    private final OnItemClickListener<Contributor> onShareListener;
    /**
     * When true, every bound row is resized by setWidth.
     */
    private final boolean changeWidth;


    public ContributorAdapter(List<Contributor> dataList, OnItemClickListener<Contributor> onMenuClickListener, OnItemClickListener<Contributor> onLikeListener, OnItemClickListener<Contributor> onBookmarkListener, OnItemClickListener<Contributor> onShareListener, boolean changeWidth) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.onLikeListener = onLikeListener;
        this.onBookmarkListener = onBookmarkListener;
        this.onShareListener = onShareListener;

        this.changeWidth = changeWidth;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemContributorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Contributor data = dataList.get(position);
        if (changeWidth)
            setWidth(holder.binding.mainLayer);
        // Marking the text views selected is what lets a TextView with marquee ellipsizing scroll
        // its text.
        holder.binding.txtTitle.setSelected(true);
        holder.binding.txtCategory.setSelected(true);

        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), data.getCompanyName()));
        holder.binding.txtCategory.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), data.getCompanyCategory()));

        // Shows place_holder while the logo loads and when loading fails.
        Glide.with(holder.binding.getRoot().getContext())
                .load(data.getCompanyLogoUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.place_holder))
                .placeholder(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.place_holder))
                .centerCrop()
                .into(holder.binding.imgContributor);

        // Icons come from the item, so an item toggled by a listener shows its new state once its
        // row is rebound.
        holder.binding.imgBookmark.setImageResource(data.getBookmarkImage());
        holder.binding.imgLike.setImageResource(data.getLikeImage());

        // Each listener receives the position captured at this bind.
        holder.binding.mainLayer.setOnClickListener(view -> onMenuClickListener.onClick(data, position, view));
        holder.binding.imgBookmark.setOnClickListener(view -> onBookmarkListener.onClick(data, position, view));
        holder.binding.imgLike.setOnClickListener(view -> onLikeListener.onClick(data, position, view));
        holder.binding.imgShare.setOnClickListener(view -> onShareListener.onClick(data, position, view));
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Sets the row to 4/5 of the display width; multiplying before dividing keeps precision, so a
     * 1080 px display gives 4320 / 5 = 864 px.
     */
    public void setWidth(LinearLayout mainLayer) {
        mainLayer.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mainLayer.getLayoutParams().width = 4 * UiUtils.getDisplayMatrics(mainLayer.getContext()).widthPixels / 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemContributorBinding binding;

        public ViewHolder(ItemContributorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
