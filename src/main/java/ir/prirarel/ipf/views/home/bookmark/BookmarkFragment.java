/*
 * Shows the user's bookmarked items of one content type at a time in a single RecyclerView, with
 * filter tabs choosing the type. Picking a tab empties the previous type's list, stores the tab in
 * lastFilter and asks the presenter for that type. The presenter answers through a requestDecision
 * callback, which passes the items to that type's init method; it builds the list and adapter on
 * first use, appends the items and puts the adapter on the shared RecyclerView. Like and bookmark
 * taps flip the flag on the item, send the whole item to the presenter and redraw its row. The
 * page, isLoading and isLastPage fields are shared between clearList, the init methods and the
 * scroll listener.
 */
package ir.prirarel.ipf.views.home.bookmark;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.ParentFragment;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationVerticalShadow;
import ir.prirarel.ipf.databinding.FragmentBookmarkBinding;
import ir.prirarel.ipf.model.Contributor;
import ir.prirarel.ipf.model.Filter;
import ir.prirarel.ipf.model.Instruction;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.model.Picture;
import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.model.Video;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.PaginationScrollListener;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.contributor.adapter.ContributorAdapter;
import ir.prirarel.ipf.views.contributor.detail.DetailContributorActivity;
import ir.prirarel.ipf.views.home.HomeActivity;
import ir.prirarel.ipf.views.home.bookmark.mvp.BookmarkIFace;
import ir.prirarel.ipf.views.home.bookmark.mvp.BookmarkPresenter;
import ir.prirarel.ipf.views.home.profile.detail.ProfileFragment;
import ir.prirarel.ipf.views.instruction.adapter.InstructionAdapter;
import ir.prirarel.ipf.views.instruction.detail.DetailInstructionActivity;
import ir.prirarel.ipf.views.news.adapter.NewsAdapter;
import ir.prirarel.ipf.views.news.detail.DetailNewsActivity;
import ir.prirarel.ipf.views.picture.Detail.DetailPictureActivity;
import ir.prirarel.ipf.views.picture.adapter.PictureAdapter;
import ir.prirarel.ipf.views.session.adapter.SessionAdapter;
import ir.prirarel.ipf.views.session.detail.DetailSessionActivity;
import ir.prirarel.ipf.views.video.adapter.VideoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BookmarkIFace so the presenter can hand results back through the requestDecision
 * callbacks.
 */
public class BookmarkFragment extends ParentFragment implements BookmarkIFace {

    // ---------------- UI ----------------
    private FragmentBookmarkBinding binding;

    //----------------- adapter ----------------
    private ContributorAdapter contributorAdapter;

    // --------------- List Items --------------
    private List<News> newsList;
    /**
     * Each list is created on its type's first response and given to its adapter, so later clear
     * and addAll calls on the same list are what that adapter shows.
     */
    private List<Video> videoList;
    private List<Picture> pictureList;
    private List<Contributor> contributorList;
    private List<Session> sessionList;
    private List<Instruction> instructionList;

    // --------------- Presenter -------------
    private BookmarkPresenter presenter;

    // --------- Helper ----------
    private Filter lastFilter = null;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * A value of 1 makes the init methods attach their adapter to the RecyclerView rather than
     * only notify an insert.
     */
    private int page = 1;

    // ------------------ Adapters ---------------
    private  NewsAdapter newsAdapter;
    private  VideoAdapter videoAdapter;
    private  PictureAdapter pictureAdapter;
    private  InstructionAdapter instructionAdapter;
    private  SessionAdapter sessionAdapter;

    public static BookmarkFragment newInstance() {
        Bundle args = new Bundle();

        BookmarkFragment fragment = new BookmarkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentBookmarkBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initToolbar();
        listeners();
        // The presenter has to exist before initFilterTabs, because that method calls getData
        // right away.
        initPresenter();
        initFilterTabs();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released once the view is gone, so the fragment does not hold the view tree past its
        // lifetime.
        binding = null;
    }

    /**
     * Each requestDecision callback hands one type's items to its init method. Which one runs
     * depends on the presenter call made in getData. A late answer for a type the user has
     * already left is dropped; picking that tab again asks anew.
     */
    @Override
    public void requestDecisionNews(List<News> newsList) {
        if (lastFilter.getSrcTitle() == R.string.news) initNewsList(newsList);
    }

    @Override
    public void requestDecisionPicture(List<Picture> pictureList) {
        if (lastFilter.getSrcTitle() == R.string.pictures) initPictureList(pictureList);
    }

    @Override
    public void requestDecisionVideo(List<Video> videoList) {
        if (lastFilter.getSrcTitle() == R.string.videos) initVideoList(videoList);
    }

    @Override
    public void requestDecisionSession(List<Session> sessionList) {
        if (lastFilter.getSrcTitle() == R.string.workshops) initSessionList(sessionList);
    }

    @Override
    public void requestDecisionInstruction(List<Instruction> instructionList) {
        if (lastFilter.getSrcTitle() == R.string.instruction2) initInstructionList(instructionList);
    }

    @Override
    public void requestDecisionContributor(List<Contributor> contributorList) {
        if (lastFilter.getSrcTitle() == R.string.contributor) initContributorList(contributorList);
    }

    private void initToolbar() {
        // Sets the bookmark title and the toolbar image through the shared helper.
        UiUtils.initToolbar(getActivity(), R.string.title_bookmark
                , binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        // Back is handed to the activity, so HomeActivity's rules apply; from this tab that opens
        // home.
        binding.toolbar.btnBack.setOnClickListener(v -> getActivity().onBackPressed());
        // Opens profile and selects its tab; title_profile is neither messages nor likes, so the
        // nav bar stays visible.
        binding.toolbar.imgToolbar.setOnClickListener(v ->
                ((HomeActivity)getActivity()).openFragment(ProfileFragment.newInstance()
                        , R.id.navigation_profile, true, R.string.title_profile));
    }

    //---------------- request -----------------------------------------------------
    //------------------------------------------------------------------------------

    private void initPresenter() {
        // The presenter gets this fragment as its view and calls the requestDecision methods on
        // it.
        presenter = new BookmarkPresenter(this);
    }

    //------------------- filter -------------------------------------------------
    //----------------------------------------------------------------------------

    private void initFilterTabs() {
        // Five tabs in a fixed order, with news marked as the selected one.
        List<Filter> filterList = new ArrayList<>();
        filterList.add(new Filter(R.string.news, true));
        filterList.add(new Filter(R.string.videos, false));
        filterList.add(new Filter(R.string.pictures, false));
        filterList.add(new Filter(R.string.workshops, false));
        filterList.add(new Filter(R.string.contributor, false));
        binding.filterList.setTabList(filterList, 3, getResources().getDimensionPixelOffset(R.dimen.dp_16));

        binding.filterList.setOnItemClickListener(filter -> {

            // clearList must run before lastFilter is overwritten so it empties the list of the
            // tab being left.
            clearList(lastFilter);
            lastFilter = filter;
            getData(filter, true);

        });
        // A recreated view starts again at news: the type the old view showed is emptied first.
        clearList(lastFilter);
        lastFilter = filterList.get(0);
        getData(filterList.get(0), true);
    }

    //------------------- Data ----------------------------------------------------
    //----------------------------------------------------------------------------
    private void clearList(Filter lastFilter) {
        // Paging is reset for every switch, so the next response takes the page 1 path and
        // attaches its adapter again.
        page = 1;
        isLoading = false;
        isLastPage = false;

        // Nothing is cleared before a first filter exists, nor for a type whose first response
        // has not arrived yet, as its list and adapter do not exist.
        if (this.lastFilter != null) {
            switch (lastFilter.getSrcTitle()) {
                case R.string.news:
                    if (newsList == null) break;
                    newsList.clear();
                    // The whole list was emptied, so a full refresh is used instead of a ranged
                    // remove.
                    newsAdapter.notifyDataSetChanged();
                    break;
                case R.string.contributor:
                    if (contributorList == null) break;
                    contributorList.clear();
                    contributorAdapter.notifyDataSetChanged();
                    break;
                case R.string.pictures:
                    if (pictureList == null) break;
                    pictureList.clear();
                    pictureAdapter.notifyDataSetChanged();
                    break;
                case R.string.instruction2:
                    if (instructionList == null) break;
                    instructionList.clear();
                    instructionAdapter.notifyDataSetChanged();
                    break;
                case R.string.videos:
                    if (videoList == null) break;
                    videoList.clear();
                    videoAdapter.notifyDataSetChanged();
                    break;
                case R.string.workshops:
                    if (sessionList == null) break;
                    sessionList.clear();
                    sessionAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void getData(Filter filter, boolean isLoading) {
        // Maps the tab's title id to one presenter call; a title with no case requests nothing.
        switch (filter.getSrcTitle()) {
            case R.string.news:
                presenter.getNews();
                break;
            case R.string.contributor:
                presenter.getContributors();
                break;
            case R.string.pictures:
                presenter.getPictures();
                break;
            case R.string.instruction2:
                presenter.getInstructions();
                break;
            case R.string.videos:
                presenter.getVideos();
                break;
            case R.string.workshops:
                presenter.getSessions();
                break;
        }
    }

    //-------------------------------------- DecisionSet --------------------------------------
    //----------------------------------------------------------------------------------------

    private void initNewsList(List<News> items) {
        // The list is made once and kept, since the adapter below holds this same reference.
        if (newsList == null) newsList = new ArrayList<>();

        // Only the first call on this view sets up the RecyclerView; later calls find an adapter
        // already set.
        initRecyclerView();
        // Built once; later responses for news reuse it and only its list's contents change.
        if (newsAdapter == null) {
            newsAdapter = new NewsAdapter(newsList,
                    new OnItemClickListener<News>() {
                        @Override
                        public void onClick(News data, int position, View v) {
                            Intent intent = new Intent(getActivity(), DetailNewsActivity.class);
                            intent.putExtra("NEWS", data);
                            // Detail screens open with request code 1000; the result returns to
                            // this fragment.
                            startActivityForResult(intent, 1000);
                        }
                    },
                    (News data, int position, View v) -> {
                        // Toggles the like flag, sends the changed item to the presenter and
                        // redraws only that row.
                        if (data.isLike()) {
                            data.setLike(false);
                        } else {
                            data.setLike(true);
                        }
                        presenter.updateNews(data);
                        newsAdapter.notifyItemChanged(position);
                    },
                    (News data, int position, View v) -> {
                        // Same pattern as the like toggle, but for the bookmark flag.
                        if (data.isBookmark()) {
                            data.setBookmark(false);
                        } else {
                            data.setBookmark(true);
                        }
                        presenter.updateNews(data);
                        newsAdapter.notifyItemChanged(position);
                    },
                    new OnItemClickListener<News>() {@Override public void onClick(News data, int position, View v) {
                        UiUtils.shareLink(getActivity(), data.getLink());
                    }}, false);
        }

        // Taken before addAll, so it is the index where the new items begin.
        int startPosition = newsList.size();
        if (page == 2) isLastPage = true;

        // Example: after a tab switch the list is empty, so with 8 items startPosition is 0, the
        // list grows to 8 and, with page still 1, the adapter is attached and binds all 8.
        newsList.addAll(items);
        binding.bookmarkList.loadMoreProgress.setVisibility(View.GONE);
        if (page == 1) {
            // Setting the adapter replaces whatever type the RecyclerView showed before, which is
            // how a tab switch changes the view.
            binding.bookmarkList.list.setAdapter(newsAdapter);
        } else {
            newsAdapter.notifyItemRangeInserted(startPosition, newsList.size());
        }

        // Cleared once the items are in, which the scroll listener reads through isLoading().
        isLoading = false;
    }

    private void initPictureList(List<Picture> items) {
        if (pictureList == null) pictureList = new ArrayList<>();

        initRecyclerView();
        if (pictureAdapter == null) {
            pictureAdapter = new PictureAdapter(pictureList,
                    new OnItemClickListener<Picture>() {
                        @Override
                        public void onClick(Picture data, int position, View v) {
                            Intent intent = new Intent(getActivity(), DetailPictureActivity.class);
                            intent.putExtra("PICTURE", data);
                            startActivityForResult(intent, 1000);
                        }
                    },
                    (Picture data, int position, View v) -> {
                        if (data.isLike()) {
                            data.setLike(false);
                        } else {
                            data.setLike(true);
                        }
                        presenter.updatePicture(data);
                        pictureAdapter.notifyItemChanged(position);
                    },
                    (Picture data, int position, View v) -> {
                        if (data.isBookmark()) {
                            data.setBookmark(false);
                        } else {
                            data.setBookmark(true);
                        }
                        presenter.updatePicture(data);
                        pictureAdapter.notifyItemChanged(position);
                    },
                    new OnItemClickListener<Picture>() {@Override public void onClick(Picture data, int position, View v) {
                        UiUtils.shareLink(getActivity(), data.getLink());
                    }},
                    new OnItemClickListener<Picture>() {@Override public void onClick(Picture data, int position, View v) {
                        // The download link is the picture's image URL.
                        UiUtils.openLinkDownload(getActivity(), data.getImageUrl());
                    }}, false);
        }

        int startPosition = pictureList.size();
        if (page == 2) isLastPage = true;

        pictureList.addAll(items);
        binding.bookmarkList.loadMoreProgress.setVisibility(View.GONE);
        if (page == 1) {
            binding.bookmarkList.list.setAdapter(pictureAdapter);
        } else {
            pictureAdapter.notifyItemRangeInserted(startPosition, pictureList.size());
        }

        isLoading = false;
    }

    private void initVideoList(List<Video> items) {
        if (videoList == null) videoList = new ArrayList<>();

        initRecyclerView();
        if (videoAdapter == null) {
            videoAdapter = new VideoAdapter(videoList,
                    new OnItemClickListener<Video>() {
                        @Override
                        public void onClick(Video data, int position, View v) {
                            // A video tap plays the file URL directly instead of opening a detail
                            // screen.
                            UiUtils.openVideo(getActivity(), data.getVideoFileUrl());
                        }
                    },
                    (Video data, int position, View v) -> {
                        if (data.isLike()) {
                            data.setLike(false);
                        } else {
                            data.setLike(true);
                        }
                        presenter.updateVideo(data);
                        videoAdapter.notifyItemChanged(position);
                    },
                    (Video data, int position, View v) -> {
                        if (data.isBookmark()) {
                            data.setBookmark(false);
                        } else {
                            data.setBookmark(true);
                        }
                        presenter.updateVideo(data);
                        videoAdapter.notifyItemChanged(position);
                    },
                    new OnItemClickListener<Video>() {@Override public void onClick(Video data, int position, View v) {
                        // Both share and download use the video file URL as the link.
                        UiUtils.shareLink(getActivity(), data.getVideoFileUrl());
                    }},
                    new OnItemClickListener<Video>() {@Override public void onClick(Video data, int position, View v) {
                        UiUtils.openLinkDownload(getActivity(), data.getVideoFileUrl());
                    }}, false);
        }

        int startPosition = videoList.size();
        if (page == 2) isLastPage = true;

        videoList.addAll(items);
        binding.bookmarkList.loadMoreProgress.setVisibility(View.GONE);
        if (page == 1) {
            binding.bookmarkList.list.setAdapter(videoAdapter);
        } else {
            videoAdapter.notifyItemRangeInserted(startPosition, videoList.size());
        }

        isLoading = false;
    }

    private void initInstructionList(List<Instruction> items) {
        if (instructionList == null) instructionList = new ArrayList<>();

        initRecyclerView();
        if (instructionAdapter == null) {
            instructionAdapter = new InstructionAdapter(instructionList,
                    new OnItemClickListener<Instruction>() {
                        @Override
                        public void onClick(Instruction data, int position, View v) {
                            Intent intent = new Intent(getActivity(), DetailInstructionActivity.class);
                            intent.putExtra("INSTRUCTION", data);
                            startActivityForResult(intent, 1000);
                        }
                    },
                    (Instruction data, int position, View v) -> {
                        if (data.isLike()) {
                            data.setLike(false);
                        } else {
                            data.setLike(true);
                        }
                        presenter.updateInstruction(data);
                        instructionAdapter.notifyItemChanged(position);
                    },
                    (Instruction data, int position, View v) -> {
                        if (data.isBookmark()) {
                            data.setBookmark(false);
                        } else {
                            data.setBookmark(true);
                        }
                        presenter.updateInstruction(data);
                        instructionAdapter.notifyItemChanged(position);
                    },
                    new OnItemClickListener<Instruction>() {@Override public void onClick(Instruction data, int position, View v) {
                        UiUtils.shareLink(getActivity(), data.getLink());
                    }});
        }

        // Same append and attach steps as the other init methods, for instructions.
        int startPosition = instructionList.size();
        if (page == 2) isLastPage = true;

        instructionList.addAll(items);
        binding.bookmarkList.loadMoreProgress.setVisibility(View.GONE);
        if (page == 1) {
            binding.bookmarkList.list.setAdapter(instructionAdapter);
        } else {
            instructionAdapter.notifyItemRangeInserted(startPosition, instructionList.size());
        }

        isLoading = false;
    }

    private void initSessionList(List<Session> items) {
        if (sessionList == null) sessionList = new ArrayList<>();

        initRecyclerView();
        if (sessionAdapter == null) {
            sessionAdapter = new SessionAdapter(sessionList,
                    new OnItemClickListener<Session>() {
                        @Override
                        public void onClick(Session data, int position, View v) {
                            Intent intent = new Intent(getActivity(), DetailSessionActivity.class);
                            intent.putExtra("SESSION", data);
                            startActivityForResult(intent, 1000);
                        }
                    },
                    (Session data, int position, View v) -> {
                        if (data.isLike()) {
                            data.setLike(false);
                        } else {
                            data.setLike(true);
                        }
                        presenter.updateSession(data);
                        sessionAdapter.notifyItemChanged(position);
                    },
                    (Session data, int position, View v) -> {
                        if (data.isBookmark()) {
                            data.setBookmark(false);
                        } else {
                            data.setBookmark(true);
                        }
                        presenter.updateSession(data);
                        sessionAdapter.notifyItemChanged(position);
                    },
                    (data, position, v) -> UiUtils.shareLink(getActivity(), data.getLink()));
        }

        int startPosition = sessionList.size();
        if (page == 2) isLastPage = true;

        // Same append and attach steps as the news list, for sessions.
        sessionList.addAll(items);
        if (page == 1) {
            binding.bookmarkList.list.setAdapter(sessionAdapter);
        } else {
            sessionAdapter.notifyItemRangeInserted(startPosition, sessionList.size());
        }

        isLoading = false;
    }

    private void initContributorList(List<Contributor> items) {
        if (contributorList == null) contributorList = new ArrayList<>();

        initRecyclerView();
        if (contributorAdapter == null) {
            contributorAdapter = new ContributorAdapter(contributorList,
                    new OnItemClickListener<Contributor>() {
                        @Override
                        public void onClick(Contributor data, int position, View v) {
                            Intent intent = new Intent(getActivity(), DetailContributorActivity.class);
                            // The contributor detail screen gets only the booth id, not the whole
                            // item.
                            intent.putExtra("BOOTH_ID", data.getBoothId());
                            startActivityForResult(intent, 1000);
                        }
                    },
                    (Contributor data, int position, View v) -> {
                        if (data.isLike()) {
                            data.setLike(false);
                        } else {
                            data.setLike(true);
                        }
                        presenter.updateContributor(data);
                        contributorAdapter.notifyItemChanged(position);
                    },
                    (Contributor data, int position, View v) -> {
                        if (data.isBookmark()) {
                            data.setBookmark(false);
                        } else {
                            data.setBookmark(true);
                        }
                        presenter.updateContributor(data);
                        contributorAdapter.notifyItemChanged(position);
                    },
                    new OnItemClickListener<Contributor>() {@Override public void onClick(Contributor data, int position, View v) {
                        UiUtils.shareLink(getActivity(), data.getLink());
                    }},false);
        }

        int startPosition = contributorList.size();
        if (page == 2) isLastPage = true;

        // Same append and attach steps as the news list, for contributors.
        contributorList.addAll(items);
        binding.bookmarkList.loadMoreProgress.setVisibility(View.GONE);
        if (page == 1) {
            binding.bookmarkList.list.setAdapter(contributorAdapter);
        } else {
            contributorAdapter.notifyItemRangeInserted(startPosition, contributorList.size());
        }

        isLoading = false;
    }

    private void initRecyclerView() {

        // Guarded by the adapter check, so the layout manager, decoration and scroll listener are
        // each added only once for this view rather than once per response.
        if (binding.bookmarkList.list.getAdapter() == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            binding.bookmarkList.list.setLayoutManager(manager);
            // The shadow decoration is told whether the layout is left-to-right, taken from the
            // current language.
            binding.bookmarkList.list.addItemDecoration(new ItemDecorationVerticalShadow(
                    getResources().getDimensionPixelOffset(R.dimen.dp_16),
                    getResources().getDimensionPixelOffset(R.dimen.dp_32),
                    LanguageUtils.getInstance().isLTR(getActivity()),
                    getResources().getDimensionPixelOffset(R.dimen.dp_8)));
            binding.bookmarkList.list.setNestedScrollingEnabled(false);

            // The paging listener asks this fragment for its paging state through isLastPage() and
            // isLoading().
            binding.bookmarkList.list.addOnScrollListener(new PaginationScrollListener(manager) {
                @Override
                protected void loadMoreItems() {
                }

                @Override
                public boolean isLastPage() {
                    // Reads the fragment's own field rather than the listener's method of the same
                    // name.
                    return BookmarkFragment.this.isLastPage;
                }

                @Override
                public boolean isLoading() {
                    return BookmarkFragment.this.isLoading;
                }
            });
        }
    }
}
