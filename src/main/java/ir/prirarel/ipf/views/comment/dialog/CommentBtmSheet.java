/*
 * Shows a list of Comment options in a bottom sheet and reports the one the user taps to the
 * listener given by the caller, then closes itself. The caller supplies the activity, the list and
 * the listener through the three-argument constructor; none of them is saved in the fragment's
 * arguments. The list is bound to a vertical RecyclerView through CommentAdapter, whose click
 * callback forwards the choice and dismisses the sheet.
 */
package ir.prirarel.ipf.views.comment.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationVertical;
import ir.prirarel.ipf.databinding.DialogCommentListBinding;
import ir.prirarel.ipf.model.Comment;

import java.util.List;

public class CommentBtmSheet extends BottomSheetDialogFragment {
    private DialogCommentListBinding binding;
    private OnSelectCommentListener listener;
    private Activity activity;
    private List<Comment> commentList;
    private CommentAdapter adapter;

    /**
     * The values arrive only through this constructor, so a sheet rebuilt by the system through
     * the empty constructor has a null listener and a null list.
     */
    public CommentBtmSheet(Activity activity, List<Comment> commentList,OnSelectCommentListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.commentList=commentList;
    }

    /**
     * The fragment framework needs a public no-argument constructor to recreate the sheet.
     */
    public CommentBtmSheet() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme2);
        // Recreated by the system, the sheet has lost its activity and listener, so it closes.
        if (listener == null) dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCommentListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
    }

    private void initList() {
        binding.educationList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.educationList.addItemDecoration(new ItemDecorationVertical(getResources().getDimensionPixelSize(R.dimen.dp_16),
                getResources().getDimensionPixelSize(R.dimen.dp_22)));
        // The adapter gets its own listener that forwards the tapped item to the caller's listener
        // first and only then dismisses, so the caller updates its view before the sheet goes
        // away.
        adapter = new CommentAdapter(commentList, new OnSelectCommentListener() {
            @Override
            public void onSelect(Comment comment) {
                listener.onSelect(comment);
                dismiss();
            }
        });
        binding.educationList.setAdapter(adapter);
    }

    public interface OnSelectCommentListener {
        void onSelect(Comment comment);
    }
}
