/*
 * Binds speakers into the horizontal rows of the speakers screen. Each item's photo is loaded with
 * Glide, and its name and position pass through UiUtils.convertNum with the item's context. The
 * adapter reads the caller's list directly, and item taps are forwarded to the OnItemClickListener
 * with the speaker, its bind-time position and the view.
 */
package ir.prirarel.ipf.views.speakers.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemSpeakerBinding;
import ir.prirarel.ipf.model.Speaker;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class SpeakerAdapter extends RecyclerView.Adapter<SpeakerAdapter.ViewHolder> {

    private final List<Speaker> dataList;
    private final OnItemClickListener<Speaker> onMenuClickListener;

    public SpeakerAdapter(List<Speaker> dataList, OnItemClickListener<Speaker> onMenuClickListener) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the inflated row itself instead of the inflater
        // adding it to the parent.
        return new ViewHolder(ItemSpeakerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position comes from RecyclerView and lies within the list size reported by
        // getItemCount.
        Speaker model = dataList.get(position);

        // The same place_holder image covers both the loading time and a failed load. fitCenter
        // scales the photo to fit inside the view without cropping.
        Glide.with(holder.binding.getRoot().getContext()).load(model.getImageUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(R.drawable.place_holder)
                .placeholder(R.drawable.place_holder)
                .fitCenter()
                .into(holder.binding.imgSpeaker);

        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), model.getFullName()));
        holder.binding.txtPosition.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), model.getPosition()));
        // Selection is what lets a marquee TextView scroll, so a long position can move if the
        // layout asks for marquee.
        holder.binding.txtPosition.setSelected(true);

        // A new listener replaces the old one each time a recycled holder is rebound, so a tap
        // reports the speaker currently shown.
        holder.binding.mainLayer.setOnClickListener(v -> {
            onMenuClickListener.onClick(model, position, v);
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the live list, so it follows whatever the caller's list holds at
        // layout time.
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSpeakerBinding binding;

        public ViewHolder(@NonNull ItemSpeakerBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
