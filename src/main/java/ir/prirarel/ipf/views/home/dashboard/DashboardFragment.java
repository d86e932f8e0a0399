/*
 * Shows the home dashboard: a toolbar plus a three-column grid of 21 fixed tiles, each made of an
 * icon and a title string resource. onCreateView inflates the view binding, onViewCreated sets up
 * the toolbar, its two click handlers and the grid in that order, and onDestroyView drops the
 * binding. Tapping a tile dispatches on its title resource id. Six titles open one shared
 * BasePageFormatActivity with the title and icon as extras, and the brochure tile opens a bottom
 * sheet whose chosen link is passed on for download. Each of the remaining tiles starts its own
 * activity for a result.
 */
package ir.prirarel.ipf.views.home.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import ir.prirarel.ipf.OnBrochureClickListener;
import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.ParentFragment;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationGrid;
import ir.prirarel.ipf.databinding.FragmentDashboardBinding;
import ir.prirarel.ipf.model.Dashboard;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.base_page_format.BasePageFormatActivity;
import ir.prirarel.ipf.views.contact_us.ContactUsActivity;
import ir.prirarel.ipf.views.contributor.ContributorActivity;
import ir.prirarel.ipf.views.download.DownloadActivity;
import ir.prirarel.ipf.views.exhibition_poster.ExhibitionPosterActivity;
import ir.prirarel.ipf.views.history.HistoryActivity;
import ir.prirarel.ipf.views.home.HomeActivity;
import ir.prirarel.ipf.views.home.dashboard.adapter.DashboardAdapter;
import ir.prirarel.ipf.views.home.dashboard.dialog.BrochureBtmSheetDialog;
import ir.prirarel.ipf.views.home.profile.detail.ProfileFragment;
import ir.prirarel.ipf.views.media_sponsor.MediaSponsorActivity;
import ir.prirarel.ipf.views.news.NewsActivity;
import ir.prirarel.ipf.views.picture.PictureActivity;
import ir.prirarel.ipf.views.question.QuestionActivity;
import ir.prirarel.ipf.views.session.SessionActivity;
import ir.prirarel.ipf.views.speakers.SpeakersActivity;
import ir.prirarel.ipf.views.sponsor.SponsorActivity;
import ir.prirarel.ipf.views.subject.SubjectActivity;
import ir.prirarel.ipf.views.video.VideoActivity;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends ParentFragment {
    /**
     * Valid only from onCreateView until onDestroyView sets it to null. Code that touches the
     * views outside that window would hit a null reference.
     */
    private FragmentDashboardBinding binding;
    private DashboardAdapter dashboardAdapter;

    /**
     * A factory that attaches an empty argument Bundle, which nothing in this class reads.
     */
    public static DashboardFragment newInstance() {

        Bundle args = new Bundle();
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself. Passing true would attach the view twice.
        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three steps use binding, so they must stay after onCreateView has filled it.
        // initList also needs the fragment to be attached, since it reads getActivity() and
        // resources.
        initToolbar();
        listeners();
        initList();
    }

    private void initToolbar() {
        UiUtils.initToolbar(getActivity(), R.string.title_dashboard, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners(){
        // Delegates to the host activity's back handling rather than popping this fragment
        // directly.
        binding.toolbar.btnBack.setOnClickListener(view -> getActivity().onBackPressed());
        // The cast assumes the host is HomeActivity. If the fragment is hosted anywhere else, a
        // tap on the toolbar image throws ClassCastException. The profile fragment is opened
        // together with its navigation item id and title.
        binding.toolbar.imgToolbar.setOnClickListener(view -> ((HomeActivity) getActivity()).openFragment(ProfileFragment.newInstance(), R.id.navigation_profile, true, R.string.title_profile));
    }

    private void initList() {
        // The column count 3 is repeated in the item decoration and in getHeightGridItem below.
        // All three must change together, or the spacing and tile heights fall out of step with
        // the columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.dashboardList.setLayoutManager(layoutManager);
        // Tells RecyclerView that the list's own size does not depend on its item content. That
        // holds here because the tile list is fixed once it is built.
        binding.dashboardList.setHasFixedSize(true);
        // Spacing is dp_8 converted to pixels, with the LTR flag telling the decoration which
        // direction the 3 columns run.
        binding.dashboardList.addItemDecoration(new ItemDecorationGrid(getResources().getDimensionPixelSize(R.dimen.dp_8), LanguageUtils.getInstance().isLTR(getContext()), 3));

        // List order is grid order. With 21 tiles and 3 columns the grid has 7 full rows, with
        // ipf_info at the top start and downloads at the bottom end.
        List<Dashboard> dashboards = new ArrayList<>();
        dashboards.add(new Dashboard(R.drawable.ipf_info, R.string.ipf_info));
        dashboards.add(new Dashboard(R.drawable.program, R.string.programs));
        dashboards.add(new Dashboard(R.drawable.brochure, R.string.brochure));
        dashboards.add(new Dashboard(R.drawable.subjects, R.string.subjects));
        dashboards.add(new Dashboard(R.drawable.sponsor, R.string.sponsors));
        dashboards.add(new Dashboard(R.drawable.all_info, R.string.all_info));
        dashboards.add(new Dashboard(R.drawable.newspaper_icon, R.string.news));
        dashboards.add(new Dashboard(R.drawable.microphone, R.string.speakers));
        dashboards.add(new Dashboard(R.drawable.icons8_stage_64, R.string.main_place));
        dashboards.add(new Dashboard(R.drawable.icons8_exhibition_64, R.string.exhibition));
        dashboards.add(new Dashboard(R.drawable.icons8_seminar_64, R.string.business_promotion_sessions));
        dashboards.add(new Dashboard(R.drawable.seminar_speech_icon, R.string.workshops));
        dashboards.add(new Dashboard(R.drawable.icons8_image_96, R.string.pictures));
        dashboards.add(new Dashboard(R.drawable.youtube_line_icon, R.string.videos));
        dashboards.add(new Dashboard(R.drawable.icons8_operator_96, R.string.contact_us));
        dashboards.add(new Dashboard(R.drawable.how_to_icon, R.string.question));
        dashboards.add(new Dashboard(R.drawable.poster_icon, R.string.exhibition_poster));
        dashboards.add(new Dashboard(R.drawable.icons8_history_96, R.string.history));
        dashboards.add(new Dashboard(R.drawable.icons8_media_64, R.string.media_sponsors));
        dashboards.add(new Dashboard(R.drawable.factory_industry_icon, R.string.contributor));
        dashboards.add(new Dashboard(R.drawable.download, R.string.downloads));
        // The third argument sizes each tile for a 3-column grid on the activity's screen.
        dashboardAdapter = new DashboardAdapter(dashboards, new OnItemClickListener<Dashboard>() {
            @Override
            public void onClick(Dashboard data, int position, View v) {
                // The title resource id doubles as the tile's identity. Two tiles with the same
                // title would therefore act alike, and a new tile whose title has no case here
                // does nothing when tapped.
                switch (data.getTitleId()){
                    // These six titles share one generic page. The activity learns which page to
                    // show only through the title and icon ids passed by goToBaseFormatPage.
                    case R.string.programs:
                    case R.string.ipf_info:
                    case R.string.all_info:
                    case R.string.main_place:
                    case R.string.exhibition:
                    case R.string.business_promotion_sessions:
                        goToBaseFormatPage(data.getTitleId(), data.getIconId());
                        break;
                    case R.string.news:
                        // Every launch in this switch uses request code 1000, so a returned result
                        // cannot be traced back to its tile by the code alone.
                        startActivityForResult(new Intent(getActivity(), NewsActivity.class), 1000);
                        break;
                    case R.string.subject:
                        Toast.makeText(getActivity(), getString(data.getTitleId()), Toast.LENGTH_SHORT).show();
                        break;
                    case R.string.subjects:
                        startActivityForResult(new Intent(getActivity(), SubjectActivity.class), 1000);
                        break;
                    case R.string.sponsors:
                        startActivityForResult(new Intent(getActivity(), SponsorActivity.class), 1000);
                        break;
                    case R.string.media_sponsors:
                        startActivityForResult(new Intent(getActivity(), MediaSponsorActivity.class), 1000);
                        break;
                    case R.string.pictures:
                        startActivityForResult(new Intent(getActivity(), PictureActivity.class), 1000);
                        break;
                    case R.string.exhibition_poster:
                        startActivityForResult(new Intent(getActivity(), ExhibitionPosterActivity.class), 1000);
                        break;
                    case R.string.videos:
                        startActivityForResult(new Intent(getActivity(), VideoActivity.class), 1000);
                        break;
                    case R.string.question:
                        startActivityForResult(new Intent(getActivity(), QuestionActivity.class), 1000);
                        break;
                    case R.string.contact_us:
                        startActivityForResult(new Intent(getActivity(), ContactUsActivity.class), 1000);
                        break;
                    case R.string.speakers:
                        startActivityForResult(new Intent(getActivity(), SpeakersActivity.class), 1000);
                        break;
                    case R.string.brochure:
                        // The brochure tile opens a bottom-sheet dialog over this screen instead
                        // of starting an activity.
                        showBrochureDialog();
                        break;
                    case R.string.contributor:
                        startActivityForResult(new Intent(getActivity(), ContributorActivity.class), 1000);
                        break;
                    case R.string.history:
                        startActivityForResult(new Intent(getActivity(), HistoryActivity.class), 1000);
                        break;
                    case R.string.workshops:
                        // The workshops tile opens SessionActivity.
                        startActivityForResult(new Intent(getActivity(), SessionActivity.class), 1000);
                        break;
                    case R.string.downloads:
                        startActivityForResult(new Intent(getActivity(), DownloadActivity.class), 1000);
                        break;
                }
            }
        }, UiUtils.getHeightGridItem(getActivity(), 3));
        binding.dashboardList.setAdapter(dashboardAdapter);
    }

    /**
     * The extra keys are plain strings, so the receiving activity must read TITLE_ID and ICON_ID
     * with exactly this spelling. Both values are resource ids, not the text or the image itself.
     */
    private void goToBaseFormatPage(int titleId, int iconId){
        Intent intent = new Intent(getActivity(), BasePageFormatActivity.class);
        intent.putExtra("TITLE_ID", titleId);
        intent.putExtra("ICON_ID", iconId);
        startActivityForResult(intent, 1000);
    }

    private void showBrochureDialog() {
        OnBrochureClickListener listener = new OnBrochureClickListener() {
            @Override
            public void onClick(String link) {
                // Receives the link chosen in the sheet and hands it to UiUtils.openLinkDownload,
                // with the activity as context.
                UiUtils.openLinkDownload(getActivity(), link);
            }
        };
        BrochureBtmSheetDialog btmSheetDialog = new BrochureBtmSheetDialog(listener);
        // Uses the activity's fragment manager rather than this fragment's child manager, so the
        // sheet is attached to the activity under the tag brochure.
        btmSheetDialog.show(getActivity().getSupportFragmentManager(), "brochure");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, for example while it sits on the back stack. Clearing
        // binding lets the old view tree be released, and onCreateView builds a fresh one next
        // time.
        binding = null;
    }
}
