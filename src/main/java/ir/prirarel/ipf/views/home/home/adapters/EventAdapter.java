/*
 * Binds a list of Event items to item_event rows in a RecyclerView. Each row shows the event's
 * icon resource and its title, which is looked up from a string resource. Tapping the row's main
 * layer hands the event, its position and the tapped view to the single listener. The adapter
 * keeps the list reference it was given, so item count and binding follow later changes to that
 * list once the adapter is notified.
 */
package ir.prirarel.ipf.views.home.home.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.databinding.ItemEventBinding;
import ir.prirarel.ipf.model.Event;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {
    /**
     * Shared with the caller and indexed directly by adapter position.
     */
    private final List<Event> dataList;
    private final OnItemClickListener<Event> onMenuClickListener;
    private final int widthSize;

    public EventAdapter(List<Event> dataList, OnItemClickListener<Event> onMenuClickListener, int widthSize) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.widthSize = widthSize;
    }

    @NonNull
    @Override
    public EventAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EventAdapter.ViewHolder holder, int position) {
        Event event = dataList.get(position);
        holder.binding.imgInfo.setImageResource(event.getIconId());
        // The title is stored as a resource id, so it is resolved through the row's context before
        // passing through UiUtils.convertNum.
        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), holder.binding.getRoot().getContext().getResources().getString(event.getTitleId())));
        // The lambda captures the position at bind time, so the listener receives the index the
        // row had when it was last bound.
        holder.binding.mainLayer.setOnClickListener(v -> onMenuClickListener.onClick(event, position, v));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
    /**
     * Measures the layout and the image, then copies the layout's measured height into the image's
     * existing LayoutParams, so the new height takes effect at the next layout pass.
     */
    public void setHeight(LinearLayout mainLayer, RoundedImageView img) {
        mainLayer.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        img.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        img.getLayoutParams().height = mainLayer.getMeasuredHeight();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemEventBinding binding;

        public ViewHolder(ItemEventBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
