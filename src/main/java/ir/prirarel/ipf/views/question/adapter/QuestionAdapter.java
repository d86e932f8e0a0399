/*
 * Shows a list of questions in a RecyclerView with two row layouts, chosen per item by its
 * isShowMore flag: the open layout shows the question and its answer, and the closed layout shows
 * only the question. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the holder to the matching class and fills it. Both row
 * kinds send taps on btnShowLess to the single listener given at construction, along with the item
 * and its current adapter position.
 */
package ir.prirarel.ipf.views.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.databinding.ItemQuestionCloseBinding;
import ir.prirarel.ipf.databinding.ItemQuestionOpenBinding;
import ir.prirarel.ipf.model.Question;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static int SHOW_MORE = 0;
    private final static int SHOW_LESS = 1;

    /**
     * The list is held by reference, not copied, so changes the caller makes to it show up here
     * only after a notify call.
     */
    private List<Question> dataList;
    private OnItemClickListener<Question> onItemClickListener;
    private Context context;

    public QuestionAdapter(List<Question> dataList, OnItemClickListener<Question> onItemClickListener) {
        this.dataList = dataList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read again on every layout pass. After an item's isShowMore flag changes,
        // notifying that position makes RecyclerView rebind it with the other layout.
        if (dataList.get(position).isShowMore())
            return SHOW_MORE;
        else
            return SHOW_LESS;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == SHOW_MORE)
            return new ViewHolderMore(ItemQuestionOpenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else
            return new ViewHolderLess(ItemQuestionCloseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Question question = dataList.get(position);

        // Branching on the holder's own type keeps each cast matching the class that
        // onCreateViewHolder built for that type.
        if (holder.getItemViewType() == SHOW_MORE)
            ((ViewHolderMore) holder).initData(question);
        else
            ((ViewHolderLess) holder).initData(question);

    }

    public class ViewHolderMore extends RecyclerView.ViewHolder {
        private final ItemQuestionOpenBinding binding;

        public ViewHolderMore(ItemQuestionOpenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        private void initData(final Question item) {

            binding.txtQuestion.setText(UiUtils.convertNum(binding.getRoot().getContext(), item.getQuestion()));
            binding.txtAnswer.setText(UiUtils.convertNum(binding.getRoot().getContext(), item.getAnswer()));

            // getAdapterPosition is read when the tap happens rather than at bind time, so the
            // position stays correct after rows above are inserted or removed.
            binding.btnShowLess.setOnClickListener(view ->
                    onItemClickListener.onClick(item, getAdapterPosition(), view)
            );
        }
    }

    public class ViewHolderLess extends RecyclerView.ViewHolder {
        private final ItemQuestionCloseBinding binding;

        public ViewHolderLess(ItemQuestionCloseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        private void initData(final Question item) {
            // Only the question text is written here; this row sets no answer.
            binding.txtQuestion.setText(UiUtils.convertNum(binding.getRoot().getContext(), item.getQuestion()));


            binding.btnShowLess.setOnClickListener(view ->
                    onItemClickListener.onClick(item, getAdapterPosition(), view)
            );
        }
    }
}
