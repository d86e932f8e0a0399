/*
 * Binds Download items to rows in a RecyclerView. It reads the list the activity passes in, so
 * items the activity appends appear once it notifies the adapter. Each row has three click
 * targets: the whole row, a share icon and a download icon. Each target forwards the item and its
 * position to a separate listener.
 */
package ir.prirarel.ipf.views.download.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.databinding.ItemDownloadBinding;
import ir.prirarel.ipf.model.Download;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

/**
 * This class is the adapter of download list
 */

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {
    private final List<Download> dataList;
    private final OnItemClickListener<Download> onMenuClickListener;
    private final OnItemClickListener<Download> onDownloadListener;
    private final OnItemClickListener<Download> onShareListener;

    /**
     * The third parameter is the share listener and the fourth is the download listener, even
     * though the fields are assigned in the opposite order.
     */
    public DownloadAdapter(List<Download> dataList, OnItemClickListener<Download> onMenuClickListener,
                           OnItemClickListener<Download> onShareListener,
                           OnItemClickListener<Download> onDownloadListener) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.onDownloadListener = onDownloadListener;
        this.onShareListener = onShareListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDownloadBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false));
    }

    /*
     * This method sets data to the item view in list
     * */
    @Override
    public void onBindViewHolder(@NonNull DownloadAdapter.ViewHolder holder, int position) {
        Download data = dataList.get(position);
        // The title goes through UiUtils.convertNum, using the row's context, before it is
        // displayed.
        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), data.getTitle()));

        // Listeners are reassigned on every bind, so a recycled row always reports the item and
        // position it currently shows.
        holder.binding.mainLayer.setOnClickListener(view -> onMenuClickListener.onClick(data, position, view));

        holder.binding.imgShare.setOnClickListener(view -> onShareListener.onClick(data, position, view));

        holder.binding.imgDownload.setOnClickListener(view -> onDownloadListener.onClick(data, position, view));
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so its size tracks what the activity has appended.
        return dataList.size();
    }

    /**
     * Holds the inflated row binding so onBindViewHolder can reach the row's views without looking
     * them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemDownloadBinding binding;
        public ViewHolder(@NonNull ItemDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
