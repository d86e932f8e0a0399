/*
 * Lists items of several content categories in one shared RecyclerView, with a row of filter tabs
 * choosing which category is shown. A tab click empties the category being left, records the new
 * tab in lastFilter and asks the presenter for that category. The presenter answers through the
 * requestDecision callbacks. Each one appends the items to a list and adapter kept per category
 * for the fragment's life and attaches that adapter to the RecyclerView. The paging fields page,
 * isLoading and isLastPage are shared by all categories: clearList resets them and the scroll
 * listener reads them. Row actions flip like or bookmark flags on the item and send it back
 * through the presenter's update methods.
 */
package ir.prirarel.ipf.views.home.profile.like;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.ParentFragment;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationVerticalShadow;
import ir.prirarel.ipf.c_view.filter.FilterBtn;
import ir.prirarel.ipf.databinding.FragmentLikeBinding;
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
import ir.prirarel.ipf.views.home.profile.like.mvp.LikeIFace;
import ir.prirarel.ipf.views.home.profile.like.mvp.LikePresenter;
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
 * Acts as the view side of LikePresenter: it starts fetches and receives the results through the
 * LikeIFace callbacks.
 */
public class LikeFragment extends ParentFragment implements LikeIFace {
    /**
     * Valid only between onCreateView and onDestroyView; every method that touches views reads it,
     * so they must run inside that window.
     */
    private FragmentLikeBinding binding;
    /**
     * Rebuilt in each onViewCreated with this fragment as its view, before any fetch is started.
     */
    private LikePresenter presenter;
    /**
     * The tab currently selected. It is null until initFilterTabs runs, then stays set across view
     * recreation, and the callbacks compare results against it.
     */
    private Filter lastFilter = null;
    /**
     * Paging flags shared by every category: clearList resets them, and the scroll listener reads
     * them through its overrides.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Paging counter shared by all categories; clearList puts it back to 1.
     */
    private int page = 1;
    /**
     * One backing list per category, created on that category's first result and kept while the
     * fragment lives. clearList empties a list rather than replacing it.
     */
    private List<News> newsList;
    private List<Video> videoList;
    private List<Picture> pictureList;
    private List<Session> sessionList;
    private List<Contributor> contributorList;
    private List<Instruction> instructionList;
    /**
     * One adapter per category, created once around its list and reattached to the shared
     * RecyclerView when its tab is chosen again.
     */
    private NewsAdapter newsAdapter;
    private VideoAdapter videoAdapter;
    private PictureAdapter pictureAdapter;
    private SessionAdapter sessionAdapter;
    private ContributorAdapter contributorAdapter;
    private InstructionAdapter instructionAdapter;

    /**
     * Builds the fragment with an empty arguments bundle; no argument is read in this class.
     */
    public static LikeFragment newInstance() {
        Bundle arguments = new Bundle();
        LikeFragment fragment = new LikeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentLikeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: the presenter must exist before initFilterTabs, because that method
        // starts a fetch right away through getData.
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        listeners();
        initPresenter();
        initFilterTabs();
    }

    private void initToolbar() {
        UiUtils.initToolbar(getActivity(), R.string.likes, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    /**
     * The back arrow and the toolbar image both do the same thing: they pass a back press to the
     * hosting activity.
     */
    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        binding.toolbar.imgToolbar.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    private void initPresenter() {
        presenter = new LikePresenter(this);
    }

    /**
     * Five tabs are built, with news first and the only one created as selected, which matches the
     * load started at the end of this method.
     */
    private void initFilterTabs() {
        List<Filter> list = new ArrayList<>();
        list.add(new Filter(R.string.news,true));
        list.add(new Filter(R.string.videos,false));
        list.add(new Filter(R.string.pictures,false));
        list.add(new Filter(R.string.workshops,false));
        list.add(new Filter(R.string.contributor,false));
        binding.filterList.setTabList(list,3, getResources().getDimensionPixelOffset(R.dimen.dp_16));
        binding.filterList.setOnItemClickListener(new FilterBtn.OnClickListener() {
            @Override
            public void onClick(Filter filter) {
                // clearList receives the old lastFilter before it is overwritten, so the category
                // being left is emptied, not the one being opened.
                clearList(lastFilter);
                // Assigned before getData, because results for the new category are dropped unless
                // lastFilter already names it.
                lastFilter = filter;
                getData(filter,true);
            }
        });
        // The first tab is created as selected and loaded at once. Recording it in lastFilter lets
        // the first tab click clear the news list. A recreated view first empties the category
        // the old view showed.
        clearList(lastFilter);
        // Set before the fetch, since every requestDecision callback reads
        // lastFilter.getSrcTitle() and needs it to be non-null.
        lastFilter = list.get(0);
        getData(list.get(0),true);
    }

    /**
     * This resets paging to page 1 and empties the list of the given category, then refreshes its
     * adapter. A category whose first result has not been delivered yet has no list or adapter,
     * so there is nothing to empty. Titles that match no case only reset the paging state.
     */
    private void clearList(Filter filter) {
        page = 1;
        isLoading = false;
        isLastPage = false;
        // Both callers pass lastFilter itself, so this null check keeps the switch from reading a
        // null filter when the view is first created.
        if (lastFilter != null) {
            switch (filter.getSrcTitle()) {
                case R.string.news:
                    if (newsList == null) break;
                    newsList.clear();
                    newsAdapter.notifyDataSetChanged();
                    break;
                case R.string.videos:
                    if (videoList == null) break;
                    videoList.clear();
                    videoAdapter.notifyDataSetChanged();
                    break;
                case R.string.pictures:
                    if (pictureList == null) break;
                    pictureList.clear();
                    pictureAdapter.notifyDataSetChanged();
                    break;
                case R.string.workshops:
                    if (sessionList == null) break;
                    sessionList.clear();
                    sessionAdapter.notifyDataSetChanged();
                    break;
                case R.string.contributor:
                    if (contributorList == null) break;
                    contributorList.clear();
                    contributorAdapter.notifyDataSetChanged();
                    break;
                case R.string.instruction2:
                    if (instructionList == null) break;
                    instructionList.clear();
                    instructionAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Maps a tab title to the matching presenter fetch. No page number is passed, and a title
     * outside these six cases starts no fetch at all.
     */
    private void getData(Filter filter, boolean showProgressBar) {
        switch (filter.getSrcTitle()) {
            case R.string.news:
                presenter.getNews();
                break;
            case R.string.videos:
                presenter.getVideos();
                break;
            case R.string.pictures:
                presenter.getPictures();
                break;
            case R.string.workshops:
                presenter.getSessions();
                break;
            case R.string.contributor:
                presenter.getContributors();
                break;
            case R.string.instruction2:
                presenter.getInstructions();
                break;
        }
    }

    private void initNewsList(List<News> newsList) {
        // Created on the first news result only; later results and tab returns reuse this same
        // list.
        if (this.newsList == null)
            this.newsList = new ArrayList<>();

        // Called before the adapter is attached, so the layout manager, decoration and scroll
        // listener are set up only while the RecyclerView still has no adapter.
        initRecyclerView();
        // Built once; later calls skip construction and reuse the adapter with its click handlers.
        if (newsAdapter == null)
            this.newsAdapter = new NewsAdapter(this.newsList, (data, pos, v) -> {
                        // Opens the news detail screen with the tapped item as an extra, using
                        // request code 1000.
                        Intent intent = new Intent(getActivity(), DetailNewsActivity.class);
                        intent.putExtra("NEWS", data);
                        startActivityForResult(intent, 1000);
                    },
                    (news, pos, v) -> {
                        // Flips the like flag on the item in place, sends the changed item to the
                        // presenter, then redraws only the row at pos.
                        if (news.isLike()) {
                            news.setLike(false);
                        } else {
                            news.setLike(true);
                        }
                        presenter.updateNews(news);
                        newsAdapter.notifyItemChanged(pos);
                    },
                    (news, pos, v) -> {
                        // Bookmark works like like: flip the flag, send the item to the presenter,
                        // redraw that one row.
                        if (news.isBookmark()) {
                            news.setBookmark(false);
                        } else {
                            news.setBookmark(true);
                        }
                        presenter.updateNews(news);
                        newsAdapter.notifyItemChanged(pos);
                    },
                    (news, pos, v) -> UiUtils.shareLink(getActivity(), news.getLink()),
                    false);
        // Taken before addAll, so it marks where the new rows begin; with 10 rows present and 5
        // arriving, the new rows start at index 10.
        int lastSize = this.newsList.size();
        // isLastPage turns true only when a result arrives while page is 2; at page 1, as
        // clearList leaves it, the flag stays false.
        if (page == 2) isLastPage = true;
        this.newsList.addAll(newsList);
        binding.likeList.loadMoreProgress.setVisibility(View.GONE);
        // On page 1 the shared RecyclerView is switched to this adapter, replacing whatever
        // another tab left there; on later pages the rows appended from lastSize are announced
        // instead.
        if (page == 1)
            binding.likeList.list.setAdapter(newsAdapter);
        else
            newsAdapter.notifyItemRangeInserted(lastSize, this.newsList.size());
        // Cleared after the rows are added, so the scroll listener treats the fetch as finished.
        isLoading = false;
    }

    private void initPictureList(List<Picture> pictures) {
        if (this.pictureList == null)
            this.pictureList = new ArrayList<>();

        initRecyclerView();
        if (pictureAdapter == null)
            pictureAdapter = new PictureAdapter(this.pictureList, (data, pos, v) -> {
                        Intent intent = new Intent(getActivity(), DetailPictureActivity.class);
                        intent.putExtra("PICTURE", data);
                        startActivityForResult(intent, 1000);
                    },
                    (picture, pos, v) -> {
                        if (picture.isLike()) {
                            picture.setLike(false);
                        } else {
                            picture.setLike(true);
                        }
                        presenter.updatePicture(picture);
                        pictureAdapter.notifyItemChanged(pos);
                    },
                    (picture, pos, v) -> {
                        if (picture.isBookmark()) {
                            picture.setBookmark(false);
                        } else {
                            picture.setBookmark(true);
                        }
                        presenter.updatePicture(picture);
                        pictureAdapter.notifyItemChanged(pos);
                    },
                    (picture, pos, v) -> UiUtils.shareLink(getActivity(), picture.getLink()),
                    (picture, pos, v) -> UiUtils.openLinkDownload(getActivity(), picture.getImageUrl()),
                    false);
        int lastSize = this.pictureList.size();
        // Paging steps mirror initNewsList: the start index is captured, the flag is checked at
        // page 2, then rows are appended or the adapter is swapped in.
        if (page == 2) isLastPage = true;
        this.pictureList.addAll(pictures);
        binding.likeList.loadMoreProgress.setVisibility(View.GONE);
        if (page == 1)
            binding.likeList.list.setAdapter(pictureAdapter);
        else
            pictureAdapter.notifyItemRangeInserted(lastSize, this.pictureList.size());
        isLoading = false;
    }

    private void initVideoList(List<Video> videos) {
        if (this.videoList == null)
            this.videoList = new ArrayList<>();

        initRecyclerView();
        if (videoAdapter == null)
            videoAdapter = new VideoAdapter(this.videoList, (data, pos, v) -> {
                UiUtils.openVideo(getActivity(), data.getVideoFileUrl());
            },
                    (video, pos, v) -> {//Like
                        if (video.isLike()) {
                            video.setLike(false);
                        } else {
                            video.setLike(true);
                        }
                        presenter.updateVideo(video);
                        videoAdapter.notifyItemChanged(pos);
                    },
                    (video, pos, v) -> {//Bookmark
                        if (video.isBookmark()) {
                            video.setBookmark(false);
                        } else {
                            video.setBookmark(true);
                        }
                        presenter.updateVideo(video);
                        videoAdapter.notifyItemChanged(pos);
                    },
                    (video, pos, v) -> { //Share
                        // Share and download both use the video file URL, whereas the other
                        // categories share getLink().
                        UiUtils.shareLink(getActivity(), video.getVideoFileUrl());
                    },
                    (video, pos, v) -> { //Download
                        UiUtils.openLinkDownload(getActivity(), video.getVideoFileUrl());
                    }, false);
        int lastSize = this.videoList.size();
        if (page == 2) isLastPage = true;
        this.videoList.addAll(videos);
        binding.likeList.loadMoreProgress.setVisibility(View.GONE);
        if (page == 1)
            binding.likeList.list.setAdapter(videoAdapter);
        else
            videoAdapter.notifyItemRangeInserted(lastSize, this.videoList.size());
        isLoading = false;
    }

    private void initInstructionList(List<Instruction> instructions) {
        if (this.instructionList == null)
            this.instructionList = new ArrayList<>();

        initRecyclerView();
        if (instructionAdapter == null)
            instructionAdapter = new InstructionAdapter(this.instructionList, (data, pos, v) -> {
                        Intent intent = new Intent(getActivity(), DetailInstructionActivity.class);
                        intent.putExtra("INSTRUCTION", data);
                        startActivityForResult(intent, 1000);
                    },
                    (instruction, pos, v) -> {
                        if (instruction.isLike()) {
                            instruction.setLike(false);
                        } else {
                            instruction.setLike(true);
                        }
                        presenter.updateInstruction(instruction);
                        instructionAdapter.notifyItemChanged(pos);
                    },
                    (instruction, pos, v) -> {
                        if (instruction.isBookmark()) {
                            instruction.setBookmark(false);
                        } else {
                            instruction.setBookmark(true);
                        }
                        presenter.updateInstruction(instruction);
                        instructionAdapter.notifyItemChanged(pos);
                    },
                    (instruction, pos, v) -> UiUtils.shareLink(getActivity(), instruction.getLink()));
        int lastSize = this.instructionList.size();
        if (page == 2) isLastPage = true;
        this.instructionList.addAll(instructions);
        binding.likeList.loadMoreProgress.setVisibility(View.GONE);
        if (page == 1)
            binding.likeList.list.setAdapter(instructionAdapter);
        else
            instructionAdapter.notifyItemRangeInserted(lastSize, this.instructionList.size());
        isLoading = false;
    }

    private void initSessionList(List<Session> sessions) {
        if (this.sessionList == null)
            this.sessionList = new ArrayList<>();

        initRecyclerView();
        if (sessionAdapter == null)
            sessionAdapter = new SessionAdapter(this.sessionList, (data, pos, v) -> {
                        Intent intent = new Intent(getActivity(), DetailSessionActivity.class);
                        intent.putExtra("SESSION", data);
                        startActivityForResult(intent, 1000);
                    },
                    (session, pos, v) -> {
                        if (session.isLike()) {
                            session.setLike(false);
                        } else {
                            session.setLike(true);
                        }
                        presenter.updateSession(session);
                        sessionAdapter.notifyItemChanged(pos);
                    },
                    (session, pos, v) -> {
                        if (session.isBookmark()) {
                            session.setBookmark(false);
                        } else {
                            session.setBookmark(true);
                        }
                        presenter.updateSession(session);
                        sessionAdapter.notifyItemChanged(pos);
                    },
                    (session, pos, v) -> UiUtils.shareLink(getActivity(), session.getLink()));
        int lastSize = this.sessionList.size();
        // Same paging handling as the other builders; the counters are the shared fragment fields,
        // not kept per category.
        if (page == 2) isLastPage = true;
        this.sessionList.addAll(sessions);
        binding.likeList.loadMoreProgress.setVisibility(View.GONE);
        if (page == 1)
            binding.likeList.list.setAdapter(sessionAdapter);
        else
            sessionAdapter.notifyItemRangeInserted(lastSize, this.sessionList.size());
        isLoading = false;
    }

    private void initContributorList(List<Contributor> contributors) {
        if (this.contributorList == null)
            this.contributorList = new ArrayList<>();

        initRecyclerView();
        if (contributorAdapter == null)
            contributorAdapter = new ContributorAdapter(this.contributorList, (data, pos, v) -> {
                        Intent intent = new Intent(getActivity(), DetailContributorActivity.class);
                        // Only the booth id is passed, where the other detail screens receive the
                        // whole item.
                        intent.putExtra("BOOTH_ID", data.getBoothId());
                        startActivityForResult(intent, 1000);
                    },
                    (contributor, pos, v) -> {
                        if (contributor.isLike()) {
                            contributor.setLike(false);
                        } else {
                            contributor.setLike(true);
                        }
                        presenter.updateContributor(contributor);
                        contributorAdapter.notifyItemChanged(pos);
                    },
                    (contributor, pos, v) -> {
                        if (contributor.isBookmark()) {
                            contributor.setBookmark(false);
                        } else {
                            contributor.setBookmark(true);
                        }
                        presenter.updateContributor(contributor);
                        contributorAdapter.notifyItemChanged(pos);
                    },
                    (contributor, pos, v) -> UiUtils.shareLink(getActivity(), contributor.getLink()),
                    false);
        int lastSize = this.contributorList.size();
        // As in the other builders, rows are appended to the retained list, so returning to this
        // tab after clearList starts again from an empty list.
        if (page == 2) isLastPage = true;
        this.contributorList.addAll(contributors);
        binding.likeList.loadMoreProgress.setVisibility(View.GONE);
        if (page == 1)
            binding.likeList.list.setAdapter(contributorAdapter);
        else
            contributorAdapter.notifyItemRangeInserted(lastSize, this.contributorList.size());
        isLoading = false;
    }

    /**
     * Presenter callbacks go to the matching list builder, unless the user has already left that
     * category: such a late result is dropped. Those builders read binding, so they must run only
     * while the view exists.
     */
    @Override
    public void requestDecisionNews(List<News> newsList) {
        // lastFilter is assigned before the first fetch starts, so it is already non-null when a
        // result comes in.
        if (lastFilter.getSrcTitle() == R.string.news) initNewsList(newsList);
    }

    @Override
    public void requestDecisionPicture(List<Picture> pictures) {
        if (lastFilter.getSrcTitle() == R.string.pictures) initPictureList(pictures);
    }

    @Override
    public void requestDecisionVideo(List<Video> videos) {
        if (lastFilter.getSrcTitle() == R.string.videos) initVideoList(videos);
    }


    @Override
    public void requestDecisionSession(List<Session> sessions) {
        if (lastFilter.getSrcTitle() == R.string.workshops) initSessionList(sessions);
    }

    @Override
    public void requestDecisionInstruction(List<Instruction> instructions) {
        if (lastFilter.getSrcTitle() == R.string.instruction2) initInstructionList(instructions);
    }

    @Override
    public void requestDecisionContributor(List<Contributor> contributors) {
        if (lastFilter.getSrcTitle() == R.string.contributor) initContributorList(contributors);
    }

    /**
     * Each builder calls this before setAdapter, so the body runs only once per view and the
     * decoration and scroll listener are not stacked again on every result. A recreated view
     * starts without an adapter, so the setup runs again there.
     */
    private void initRecyclerView() {
        if (binding.likeList.list.getAdapter() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            binding.likeList.list.setLayoutManager(linearLayoutManager);
            // Spacing comes from dimension resources, and the layout direction comes from
            // LanguageUtils, so the decoration follows left-to-right or right-to-left text.
            binding.likeList.list.addItemDecoration(new ItemDecorationVerticalShadow(getResources().getDimensionPixelOffset(R.dimen.dp_16),
                    getResources().getDimensionPixelOffset(R.dimen.dp_32),
                    LanguageUtils.getInstance().isLTR(getActivity()),
                    getResources().getDimensionPixelOffset(R.dimen.dp_8)));
            // Stops the list from passing its scroll gestures on to a nested-scrolling parent.
            binding.likeList.list.setNestedScrollingEnabled(false);
            // The overrides below return the fragment's fields at the moment they are called, so a
            // reset in clearList reaches this listener without it being replaced.
            binding.likeList.list.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
                @Override
                protected void loadMoreItems() {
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
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the views are destroyed; onCreateView inflates a fresh
        // binding when the fragment shows again.
        binding = null;
    }
}
