/*
 * Shows a list of country codes in a RecyclerView and reports the tapped one through the
 * OnSelectListener. Each ViewHolder inflates its own binding and attaches its click handler once,
 * at creation, while onBindViewHolder only refreshes the text. filterList can swap the list
 * reference, and both binding and clicks read the current reference, so after filtering, positions
 * point into the filtered list.
 */
package ir.prirarel.ipf.views.login.login.dialog.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.databinding.ItemCountryListBinding;
import ir.prirarel.ipf.model.CountryCode;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.login.login.dialog.CountryCodeBtmSheet;

import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.ViewHolder> {

    /**
     * Not final because filterList replaces it; the adapter keeps the reference it is given.
     */
    private List<CountryCode> dataList;
    private final CountryCodeBtmSheet.OnSelectListener listener;

    public CountryCodeAdapter(List<CountryCode> dataList, CountryCodeBtmSheet.OnSelectListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public CountryCodeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemCountryListBinding binding = ItemCountryListBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryCodeAdapter.ViewHolder holder, int position) {
        CountryCode dataModel = dataList.get(position);
        // The shown name depends on whether the current language is left-to-right, and the text
        // passes through UiUtils.convertNum before display.
        holder.binding.txt.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), dataModel.getName(LanguageUtils.getInstance().isLTR(holder.binding.getRoot().getContext()))));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    //FilterList
    public void filterList(List<CountryCode> filterlist) {
        //new list
        dataList = filterlist;
        // A full refresh is used because the new list may differ from the old one at any position.
        notifyDataSetChanged();
    }

    //ViewHolder Design
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemCountryListBinding binding;

        public ViewHolder(ItemCountryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The tapped item is looked up in dataList at tap time, not at bind time, so it
            // follows the list set by the latest filterList.
            binding.getRoot().setOnClickListener(view -> listener.onSelect(dataList.get(getAdapterPosition())));
        }
    }
}
