/*
 * Binds each Filter in a list it shares with its owner to one button row, drawing it in a selected
 * or unselected style from the item's flag, and passes taps to the listener given at construction.
 * The list is read on every bind and count, so changes made by its owner show after a notify call.
 */
package ir.prirarel.ipf.c_view.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemFilterBtnBinding;
import ir.prirarel.ipf.model.Filter;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    private final List<Filter> dataList;
    private final OnItemClickListener<Filter> listener;

    public FilterAdapter(List<Filter> dataList, OnItemClickListener<Filter> listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFilterBtnBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(FilterAdapter.ViewHolder holder, final int position) {
        // Both branches set background and text colour, so a recycled holder never keeps the
        // previous item's style.
        Filter item = dataList.get(position);
        Context context = holder.binding.getRoot().getContext();
        // The title is a string resource id on the item, resolved and passed through
        // UiUtils.convertNum before display.
        holder.binding.txtTitle.setText(UiUtils.convertNum(context, context.getResources().getString(item.getSrcTitle())));
        holder.binding.txtTitle.setSelected(true);
        if (item.isSelect()) {
            holder.binding.txtTitle.setBackgroundResource(R.drawable.bg_btn_filter_select);
            holder.binding.txtTitle.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.binding.txtTitle.setBackgroundResource(R.drawable.bg_btn_filter_un_select);
            holder.binding.txtTitle.setTextColor(context.getResources().getColor(R.color.black));
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemFilterBtnBinding binding;

        public ViewHolder(ItemFilterBtnBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // getAdapterPosition gives the row's position at tap time, so the listener gets the
            // item and index as they stand then, not as first bound.
            binding.btnFilter.setOnClickListener(v -> {
                listener.onClick(dataList.get(getAdapterPosition()), getAdapterPosition(), v);
            });
        }
    }


}
