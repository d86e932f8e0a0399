/*
 * Binds workshop sessions to a single row layout in a RecyclerView. Each row shows the title, the
 * event time formatted as a date for the current text direction with its digits converted, a
 * remote image loaded by Glide, and like and bookmark icons supplied by the session itself. Taps
 * on the row body and on the bookmark, like and share icons go to four listeners supplied at
 * construction. Each listener receives the session and the position it was bound at.
 */
package ir.prirarel.ipf.views.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemSessionBinding;
import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.TimeHelper;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class SessionAdapter extends RecyclerView.Adapter<SessionAdapter.ViewHolder> {

    /**
     * This is the caller's list itself. The adapter never changes it, and it shows items the
     * caller adds once it is notified.
     */
    private final List<Session> dataList;
    private final OnItemClickListener<Session> onMenuClickListener;
    private final OnItemClickListener<Session> onLikeListener;
    private final OnItemClickListener<Session> onBookmarkListener;
    private final OnItemClickListener<Session> onShareListener;

    public SessionAdapter(List<Session> dataList, OnItemClickListener<Session> menuClickListener,
                          OnItemClickListener<Session> likeListener,
                          OnItemClickListener<Session> bookmarkListener,
                          OnItemClickListener<Session> shareListener) {
        this.dataList = dataList;
        this.onMenuClickListener = menuClickListener;
        this.onLikeListener = likeListener;
        this.onBookmarkListener = bookmarkListener;
        this.onShareListener = shareListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        return new ViewHolder(ItemSessionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Session session = dataList.get(position);
        Context context = holder.binding.getRoot().getContext();

        holder.binding.txtTitle.setText(UiUtils.convertNum(context, session.getTitle()));
        holder.binding.txtDate.setText(UiUtils.convertNum(context,
                TimeHelper.convertDateTimeToPersianDate(session.getEventTime(), LanguageUtils.getInstance().isLTR(context))));

        // The place_holder drawable shows while the image loads and also when loading fails.
        Glide.with(context).load(session.getEventImageUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(context, R.drawable.place_holder))
                .placeholder(ContextCompat.getDrawable(context, R.drawable.place_holder))
                .centerCrop()
                .into(holder.binding.imgInstruction);

        // Icons come from the session's current flags, so after a like or bookmark toggle,
        // notifying this position redraws them.
        holder.binding.imgBookmark.setImageResource(session.getBookmarkImage());
        holder.binding.imgLike.setImageResource(session.getLikeImage());

        // The position captured here is the one passed to onBindViewHolder, not one read at tap
        // time.
        holder.binding.mainLayer.setOnClickListener(view ->
                onMenuClickListener.onClick(session, position, view)
        );

        holder.binding.imgBookmark.setOnClickListener(view ->
                onBookmarkListener.onClick(session, position, view)
        );

        holder.binding.imgLike.setOnClickListener(view ->
                onLikeListener.onClick(session, position, view)
        );

        holder.binding.imgShare.setOnClickListener(view ->
                onShareListener.onClick(session, position, view)
        );
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSessionBinding binding;

        public ViewHolder(ItemSessionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
