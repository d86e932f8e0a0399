/*
 * Shows questions in a paged list where items expand. The presenter fetches a page and calls back
 * requestDecision, which appends the items and updates the adapter. A PaginationScrollListener
 * asks for the next page while isLoading and isLastPage are both false. Only one question is
 * expanded at a time, tracked by lastPosOpened.
 */
package ir.prirarel.ipf.views.question;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationVerticalShadow;
import ir.prirarel.ipf.databinding.ActivityQuestionBinding;
import ir.prirarel.ipf.model.Question;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.PaginationScrollListener;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.question.adapter.QuestionAdapter;
import ir.prirarel.ipf.views.question.mvp.QuestionIFace;
import ir.prirarel.ipf.views.question.mvp.QuestionPresenter;

import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends ParentActivity implements QuestionIFace {

    private ActivityQuestionBinding binding;
    private QuestionPresenter presenter;
    private QuestionAdapter adapter;
    private List<Question> questionList;
    /**
     * NO_POSITION means no item is expanded.
     */
    private int lastPosOpened = RecyclerView.NO_POSITION;
    /**
     * True from a load-more request until its page is appended in addToList, which blocks
     * duplicate requests.
     */
    private boolean isLoading = false;
    /**
     * Set once a page comes back empty; after that no more pages are requested.
     */
    private boolean isLastPage = false;
    /**
     * Pages are counted from 1 and incremented before each further request.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        // initList runs before the presenter is made so the adapter and list exist before any page
        // arrives; getData needs the presenter, so it comes last.
        initList();
        initPresenter();
        getData();
    }

    private void initToolbar(){
        UiUtils.initToolbar(this, R.string.question, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners(){
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });
    }

    private void initPresenter(){
        presenter = new QuestionPresenter(this);
    }

    private void getData(){
        // The first page is requested with the progress flag set; later pages pass false and show
        // the inline loadMoreProgress instead.
        presenter.getQuestions(page, true);
    }

    private void initList(){
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        binding.questionList.list.setLayoutManager(manager);
        binding.questionList.list.addItemDecoration(new ItemDecorationVerticalShadow(
                getResources().getDimensionPixelOffset(R.dimen.dp_16),
                getResources().getDimensionPixelOffset(R.dimen.dp_48),
                LanguageUtils.getInstance().isLTR(this),
                getResources().getDimensionPixelOffset(R.dimen.dp_8)));
        binding.questionList.list.setNestedScrollingEnabled(false);
        questionList = new ArrayList<>();
        adapter = new QuestionAdapter(questionList, new OnItemClickListener<Question>() {
            @Override
            public void onClick(Question data, int position, View v) {
                // Collapses the previously open item when another one is tapped. Example: item 2
                // open, item 5 tapped, item 2 is closed and item 5 opened with lastPosOpened set
                // to 5; tapping 5 again closes it and resets to NO_POSITION.
                if(lastPosOpened != RecyclerView.NO_POSITION && lastPosOpened != position){
                    questionList.get(lastPosOpened).setShowMore(false);
                    adapter.notifyItemChanged(lastPosOpened);
                }
                if(data.isShowMore()){
                    lastPosOpened = RecyclerView.NO_POSITION;
                    data.setShowMore(false);
                }else {
                    lastPosOpened = position;
                    data.setShowMore(true);
                }
                adapter.notifyItemChanged(position);
            }
        });
        binding.questionList.list.addOnScrollListener(new PaginationScrollListener(manager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                binding.questionList.loadMoreProgress.setVisibility(View.VISIBLE);
                page++;
                presenter.getQuestions(page, false);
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
        binding.questionList.list.setAdapter(adapter);
    }

    private void addToList(List<Question> questionArrayList){
        // Captured before addAll so the insert notification starts at the first new row; with 10
        // items shown and 10 arriving, rows 10 to 19 are reported.
        int positionStart = questionList.size();
        // An empty page marks the end; it still passes through, notifying a zero-length range and
        // clearing isLoading.
        if(questionArrayList.size() == 0){
            isLastPage = true;
        }
        questionList.addAll(questionArrayList);
        binding.questionList.loadMoreProgress.setVisibility(View.GONE);
        adapter.notifyItemRangeInserted(positionStart, questionArrayList.size());
        isLoading = false;
    }

    @Override
    public void requestDecision(List<Question> questionArrayList) {
        addToList(questionArrayList);
    }
}
