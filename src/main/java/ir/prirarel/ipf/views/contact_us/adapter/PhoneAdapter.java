/*
 * Binds a list of Phone entries into RecyclerView rows. Each row shows the number after it passes
 * through UiUtils.convertNum with the row's context, and a tap on the row goes to the supplied
 * listener with the item, its position and the clicked view. The constructor keeps the caller's
 * list reference, so later changes to that list appear only after the caller notifies the adapter.
 */
package ir.prirarel.ipf.views.contact_us.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.databinding.ItemPhoneBinding;
import ir.prirarel.ipf.model.Phone;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class PhoneAdapter extends RecyclerView.Adapter<PhoneAdapter.ViewHolder> {

    private final List<Phone> dataList;
    private final OnItemClickListener<Phone> onClickListener;

    public PhoneAdapter(List<Phone> dataList, OnItemClickListener<Phone> onClickListener) {
        this.dataList = dataList;
        this.onClickListener = onClickListener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPhoneBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Phone data = dataList.get(position);

        // Converts the same number a second time, only for the debug log.
        Log.d("TAG", "onBindViewHolder: " +UiUtils.convertNum(holder.binding.getRoot().getContext(), data.getPhone()));
        holder.binding.txtContactPhones.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), data.getPhone()));
        // The position given to the listener is the one captured when this row was last bound.
        holder.binding.mainLayer.setOnClickListener(view -> onClickListener.onClick(data, position, view));
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the inflated row binding so binding can reach the phone text and the clickable layer
     * without looking up views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPhoneBinding binding;
        public ViewHolder(ItemPhoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
