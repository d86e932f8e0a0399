/*
 * Shows a paged, sortable news list with like, bookmark, share and detail actions. Paging state
 * lives in newsList, page, sort, isLoading and isLastPage. The first page is requested on create,
 * and the scroll listener requests each later page. Choosing a filter tab clears the list and
 * restarts at page 1 with a new sort key. Every page the presenter returns comes back through
 * requestDecision and is appended. A profile request, whether from the toolbar or from a detail
 * screen's result, ends this screen with the OPEN_PROFILE_FRAGMENT result.
 */
package ir.prirarel.ipf.views.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationVertical;
import ir.prirarel.ipf.c_view.filter.FilterBtn;
import ir.prirarel.ipf.databinding.ActivityNewsBinding;
import ir.prirarel.ipf.model.Filter;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.model.NewsTypeEnum;
import ir.prirarel.ipf.utils.PaginationScrollListener;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.news.adapter.NewsAdapter;
import ir.prirarel.ipf.views.news.detail.DetailNewsActivity;
import ir.prirarel.ipf.views.news.mvp.NewsIFace;
import ir.prirarel.ipf.views.news.mvp.NewsPresenter;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends ParentActivity implements NewsIFace {

    private ActivityNewsBinding binding;
    private NewsAdapter adapter;
    private NewsPresenter presenter;

    /**
     * The adapter shares this list. It is changed in place, and each change is followed by a
     * notify call.
     */
    private List<News> newsList;
    /**
     * True from a load-more request until its page has been appended; cleared in addToList.
     */
    private boolean isLoading = false;
    /**
     * Set once a page comes back empty; only a filter change resets it.
     */
    private boolean isLastPage = false;
    /**
     * Number of the last page requested, starting at 1.
     */
    private int page = 1;
    /**
     * Sort key sent with each request; the All tab uses the empty string.
     */
    private String sort = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        listeners();
        // The list and adapter are created before getData, because the first reply is appended to
        // newsList and notifies the adapter.
        initFilterTabs();
        initList();
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.news, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(v -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            openProfile();
        });
    }

    private void initPresenter() {
        presenter = new NewsPresenter(this);
    }

    private void getData() {
        // The third argument is true for first pages (on create and on filter change) and false
        // for load-more requests.
        presenter.getNews(sort, page, true);
    }

    private void initFilterTabs() {
        List<Filter> filterList = new ArrayList<>();
        filterList.add(new Filter(R.string.all, true));
        filterList.add(new Filter(R.string.newer, false));
        filterList.add(new Filter(R.string.full_view, false));
        // Three tabs spaced by the 16dp offset, with All selected at the start.
        binding.filterList.setTabList(filterList, 3, getResources().getDimensionPixelOffset(R.dimen.dp_16));
        binding.filterList.setOnItemClickListener(new FilterBtn.OnClickListener() {
            @Override
            public void onClick(Filter filter) {
                // The new first page is appended to newsList, so the old items are cleared first;
                // otherwise items from both sorts would show together.
                newsList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                // Resets the paging flags so the scroll listener can request further pages for the
                // new sort.
                isLoading = false;
                isLastPage = false;

                // The tab's title string resource decides the sort: Newer maps to NewsDate, Full
                // view to ViewsCount, and anything else to the empty key.
                if (filter.getSrcTitle() == R.string.newer) {
                    sort = NewsTypeEnum.NewsDate.getType();
                } else if (filter.getSrcTitle() == R.string.full_view) {
                    sort = NewsTypeEnum.ViewsCount.getType();
                } else {
                    sort = "";
                }

                presenter.getNews(sort, page, true);
            }
        });
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.newsList.list.setLayoutManager(layoutManager);
        binding.newsList.list.addItemDecoration(new ItemDecorationVertical(getResources().getDimensionPixelOffset(R.dimen.dp_16), getResources().getDimensionPixelOffset(R.dimen.dp_32)));
        binding.newsList.list.setNestedScrollingEnabled(false);

        newsList = new ArrayList<>();
        adapter = new NewsAdapter(newsList, new OnItemClickListener<News>() {
            @Override
            public void onClick(News data, int position, View v) {
                Intent intent = new Intent(getApplicationContext(), DetailNewsActivity.class);
                intent.putExtra("NEWS", data);
                // Request code 1000. onActivityResult checks only the result code, so the detail
                // screen can end this one by returning OPEN_PROFILE_FRAGMENT.
                startActivityForResult(intent, 1000);
            }
        }, (data, position, v) -> {
            // Toggles the like flag locally, sends the whole item to the presenter, then redraws
            // that row from the toggled value.
            if (data.isLike()) data.setLike(false);
            else data.setLike(true);
            presenter.update(data);
            adapter.notifyItemChanged(position);
        }, (data, position, v) -> {
            // Same toggle, update and redraw sequence, for the bookmark flag.
            if (data.isBookmark()) data.setBookmark(false);
            else data.setBookmark(true);
            presenter.update(data);
            adapter.notifyItemChanged(position);
        }, new OnItemClickListener<News>() {
            @Override
            public void onClick(News data, int position, View v) {
                // Shares the item's link using the application context.
                UiUtils.shareLink(getApplicationContext(), data.getLink());
            }
        }, false);
        // Supplies the paging flags to PaginationScrollListener through the overrides below, and
        // requests the next page from loadMoreItems.
        binding.newsList.list.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request so the listener reports loading until addToList clears
                // it.
                isLoading = true;
                binding.newsList.loadMoreProgress.setVisibility(View.VISIBLE);
                // Example: after page 1 has loaded, the first load-more asks for page 2 with the
                // current sort.
                page++;
                presenter.getNews(sort, page, false);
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
        binding.newsList.list.setAdapter(adapter);
    }

    private void addToList(List<News> data) {
        int oldSize = newsList.size();
        // An empty page marks the end; the range insert below then announces zero items.
        if (data.size() == 0) isLastPage = true;
        newsList.addAll(data);
        binding.newsList.loadMoreProgress.setVisibility(View.GONE);
        // Example: with 10 items held and 10 arriving, positions 10 to 19 are announced as
        // inserted.
        adapter.notifyItemRangeInserted(oldSize, data.size());
        // Cleared last, after the new items are in the adapter, so the next page request comes
        // after them.
        isLoading = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes a profile request from the detail screen on by ending this screen too.
        if (resultCode == Constants.OPEN_PROFILE_FRAGMENT) {
            openProfile();
        }
    }

    private void openProfile() {
        // The launching screen receives OPEN_PROFILE_FRAGMENT with an empty intent.
        setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
        finish();
    }

    @Override
    public void requestDecision(List<News> data) {
        // Every delivered page, first or later, is appended; the list is cleared only on a filter
        // change.
        addToList(data);
    }
}
