/*
 * Shows workshop sessions in a paginated list and reacts to taps on each row. onCreate builds the
 * toolbar, the list and its adapter, then the presenter, and requests page 1. Every page the
 * presenter delivers comes back through requestDecision and is appended. Scrolling near the end
 * asks for the next page, while like and bookmark taps flip the session's flag, send the session
 * to the presenter and redraw the row. A profile request from this screen or from a detail screen
 * is passed back to the caller as a result before this screen finishes.
 */
package ir.prirarel.ipf.views.session;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationVerticalShadow;
import ir.prirarel.ipf.databinding.ActivitySessionBinding;
import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.PaginationScrollListener;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.session.adapter.SessionAdapter;
import ir.prirarel.ipf.views.session.detail.DetailSessionActivity;
import ir.prirarel.ipf.views.session.mvp.SessionIFace;
import ir.prirarel.ipf.views.session.mvp.SessionPresenter;

import java.util.ArrayList;
import java.util.List;

public class SessionActivity extends ParentActivity implements SessionIFace {

    private ActivitySessionBinding binding;
    private SessionPresenter presenter;

    private SessionAdapter adapter;
    private List<Session> sessionList;

    /**
     * isLoading and isLastPage gate the scroll listener: no page is requested while one is in
     * flight or after an empty page has come back. page holds the last page number requested,
     * starting at 1.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySessionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        listeners();
        initList();
        // The presenter must exist before getData runs, because getData calls it at once. The
        // adapter's lambdas reach the presenter only later, on taps, so building the list first
        // works.
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.workshops, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> openProfile());
    }

    private void initPresenter() {
        presenter = new SessionPresenter(this);
    }

    private void getData() {
        presenter.getSessions(page, true);
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        binding.sessionList.list.setLayoutManager(manager);
        binding.sessionList.list.addItemDecoration(new ItemDecorationVerticalShadow(getResources().getDimensionPixelOffset(R.dimen.dp_16)
                , getResources().getDimensionPixelOffset(R.dimen.dp_32), LanguageUtils.getInstance().isLTR(this), getResources().getDimensionPixelOffset(R.dimen.dp_8)));
        binding.sessionList.list.setNestedScrollingEnabled(false);

        // This same list instance is given to the adapter, so rows reach the screen by appending
        // to this list and then notifying the adapter.
        sessionList = new ArrayList<>();

        adapter = new SessionAdapter(sessionList, new OnItemClickListener<Session>() {
            @Override
            public void onClick(Session data, int position, View v) {
                Intent intent = new Intent(getApplicationContext(), DetailSessionActivity.class);
                intent.putExtra("SESSION", data);
                // Request code 1000 is not checked on return; onActivityResult reacts to the
                // result code alone.
                startActivityForResult(intent, 1000);
            }
        }, (session, position, v) -> {
            if (session.isLike())
                session.setLike(false);
            else
                session.setLike(true);

            presenter.update(session);
            adapter.notifyItemChanged(position);
        }, (session, position, v) -> {
            if (session.isBookmark())
                session.setBookmark(false);
            else
                session.setBookmark(true);

            presenter.update(session);
            adapter.notifyItemChanged(position);
        }, new OnItemClickListener<Session>() {
            @Override
            public void onClick(Session data, int position, View v) {
                UiUtils.shareLink(getApplicationContext(), data.getLink());
            }
        });

        binding.sessionList.list.addOnScrollListener(new PaginationScrollListener(manager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                binding.sessionList.loadMoreProgress.setVisibility(View.VISIBLE);
                page++;
                // Later pages are fetched without the full progress indicator; the footer progress
                // shown above takes its place.
                presenter.getSessions(page, false);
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

        binding.sessionList.list.setAdapter(adapter);
    }

    private void addToList(List<Session> list) {
        int currentSize = sessionList.size();
        // An empty page marks the end, so the scroll listener stops asking for more.
        if (list.size() == 0)
            isLastPage = true;
        sessionList.addAll(list);
        binding.sessionList.loadMoreProgress.setVisibility(View.GONE);
        // Only the new range is announced. With 10 rows shown and 10 arriving, positions 10 to 19
        // are inserted.
        adapter.notifyItemRangeInserted(currentSize, list.size());
        isLoading = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A detail screen that asked to open the profile returns this code, and this screen
        // forwards it up the same way.
        if (resultCode == Constants.OPEN_PROFILE_FRAGMENT)
            openProfile();
    }

    private void openProfile() {
        // The profile is not opened here: the result code goes to the screen that started this
        // one, and then this screen closes.
        setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
        finish();
    }

    @Override
    public void requestDecision(List<Session> list) {
        addToList(list);
    }
}
