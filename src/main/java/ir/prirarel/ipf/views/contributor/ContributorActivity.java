package ir.prirarel.ipf.views.contributor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationVerticalShadow;
import ir.prirarel.ipf.databinding.ActivityContributorBinding;
import ir.prirarel.ipf.model.Contributor;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.PaginationScrollListener;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.contributor.adapter.ContributorAdapter;
import ir.prirarel.ipf.views.contributor.detail.DetailContributorActivity;
import ir.prirarel.ipf.views.contributor.mvp.ContributorIFace;
import ir.prirarel.ipf.views.contributor.mvp.ContributorPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a paged, vertically scrolling list of contributors. onCreate inflates the layout, wires
 * the toolbar, builds the list with its scroll pager, creates the presenter and requests page 1;
 * results come back through requestDecision, which appends them. The page, isLoading and
 * isLastPage fields are shared between the scroll listener and addToList: a load raises isLoading
 * and advances page, and an empty result sets isLastPage. Like and bookmark taps flip the item in
 * place, send it to presenter.update and rebind its row. A profile request from the toolbar or the
 * detail screen closes this activity with OPEN_PROFILE_FRAGMENT.
 */
public class ContributorActivity extends ParentActivity implements ContributorIFace {
    private ActivityContributorBinding binding;
    private ContributorPresenter presenter;
    private List<Contributor> contributorList;
    private ContributorAdapter contributorAdapter;

    /**
     * Set by loadMoreItems and cleared by addToList, so only one page request is in flight at a
     * time.
     */
    private boolean isLoading = false;
    /**
     * Becomes true once a page comes back empty and is never reset.
     */
    private boolean isLastPage = false;

    /**
     * Next page to fetch; the first request uses 1 and each load-more increments it before
     * requesting.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityContributorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();

        listeners();

        initList();

        initPresenter();

        // Must come after initPresenter because it calls the presenter directly.
        getData();

    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.contributor, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> openProfile());
    }

    private void initPresenter() {
        presenter = new ContributorPresenter(this);
    }

    private void getData() {
        // The initial request passes true; load-more requests pass false.
        presenter.getContributors(page, true);
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.contributorList.list.setLayoutManager(layoutManager);
        binding.contributorList.list.addItemDecoration(
                new ItemDecorationVerticalShadow(
                        getResources().getDimensionPixelOffset(R.dimen.dp_16),
                        getResources().getDimensionPixelOffset(R.dimen.dp_32),
                        LanguageUtils.getInstance().isLTR(this),
                        getResources().getDimensionPixelOffset(R.dimen.dp_8)
                ));
        binding.contributorList.list.setNestedScrollingEnabled(false);
        contributorList = new ArrayList<>();
        // The adapter shares contributorList by reference, so rows added by addToList appear once
        // the insert is notified.
        contributorAdapter = new ContributorAdapter(contributorList, new OnItemClickListener<Contributor>() {
            @Override
            public void onClick(Contributor data, int position, View view) {
                Intent intent = new Intent(getApplicationContext(), DetailContributorActivity.class);
                // The detail screen gets the booth id; its result is handled in onActivityResult,
                // which checks only the result code, not request code 1000.
                intent.putExtra("BOOTH_ID", data.getBoothId());
                startActivityForResult(intent, 1000);
            }
        }, (contributor, position, view) -> {
            // Flips the like flag: a liked item becomes unliked, and the reverse.
            if (contributor.isLike())
                contributor.setLike(false);
            else
                contributor.setLike(true);

            // Sends the changed item to the presenter, then rebinds the row so the adapter picks
            // up the new like image.
            presenter.update(contributor);
            contributorAdapter.notifyItemChanged(position);
        }, (contributor, position, view) -> {
            // Flips the bookmark flag the same way as like.
            if (contributor.isBookmark())
                contributor.setBookmark(false);
            else
                contributor.setBookmark(true);

            presenter.update(contributor);
            contributorAdapter.notifyItemChanged(position);
        }, new OnItemClickListener<Contributor>() {
            @Override
            public void onClick(Contributor data, int position, View view) {
                UiUtils.shareLink(getApplicationContext(), data.getLink());
            }
        }, false);
        binding.contributorList.list.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // Raising the flag before the request keeps further scroll events from starting
                // another page until addToList clears it.
                isLoading = true;
                binding.contributorList.loadMoreProgress.setVisibility(View.VISIBLE);
                // After page 1, the first load-more requests page 2.
                page++;
                presenter.getContributors(page, false);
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
        binding.contributorList.list.setAdapter(contributorAdapter);
    }

    @Override
    public void requestDecision(List<Contributor> data) {
        addToList(data);
    }

    private void addToList(List<Contributor> data) {
        // The size before addAll is where the new rows start, for example 10 existing plus 10 new
        // gives notifyItemRangeInserted(10, 10).
        int size = contributorList.size();
        // An empty page marks the end but still falls through to hide the progress bar and clear
        // isLoading, notifying a zero-length range.
        if (data.size() == 0)
            isLastPage = true;
        contributorList.addAll(data);
        binding.contributorList.loadMoreProgress.setVisibility(View.GONE);
        contributorAdapter.notifyItemRangeInserted(size, data.size());

        isLoading = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen returning this code, whatever the request code, makes this screen pass
        // the request up.
        if (resultCode == Constants.OPEN_PROFILE_FRAGMENT) {
            openProfile();
        }
    }

    /**
     * Hands the profile request to whoever started this activity and closes it.
     */
    private void openProfile() {
        setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
        finish();
    }
}
