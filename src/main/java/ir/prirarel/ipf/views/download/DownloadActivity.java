/*
 * Shows a list of downloadable files, each of which can be shared or opened by its link. onCreate
 * builds the toolbar, the listeners and the list before it creates the presenter and requests
 * data, so the adapter exists when results come back. The presenter passes each result to
 * requestDecision, which appends it through addToList. The isLoading and isLastPage fields are
 * shared with the scroll listener, which reads them to decide whether more items may be requested.
 */
package ir.prirarel.ipf.views.download;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationVertical;
import ir.prirarel.ipf.databinding.ActivityDowloadBinding;
import ir.prirarel.ipf.model.Download;
import ir.prirarel.ipf.utils.PaginationScrollListener;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.download.adapter.DownloadAdapter;
import ir.prirarel.ipf.views.download.mvp.DownloadIFace;
import ir.prirarel.ipf.views.download.mvp.DownloadPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is the download files list activity
 */

public class DownloadActivity extends ParentActivity implements DownloadIFace {
    private ActivityDowloadBinding binding;
    private DownloadPresenter presenter;
    private DownloadAdapter adapter;
    private List<Download> downloadList;
    /**
     * Reset to false after each batch is appended.
     */
    private boolean isLoading = false;
    /**
     * Set once an empty batch arrives, and never cleared afterwards.
     */
    private boolean isLastPage = false;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated before setContentView, because every later step reaches
        // views through it.
        binding = ActivityDowloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        initList();
        initPresenter();
        getData();
    }

    /*
     * This method sets toolbar title and home icon
     * */
    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.downloads, binding.toolbar.txtToolbar,
                binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        // Sets the OPEN_PROFILE_FRAGMENT result before finishing, so the calling screen can react
        // to it.
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });
    }

    /*
     * This method initiates the presenter class to get the data from api
     * */
    private void initPresenter() {
        presenter = new DownloadPresenter(this);
    }

    /*
     * This method calls the presenter call backs to get the data
     * */
    private void getData() {
        presenter.getDownloads(true);
    }

    /*
     * This method sets the list of data and the adapter and pagination
     * */
    private void initList() {
        // The RecyclerView and the scroll listener both use the same vertical layout manager.
        @SuppressLint("WrongConstant") LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.mapList.list.setLayoutManager(layoutManager);
        // Spacing values come from the dp_16 and dp_56 dimension resources.
        binding.mapList.list.addItemDecoration(new ItemDecorationVertical(getResources().getDimensionPixelOffset(R.dimen.dp_16),
                getResources().getDimensionPixelOffset(R.dimen.dp_56)));
        binding.mapList.list.setNestedScrollingEnabled(false);
        // The adapter keeps this list object, so addToList only has to append to it and notify the
        // adapter.
        downloadList = new ArrayList<>();
        // The listener order is row click (no action here), then share, then download, matching
        // the adapter's constructor parameters.
        adapter = new DownloadAdapter(downloadList, new OnItemClickListener<Download>() {
            @Override
            public void onClick(Download data, int position, View view) {
            }
        }, new OnItemClickListener<Download>() {
            @Override
            public void onClick(Download data, int position, View view) {
                UiUtils.shareLink(getApplicationContext(), data.getFileUrl());
            }
        }, new OnItemClickListener<Download>() {
            @Override
            public void onClick(Download data, int position, View view) {
                UiUtils.openLinkDownload(DownloadActivity.this, data.getFileUrl());
            }
        });
        binding.mapList.list.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
            }

            @Override
            public boolean isLastPage() {
                return DownloadActivity.this.isLastPage;
            }

            @Override
            public boolean isLoading() {
                return DownloadActivity.this.isLoading;
            }
        });
        binding.mapList.list.setAdapter(adapter);
    }

    /*
     * In this method we add the contained data to the list for display
     * */
    private void addToList(List<Download> downloads) {
        // The size is recorded before appending, so the notified range starts at the old end. For
        // example, with 10 items shown and 5 arriving, notifyItemRangeInserted(10, 5) runs.
        int pastPosition = downloadList.size();

        // An empty batch marks the end of the data, and the notify call then inserts zero items.
        if (downloads.size() == 0) {
            isLastPage = true;
        }
        downloadList.addAll(downloads);
        binding.mapList.loadMoreProgress.setVisibility(View.GONE);
        adapter.notifyItemRangeInserted(pastPosition, downloads.size());

        isLoading = false;
    }

    /*
     * This method adds the received downloads to the list
     * */
    @Override
    public void requestDecision(List<Download> downloads) {
        addToList(downloads);
    }
}
