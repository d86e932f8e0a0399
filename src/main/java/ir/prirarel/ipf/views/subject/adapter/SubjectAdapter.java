/*
 * Binds Subject items into a RecyclerView drawn as a connected vertical sequence. Each row shows
 * the subject's string resource after passing it through UiUtils.convertNum. The two connector
 * views are toggled by position, and row taps go to the supplied listener with the subject and its
 * position.
 */
package ir.prirarel.ipf.views.subject.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.databinding.ItemSubjectBinding;
import ir.prirarel.ipf.model.Subject;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSubjectBinding binding;

        public ViewHolder(ItemSubjectBinding itemSubjectBinding) {
            super(itemSubjectBinding.getRoot());
            binding = itemSubjectBinding;
        }

    }

    private final List<Subject> dataList;
    private final OnItemClickListener<Subject> onMenuClickListener;

    public SubjectAdapter(List<Subject> dataList, OnItemClickListener<Subject> onMenuClickListener) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
    }

    @Override
    public SubjectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSubjectBinding binding = ItemSubjectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubjectAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectAdapter.ViewHolder holder, int position) {
        Subject data = dataList.get(position);

        // The title is resolved from the subject's resource id at bind time, using the row's own
        // context, and converted by UiUtils.convertNum before display.
        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(),
                holder.binding.getRoot().getContext().getResources().getString(data.getNameId())));

        // hide the connector lines before the first and after the last item
        if (position == 0) {
            // INVISIBLE rather than GONE keeps the connector's space, so every row keeps the same
            // shape.
            holder.binding.v1.setVisibility(View.INVISIBLE);
        } else {
            // Both branches set visibility because holders are recycled: a holder first bound at
            // position 0 would otherwise keep v1 hidden when reused at, say, position 5.
            holder.binding.v1.setVisibility(View.VISIBLE);
        }
        // With the thirteen subjects from SubjectActivity, position 12 hides v2; a one-item list
        // hides both v1 and v2.
        if (position == getItemCount() - 1) {
            holder.binding.v2.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.v2.setVisibility(View.VISIBLE);
        }

        holder.binding.mainLayer.setOnClickListener(v -> {
            // The position is captured at bind time and passed unchanged to the listener.
            onMenuClickListener.onClick(data, position, v);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
