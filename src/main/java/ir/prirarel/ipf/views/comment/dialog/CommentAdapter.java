/*
 * Binds each Comment's name, with digits fitted to the app language, into an ItemCommentBinding
 * row. The list comes from the caller, and a tap on a row hands that row's Comment to
 * CommentBtmSheet's listener. Each holder sets its click handler once and looks up its position
 * only when tapped.
 */
package ir.prirarel.ipf.views.comment.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.databinding.ItemCommentBinding;
import ir.prirarel.ipf.model.Comment;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

/**
 * Shows the answer names and reports the tapped answer to the listener.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so the caller's changes show once the adapter is notified.
     */
    private List<Comment> dataList;
    private final CommentBtmSheet.OnSelectCommentListener listener;

    public CommentAdapter(List<Comment> dataList, CommentBtmSheet.OnSelectCommentListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Comment comment = dataList.get(position);
        // The name goes through convertNum, so its digits are shown in Persian while the app
        // language is Persian.
        holder.binding.txtComment.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), comment.getName()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemCommentBinding binding;

        public ViewHolder(ItemCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder; the position is read at tap time, so a holder rebound to
            // another row reports the row it shows now.
            binding.getRoot().setOnClickListener(view -> listener.onSelect(dataList.get(getAdapterPosition())));
        }
    }

}
