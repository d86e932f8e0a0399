/*
 * Shows a vertically scrolling, paged list of videos. onCreate builds the view, wires the toolbar,
 * prepares the list and presenter, and then requests page 1. Later pages are requested by the
 * scroll listener as the user nears the end of the list. Each page arrives through
 * requestDecision, which appends it to the videoList that the adapter reads directly. Like and
 * bookmark taps flip the flag on the Video in place, save it through the presenter and redraw that
 * row.
 */
package ir.prirarel.ipf.views.video;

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
import ir.prirarel.ipf.databinding.ActivityVideoBinding;
import ir.prirarel.ipf.model.Video;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.PaginationScrollListener;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.video.adapter.VideoAdapter;
import ir.prirarel.ipf.views.video.mvp.VideoIFace;
import ir.prirarel.ipf.views.video.mvp.VideoPresenter;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends ParentActivity implements VideoIFace {
    private VideoAdapter adapter;
    private ActivityVideoBinding binding;
    /// pagination
    private boolean isLoading = false;
    /**
     * Set only when a page comes back empty. From then on the scroll listener reports the last
     * page and stops asking for more.
     */
    private boolean isLastPage = false;
    /**
     * The adapter holds this same list object, so every change here must be followed by an adapter
     * notification, as addToList does.
     */
    private List<Video> videoList;
    /**
     * Number of the page last requested. It starts at 1 and is raised before each load-more
     * request, so the first scroll-triggered request asks for page 2.
     */
    private int page = 1;
    private VideoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        initList();
        // getData uses the presenter and its result fills the adapter, so both initList and
        // initPresenter must run before it.
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.videos, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> {
            finish();
        });
        // Tapping the toolbar image returns the OPEN_PROFILE_FRAGMENT result code to the calling
        // activity before closing this screen.
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });
    }

    private void initPresenter() {
        presenter = new VideoPresenter(this);
    }

    private void getData() {
        presenter.getVideos(page, true);
    }

    private void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.videoList.list.setLayoutManager(linearLayoutManager);
        binding.videoList.list.addItemDecoration(new ItemDecorationVerticalShadow(getResources().getDimensionPixelOffset(R.dimen.dp_16), getResources().getDimensionPixelOffset(R.dimen.dp_32), LanguageUtils.getInstance().isLTR(VideoActivity.this), getResources().getDimensionPixelOffset(R.dimen.dp_8)));
        // Nested scrolling is turned off so the list handles its own scroll events.
        binding.videoList.list.setNestedScrollingEnabled(false);
        videoList = new ArrayList<>();
        // Listeners are passed in the adapter's constructor order: row tap, like, bookmark, share,
        // download. The last argument, false, keeps the rows at their layout width.
        adapter = new VideoAdapter(videoList, new OnItemClickListener<Video>() {
            @Override
            public void onClick(Video data, int position, View v) {
                UiUtils.openVideo(VideoActivity.this, data.getVideoFileUrl());
            }
        }, (data, position, v) -> {
            // Toggles the flag on the shared Video object itself. The update then stores it, and
            // the row is redrawn with the new icon.
            if (data.isLike()) data.setLike(false);
            else data.setLike(true);
            presenter.update(data);
            adapter.notifyItemChanged(position);
        }, (data, position, v) ->
        {
            // Same toggle, save and redraw sequence as for like, applied to the bookmark flag.
            if (data.isBookmark()) data.setBookmark(false);
            else data.setBookmark(true);
            presenter.update(data);
            adapter.notifyItemChanged(position);
        }, new OnItemClickListener<Video>() {
            @Override
            public void onClick(Video data, int position, View v) {
                UiUtils.shareLink(getApplicationContext(), data.getVideoFileUrl());
            }
        }, new OnItemClickListener<Video>() {
            @Override
            public void onClick(Video data, int position, View v) {
                UiUtils.openLinkDownload(VideoActivity.this, data.getVideoFileUrl());
            }
        }, false);
        binding.videoList.list.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Marked as loading before the request goes out, so the listener's isLoading hook
                // reports true and further scrolls do not send a second request for the same page.
                isLoading = true;
                binding.videoList.loadMoreProgress.setVisibility(View.VISIBLE);
                page = page + 1;
                presenter.getVideos(page, false);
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

        binding.videoList.list.setAdapter(adapter);
    }

    /**
     * Appends a page and tells the adapter only about the new range. For example, with 10 items
     * shown and 10 arriving, pos is 10 and rows 10 to 19 are inserted.
     */
    private void addToList(List<Video> list) {
        int pos = videoList.size();
        // An empty page means the server has nothing more, so paging stops here.
        if (list.size() == 0) isLastPage = true;
        videoList.addAll(list);
        binding.videoList.loadMoreProgress.setVisibility(View.GONE);
        adapter.notifyItemRangeInserted(pos, list.size());
        // Cleared only after the items are added, which allows the next load-more request.
        isLoading = false;
    }

    @Override
    public void requestDecision(List<Video> list) {
        // Every delivered page, including the first one, goes through the same append path.
        addToList(list);
    }

    @Override
    public void requestDecisionLike(Video video, int position) {

    }

    @Override
    public void requestDecisionBookmark(Video video, int position) {

    }
}
