/*
 * Turns a list of Dashboard entries into RecyclerView rows, each showing a translated title and an
 * icon, and reports row taps to the listener given at construction. onCreateViewHolder inflates an
 * ItemDashboardBinding per row and keeps it in the ViewHolder; onBindViewHolder then fills that
 * binding from the entry at the position. The title is the string resource named by getTitleId,
 * passed through UiUtils.convertNum with the row's context before display. The list is kept by
 * reference, so the row count always follows its current size.
 */
package ir.prirarel.ipf.views.home.dashboard.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.databinding.ItemDashboardBinding;
import ir.prirarel.ipf.model.Dashboard;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ViewHolder> {

    private final List<Dashboard>           dataList;
    private final OnItemClickListener<Dashboard> onMenuClickListener;
    private final int                    widthSize;

    public DashboardAdapter(List<Dashboard> dataList, OnItemClickListener<Dashboard> onMenuClickListener, int widthSize) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.widthSize = widthSize;
    }

    @NonNull
    @Override
    public DashboardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDashboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final DashboardAdapter.ViewHolder viewHolder, int position) {
        // The entry is read fresh on every bind, so a recycled row always shows the item now at
        // this position.
        final Dashboard data = dataList.get(position);
        // The title id is resolved through the row's own context, then the resulting text goes
        // through UiUtils.convertNum before being set.
        viewHolder.binding.txtTitle.setText(UiUtils.convertNum(viewHolder.binding.getRoot().getContext(), viewHolder.binding.getRoot().getContext().getResources().getString(data.getTitleId())));
        viewHolder.binding.imgDashboard.setImageResource(data.getIconId());
        // The click lambda captures the position passed to this bind, so it reports the index the
        // row had when it was last bound, together with the entry read above.
        viewHolder.binding.mainLayer.setOnClickListener((v) -> onMenuClickListener.onClick(data, position, v));
    }


    @Override
    public int getItemCount() {
        // The list is held by reference, so the count reflects any change to it, but rows only
        // redraw after the adapter is notified.
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can reach the row's views without looking them up again.
         */
        private final ItemDashboardBinding binding;

        public ViewHolder(ItemDashboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
