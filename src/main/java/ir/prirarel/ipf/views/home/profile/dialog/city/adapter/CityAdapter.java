/*
 * Shows a list of City names in a RecyclerView, one row per city, and reports the City of a tapped
 * row to the listener given at construction. The list can be swapped for a filtered one, after
 * which every row is rebound from the new list.
 */
package ir.prirarel.ipf.views.home.profile.dialog.city.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.databinding.ItemSearchListBinding;
import ir.prirarel.ipf.model.City;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.home.profile.dialog.city.CityBtmSheet;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    /**
     * Not final because filterList replaces it. Click handlers read this field at tap time, so a
     * tap resolves against the list currently shown.
     */
    private List<City> dataList;
    private final CityBtmSheet.OnSelectCityListener listener;

    public CityAdapter(List<City> dataList, CityBtmSheet.OnSelectCityListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSearchListBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        City city = dataList.get(position);
        holder.binding.txt.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(),
                city.getName()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSearchListBinding binding;

        public ViewHolder(ItemSearchListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is looked up when the row is tapped, not when the holder is built,
            // because one recycled holder serves many positions.
            binding.getRoot().setOnClickListener(view -> listener.onSelect(dataList.get(getAdapterPosition())));

        }
    }

    public void filterList(List<City> filterlist) {
        dataList = filterlist;
        // Full refresh: no diff is computed, so all visible rows are rebound and no item
        // animations run.
        notifyDataSetChanged();
    }

}
