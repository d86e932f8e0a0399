/*
 * Shows a paged list of pictures. The first page is requested with a progress indicator when the
 * screen opens. Scrolling asks the presenter for the next page, and each page arrives in
 * requestDecision, which appends it to the list the adapter shares. Row actions open the detail
 * screen, toggle like or bookmark and save the change, share the link, or download the image. A
 * request to open the profile, from the toolbar or from a screen started here, ends this activity
 * with OPEN_PROFILE_FRAGMENT.
 */
package ir.prirarel.ipf.views.picture;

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
import ir.prirarel.ipf.databinding.ActivityPictureBinding;
import ir.prirarel.ipf.model.Picture;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.PaginationScrollListener;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.picture.Detail.DetailPictureActivity;
import ir.prirarel.ipf.views.picture.adapter.PictureAdapter;
import ir.prirarel.ipf.views.picture.mvp.PictureIFace;
import ir.prirarel.ipf.views.picture.mvp.PicturePresenter;

import java.util.ArrayList;
import java.util.List;

public class PictureActivity extends ParentActivity implements PictureIFace {

    private ActivityPictureBinding binding;
    private PictureAdapter adapter;
    /**
     * This is the same list object handed to the adapter: items are added here and the adapter is
     * told which range was inserted.
     */
    private List<Picture> pictureList;
    /**
     * True from the start of a next-page request until its page is added, and reported to the
     * scroll listener.
     */
    private boolean isLoading = false;
    /**
     * Set once a page comes back empty.
     */
    private boolean isLastPage = false;
    /**
     * Number of the most recently requested page, starting at 1 for the request made in onCreate.
     */
    private int page = 1;
    private PicturePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        initList();
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(PictureActivity.this, R.string.pictures,
                binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(v -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(v -> openProfile());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes a profile request from a screen started here, such as the picture detail, up to
        // this activity's own caller.
        if (resultCode == Constants.OPEN_PROFILE_FRAGMENT) {
            openProfile();
        }
    }

    private void openProfile() {
        setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
        finish();
    }

    private void initPresenter() {
        presenter = new PicturePresenter(this);
    }

    private void getData() {
        presenter.getPicture(page, true);
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        binding.pictureList.list.setLayoutManager(layoutManager);
        binding.pictureList.list.addItemDecoration(new ItemDecorationVerticalShadow(
                getResources().getDimensionPixelOffset(R.dimen.dp_16),
                getResources().getDimensionPixelOffset(R.dimen.dp_32),
                LanguageUtils.getInstance().isLTR(this),
                getResources().getDimensionPixelOffset(R.dimen.dp_8)));
        binding.pictureList.list.setNestedScrollingEnabled(false);
        pictureList = new ArrayList<>();

        adapter = new PictureAdapter(pictureList,
                new OnItemClickListener<Picture>() {
                    @Override
                    public void onClick(Picture data, int position, View v) {
                        Intent intent = new Intent(getApplicationContext() ,DetailPictureActivity.class);
                        // The Picture goes to the detail screen as an extra; onActivityResult
                        // checks only the result code, not request code 1000.
                        intent.putExtra("PICTURE", data);
                        startActivityForResult(intent, 1000);
                    }
                },
                (data, position, view) -> {
                    // Like and bookmark flip the flag on the same object held in pictureList, save
                    // it through the presenter, then redraw only that row.
                    if (data.isLike()) {
                        data.setLike(false);
                    } else {
                        data.setLike(true);
                    }
                    presenter.update(data);
                    adapter.notifyItemChanged(position);
                },
                (data, position, view) -> {

                    if (data.isBookmark()) {
                        data.setBookmark(false);
                    } else {
                        data.setBookmark(true);
                    }
                    presenter.update(data);

                    adapter.notifyItemChanged(position);
                },
                new OnItemClickListener<Picture>() {
                    @Override
                    public void onClick(Picture data, int position, View v) {
                        UiUtils.shareLink(getApplicationContext(), data.getLink());
                    }
                }, new OnItemClickListener<Picture>() {
            @Override
            public void onClick(Picture data, int position, View v) {
                UiUtils.openLinkDownload(PictureActivity.this, data.getImageUrl());
            }
        }, false);

        binding.pictureList.list.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request and cleared in addToList, so the listener
                // sees a load in progress until the page arrives.
                isLoading = true;
                binding.pictureList.loadMoreProgress.setVisibility(View.VISIBLE);
                page++;
                presenter.getPicture(page, false);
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
        binding.pictureList.list.setAdapter(adapter);
    }

    private void addToList(List<Picture> pictures) {
        // Example: with 20 items shown and a page of 10 arriving, listSize is 20 and rows 20
        // through 29 are reported inserted.
        int listSize = pictureList.size();
        // An empty page marks the end.
        if (pictures.size() == 0)
            isLastPage = true;
        pictureList.addAll(pictures);
        binding.pictureList.loadMoreProgress.setVisibility(View.GONE);
        adapter.notifyItemRangeInserted(listSize, pictures.size());
        // The end is known only after a request returns zero items, so the page after the last
        // non-empty one is still requested. That empty page also hides the progress and clears
        // isLoading.
        isLoading = false;

    }

    @Override
    public void requestDecision(List<Picture> pictureList) {
        addToList(pictureList);
    }
}
