/*
 * Home screen that asks HomePresenter for a Home object and shows it as a vertical list of typed
 * sections. onViewCreated sets up listeners, creates the presenter and requests data only while
 * the list has no adapter. When the presenter answers through requestDecision, the fragment asks
 * about unread notifications, assembles sections in a fixed order (built-in tiles, Config banners,
 * and the server lists), and builds a HomeAdapter whose many callbacks start activities with
 * request code 1000, open links or videos, show the brochure sheet, or pass updates back to the
 * presenter. requestIsUnReadNotification shows or hides the notification badge.
 */
package ir.prirarel.ipf.views.home.home;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.prirarel.ipf.Config;
import ir.prirarel.ipf.OnBrochureClickListener;
import ir.prirarel.ipf.ParentFragment;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.FragmentHomeBinding;
import ir.prirarel.ipf.model.Banner;
import ir.prirarel.ipf.model.BannerType;
import ir.prirarel.ipf.model.Event;
import ir.prirarel.ipf.model.Home;
import ir.prirarel.ipf.model.HomeType;
import ir.prirarel.ipf.model.Information;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.base_page_format.BasePageFormatActivity;
import ir.prirarel.ipf.views.contact_us.ContactUsActivity;
import ir.prirarel.ipf.views.contributor.ContributorActivity;
import ir.prirarel.ipf.views.contributor.detail.DetailContributorActivity;
import ir.prirarel.ipf.views.home.HomeActivity;
import ir.prirarel.ipf.views.home.dashboard.dialog.BrochureBtmSheetDialog;
import ir.prirarel.ipf.views.home.home.adapters.HomeAdapter;
import ir.prirarel.ipf.views.home.home.mvp.HomeIFace;
import ir.prirarel.ipf.views.home.home.mvp.HomePresenter;
import ir.prirarel.ipf.views.home.notifications.NotificationFragment;
import ir.prirarel.ipf.views.instruction.InstructionActivity;
import ir.prirarel.ipf.views.instruction.detail.DetailInstructionActivity;
import ir.prirarel.ipf.views.news.NewsActivity;
import ir.prirarel.ipf.views.news.detail.DetailNewsActivity;
import ir.prirarel.ipf.views.picture.Detail.DetailPictureActivity;
import ir.prirarel.ipf.views.picture.PictureActivity;
import ir.prirarel.ipf.views.program.ProgramActivity;
import ir.prirarel.ipf.views.question.QuestionActivity;
import ir.prirarel.ipf.views.session.SessionActivity;
import ir.prirarel.ipf.views.session.detail.DetailSessionActivity;
import ir.prirarel.ipf.views.speakers.SpeakersActivity;
import ir.prirarel.ipf.views.sponsor.SponsorActivity;
import ir.prirarel.ipf.views.subject.SubjectActivity;
import ir.prirarel.ipf.views.video.VideoActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends ParentFragment implements HomeIFace {

    private FragmentHomeBinding       binding;
    private HomePresenter             presenter;
    private HomeAdapter               adapter;
    private int                       lastPos = 0;
    private CountDownTimer            cdTimer;
    private long                      distance;

    // Plays the media muted and in a loop once it is ready
    MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            // MediaPlayer calls throw IllegalStateException when the player is in the wrong state;
            // such failures are printed and otherwise ignored.
            try {
                mediaPlayer.setVolume(0f, 0f);
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public static HomeFragment newInstance() {
        // The arguments bundle is attached empty; nothing in this class reads it.
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If these labels use marquee ellipsizing, selecting them lets the text scroll without
        // focus.
        binding.txtFirstProgram.setSelected(true);
        binding.txtSecondProgram.setSelected(true);
        initToolbar();
        listeners();
        // The presenter must exist before getData, which calls it.
        initPresenter();
        getData();
    }

    private void listeners() {
        // Scroll handling is only attached when the binding holds the nested scroll view.
        if(binding != null && binding.nested != null){
            // Give the toolbar a background once the content is scrolled at least 4 percent
            binding.nested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // maxScroll is the scroll range: for a child whose bottom is at 2400
                        // inside an 800 high view it is 1600, and scrollY 64 gives 4 percent,
                        // enough for the dark toolbar.
                        int maxScroll = binding.nested.getChildAt(0).getBottom() - binding.nested.getHeight();
                        double scrollPercent = ((double)binding.nested.getScrollY()) / maxScroll * 100;
                        Log.i("scrollview", "scroll Percent Y: " + (int) scrollPercent);
                    // When the content fits the view, maxScroll is 0 and a scrollY of 0 gives NaN,
                    // which fails both tests, so the toolbar background is left as it is.
                    if(scrollPercent >= 4){
                        binding.toolbar.setBackgroundResource(R.color.blue_dark);

                    } else if (scrollPercent < 4) {
                         binding.toolbar.setBackground(null);
                    }
                }
            });
        }
        // The cast requires the fragment to be hosted by HomeActivity, which opens the
        // notification screen.
        binding.btnNotification.setOnClickListener((view)->((HomeActivity)getActivity()).openFragment(NotificationFragment.newInstance(), R.id.navigation_notifications, true, 0));
        binding.txtFirstProgram.setOnClickListener((v)-> goToProgram(R.string.first_day_program));
        binding.txtSecondProgram.setOnClickListener((v)-> goToProgram(R.string.second_day_program));
    }

    private void goToProgram(int titleId) {
        // ProgramActivity gets the title string id under TITLE_ID; like every launch in this
        // fragment it uses request code 1000, so results cannot be told apart by code.
        Intent intent = new Intent(getActivity(), ProgramActivity.class);
        intent.putExtra("TITLE_ID", titleId);
        startActivityForResult(intent, 1000);
    }

    private void initPresenter() {
        presenter = new HomePresenter(this);
    }

    private void getData() {
        // The adapter is attached only in initList, so a list that already has one is not fetched
        // again.
        if(binding.homeList.getAdapter() == null) {
            presenter.getHome();
        }
    }

    private void initList(List<Home> homeList) {
        binding.homeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the outer NestedScrollView, whose scroll drives the
        // toolbar background, does the scrolling.
        binding.homeList.setNestedScrollingEnabled(false);
        // The callbacks are positional and must follow HomeAdapter's constructor: seven plain ones
        // start list pages, then the item taps (banner, booth detail, instruction detail, event,
        // one with no action, title and icon ids, news, picture, session, video), then six update
        // calls to the presenter; two lambdas of the same shape swapped would still compile but
        // route taps wrongly.
        adapter = new HomeAdapter(getActivity(), LanguageUtils.getInstance().isLTR(getActivity()), homeList,
                ()-> startActivityForResult(new Intent(getActivity(), ContributorActivity.class), 1000),
                ()-> startActivityForResult(new Intent(getActivity(), InstructionActivity.class), 1000),
                ()-> startActivityForResult(new Intent(getActivity(), NewsActivity.class), 1000),
                ()-> startActivityForResult(new Intent(getActivity(), SpeakersActivity.class), 1000),
                ()-> startActivityForResult(new Intent(getActivity(), PictureActivity.class), 1000),
                ()-> startActivityForResult(new Intent(getActivity(), SessionActivity.class), 1000),
                ()-> startActivityForResult(new Intent(getActivity(), VideoActivity.class), 1000),
                (data, pos, view)->onClickBanner(data),
                (data, pos, view)-> startActivityForResult(new Intent(getActivity(), DetailContributorActivity.class).putExtra("BOOTH_ID", data.getBoothId()), 1000),
                (data, pos, view)-> {
                    Intent intent = new Intent(getActivity(), DetailInstructionActivity.class);
                    // The whole item is put in the intent, so its type must be Parcelable or
                    // Serializable for this putExtra to compile.
                    intent.putExtra("INSTRUCTION", data);
                    startActivityForResult(intent, 1000);
                },
                (data, pos, view)->onClickEvent(data),
                (data, pos, view) -> {},
                (data, pos, view)->onClickSubjects(data.getTitleId(), data.getIconId()),
                (data, pos, view)-> {
                    Intent intent = new Intent(getActivity(), DetailNewsActivity.class);
                    intent.putExtra("NEWS", data);
                    startActivityForResult(intent, 1000);
                },
                (data, pos, view)-> {
                    Intent intent = new Intent(getActivity(), DetailPictureActivity.class);
                    intent.putExtra("PICTURE", data);
                    startActivityForResult(intent, 1000);
                },
                (data, pos, view) -> {
                    Intent intent = new Intent(getActivity(), DetailSessionActivity.class);
                    intent.putExtra("SESSION", data);
                    startActivityForResult(intent, 1000);
                },
                (data, pos, view) -> UiUtils.openVideo(getActivity(), data.getVideoFileUrl()),
                (data, pos, view)-> presenter.updateContributor(data),
                (data, pos, view)-> presenter.updateInstruction(data),
                (data, pos, view)-> presenter.updateNews(data),
                (data, pos, view)-> presenter.updatePicture(data),
                (data, pos, view) -> presenter.updateSession(data),
                (data, pos, view) -> presenter.updateVideo(data)

        );
        binding.homeList.setAdapter(adapter);

    }

    /**
     * Each branch checks one BannerType; a banner whose type has no branch does nothing when
     * tapped.
     */
    private void onClickBanner(Banner data) {
        if(data.getBannerType() == BannerType.CONTACT_US){
            startActivityForResult(new Intent(getActivity(), ContactUsActivity.class), 1000);
        } else if(data.getBannerType() == BannerType.PROGRAM){
            Intent intent = new Intent(getActivity(), BasePageFormatActivity.class);
            // Same TITLE_ID and ICON_ID extras that goToBaseFormatPage writes, here fixed to the
            // programs title and program drawable.
            intent.putExtra("TITLE_ID", R.string.programs);
            intent.putExtra("ICON_ID", R.drawable.program);
            startActivityForResult(intent, 1000);
        } else if(data.getBannerType() == BannerType.QUESTION){
            startActivityForResult(new Intent(getActivity(), QuestionActivity.class), 1000);
        } else if(data.getBannerType() == BannerType.VIRTUAL){
            // The virtual banner opens the link held in Config rather than an activity.
            UiUtils.openLink(getActivity(), Config.getInstance().getBannerLink());
        }
    }

    private void onClickEvent(Event data) {
        // Cases use the same title ids getEvent builds, and switching on resource ids compiles
        // only where R fields are constants.
        switch (data.getTitleId()){
            case R.string.main_place_conference:
                case R.string.exhibition:
                case R.string.upgrade_work:
                    // The first three titles fall through to one shared page, which is given the
                    // event's getIconIdTxt value as ICON_ID.
                    Intent intent = new Intent(getActivity(), BasePageFormatActivity.class);
                    intent.putExtra("TITLE_ID", data.getTitleId());
                    intent.putExtra("ICON_ID", data.getIconIdTxt());
                    startActivityForResult(intent, 1000);
            break;
            case R.string.workshops:
                // Workshops open the session list instead of a format page.
                startActivityForResult(new Intent(getActivity(), SessionActivity.class), 1000);
            break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(cdTimer != null) {
            cdTimer.cancel();
        }
    }

    @Override
    public void requestDecision(Home data) {
        // The unread check runs on every data delivery; its answer comes back through
        // requestIsUnReadNotification.
        presenter.isUnReadNotification();
        // With every list filled this gives 11 sections in this order; with no news and no videos
        // it gives 9, while speakers and pictures are always added, even when empty. The news,
        // video and session lists must be non-null for the size checks.
        List<Home> homeList = new ArrayList<>();
        homeList.add(getInformation(data));
        homeList.add(getImage(BannerType.VIRTUAL, Config.getInstance().getVirtualExBanner()));
        if(data.getNewsList().size() > 0) {
            homeList.add(getNews(data));
        }
        homeList.add(getEvent(data));
        homeList.add(getImage(BannerType.CONTACT_US, Config.getInstance().getContactBanner()));
        if(data.getVideoList().size() > 0) {
            homeList.add(getVideos(data));
        }
        homeList.add(getImage(BannerType.PROGRAM, Config.getInstance().getProgramBanner()));
        if(data.getSessionList().size() > 0) {
            homeList.add(getSessions(data));
        }
        homeList.add(getSpeaker(data));
        homeList.add(getImage(BannerType.QUESTION, Config.getInstance().getQuestionBanner()));
        homeList.add(getPictures(data));
        // Each delivery builds a new adapter and replaces the one already on the list.
        initList(homeList);
    }

    @Override
    public void requestIsUnReadNotification(boolean isUnRead) {
        // GONE, not INVISIBLE, so the hidden badge takes no space.
        if(isUnRead){
            binding.imgIsNotification.setVisibility(View.VISIBLE);
        } else {
            binding.imgIsNotification.setVisibility(View.GONE);
        }
    }

    private Home getImage(BannerType bannerType, String resPath) {
        Home imageHome = new Home();
        imageHome.setHomeType(HomeType.BANNER);
        // The concatenation always yields a String, and a null path becomes the text "null".
        imageHome.setBanner(new Banner(bannerType, ""+ resPath));
        return imageHome;
    }

    private Home getNews(Home data) {
        Home newsHome = new Home();
        newsHome.setHomeType(HomeType.NEWS);
        newsHome.setNewsList(data.getNewsList());
        return newsHome;
    }

    private Home getEvent(Home data) {
        Home eventHome = new Home();
        eventHome.setHomeType(HomeType.EVENT);
        List<Event> events = new ArrayList<>();
        // Each event has two drawables and a title id; the titles must match the cases in
        // onClickEvent to react to taps.
        events.add(new Event(R.drawable.teribon, R.drawable.icons8_stage_64, R.string.main_place_conference));
        events.add(new Event(R.drawable.exhibition, R.drawable.program, R.string.exhibition));
        events.add(new Event(R.drawable.sessions, R.drawable.icons8_seminar_64, R.string.upgrade_work));
        events.add(new Event(R.drawable.workshop, R.drawable.seminar_speech_icon, R.string.workshops));
        eventHome.setEventList(events);
        return eventHome;
    }

    private Home getSpeaker(Home data) {
        Home speakerHome = new Home();
        speakerHome.setHomeType(HomeType.SPEAKER);
        speakerHome.setSpeakerList(data.getSpeakerList());
        return speakerHome;
    }

    private Home getInformation(Home data) {
        Home infoHome = new Home();
        infoHome.setHomeType(HomeType.INFORMATION);
        List<Information> infoList = new ArrayList<>();
        // Each tile is a drawable and a title id; all six titles have a case in onClickSubjects.
        infoList.add(new Information(R.drawable.ipf_info, R.string.ipf_info));
        infoList.add(new Information(R.drawable.program, R.string.programs));
        infoList.add(new Information(R.drawable.brochure, R.string.brochure));
        infoList.add(new Information(R.drawable.subjects, R.string.subjects));
        infoList.add(new Information(R.drawable.sponsor, R.string.sponsors));
        infoList.add(new Information(R.drawable.all_info, R.string.all_info));
        infoHome.setInfoList(infoList);
        return infoHome;
    }

    private Home getVideos(Home data) {
        Home videoHome = new Home();
        videoHome.setHomeType(HomeType.VIDEO);
        videoHome.setVideoList(data.getVideoList());
        return videoHome;
    }

    private Home getPictures(Home data) {
        Home pictureHome = new Home();
        pictureHome.setHomeType(HomeType.PICTURE);
        pictureHome.setPictureList(data.getPictureList());
        return pictureHome;
    }
    private Home getInstructions(Home data) {
        Home instructionHome = new Home();
        instructionHome.setHomeType(HomeType.INSTRUCTION);
        instructionHome.setInstructionList(data.getInstructionList());
        return instructionHome;
    }

    private Home getContributors(Home data) {
        Home contributorHome = new Home();
        contributorHome.setHomeType(HomeType.CONTRIBUTOR);
        contributorHome.setContributorList(data.getContributorList());
        return contributorHome;
    }

    private Home getSessions(Home data) {
        Home sessionHome = new Home();
        sessionHome.setHomeType(HomeType.SESSION);
        sessionHome.setSessionList(data.getSessionList());
        return sessionHome;
    }


    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onStop() {
        super.onStop();
    }

    private void initToolbar() {
    }

    /**
     * iconId is a drawable id, forwarded as ICON_ID. Titles without a case are ignored.
     */
    private void onClickSubjects(int titleId, int iconId) {
        switch (titleId) {
            case R.string.all_info:
                case R.string.programs:
                case R.string.ipf_info:
                    // These three titles fall through to the shared format page, carrying the
                    // tile's own title and icon.
                    goToBaseFormatPage(titleId, iconId);
                break;
            case R.string.brochure:
                // The brochure tile opens a bottom sheet instead of starting an activity.
                showBrochureDialog();
                break;
            case R.string.subjects:
                startActivityForResult(new Intent(getActivity(), SubjectActivity.class), 1000);
            break;
            case R.string.sponsors:
                startActivityForResult(new Intent(getActivity(), SponsorActivity.class), 1000);
                break;
        }
    }

    private void goToBaseFormatPage(int titleId, int iconId) {
        // BasePageFormatActivity reads the title string id and drawable id from TITLE_ID and
        // ICON_ID.
        Intent intent = new Intent(getActivity(), BasePageFormatActivity.class);
        intent.putExtra("TITLE_ID", titleId);
        intent.putExtra("ICON_ID", iconId);
        startActivityForResult(intent, 1000);
    }

    private void showBrochureDialog() {
        // The listener receives the brochure path chosen by the sheet and opens it as a download
        // through UiUtils.
        BrochureBtmSheetDialog brochureDialog = new BrochureBtmSheetDialog(new OnBrochureClickListener() {
            @Override
            public void onClick(String data) {
                UiUtils.openLinkDownload(getActivity(), data);
            }
        });
        // getActivity must be a FragmentActivity here; the sheet is added under the tag
        // "brochure".
        brochureDialog.show(getActivity().getSupportFragmentManager(), "brochure");
    }

    private void onClickInfo(Information data) {
    }
}
