/*
 * Shows a paged, vertically scrolling list of instructions and opens a detail screen when a row is
 * tapped. onCreate sets up the toolbar, listeners, list and presenter in that order, then asks the
 * presenter for page 1. Each page arrives through requestDecision and is appended to
 * instructionList, which is the same list the adapter reads. Like and bookmark taps flip a flag on
 * that shared Instruction, pass it to the presenter and redraw its row. The scroll listener and
 * addToList share isLoading, isLastPage and page, so the listener can tell whether a request is
 * pending and whether paging has ended.
 */
package ir.prirarel.ipf.views.instruction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationVertical;
import ir.prirarel.ipf.databinding.ActivityInstructionBinding;
import ir.prirarel.ipf.model.Instruction;
import ir.prirarel.ipf.utils.PaginationScrollListener;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.instruction.adapter.InstructionAdapter;
import ir.prirarel.ipf.views.instruction.detail.DetailInstructionActivity;
import ir.prirarel.ipf.views.instruction.mvp.InstructionIFace;
import ir.prirarel.ipf.views.instruction.mvp.InstructionPresenter;

import java.util.ArrayList;
import java.util.List;

public class InstructionActivity extends ParentActivity implements InstructionIFace {
    private ActivityInstructionBinding binding;
    private InstructionAdapter adapter;
    private List<Instruction> instructionList;
    /**
     * Set true when a further page is requested and cleared in addToList. The scroll listener
     * reads it through isLoading().
     */
    private boolean isLoading = false;
    /**
     * Becomes true the first time a page comes back empty, and nothing here resets it.
     */
    private boolean isLastPage = false;
    /**
     * Number of the last page requested. It starts at 1 and is raised by one before each further
     * request.
     */
    private int page = 1;
    private InstructionPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityInstructionBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        initList();
        initPresenter();
        // Needs the presenter from initPresenter and the adapter from initList, because results
        // are appended through the adapter.
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.instruction, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> openProfile());
    }

    private void initPresenter() {
        presenter = new InstructionPresenter(this);
    }

    private void getData() {
        presenter.getInstructions(page, true);
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.instructionList.list.setLayoutManager(layoutManager);
        binding.instructionList.list.addItemDecoration(new ItemDecorationVertical(getResources().getDimensionPixelOffset(R.dimen.dp_16),
                getResources().getDimensionPixelOffset(R.dimen.dp_32)));
        binding.instructionList.list.setNestedScrollingEnabled(false);
        instructionList = new ArrayList<>();

        // The four listeners are, in order, row tap, like, bookmark and share, matching the order
        // of the adapter's constructor parameters.
        adapter = new InstructionAdapter(instructionList, new OnItemClickListener<Instruction>() {
            @Override
            public void onClick(Instruction data, int position, View v) {
                Intent intent = new Intent(getApplicationContext(), DetailInstructionActivity.class);
                // The key must match the one DetailInstructionActivity reads.
                intent.putExtra("INSTRUCTION", data);
                // If the detail screen returns Constants.OPEN_PROFILE_FRAGMENT, that result
                // reaches onActivityResult below.
                startActivityForResult(intent, 1000);
            }
        }, (data, position, v) -> {
            // This changes the element held in instructionList itself, so notifyItemChanged
            // rebinds the row and shows the new icon from getLikeImage.
            if (data.isLike()) {
                data.setLike(false);
            } else {
                data.setLike(true);
            }
            presenter.update(data);
            adapter.notifyItemChanged(position);
        }, (data, position, v) -> {
            if (data.isBookmark()) {
                data.setBookmark(false);
            } else {
                data.setBookmark(true);
            }
            presenter.update(data);
            adapter.notifyItemChanged(position);
        }, new OnItemClickListener<Instruction>() {
            @Override
            public void onClick(Instruction data, int position, View v) {
                UiUtils.shareLink(getApplicationContext(),data.getLink());
            }
        });

        binding.instructionList.list.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                binding.instructionList.loadMoreProgress.setVisibility(View.VISIBLE);
                // page is raised before the call, so the first scroll-triggered request after page
                // 1 asks for page 2.
                page++;
                presenter.getInstructions(page, false);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        binding.instructionList.list.setAdapter(adapter);
    }

    private void addToList(List<Instruction> instructions) {
        // The old size is where the insert starts: with 10 rows and 10 new ones, positions 10 to
        // 19 are reported as inserted.
        int size = instructionList.size();
        // An empty page still runs the rest of the method, so the progress bar is hidden and
        // isLoading is cleared, with zero rows inserted.
        if (instructions.size() == 0) {
            isLastPage = true;
        }
        instructionList.addAll(instructions);
        binding.instructionList.loadMoreProgress.setVisibility(View.GONE);
        adapter.notifyItemRangeInserted(size, instructions.size());
        isLoading = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result with this code is passed on to this activity's own caller, whatever the
        // request code was.
        if (resultCode == Constants.OPEN_PROFILE_FRAGMENT) {
            openProfile();
        }
    }

    /**
     * Hands Constants.OPEN_PROFILE_FRAGMENT back to the caller as the result code and closes this
     * screen.
     */
    private void openProfile() {
        setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
        finish();
    }

    @Override
    public void requestDecision(List<Instruction> response) {
        addToList(response);
    }
}
