/*
 * Binds a list of Education entries to RecyclerView rows, showing each name and passing the
 * Education of a tapped row to the listener given at construction.
 */
package ir.prirarel.ipf.views.home.profile.dialog.educcation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.databinding.ItemEducationBinding;
import ir.prirarel.ipf.model.Education;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.home.profile.dialog.educcation.EducationBtmSheet;

import java.util.List;

public class EducationAdapter extends RecyclerView.Adapter<EducationAdapter.ViewHolder> {

    /**
     * Read at tap time as well as at bind time; nothing in this class replaces it after
     * construction.
     */
    private List<Education> dataList;
    private final EducationBtmSheet.OnSelectEducationListener listener;

    public EducationAdapter(List<Education> dataList, EducationBtmSheet.OnSelectEducationListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemEducationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Education education = dataList.get(position);
        // The name is passed through UiUtils.convertNum with the row's context before it is shown.
        holder.binding.txtEducation.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), education.getName()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemEducationBinding binding;

        public ViewHolder(ItemEducationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // getAdapterPosition is read inside the click, so a recycled holder reports the item
            // it currently shows, not the one it was created for.
            binding.getRoot().setOnClickListener(view -> listener.onSelect(dataList.get(getAdapterPosition())));

        }
    }

}
