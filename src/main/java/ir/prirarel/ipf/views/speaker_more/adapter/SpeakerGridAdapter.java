/*
 * Shows a list of Speaker objects in a RecyclerView, loading each photo with Glide and filling in
 * the name and position text. The list is held by reference and not copied, so later changes to it
 * only appear after the adapter is notified. A tap on an item goes to the OnItemClickListener
 * given at construction, along with the speaker, its position and the tapped view.
 */
package ir.prirarel.ipf.views.speaker_more.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemSpeakerGridBinding;
import ir.prirarel.ipf.model.Speaker;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class SpeakerGridAdapter extends RecyclerView.Adapter<SpeakerGridAdapter.ViewHolder> {
    private final List<Speaker> dataList;
    private final OnItemClickListener<Speaker> onMenuClickListener;

    public SpeakerGridAdapter(List<Speaker> dataList, OnItemClickListener<Speaker> onMenuClickListener) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself, and a view that
        // already has a parent cannot be added again.
        return new ViewHolder(ItemSpeakerGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView only binds positions from 0 to getItemCount() - 1, so this lookup stays in
        // range while the list is unchanged.
        Speaker model = dataList.get(position);

        // The place_holder drawable shows while the image loads and again if the load fails.
        Glide.with(holder.binding.getRoot().getContext()).load(model.getImageUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(R.drawable.place_holder)
                .placeholder(R.drawable.place_holder)
                .fitCenter()
                .into(holder.binding.imgSpeaker);

        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), model.getFullName()));
        holder.binding.txtPosition.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), model.getPosition()));
        // A TextView only runs marquee scrolling while it is selected, so a long position can
        // scroll if the layout sets marquee ellipsizing.
        holder.binding.txtPosition.setSelected(true);

        // The listener captures the position at bind time. With the list unchanged, tapping the
        // third item reports 2.
        holder.binding.mainLayer.setOnClickListener(v -> {
            onMenuClickListener.onClick(model, position, v);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSpeakerGridBinding binding;

        public ViewHolder(@NonNull ItemSpeakerGridBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
