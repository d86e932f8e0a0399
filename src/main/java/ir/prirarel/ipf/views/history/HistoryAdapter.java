/*
 * Binds History entries to RecyclerView rows. Each row shows the title and content strings looked
 * up from the entry's resource ids, with v1 hidden on the first row and v2 hidden on the last. The
 * list passed in is held by reference, not copied.
 */
package ir.prirarel.ipf.views.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.databinding.ItemHistoryBinding;
import ir.prirarel.ipf.model.History;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private final List<History> dataList;

    public HistoryAdapter(List<History> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        History history = dataList.get(position);
        // Strings are resolved through the row view's own context, so they follow its resources
        // and configuration.
        Context context = holder.binding.getRoot().getContext();
        holder.binding.txtTitle.setText(context.getResources().getString(history.getTitleId()));
        holder.binding.txtContent.setText(context.getResources().getString(history.getContentId()));

        // Both branches are needed because holders are recycled: a holder first bound at position
        // 0 would otherwise keep v1 invisible when reused further down.
        if (position == 0) {
            holder.binding.v1.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.v1.setVisibility(View.VISIBLE);
        }
        // With a single entry, position 0 is also the last, so v1 and v2 are both hidden.
        if (position == dataList.size() - 1) {
            holder.binding.v2.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.v2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHistoryBinding binding;

        public ViewHolder(ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
