/*
 * Binds Information items to top-of-home cards in a RecyclerView, each with a tinted vector icon
 * and a title taken from a string resource. An item's selected flag picks one of two color schemes
 * for the card background, icon tint and title text. Every card gets the fixed pixel width passed
 * in at construction. A tap on the card reports the item, its bind-time position and the view to
 * the single listener; selection itself is only read from the model here.
 */
package ir.prirarel.ipf.views.home.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemTopHomeBinding;
import ir.prirarel.ipf.model.Information;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.ViewHolder> {
    private final List<Information> dataList;
    private final OnItemClickListener<Information> onMenuClickListener;
    /**
     * Pixel width written into every card's layout params on bind.
     */
    private final int widthSize;

    public InfoAdapter(List<Information> dataList, OnItemClickListener<Information> onMenuClickListener, int widthSize) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.widthSize = widthSize;
    }

    @NonNull
    @Override
    public InfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemTopHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InfoAdapter.ViewHolder holder, int position) {
        Information information = dataList.get(position);
        Context context = holder.binding.getRoot().getContext();
        // A new drawable is created on every bind, so tinting it does not affect the icon of any
        // other card.
        VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(context.getResources(), information.getIconId(), context.getTheme());
        // Both branches set the background, the tint and the text color, so a recycled card never
        // keeps the previous item's scheme.
        if (information.isSelect()) {
            holder.binding.mainLayer.setCardBackgroundColor(context.getResources().getColor(R.color.blue_dark));
            vectorDrawable.setTint(context.getResources().getColor(R.color.white));
            holder.binding.txtTitle.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.binding.mainLayer.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            vectorDrawable.setTint(context.getResources().getColor(R.color.color_8bc34a));
            holder.binding.txtTitle.setTextColor(context.getResources().getColor(R.color.blue_dark));
        }
        holder.binding.imgInfo.setImageDrawable(vectorDrawable);
        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), holder.binding.getRoot().getContext().getResources().getString(information.getTitleId())));
        // A TextView only runs a marquee while it is selected, so this lets a long title scroll
        // when its ellipsize mode is marquee.
        holder.binding.txtTitle.setSelected(true);

        holder.binding.mainLayer.setOnClickListener(v -> onMenuClickListener.onClick(information, position, v));
        // Written straight into the existing LayoutParams, replacing the layout's width before the
        // card is laid out.
        holder.binding.mainLayer.getLayoutParams().width = widthSize;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemTopHomeBinding binding;

        public ViewHolder(ItemTopHomeBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
