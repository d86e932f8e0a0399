package ir.prirarel.ipf.views.contributor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.databinding.ItemContributorsGridBinding;
import ir.prirarel.ipf.model.Subject;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

/**
 * Binds Subject items into grid cells. Each cell's title is the string resource named by the
 * item's getNameId, passed through UiUtils.convertNum. A tap on a cell calls the listener with the
 * item, its position and the view. The constructor keeps the caller's list reference, so changes
 * to that list appear only after the adapter is notified.
 */
public class ContributorGridAdapter extends RecyclerView.Adapter<ContributorGridAdapter.ViewHolder> {

    private final List<Subject> dataList;
    private final OnItemClickListener<Subject> onMenuClickListener;

    public ContributorGridAdapter(List<Subject> dataList, OnItemClickListener<Subject> onMenuClickListener) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemContributorsGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Subject data = dataList.get(position);

        // getNameId must be a valid string resource id; otherwise getString throws
        // Resources.NotFoundException during binding.
        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), holder.binding.getRoot().getContext().getResources().getString(data.getNameId())));

        // The position passed on is the one captured when the cell was bound.
        holder.binding.mainLayer.setOnClickListener(view -> onMenuClickListener.onClick(data, position, view));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemContributorsGridBinding binding;

        public ViewHolder(ItemContributorsGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
