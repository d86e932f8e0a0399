/*
 * Binds stored notifications to RecyclerView rows and keeps track of which rows are expanded.
 * onBindViewHolder fills the title, the content and a date-plus-clock line, each passed through
 * UiUtils.convertNum. It also sizes the content by whether the notification is in the open set. A
 * tap on the row or on its show-more link only passes the notification and its current position to
 * the listener. Only changeOpen flips a notification's membership in the open set and rebinds that
 * one row.
 */
package ir.prirarel.ipf.views.home.notifications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemNotificationBinding;
import ir.prirarel.ipf.model.Notification;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.TimeHelper;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One row per notification: title, the first lines of the content and the sent time. A tap on the
 * row or its show-more link goes to the listener; open rows show their whole content.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private final List<Notification> dataList;
    private final OnItemClickListener<Notification> listener;
    /**
     * Expanded notifications, found through Notification's equals and hashCode. The set outlives
     * rebinds and scrolling, so a row's open state follows the item, not the recycled view holder.
     */
    private final Set<Notification> openList = new HashSet<>();

    public NotificationAdapter(List<Notification> dataList, OnItemClickListener<Notification> listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Notification notification = dataList.get(position);
        Context context = holder.binding.getRoot().getContext();
        // The date holds the sent time in milliseconds.
        long date = Long.parseLong(notification.getDate());
        boolean isOpen = openList.contains(notification);
        holder.binding.txtTitle.setText(UiUtils.convertNum(context, notification.getTitle()));
        holder.binding.txtContent.setText(UiUtils.convertNum(context, notification.getContent()));
        // Closed rows show two lines of content, and Integer.MAX_VALUE lifts the cap for open
        // rows.
        holder.binding.txtContent.setMaxLines(isOpen ? Integer.MAX_VALUE : 2);
        // The isLTR flag is handed to the date conversion, and the clock time follows after one
        // space. The whole line then goes through convertNum.
        holder.binding.txtDate.setText(UiUtils.convertNum(context, TimeHelper.convertTimestampToDateString(date,
                LanguageUtils.getInstance().isLTR(context)) + " " + TimeHelper.convertTimestampToTimeClock(date)));
        holder.binding.showMore.setText(isOpen ? R.string.show_less : R.string.show_more);
        // getAdapterPosition is read at tap time, not at bind time, so the listener gets the row's
        // current index even after items moved. It is RecyclerView.NO_POSITION (-1) while the row
        // is being removed.
        holder.binding.mainLayer.setOnClickListener(v -> listener.onClick(notification, holder.getAdapterPosition(), v));
        holder.binding.showMore.setOnClickListener(v -> listener.onClick(notification, holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Opens a closed row and closes an open one.
     */
    public void changeOpen(Notification notification, int pos) {
        // remove returns false when the item was absent, so one call closes an open row or opens a
        // closed one. For example, two calls for the same closed item leave it closed again.
        if (!openList.remove(notification)) {
            openList.add(notification);
        }
        // Only pos is rebound, so pos must be the item's current position. Otherwise another row
        // redraws and the toggled row keeps its old look.
        notifyItemChanged(pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemNotificationBinding binding;

        public ViewHolder(ItemNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
