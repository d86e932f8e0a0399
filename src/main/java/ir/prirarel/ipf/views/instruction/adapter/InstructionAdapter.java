/*
 * Binds each Instruction in a list shared with its owner to an item row. Each row shows a title
 * and date with converted numbers, an image loaded by Glide, and like and bookmark icons chosen
 * from the item's flags. Clicks on the row and on the bookmark, like and share views go to four
 * listeners with the item and its bound position, and the adapter itself changes no data. Because
 * dataList is the caller's list and not a copy, the owner must append to it and then call a notify
 * method before new rows appear.
 */
package ir.prirarel.ipf.views.instruction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemInstructionBinding;
import ir.prirarel.ipf.model.Instruction;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.TimeHelper;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class InstructionAdapter extends RecyclerView.Adapter<InstructionAdapter.ViewHolder> {
    /**
     * Held by reference, so getItemCount and onBindViewHolder always read its current contents.
     */
    private final List<Instruction> dataList;
    private final OnItemClickListener<Instruction> onMenuClickListener;
    private final OnItemClickListener<Instruction> onLikeListener;
    private final OnItemClickListener<Instruction> onBookmarkListener;
    private final OnItemClickListener<Instruction> onShareListener;

    public InstructionAdapter(List<Instruction> dataList,
                              OnItemClickListener<Instruction> onMenuClickListener,
                              OnItemClickListener<Instruction> onLikeListener,
                              OnItemClickListener<Instruction> onBookmarkListener,
                              OnItemClickListener<Instruction> onShareListener) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.onLikeListener = onLikeListener;
        this.onBookmarkListener = onBookmarkListener;
        this.onShareListener = onShareListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemInstructionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Instruction data = dataList.get(position);
        Context context = holder.binding.getRoot().getContext();
        holder.binding.txtTitle.setText(UiUtils.convertNum(context, data.getTitle()));
        // TimeHelper converts the date using the layout direction from LanguageUtils, and the
        // digits then pass through convertNum like the title.
        holder.binding.txtDate.setText(UiUtils.convertNum(context, TimeHelper.convertDateTimeToPersianDate(
                data.getNewsDate(), LanguageUtils.getInstance().isLTR(context))));
        // The same place_holder drawable is shown while the image loads and when loading fails.
        Glide.with(context)
                .load(data.getImageUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(context,
                        R.drawable.place_holder))
                .placeholder(ContextCompat.getDrawable(context,
                        R.drawable.place_holder))
                .centerCrop()
                .into(holder.binding.imgInstruction);
        // Icons come from the item's current flags, so a rebind after a flag change shows the new
        // state.
        holder.binding.imgBookmark.setImageResource(data.getBookmarkImage());
        holder.binding.imgLike.setImageResource(data.getLikeImage());

        // Each click listener captures data and position as they were when the row was bound.
        holder.binding.mainLayer.setOnClickListener(view -> onMenuClickListener.onClick(data, position, view));

        holder.binding.imgBookmark.setOnClickListener(view -> onBookmarkListener.onClick(data, position, view));

        holder.binding.imgLike.setOnClickListener(view -> onLikeListener.onClick(data, position, view));

        holder.binding.imgShare.setOnClickListener(view -> onShareListener.onClick(data, position, view));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemInstructionBinding binding;

        public ViewHolder(ItemInstructionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
